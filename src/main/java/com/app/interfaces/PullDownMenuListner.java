/*
 * Callbacks for a pull-down menu opening or closing and for a click on content.
 */
package com.app.interfaces;

public interface PullDownMenuListner {

    public void onMenuOpenAndClose(boolean isMenuOpened);

    public void onContentClick();


}
