package com.app.network;

/**
 * Callback contract for HTTP results; two methods may throw, so callers must handle Exception.
 */
public interface AndroidHttpListener {

    /**
     * Data received;
     * 
     * @param data
     * @param tag
     * @throws Exception
     */
    public void dataRecieved(byte[] data, String tag) throws Exception;

    /**
     * Exception;
     * 
     * @param exception
     * @throws Exception
     */
    public void exception(Exception exception) throws Exception;

    /**
     * On uploading file listener;
     * 
     * @param i
     */
    public void onFileUploadingListener(float i);

}
