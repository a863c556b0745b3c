/*
 * Reads the current page cursor and stores the next cursor with its page number.
 */
package com.app.interfaces;

public interface AlgoliaHelperInteface {


     String getAlgoliaCurentPageCursor();

     void setAlgoliaCursor(int currentPage, String nextPageCursor);
}
