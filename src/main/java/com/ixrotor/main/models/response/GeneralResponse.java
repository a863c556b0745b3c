/*
 * Read-only holder for a message, a result and messageids; with no setters, its fields are filled
 * directly from outside.
 */
package com.ixrotor.main.models.response;

public class GeneralResponse {

    private String message;
    private String result;
    private String messageids;

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public String getMessageids() {
        return messageids;
    }
}
