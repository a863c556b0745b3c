package com.ixrotor.main.utils.telephony;

/**
 * One number that can be called or texted, with the title shown for it in the chooser. type 1 is
 * a mobile and 2 a telephone.
 */
public class TelephonyModel {

    String number;
    String title;
    int type;

    public TelephonyModel(String number, String title, int type) {
        this.number = number;
        this.title = title;
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }
}
