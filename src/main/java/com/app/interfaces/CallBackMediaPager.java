/*
 * Callbacks for a media pager: adapter update finished and first view loaded.
 */
package com.app.interfaces;

public interface CallBackMediaPager {
    void onFinishedUpdateAdapter();
    void firstViewLoaded();
}
