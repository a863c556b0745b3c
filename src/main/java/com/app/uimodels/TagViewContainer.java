/*
 * Builds a horizontal tag made of an icon glyph beside a text label, styled from the theme entry
 * stored under this class's simple name. The constructor does all layout and styling at once, so
 * DataManager's configuration must already be loaded. After that, only the label text changes,
 * through setTagText.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.utils.Utils;

public class TagViewContainer extends LinearLayout {

    private Context context;
    private TextView txtTag, txtTagIcon;
    private ThemeElementObject themeElementObject;

    public TagViewContainer(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    /**
     * Looks up the theme entry by the runtime class's simple name, so a subclass would read its
     * own entry rather than this one.
     */
    private ThemeElementObject extractObject() {
        String className = getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }

    private void initViews() {

        themeElementObject = extractObject();
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setOrientation(LinearLayout.HORIZONTAL);
        // Color.parseColor throws IllegalArgumentException for a background color string it cannot
        // parse, so a bad theme value fails construction here.
        Utils.setBorderRadius(this, Color.parseColor(themeElementObject.getBackgroundColor()), 0, Utils.convertDpToPixel(10, context), 0);
        LayoutParams agencyViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The theme's padding values become the container's outer margins. The inner horizontal
        // padding is a fixed 5 dp, set just below.
        agencyViewParams.setMargins(Utils.convertDpToPixel(themeElementObject.getPaddingLeft(), context),
                Utils.convertDpToPixel(themeElementObject.getPaddingTop(), context),
                Utils.convertDpToPixel(themeElementObject.getPaddingRight(), context),
                Utils.convertDpToPixel(themeElementObject.getPaddingBottom(), context));
        this.setLayoutParams(agencyViewParams);
        this.setPadding(Utils.convertDpToPixel(5, context), 0, Utils.convertDpToPixel(5, context), 0);

        txtTagIcon = new TextView(context);
        txtTagIcon.setText(themeElementObject.getIcon());
        txtTagIcon.setTextColor(Color.parseColor(themeElementObject.getIconColor()));
        txtTagIcon.setTextSize(themeElementObject.getIconSize(context));
        // The icon glyph uses the theme-wide font file, while the label below uses the element's
        // own font.
        txtTagIcon.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));

        txtTag = new TextView(context);
        txtTag.setTextColor(Color.parseColor(themeElementObject.getTextColor()));
        txtTag.setTextSize(themeElementObject.getTextSize(context));
        txtTag.setTypeface(DataManager.getInstance(context).getFont(themeElementObject.getElementFont()));
        txtTag.setPadding(Utils.convertDpToPixel(2, context), Utils.convertDpToPixel(2, context),
                Utils.convertDpToPixel(2, context),
                Utils.convertDpToPixel(2, context));

        // Right-to-left languages add the label before the icon, reversing the left-to-right child
        // order.
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            this.addView(txtTag);
            this.addView(txtTagIcon);
        } else {
            this.addView(txtTagIcon);
            this.addView(txtTag);
        }
    }

    public void setTagText(String name) {
        if (txtTag != null) {
            txtTag.setText(name);
        }
    }
}
