/*
 * Shows a single font-icon glyph as a close control inside a full-width row, styled and positioned
 * from a UIElementObject. A tap on the glyph, not on the rest of the row, reports the element's ID
 * to the Events listener.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

public class CrossButton extends LinearLayout {

    private Events listener;
    private UIElementObject uiElementObj;
    private Typeface fontFace;
    private TextView txtIcon;

    /**
     * Only this constructor supplies the UIElementObject, so the other two build an empty layout
     * because initView returns at once.
     */
    public CrossButton(Context context, UIElementObject uiElementObj,
                       Events listener) {
        super(context);
        this.uiElementObj = uiElementObj;
        this.listener = listener;
        initView();
    }

    public CrossButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CrossButton(Context context) {
        super(context);
        initView();
    }

    @SuppressLint("NewApi")
    public void initView() {
        // Without a UIElementObject there is nothing to style, so the row stays empty.
        if (uiElementObj == null) return;

        // The glyph uses the theme-wide font file rather than a font chosen per element.
        fontFace = DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getFontFile());
        txtIcon = new TextView(getContext());
        txtIcon.setText(uiElementObj.getIconTextUp());
        txtIcon.setTypeface(fontFace);
        LayoutParams iconParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        txtIcon.setLayoutParams(iconParams);
        txtIcon.setTextSize(uiElementObj.getIconSize(getContext()));
        txtIcon.setTextColor(Color.parseColor(uiElementObj.getIconTextColor()));
        addView(txtIcon);

        // "center" puts the icon at the end side, right in left-to-right languages and left in
        // right-to-left ones; any other gravity value leaves the layout's gravity unchanged.
        if (uiElementObj.getGravity().equals("center")) {
            if (!DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
                setGravity(Gravity.RIGHT);
            } else {
                setGravity(Gravity.LEFT);
            }
        } else if (uiElementObj.getGravity().equals("left")) {
            setGravity(Gravity.LEFT);
        } else if (uiElementObj.getGravity().equals("right")) {
            setGravity(Gravity.RIGHT);
        }

		// The listener is attached to the icon TextView only, so taps on the padding or on the
		// empty part of the row do nothing.
		txtIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClickListener(v, uiElementObj.getID(), false, false,
							null);
				}
			}
		});

        if (uiElementObj.getBackgroundColor() != null) {
            this.setBackgroundColor(Color.parseColor(uiElementObj
                    .getBackgroundColor()));
        }

        // The row fills the parent's width and wraps its height, and its padding comes from the
        // element's dp values converted to pixels.
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));

        this.setPadding(
                Utils.convertDpToPixel(uiElementObj.getPaddingLeft(),
                        getContext()),
                Utils.convertDpToPixel(uiElementObj.getPaddingTop(),
                        getContext()),
                Utils.convertDpToPixel(uiElementObj.getPaddingRight(),
                        getContext()),
                Utils.convertDpToPixel(uiElementObj.getPaddingBottom(),
                        getContext()));
    }
}
