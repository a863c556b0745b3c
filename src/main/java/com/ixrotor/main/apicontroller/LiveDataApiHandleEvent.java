/*
 * Wraps one mutable flag, false until set, marking whether an event was already handled.
 */
package com.ixrotor.main.apicontroller;

public class LiveDataApiHandleEvent {

    private boolean hasBeenHandled = false;

    public final boolean getHasBeenHandled() {
        return hasBeenHandled;
    }

    public final void setHasBeenHandled(boolean hasBeenHandled) {
        this.hasBeenHandled = hasBeenHandled;
    }

}
