/*
 * Wraps one Button in a LinearLayout and styles it from a UIElementObject, falling back to the
 * theme entry looked up by this class's simple name. initView sets text, color, font, size, width,
 * a rounded background, margins and gravity, then installs a touch listener that shows the pressed
 * color on touch-down. The normal color returns when the finger leaves the button or the gesture
 * is cancelled. A release inside the button's original bounds restores the color and calls the
 * Events listener's onClickListener with the element ID.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

public class NormalButton extends LinearLayout {

	UIElementObject uiElementObj;
	Events listener;
	
	public NormalButton(Context context, UIElementObject uiElementObj, Events listener) {
		super(context);
		this.uiElementObj = uiElementObj;
		this.listener = listener;
		initView();
	}

	/**
	 * Fields are not yet assigned when this constructor runs, so initView is skipped here and the
	 * layout stays empty.
	 */
	public NormalButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (uiElementObj != null) initView();
	}
	
	/**
	 * The theme entry is found by the runtime class's simple name, so a subclass would look up its
	 * own entry.
	 */
	private ThemeElementObject extractObject(){
		String className = getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
	}
	
	/**
	 * Holds the button's bounds in parent coordinates, captured on touch-down and used by later
	 * events to test whether the finger is still over the button.
	 */
	private Rect rect;
	
	public void initView(){
		final ThemeElementObject themeObject = extractObject();


		final Button btnNormal = new Button(getContext());
		btnNormal.setText(DataManager.getInstance(getContext()).getLanguage(uiElementObj.getID()));

		// The element's own value takes precedence over the theme's, and the default is kept when
		// both are null; the same rule applies to font and background below.
		if(uiElementObj.getTextColor() != null){
			btnNormal.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
		}else if(themeObject.getTextColor() != null){
			btnNormal.setTextColor(Color.parseColor(themeObject.getTextColor()));
		}
		
		if(uiElementObj.getElementFont() != null){
			btnNormal.setTypeface(DataManager.getInstance(getContext()).getFont(uiElementObj.getElementFont()));
		}else if(themeObject.getElementFont() != null){
			btnNormal.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
		}
		
		btnNormal.setTextSize(uiElementObj.getTextSize(getContext()));
		btnNormal.setLayoutParams(new LayoutParams(Utils.getPercentageWidth(getContext(), uiElementObj.getWidth()), LayoutParams.WRAP_CONTENT));
		
		if(uiElementObj.getBackground() != null){
			btnNormal.setBackgroundColor(Color.parseColor(uiElementObj.getBackground()));
			// The rounded drawable uses the same color for fill and stroke, with the corner radius
			// always taken from the theme.
			Utils.setBorderRadius(btnNormal, Color.parseColor(uiElementObj.getBackground()), Color.parseColor(uiElementObj.getBackground()), themeObject.getCornerRadius(), 0);
		}else if(themeObject.getBackgroundColor() != null){
			btnNormal.setBackgroundColor(Color.parseColor(themeObject.getBackgroundColor()));
			Utils.setBorderRadius(btnNormal, Color.parseColor(themeObject.getBackgroundColor()), Color.parseColor(themeObject.getBackgroundColor()), themeObject.getCornerRadius(), 0);
		}
		
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,  LayoutParams.WRAP_CONTENT);
		
		// Margins come from the element's padding values converted from dp to pixels.
		if(uiElementObj != null){
			params.setMargins(Utils.convertDpToPixel(uiElementObj.getPaddingLeft(), getContext()), Utils.convertDpToPixel(uiElementObj.getPaddingTop(), getContext()), 
					Utils.convertDpToPixel(uiElementObj.getPaddingRight(), getContext()), Utils.convertDpToPixel(uiElementObj.getPaddingBottom(), getContext()));
		}else{
			params.setMargins(themeObject.getPadding(), themeObject.getPadding(), themeObject.getPadding(), themeObject.getPadding());
		}
		
		setLayoutParams(params);
		
		// The theme's gravity string is matched case-insensitively, and any other value leaves the
		// default gravity.
		if(themeObject.getGravity().equalsIgnoreCase("left")){
			setGravity(Gravity.LEFT);
		}else if(themeObject.getGravity().equalsIgnoreCase("right")){
			setGravity(Gravity.RIGHT);
		}else if(themeObject.getGravity().equalsIgnoreCase("center")){
			setGravity(Gravity.CENTER);
		}else if(themeObject.getGravity().equalsIgnoreCase("bottom")){
			setGravity(Gravity.BOTTOM);
		}

		addView(btnNormal);
		
		btnNormal.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Utils.setBorderRadius(btnNormal, Color.parseColor(themeObject.getBackgroundColorPressed()), Color.parseColor(themeObject.getBackgroundColorPressed()), themeObject.getCornerRadius(), 0);
	            	// The rectangle uses the view's left, top, right and bottom in its parent, so
	            	// later touch points are shifted by left and top: a button at left 20 and top
	            	// 50 touched at (10, 5) gives the point (30, 55).
	            	rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
	            }
	
	            if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_SCROLL) {
					// A cancel always restores the normal color, while a move restores it only
					// once the point leaves the captured rectangle.
					if(event.getAction() == MotionEvent.ACTION_CANCEL || !rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
						if(uiElementObj.getBackground() != null){
							Utils.setBorderRadius(btnNormal, Color.parseColor(uiElementObj.getBackground()), Color.parseColor(uiElementObj.getBackground()), themeObject.getCornerRadius(), 0);
						}else if(themeObject.getBackgroundColor() != null){
							Utils.setBorderRadius(btnNormal, Color.parseColor(themeObject.getBackgroundColor()), Color.parseColor(themeObject.getBackgroundColor()), themeObject.getCornerRadius(), 0);
						}
					}
				}
	
				// A release outside the rectangle sends no callback, and the color was already
				// restored when the finger moved out.
				if(event.getAction() == MotionEvent.ACTION_UP) {
					if (rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
						
						if(uiElementObj.getBackground() != null){
							Utils.setBorderRadius(btnNormal, Color.parseColor(uiElementObj.getBackground()), Color.parseColor(uiElementObj.getBackground()), themeObject.getCornerRadius(), 0);
						}else if(themeObject.getBackgroundColor() != null){
							Utils.setBorderRadius(btnNormal, Color.parseColor(themeObject.getBackgroundColor()), Color.parseColor(themeObject.getBackgroundColor()), themeObject.getCornerRadius(), 0);
						}
						
						if(listener != null){
							listener.onClickListener(v, uiElementObj.getID(), false, false, null);
						}
						
					}
				}
				// Returning false leaves the event unconsumed, so the Button still gets its own
				// touch handling.
				return false;
			}
			
		});
		
	}
}
