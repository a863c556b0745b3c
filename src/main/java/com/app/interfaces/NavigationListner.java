/*
 * Callbacks for header and navigation buttons, Facebook login results, forwarded activity results
 * and keyboard visibility changes. WebViewFragment overrides a method with the onLeftButtonPressed
 * signature to step back through web history before leaving.
 */
package com.app.interfaces;

import android.content.Intent;

import com.facebook.GraphResponse;
import com.facebook.Profile;

public interface NavigationListner {


    public void onRightButtonPressed();


    public void onLeftButtonPressed(boolean pressed);

    public void onLanguageButtonPressed();

    public void onFavouriteButtonPressed();


    public void onShareButtonPressed();

    public void closePressed();


    public void refreshList();

    public void onRightLoginButtonPressed();

    public void onRightIconButtonPressed();

    void onFacceBookLoginResponse(boolean success,Profile profile, GraphResponse response);

    void onActivityResultNav(int requestCode, int resultCode, Intent data);

    void onKeyBoardChange(boolean isVisible, int keyBoardHeight);
}
