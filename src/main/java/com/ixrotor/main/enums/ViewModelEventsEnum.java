package com.ixrotor.main.enums;

/**
 * Events a view model sends to its observing activity or fragment through notifyObserver().
 */
public enum ViewModelEventsEnum {
    NO_INTERNET_CONNECTION,
    ON_API_CALL_START,
    ON_API_CALL_STOP,
    ON_API_REQUEST_FAILURE,
    ON_DATA_RECEIVED,
    ON_NO_DATA_RECEIVED,
    ON_FIRST_PAGE_LOAD,
    ON_INVALID_AUTH_KEY,
    ON_SERVER_EXCEPTION
}
