// Stand-in for Crashlytics (not served here): the crash-reporting kit handed to Fabric.with; reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
