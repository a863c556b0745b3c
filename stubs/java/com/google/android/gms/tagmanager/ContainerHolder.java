// Stand-in for GMS Tag Manager (not served here): holds the container that TagManager loaded.
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Result;

public interface ContainerHolder extends Result {

    Container getContainer();

    void setContainerAvailableListener(ContainerAvailableListener listener);

    interface ContainerAvailableListener {
        void onContainerAvailable(ContainerHolder containerHolder, String containerVersion);
    }
}
