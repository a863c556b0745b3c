/*
 * Callbacks from TelephonyActions: the view methods fire when options are shown, the click methods
 * when an action starts.
 */
package com.ixrotor.main.utils.telephony;

public  interface TelephonyInterface {
    public void phoneViewCallBack();
    public void phoneClickCallBack(String phoneNumberData);
    public void SMSViewCallBack();
    public void SMSClickCallBack(String smsNumberData);
}
