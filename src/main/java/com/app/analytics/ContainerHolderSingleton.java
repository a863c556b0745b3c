package com.app.analytics;

import com.google.android.gms.tagmanager.ContainerHolder;

/**
 * Keeps the Tag Manager container holder that the last container load returned, for the life of
 * the process.
 */
public class ContainerHolderSingleton {

    private static ContainerHolder containerHolder;

    public static void setContainerHolder(ContainerHolder holder) {
        containerHolder = holder;
    }
}
