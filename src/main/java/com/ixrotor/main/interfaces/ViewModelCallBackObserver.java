package com.ixrotor.main.interfaces;

import com.ixrotor.main.enums.ViewModelEventsEnum;

/**
 * One callback serves every view-model event. The event type tells the receiver how to read the
 * response of type T.
 */
public interface ViewModelCallBackObserver<T> {
    /**
     *
     * @param eventType An Identifier of the observed event {@code eventType}
     * @param response return the response from any work of an event Type
     */
    public void onObserve(ViewModelEventsEnum eventType , T response);
}
