/*
 * Lists four stats event kinds; the constructor discards its int argument.
 */
package com.app.analytics.statsreporting;

public enum StatsDOWEnems {

     IMPRESSION (1),
     PROPERTYVIEW (2),
     PHONE_VIEW (3),
     SMSVIEW (4);

    StatsDOWEnems(int value){

    }

}
