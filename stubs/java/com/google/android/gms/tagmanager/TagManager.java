// Stand-in for GMS Tag Manager (not served here): there is no Tag Manager service to load from, so
// a container load answers at once, successfully, with an empty container.
package com.google.android.gms.tagmanager;

import android.content.Context;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public class TagManager {
    private static TagManager instance;

    private final DataLayer dataLayer = new DataLayer();
    private boolean verboseLoggingEnabled;

    private TagManager() {
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager();
        }
        return instance;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    public void setVerboseLoggingEnabled(boolean enableVerboseLogging) {
        verboseLoggingEnabled = enableVerboseLogging;
    }

    /** The result reaches its callback on the main thread. */
    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(String containerId, int defaultContainerResourceId) {
        final Container container = new Container();
        ContainerHolder holder = new ContainerHolder() {
            @Override
            public Container getContainer() {
                return container;
            }

            @Override
            public void setContainerAvailableListener(ContainerAvailableListener listener) {
            }

            @Override
            public Status getStatus() {
                return Status.RESULT_SUCCESS;
            }
        };
        return PendingResults.immediatePendingResult(holder);
    }
}
