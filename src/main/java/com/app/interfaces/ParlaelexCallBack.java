/*
 * A single callback reporting whether a state became active or inactive.
 */
package com.app.interfaces;

public interface ParlaelexCallBack {

    public void onStateChange(boolean active);
}
