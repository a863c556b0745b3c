/*
 * Wraps one string in a LinearLayout holding a single TextView, styled with the application font
 * from the app settings, at text size 14 with 20-pixel margins on every side.
 */
package com.app.uimodels;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.managers.DataManager;

public class TextMessage extends LinearLayout {
	String message;
	
	/**
	 * The message is stored before init() runs because init() copies it once into the TextView;
	 * assigning the field later does not change the shown text.
	 */
	public TextMessage(Context context,String message) {
		super(context);
		this.message=message;
		
	    init();
	}

	public void init(){
		 TextView setMessage = new TextView(getContext());
		 setMessage.setText(this.message);
		 setMessage.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getAppSettings().getApplicationFont()));
		 LayoutParams  params= new LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT);
		 params.setMargins(20, 20, 20, 20);
		 setMessage.setTextSize(14);
		 setMessage.setLayoutParams(params);
		 
		 addView(setMessage);
	}
	
}
