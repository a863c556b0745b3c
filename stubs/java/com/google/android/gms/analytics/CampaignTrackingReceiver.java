// Stand-in for Google Analytics' CampaignTrackingReceiver (not served here): takes the install
// referrer broadcast; with no analytics service to report to, it does nothing with it.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
