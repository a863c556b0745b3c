// Stand-in for GMS Tag Manager (not served here): a loaded container; it holds no tags.
package com.google.android.gms.tagmanager;

public class Container {

    Container() {
    }
}
