/*
 * Selects call or SMS handling; the constructor's integer is never stored.
 */
package com.ixrotor.main.utils.telephony;

public enum TelephonyEnum {
    SMS(1),
    CALL(2);

    TelephonyEnum(int value) {}
}
