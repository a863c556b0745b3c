/*
 * Builds a centered logo row from a UI element description. initView picks the logo drawable by
 * text direction and sizes an ImageView through Utils percentage helpers from the element's width
 * and height. It then applies padding either from the element or from the theme entry looked up by
 * this class's simple name. When the element's tap action is "map", taps on the image reach
 * onClick, which passes "@map" to the Events listener given at construction.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

public class AppLogo extends LinearLayout implements View.OnClickListener {

	UIElementObject uiElementObject;
	Events listener;

	public AppLogo(Context context, UIElementObject uiElementObject,
			Events clickListener) {
		super(context);
		this.uiElementObject = uiElementObject;
		this.listener = clickListener;
		initView();
	}

	public AppLogo(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	/**
	 * Looks up the theme entry keyed by this class's simple name, "AppLogo", so a subclass would
	 * read its own entry instead.
	 */
	private ThemeElementObject extractObject() {
		String className = this.getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations()
				.getTheme().getElementbyName(className);
	}

	public void initView() {

		// Returns early when built from XML through the AttributeSet constructor, since
		// uiElementObject is then null and the layout stays empty.
		if (uiElementObject == null)
			return;
		ThemeElementObject obj = extractObject();
		// The _en drawable is the default; right-to-left languages switch to the other logo.
		int drawableid = R.drawable.login_app_logo_en;
		if (DataManager.getInstance(getContext()).isRightToLeftLanguage())
			drawableid = R.drawable.login_app_logo;
		Drawable image = getResources().getDrawable(drawableid);
		ImageView appLogo = new ImageView(getContext());
		appLogo.setImageDrawable(image);

		LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(
				Utils.getPercentageWidth(getContext(),
						uiElementObject.getWidth()),
				Utils.getPercentageHeight(getContext(),
						uiElementObject.getHeight()));
		appLogo.setLayoutParams(logoParams);
		setGravity(Gravity.CENTER);
		// Element padding is used only when all four sides are positive; if any side is zero, for
		// example left 8 and top 0, all four sides come from the theme entry instead.
		if (uiElementObject.getPaddingLeft() > 0
				&& uiElementObject.getPaddingTop() > 0
				&& uiElementObject.getPaddingRight() > 0
				&& uiElementObject.getPaddingBottom() > 0)
			setPadding(Utils.convertDpToPixel(
					uiElementObject.getPaddingLeft(), getContext()), Utils
					.convertDpToPixel(uiElementObject.getPaddingTop(),
							getContext()), Utils.convertDpToPixel(
					uiElementObject.getPaddingRight(), getContext()),
					Utils.convertDpToPixel(uiElementObject.getPaddingBottom(),
							getContext()));
		else
			setPadding(Utils.convertDpToPixel(obj.getPaddingLeft(),
					getContext()), Utils.convertDpToPixel(obj.getPaddingTop(),
					getContext()), Utils.convertDpToPixel(
					obj.getPaddingRight(), getContext()),
					Utils.convertDpToPixel(obj.getPaddingBottom(),
							getContext()));

		// tapAction is compared ignoring case, so "Map" also enables the click.
		if (uiElementObject.getTapAction() != null
				&& uiElementObject.getTapAction().equalsIgnoreCase("map"))
			appLogo.setOnClickListener(this);

		addView(appLogo);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		setLayoutParams(params);
	}

	@Override
	public void onClick(View currentView) {
		if (listener != null)
			listener.onClickListener(currentView, "@map", false, false, null);
	}

}
