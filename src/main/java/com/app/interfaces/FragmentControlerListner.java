/*
 * Host-side contract for switching screens, driving the side menu, header, loading spinner, info
 * strip, keyboard and sharing, and ending the session or activity. WebViewFragment reaches it
 * through DataManager's getFragmentControllerListner and uses only onFragmentChange.
 */
package com.app.interfaces;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.app.models.HeadersInfo;
import com.app.uimodels.AppFragment;
import com.app.utils.AnimationConstants;

public interface FragmentControlerListner {


    /**
     * The id is the container to fill, fragment is the new screen instance, args is the bundle
     * that goes with it, and type is the transition; WebViewFragment passes R.id.content_frame, a
     * new HomeScreen, its own possibly null arguments and EXIT_SCREEN.
     */
    public void onFragmentChange(int id, AppFragment fragment, Bundle args, AnimationConstants type);

    public void onSideItemSelected(String item, int position);

    public void InitiateRequestToMakePropertyHot(String propertyId);

    public void InitiateRequestToMakePropertyUnHot(String propertyId);

    public void updateMainSlidingMenuAdapter();

    public void finishActivity();

    public void hideInfoMessageString();

    public void showHideLoadingSpinner(boolean hide, boolean progresbarExist);

    public void isShowSideMenu(boolean isTap);

    public void changeFavorites(boolean isChange);

    public void showHideFavoriteButton(boolean show);

    public void showHideShareButton(boolean show);

    public void enableSideMenu(boolean enable);

    public void onLoginResponseAdapterUpdate(String selectedCountryCode);

    Fragment getCurrentFragment();

    public void showInfoMessageStrip(String type, int color);

    public void setMainSlidingMenuLanguageConfiguration(boolean isHttps);

    public void adjustHeaderElements(String extra, HeadersInfo header);

    public void hideHeader(boolean hide);

    public void setHeaderBackButtonwithoutIcon();

    public void onFaceBackLogin();

    public void onShareViaButtonClick(String tagLine, String propertyDescription, String locationAndPropertyIdTitle);

    public void enableMenuButton(boolean enable);

    public void onShareResetPopupWindow();

    public void hideShowKeybooard(boolean show);

    public void onSessionExpired(String string);

    public int getHeaderHeight();
}
