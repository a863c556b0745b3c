package com.ixrotor.main.managers;

import android.content.Context;

/**
 * holds the context used for local persistence
 */
public class PersistenceManager {
    /**
     * Package-private field. AppManager passes its stored context here when it is constructed.
     */
    Context context;

    public PersistenceManager(Context context) {
        this.context = context;
    }

}
