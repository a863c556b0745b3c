/*
 * Receives TelephonyActions events: options shown, and a number called or texted.
 */
package com.app.contactutils;

public interface TelephonyInterface {
	public void SMSViewCallBack();

	public void SMSClickCallBack(String number);

	public void phoneViewCallBack();

	public void phoneClickCallBack(String number);

}
