/*
 * Builds a round, themed button holding one icon text view, pinned to a bottom corner of a
 * RelativeLayout parent and hidden until a caller shows it. The constructor stores the context and
 * listener, then initViews reads the theme entry keyed by this class's simple name and applies its
 * icon, colours, size, margins and padding. Clicks go to the Events listener with the tag string
 * "@floatingActionButton", and setFloatingButtonIcon can swap the glyph later.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

public class FloatingActionButton extends RelativeLayout {

	private ThemeElementObject themeObject;
	private Context context;
	private UIElementObject uiElementObject;
	private TextView txtIcon;
	private Events listener;

	public FloatingActionButton(Context context,UIElementObject uiElementObject,Events listener) {
		super(context);
		this.context = context;
		this.uiElementObject = uiElementObject;
		this.listener = listener;		
		initViews();
	}

	/**
	 * The key is getClass().getSimpleName(), so a subclass would read the theme entry under its
	 * own class name instead.
	 */
	private ThemeElementObject extractObject() {
		String className = getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
	}

	private void initViews(){

		this.themeObject = extractObject();

		this.txtIcon = new TextView(context);
		txtIcon.setText(themeObject.getIcon());
		// The theme icon size is cast to int before the device-specific scaling is applied.
		txtIcon.setTextSize(Utils.getTextSizeDeviceSpecific(context,(int)themeObject.getIconSize(context)));
		txtIcon.setTextColor(Color.parseColor(themeObject.getIconColor()));
		txtIcon.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
		Utils.setBorderRadius(this, Color.parseColor(themeObject.getBackgroundColor()), 0, 100, 0);


		// Width and height are both 45dp, and the minimum size is set to the same value.
		LayoutParams params = new RelativeLayout.LayoutParams(Utils.convertDpToPixel(45, context), Utils.convertDpToPixel(45, context));
		setMinimumWidth(Utils.convertDpToPixel(45, context));
		setMinimumHeight(Utils.convertDpToPixel(45, context));


		// Right-to-left layouts mirror the button to the bottom-left corner. The side margin is a
		// width percentage of half the theme padding, while the bottom margin is a height
		// percentage of the full padding.
		if (DataManager.getInstance(context).isRightToLeftLanguage()){
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			params.setMargins(Utils.getPercentageWidth(context, themeObject.getPadding()/2), 0, 0, Utils.getPercentageHeight(context, themeObject.getPadding()));
		}else {
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			params.setMargins(0, 0, Utils.getPercentageWidth(context, themeObject.getPadding()/2), Utils.getPercentageHeight(context, themeObject.getPadding()));
		}


		setGravity(Gravity.CENTER);		
		setClickable(true);		
		setTag("@floatingActionButton");		
		setLayoutParams(params);		
		setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context), Utils.convertDpToPixel(themeObject.getPaddingTop(), context), Utils.convertDpToPixel(themeObject.getPaddingRight(), context), Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));		
		addView(txtIcon);
		bringToFront();
		// The button starts GONE, so the owner must make it visible.
		setVisibility(View.GONE);
		setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				// With a null listener, a click does nothing.
				if(listener != null){
					listener.onClickListener(v, "@floatingActionButton", false, false, null);
				}				
			}
		});

	}

	/**
	 * A null icon falls back to the literal text "update". The theme icon font is reapplied on
	 * every call.
	 */
	public void setFloatingButtonIcon(String icon){

		if(this.txtIcon != null){
			if(icon != null){
				this.txtIcon.setText(icon);
			}else{
				this.txtIcon.setText("update");
			}
			this.txtIcon.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
		}

	}

}
