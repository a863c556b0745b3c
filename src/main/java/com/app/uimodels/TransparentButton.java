/*
 * Builds a tappable label: a vertical column holding an icon text and a translated caption, both
 * styled from the theme entry named after this class and from a UI element description. initView
 * reads the theme entry, element and listener that the three-argument constructor sets beforehand,
 * so it must run after them. A touch listener on the inner column tints both texts with the theme
 * background colour while pressed. A release inside the pressed bounds is reported to the listener
 * as a click carrying the element ID.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

import java.util.Locale;

public class TransparentButton extends LinearLayout {
	ThemeElementObject	obj;
	UIElementObject	uiElementObj;
	Events				listener;
	String				btnLabel;
	int					radius	=	0;
	TextView			txtLabel,txtIcon;
	LinearLayout		parentView;
	Typeface			font;
	Rect rect;
	/**
	 * Looks up the theme element whose name equals the runtime class's simple name, so a subclass
	 * would read its own theme entry rather than this one's.
	 */
	private ThemeElementObject extractObject() {
		String name = getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(name);
	}

	public TransparentButton(Context context){
		super(context);
		if (uiElementObj != null) initView();
	}

	public TransparentButton(Context context,UIElementObject uiElementObj,Events listener){
		super(context);
		this.obj = extractObject();
		this.uiElementObj = uiElementObj;
		this.listener =listener;
		initView();
	}
	public TransparentButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (uiElementObj != null) initView();
	}

	@SuppressLint({ "NewApi", "ClickableViewAccessibility" }) public void initView() {
		btnLabel =uiElementObj.getID();
		radius =Utils.getPercentageHeight(getContext(), 7);

		parentView  = new LinearLayout(getContext());
		parentView.setOrientation(LinearLayout.VERTICAL);
		parentView.setGravity(Gravity.CENTER);

		// Theme paddings are in dp and are converted to pixels; the same four values are applied
		// again to the caption below.
		setPadding(
				Utils.convertDpToPixel(obj.getPaddingLeft(), getContext()),
				Utils.convertDpToPixel(obj.getPaddingTop(), getContext()),
				Utils.convertDpToPixel(obj.getPaddingRight(), getContext()),
				Utils.convertDpToPixel(obj.getPaddingBottom(), getContext()));
		font = DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getFontFile());
		
		txtIcon = new TextView(getContext());
		txtIcon.setText(uiElementObj.getIconTextUp());
		txtIcon.setTypeface(font);
		// The element's own icon size is used only when the element's text size is positive;
		// otherwise the theme's icon size applies.
		if(uiElementObj.getTextSize() > 0){
			txtIcon.setTextSize(uiElementObj.getIconSize(getContext()));
		}
		else{
			txtIcon.setTextSize(obj.getIconSize(getContext()));
		}
		txtIcon.setTextColor(Color.parseColor(obj.getTextColor()));
		txtIcon.setGravity(Gravity.CENTER);

		txtLabel = new TextView(getContext());
		// The caption is the element ID passed through convertToLanguage, upper-cased with the
		// device's default locale when the element asks for it.
		txtLabel.setText(uiElementObj.isUppercase()?Utils.convertToLanguage(uiElementObj.getID(), getContext()).toUpperCase(Locale.getDefault()):Utils.convertToLanguage(uiElementObj.getID(), getContext()));
		txtLabel.setTextColor(Color.parseColor(obj.getTextColor()));
		if(uiElementObj.getTextSize() > 0){
			txtLabel.setTextSize(uiElementObj.getTextSize(getContext()));
		}
		else{
			txtLabel.setTextSize(obj.getTextSize(getContext()));
		}
		
		LayoutParams layoutParams2 = new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		
		txtLabel.setLayoutParams(layoutParams2);

		// The caption uses the element's font first, then the theme entry's font; with neither it
		// keeps the TextView default typeface, while the icon always uses the theme font file.
		if(uiElementObj.getElementFont()!=null){
			txtLabel.setTypeface(DataManager.getInstance(getContext()).getFont(uiElementObj.getElementFont()));
		}else{
			if(obj.getElementFont()!=null){
				txtLabel.setTypeface(DataManager.getInstance(getContext()).getFont(obj.getElementFont()));
			}
		}
		txtLabel.setGravity(Gravity.CENTER);
		txtLabel.setBackgroundColor(Color.TRANSPARENT);
		txtLabel.setPadding(
				Utils.convertDpToPixel(obj.getPaddingLeft(), getContext()),
				Utils.convertDpToPixel(obj.getPaddingTop(), getContext()),
				Utils.convertDpToPixel(obj.getPaddingRight(), getContext()),
				Utils.convertDpToPixel(obj.getPaddingBottom(), getContext()));


		LayoutParams layoutParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// These margins are raw pixels, not dp, so their visual size varies with screen density.
		layoutParams.setMargins(20, 0, 20, 0);

		this.setLayoutParams(layoutParams);

		this.setGravity(Gravity.CENTER_VERTICAL);
		this.setGravity(Gravity.CENTER);

		parentView.addView(txtIcon);
		
		parentView.addView(txtLabel);
	
		addView(parentView);

		parentView.setOnTouchListener(new View.OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Saves the column's bounds in parent coordinates; event X and Y are relative
					// to the column, so later checks add its left and top. For example, with
					// bounds 20,0 to 120,50 a release at X 30, Y 10 tests point 50,10, which is
					// inside.
					rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
					txtIcon.setTextColor(Color.parseColor(obj.getBackgroundColor()));
					txtLabel.setTextColor(Color.parseColor(obj.getBackgroundColor()));
				}
				// Leaving the pressed bounds, or a cancel, restores the normal colours but does not
				// end the gesture. Moving back inside does not re-highlight.
				if (event.getAction() == MotionEvent.ACTION_MOVE
						|| event.getAction() == MotionEvent.ACTION_CANCEL
						|| event.getAction() == MotionEvent.ACTION_SCROLL) {
					if (event.getAction() == MotionEvent.ACTION_CANCEL || !rect.contains(v.getLeft()
							+ (int) event.getX(),
							v.getTop()
									+ (int) event.getY())) {
						txtLabel.setTextColor(Color.parseColor(obj.getTextColor()));
						txtIcon.setTextColor(Color.parseColor(obj.getTextColor()));
					}
				}
				// A release outside the saved bounds neither restores colours here nor notifies
				// the listener.
				if (event.getAction() == MotionEvent.ACTION_UP) {

					if (rect.contains(v.getLeft() + (int) event.getX(),	v.getTop() + (int) event.getY())) {
						txtLabel.setTextColor(Color.parseColor(obj.getTextColor()));
						txtIcon.setTextColor(Color.parseColor(obj.getTextColor()));
						if (listener != null) {
							listener.onClickListener(
									v,
									uiElementObj.getID(),
									false, false, null);
						}
					}
				}
				// Consuming every event, including ACTION_DOWN, keeps the later move and up events
				// of the gesture coming to this listener.
				return true;
			}
		});
	
	}

}
