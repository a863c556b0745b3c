/*
 * Creates a tappable text label styled by a UIElementObject, with the theme entry named after this
 * class as the fallback for padding, colour and font. init wraps the label in a parent layout with
 * optional percentage width and an optional bordered background. It sets alignment from the
 * element's gravity string or from text direction. Tapping anywhere on the outer view sends the
 * element ID to the Events listener. Only the three-argument constructor supplies an element, so
 * only that path builds the label.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.Locale;

@SuppressWarnings("unused")
public class IndependentTransparentButton extends LinearLayout {

    /**
     * The element supplies text, width, padding, colours, gravity and border settings. Without it
     * init builds nothing.
     */
    UIElementObject uiElementObj;
	TextView label;
    Events listener;
	Rect rect;

	public IndependentTransparentButton(Context context, UIElementObject uiElementObj, Events listener) {
		super(context);
		this.uiElementObj = uiElementObj;
		this.listener = listener;
		init();
		
	}
	
	/**
	 * No element is assigned, so init returns at once and label stays unassigned.
	 */
	public IndependentTransparentButton(Context context) {
		super(context);
		init();
	}

	private ThemeElementObject extractObject() {
		String tag = getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations()
				.getTheme().getElementbyName(tag);
	}

	/**
	 * Same as the one-argument constructor: init returns before anything is built.
	 */
	public IndependentTransparentButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * When the element asks for uppercase, the text is upper-cased with the default locale before
	 * display.
	 */
	public void setLabelText(String text) {
		label.setText(uiElementObj.isUppercase() ? text.toUpperCase(Locale.getDefault()) : text);
	}
	
	public String getLabelText() {
		return label.getText().toString();
	}
	
	public TextView getTextView() {
		return label;
	}

	@SuppressWarnings("deprecation")
	private void init() {

		// This guard is why only the three-argument constructor produces a visible label.
		if (uiElementObj == null)
			return;

		ThemeElementObject obj = extractObject();

		this.setOrientation(VERTICAL);

		label = new TextView(getContext());
		label.setTag(uiElementObj.getID());

		LinearLayout parent = new LinearLayout(getContext());

		this.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		this.addView(parent);

		LinearLayout.LayoutParams linearlayoutParams = null;

		LinearLayout.LayoutParams labaleParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		// A width of 100 means match parent, and a positive width is a percentage of the screen
		// width (for example 50 becomes Utils.getPercentageWidth(context, 50)). For 0 or below, no
		// params are built and the variable stays null.
		if (uiElementObj.getWidth() == 100) {

			linearlayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

		} else if (uiElementObj.getWidth() > 0) {

			linearlayoutParams = new LinearLayout.LayoutParams(
					Utils.getPercentageWidth(getContext(),
							uiElementObj.getWidth()),
					LinearLayout.LayoutParams.WRAP_CONTENT);
		}

		this.setGravity(Gravity.CENTER);
		
		// Element padding is used only when all four sides are positive. If any side is 0, the
		// theme padding is used instead, under the same all-four rule. If neither qualifies, the
		// label keeps its own padding.
		if (uiElementObj.getPaddingBottom() > 0
				&& uiElementObj.getPaddingTop() > 0
				&& uiElementObj.getPaddingRight() > 0
				&& uiElementObj.getPaddingLeft() > 0) {

			label.setPadding(Utils.convertDpToPixel(
					uiElementObj.getPaddingLeft(), getContext()),
					Utils.convertDpToPixel(uiElementObj.getPaddingTop(),
							getContext()),
					Utils.convertDpToPixel(uiElementObj.getPaddingRight(),
							getContext()),
					Utils.convertDpToPixel(uiElementObj.getPaddingBottom(),
							getContext()));
		} else if (obj.getPaddingBottom() > 0 && obj.getPaddingTop() > 0
				&& obj.getPaddingRight() > 0 && obj.getPaddingLeft() > 0) {

			label.setPadding(Utils.convertDpToPixel(obj.getPaddingLeft(),
					getContext()), Utils.convertDpToPixel(
					obj.getPaddingTop(), getContext()),
					Utils.convertDpToPixel(obj.getPaddingRight(),
							getContext()), Utils.convertDpToPixel(
							obj.getPaddingBottom(), getContext()));
		}
		parent.setLayoutParams(linearlayoutParams);
		label.setLayoutParams(labaleParams);
		// The outer view is tagged with the ID plus "2", so it is not confused with the label,
		// which is tagged with the plain ID.
		this.setTag(uiElementObj.getID() + "2");
		// Element colour wins. Otherwise the theme colour is passed to Color.parseColor, which
		// throws if that colour is null or malformed.
		if (uiElementObj.getTextColor() != null)
	 	label.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
	 	else
		label.setTextColor(Color.parseColor(obj.getTextColor()));
		// Element font wins over the theme font. With neither set, the default typeface remains.
		if (uiElementObj.getElementFont() != null)
			label.setTypeface(DataManager.getInstance(getContext()).getFont(
					uiElementObj.getElementFont()));
		else if (obj.getElementFont() != null)
			label.setTypeface(DataManager.getInstance(getContext()).getFont(
					obj.getElementFont()));
		// Label text is the language lookup of the element ID, upper-cased with the default locale
		// when required.
		label.setText(uiElementObj.isUppercase() ? Utils.convertToLanguage(uiElementObj.getID(), getContext()).toUpperCase(Locale.getDefault()) 
				: Utils.convertToLanguage(uiElementObj.getID(), getContext()));
		label.setTextSize(uiElementObj.getTextSize(getContext()));
		
		// Gravity strings must match exactly in lower case. Any other value leaves the label's
		// gravity unchanged.
		if (uiElementObj.getGravity() != null) {
			if (uiElementObj.getGravity().equals("center")) {
				label.setGravity(Gravity.CENTER);
			} else if (uiElementObj.getGravity().equals("right")) {
				label.setGravity(Gravity.RIGHT);
			} else if (uiElementObj.getGravity().equals("left")) {
				label.setGravity(Gravity.LEFT);
			}
		}
		// Explicit gravity applies to the outer view too. Without it, the outer view aligns right
		// for right-to-left languages and left otherwise.
		if (uiElementObj.getGravity() != null) {
			if (uiElementObj.getGravity().equals("center")) {
				this.setGravity(Gravity.CENTER);
			} else if (uiElementObj.getGravity().equals("right")) {
				this.setGravity(Gravity.RIGHT);
			} else if (uiElementObj.getGravity().equals("left")) {
				this.setGravity(Gravity.LEFT);
			}
		} else if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
			this.setGravity(Gravity.RIGHT);
		} else
			this.setGravity(Gravity.LEFT);
		
		// A bordered background is drawn on the inner parent from the element's background and
		// border colours and its corner radius, with 0 passed for the third numeric argument.
		if (uiElementObj.isHasBorder()) Utils.setBorderRadius(parent, Color.parseColor(uiElementObj.getBackgroundColor()),
			   Color.parseColor(uiElementObj.getBorderColor()), 0, uiElementObj.getCornerRadius());
		
		// The label can take focus in touch mode, so the selector background set below can show a
		// focused state.
		label.setFocusable(true);
		label.setFocusableInTouchMode(true);

		parent.addView(label);
		
		Utils.setBackgroundOfView(label, Utils.getDrawable(getContext(), R.drawable.list_item_selector));

		// The listener is attached to the outer view, so it fires on taps outside the label as
		// well. It receives this outer view and the element ID, with two false flags and null as
		// the remaining arguments.
		this.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
                listener.onClickListener(v, uiElementObj.getID(), false, false, null);
			}
		});
	}
}
