/*
 * Shows a single icon glyph: a TextView holding the element's icon text in the theme's icon font
 * file. It is sized, coloured and padded from the theme entry for this class, then centred inside
 * an inner LinearLayout added to this full-width container. Nothing is built when no element is
 * supplied.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

public class TextLabelIcon extends LinearLayout {
    UIElementObject uiElementObj;

    public TextLabelIcon(Context context, UIElementObject obj) {
		super(context);
		uiElementObj = obj;
        init();
    }
   
	private ThemeElementObject extractObject() {
		String className = this.getClass().getSimpleName();
		return DataManager.getInstance(getContext())
				.getAppConfigurations().getTheme().getElementbyName(className);
	}

    /**
     * This constructor never sets uiElementObj, so init returns at once and the view stays empty.
     */
    public TextLabelIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
     
        init();
    }
    private void init()
    {
		if (uiElementObj == null) {
			return;
		}
		ThemeElementObject obj = extractObject();
		LinearLayout.LayoutParams parentLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		setLayoutParams(parentLayoutParams);

		LinearLayout parentLayout = new LinearLayout(getContext());
		TextView txtIcon = new TextView(getContext());
		txtIcon.setTag(uiElementObj.getID());
		txtIcon.setText(uiElementObj.getIconTextUp());
		txtIcon.setTypeface(DataManager.getInstance(getContext()).getFont(
				DataManager.getInstance(getContext()).getAppConfigurations()
						.getTheme().getFontFile()));
		// Size, colour and padding come only from the theme entry; the element supplies just the
		// text, tag, width and gravity.
		txtIcon.setTextSize(obj.getTextSize(getContext()));
		txtIcon.setTextColor(Color.parseColor(obj.getTextColor()));
		// The single theme padding value is applied to all four sides as raw pixels.
		txtIcon.setPadding(obj.getPadding(), obj.getPadding(), obj.getPadding(), obj.getPadding());

		if (uiElementObj.getGravity() != null) {
			if (uiElementObj.getGravity().equals("center")) {
				txtIcon.setGravity(Gravity.CENTER_HORIZONTAL);
			}
		}
		// A positive width goes through Utils.getPercentageWidth for the inner layout; otherwise
		// the inner layout fills the parent.
		if (uiElementObj.getWidth() > 0) {
			LinearLayout.LayoutParams parentLayoutParams2 = new LinearLayout.LayoutParams(
					Utils.getPercentageWidth(getContext(),
							uiElementObj.getWidth()),
					LinearLayout.LayoutParams.WRAP_CONTENT);
			parentLayout.setLayoutParams(parentLayoutParams2);
		} else {

			LinearLayout.LayoutParams parentLayoutParams2 = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			parentLayout.setLayoutParams(parentLayoutParams2);
		}
		parentLayout.setGravity(Gravity.CENTER);
		parentLayout.addView(txtIcon);
		addView(parentLayout);

		// In right-to-left languages the inner layout is pushed to the right edge of this
		// container.
		if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
			this.setGravity(Gravity.RIGHT);
		}
    }

	
}
