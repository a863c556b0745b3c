/*
 * Adds hot and unhot listing responses to the web server response callbacks.
 */
package com.app.interfaces;

public interface MainActivityReponseListener extends WebServerResponseListner{

    void onPropertyListedHot(String responseCode);

    void onPropertyListedUnHot(String responseCode);

}
