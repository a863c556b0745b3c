/*
 * Adds image deletion and file upload progress callbacks to the web server response callbacks.
 */
package com.app.interfaces;

public interface AsyncControllerResponseListener extends WebServerResponseListner{

    void onDeleteImages(String responseCode, String json);

    void onFileUploadProgress(String fileLocalPath, float progress);

}
