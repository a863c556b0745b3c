/*
 * Adds exception and property deletion callbacks to the web server response callbacks; the first
 * carries the exception, its request object and JSON.
 */
package com.app.interfaces;

import com.app.servermodels.ApiRequestObject;

public interface PropertyAsyncControlResponseListener extends WebServerResponseListner {
    public void onApiControllerExceptionHandled(Exception ex, ApiRequestObject apiRequestObject, String json);

    public void onDeletePropertyResponse(String responseCode, boolean error);
}
