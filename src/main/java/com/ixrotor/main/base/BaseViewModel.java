package com.ixrotor.main.base;

import android.arch.lifecycle.ViewModel;

import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.interfaces.ViewModelCallBackObserver;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.repositries.UserRepository;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * BaseViewModel
 * Extends by all view model classes that are the base class of ViewModel Layer.
 * actively communicate with View and Model
 */

public class BaseViewModel extends ViewModel {

    @Inject
    protected AppManager appManager;

    @Inject
    protected UserRepository userRepository;

    /**
     * The list is null after removeObserver(), so every access checks for null first.
     */
    ArrayList<ViewModelCallBackObserver> callBackObservers = new ArrayList<>();

    /**
     * Adds the ViewModelCallBack Observer into list
     * @param observer takes reference of ViewModelCall Observer
     */
    public void addObserver(ViewModelCallBackObserver observer) {
        // Once the list is nulled by removeObserver() or onCleared(), later observers are dropped
        // without notice.
        if (callBackObservers != null)
            callBackObservers.add(observer);
    }

    /**
     * Removes all observer from the BaseViewModel class
     */
    public void removeObserver() {
        // The list is set to null rather than emptied, so this instance accepts no observers for
        // the rest of its life.
        callBackObservers = null;
    }

    /**
     * Notifies every registered observer of the given event
     * @param event the event that occurred
     * @param payload optional message passed along with the event
     */
    public void notifyObserver(ViewModelEventsEnum event, String payload) {
        if (callBackObservers == null || callBackObservers.size() <= 0) {
            return;
        }
        // Observers are called in registration order on the calling thread. Adding an observer
        // from inside onObserve would throw ConcurrentModificationException.
        for (ViewModelCallBackObserver observer : callBackObservers) {
            observer.onObserve(event, payload);
        }
    }

    /**
     * Perform the operation to logout from application
     */
    public void logout() {
        userRepository.reset();
    }

    /**
     * getter method of appManager
     * @return appManager instance
     */
    public AppManager getAppManager() {
        return appManager;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After clearing, events from network callbacks still pending do nothing.
        removeObserver();
    }
}
