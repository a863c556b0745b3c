package com.app.contactutils;

/**
 * One number offered for a call or SMS: the number dialled and the title listed for it. The type
 * is 1 for a mobile and 2 for a landline.
 */
public class TelephonyModel {

	private String number;
	private String title;
	private int type;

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
