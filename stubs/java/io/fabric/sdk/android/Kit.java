// Stand-in for Fabric (not served here): a feature that Fabric.with starts, such as crash reporting.
package io.fabric.sdk.android;

public abstract class Kit {
}
