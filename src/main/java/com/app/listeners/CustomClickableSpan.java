/*
 * A clickable text span that sends its tag to an Events listener when tapped, and draws its text
 * in the configured theme color with no underline.
 */
package com.app.listeners;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.app.interfaces.Events;
import com.app.managers.DataManager;

public class CustomClickableSpan extends ClickableSpan {

	int pos;
	Context context;
	Events listener;
	String tag;

	public CustomClickableSpan(final Context c, int p, Events clickEvents,String tag) {
		pos = p;
		context = c;
		this.listener = clickEvents;
		this.tag=tag;
	}

	@Override
	public void onClick(View widget) {
		// With no listener set, a tap does nothing.
		if (listener != null) {
		listener.onClickListener(widget, tag, false, false, null);
		}
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		// The color is read from the app configuration on each redraw; Color.parseColor throws if
		// the string is not a valid color.
		ds.setColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor5()));
		ds.setUnderlineText(false);
	}
}
