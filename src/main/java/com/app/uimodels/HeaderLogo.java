/*
 * Centres a single ImageView in a LinearLayout, sized and padded from the theme entry named by
 * this class's simple name. Both constructors run initView.
 */
package com.app.uimodels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.utils.Utils;

public class HeaderLogo extends LinearLayout {

	public HeaderLogo(Context context) {
		super(context);		
		initView();
	}

	public HeaderLogo(Context context, AttributeSet attrs) {
		super(context, attrs); 		 
		initView();
	}
 
	private ThemeElementObject extractObject() {
		String className = getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
	}

	/**
	 * This method is public, and each call appends a new ImageView to the layout.
	 */
	public void initView() {

		ThemeElementObject obj = extractObject();
		ImageView appLogo = new ImageView(getContext());

		// The logo width is a percentage of the screen width taken from the theme width, and its
		// height wraps the image.
		LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(Utils.getPercentageWidth(getContext(), obj.getWidth()), LayoutParams.WRAP_CONTENT);
		appLogo.setLayoutParams(logoParams);

		setGravity(Gravity.CENTER);  
		// Theme padding values are passed to setPadding as pixels, without the dp conversion the
		// other header views apply.
		setPadding(obj.getPaddingLeft(), obj.getPaddingTop(), obj.getPaddingRight(), obj.getPaddingBottom());
		addView(appLogo);

	}

}
