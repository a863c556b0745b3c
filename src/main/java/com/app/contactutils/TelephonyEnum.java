/*
 * Selects whether TelephonyActions sends an SMS or places a call.
 */
package com.app.contactutils;

public enum TelephonyEnum {
	SMS(1), CALL(2);

	private TelephonyEnum(int numb) {

	}
}
