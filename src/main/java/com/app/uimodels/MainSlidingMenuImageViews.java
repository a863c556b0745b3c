/*
 * Builds the header of a sliding menu: a vertical, centered LinearLayout in the theme's background
 * color. It holds either the app logo image or a text logo drawn in the theme's font. Each
 * constructor calls initView(), which reads the theme entry named after this class, builds both
 * candidate views and picks the logo drawable by language direction. It then attaches only one of
 * the two, according to the theme's hide-text-logo flag.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

public class MainSlidingMenuImageViews extends LinearLayout {

    ImageView appLogoImage;
    String btnLabel;
    Typeface font;
    private TextView txtLogo;
    Context context;
    Events listener;
    ThemeElementObject themeObject;
    UIElementObject uiElementObj;


    public MainSlidingMenuImageViews(Context context) {
        super(context);
        this.context = context;
        initView();

    }

    private ThemeElementObject extractObject() {
        String className = this.getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);

    }

    public MainSlidingMenuImageViews(Context context, UIElementObject uiElementObject,
                                     Events event) {
        super(context);
        this.context = context;
        this.uiElementObj = uiElementObject;

        listener = event;
        initView();
    }

    public MainSlidingMenuImageViews(Context context,
                                     AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    public void initView() {
        // initView() needs a theme entry for this class name, because every text, color, size and
        // height value below is read from it.
        themeObject = extractObject();
        font = DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getFontFile());
        txtLogo = new TextView(getContext());
        // The text logo is the theme's icon string, so what it shows depends on the glyphs in the
        // theme's font file.
        txtLogo.setText(themeObject.getIcon());
        txtLogo.setTypeface(font);
        txtLogo.setTextSize(themeObject.getTextSize(getContext()));

        txtLogo.setTextColor(Color.parseColor(themeObject.getTextColor()));
        txtLogo.setGravity(Gravity.CENTER);
        appLogoImage = new ImageView(getContext());
        // The _en drawable is the default, and right-to-left languages switch to the other logo.
        int imageRes = R.drawable.application_logo_en;
        if (DataManager.getInstance(context).isRightToLeftLanguage())
            imageRes = R.drawable.application_logo;
        Drawable resources = null;
        // On API 21 and later the theme-aware getDrawable(int, Theme) is used. Older devices use
        // the deprecated one-argument form, which is why the suppression annotations sit on this
        // method.
        if (Build.VERSION.SDK_INT >= 21) {

            resources = getResources().getDrawable(imageRes,
                    getContext().getTheme());
        } else {
            resources = getResources().getDrawable(imageRes);
        }

        appLogoImage.setImageDrawable(resources);
        // The image's height is the theme height taken as a percentage through
        // Utils.getPercentageHeight, while its width fills the layout.
        appLogoImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(context, themeObject.getHeight())));
        this.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(ll);
        this.setGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor(themeObject.getBackgroundColor()));

        // Both logo views are created, but only the one chosen here is attached.
        if (themeObject.isHideTextLogo()) {
            addView(appLogoImage);
        } else
            addView(txtLogo);
    }
}
