/*
 * Provides a horizontally scrolling strip with a hidden scrollbar and one inner horizontal
 * LinearLayout. Callers place items in that inner layout through getLayout. The constructor stores
 * the element and calls initView, which takes outer margins from the theme entry named after this
 * class and tags the view with the element's ID.
 */
package com.app.uimodels;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;

public class ImagesGallery extends HorizontalScrollView {

	/**
	 * Inner row that holds the gallery items. It is created in initView.
	 */
	LinearLayout layout;
	UIElementObject uiElementObject;

	public ImagesGallery(Context context, UIElementObject uiElementObject) {
		super(context);
		this.uiElementObject = uiElementObject;
		initView();
	}

	private ThemeElementObject extractObject() {
		String tag = getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations()
				.getTheme().getElementbyName(tag);
	}

	/**
	 * Items go into this inner layout, because a HorizontalScrollView hosts a single direct child.
	 * The method returns null if initView has not run.
	 */
	public LinearLayout getLayout() {
		return layout;
	}

	@SuppressWarnings("deprecation")
	public void initView() {
		ThemeElementObject object = extractObject();
		// LinearLayout params are built from FrameLayout params, so the scroll view can sit in a
		// LinearLayout parent at full width.
		LinearLayout.LayoutParams horizontalScrollViewLayoutParams = new LinearLayout.LayoutParams(
				new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.FILL_PARENT,
						FrameLayout.LayoutParams.WRAP_CONTENT));
		layout = new LinearLayout(getContext());
		layout.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.HORIZONTAL);
		setHorizontalScrollBarEnabled(false);
		// Theme padding values are used directly as margins, with no dp-to-pixel conversion,
		// unlike the other views in this package.
		horizontalScrollViewLayoutParams.setMargins(object.getPaddingLeft(),
				object.getPaddingTop(), object.getPaddingRight(),
				object.getPaddingBottom());
		this.setLayoutParams(horizontalScrollViewLayoutParams);
		// The tag is the element ID, so the gallery can be found by ID later.
		setTag(uiElementObject.getID());
		addView(layout);

	}

}
