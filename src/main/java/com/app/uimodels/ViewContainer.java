/*
 * Holds child views in a LinearLayout; when built from a UI element it takes that element's ID as
 * its view tag and the element's dp paddings, converted to pixels, as its own padding, while the
 * XML constructor applies neither.
 */
package com.app.uimodels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.app.models.UIElementObject;
import com.app.utils.Utils;

public class ViewContainer extends LinearLayout {

	UIElementObject	uiElementObject;
	public ViewContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ViewContainer(Context context, UIElementObject uiElementObject) {
		super(context);
		this.uiElementObject= uiElementObject;
		setTag(uiElementObject.getID());
		setPadding(Utils.convertDpToPixel(uiElementObject.getPaddingLeft(), context),
				Utils.convertDpToPixel(uiElementObject.getPaddingTop(), context),
				Utils.convertDpToPixel(uiElementObject.getPaddingRight(), context),
				Utils.convertDpToPixel(uiElementObject.getPaddingBottom(), context));
	}

}
