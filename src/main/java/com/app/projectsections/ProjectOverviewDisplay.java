/*
 * Shows a project's title and HTML overview as two stacked text views, with the overview's bold
 * runs switched to the theme's second font. The constructor creates and styles both views from the
 * theme entry found by class name, but nothing is added to the layout until setProjectDetail fills
 * them with data. setProjectDetail then sizes the detail view to a fixed height that getHeight
 * measures from an off-screen copy of the text at full screen width. The padding, text size, font
 * and line spacing given to that copy match those of the detail view, so the measured height fits
 * the text shown.
 */
package com.app.projectsections;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.models.data.ProjectInfo;
import com.app.uimodels.HtmlTagHandler;
import com.app.utils.Utils;

public class ProjectOverviewDisplay extends LinearLayout {
   // UI element
    private TextView projectOverviewTitle;
    private TextView projectDetail;
    private ThemeElementObject themeObject;
    private UIElementObject uiElementObject;
    Context context;

    public ProjectOverviewDisplay(Context context, UIElementObject elementObject) {
        super(context);
        this.context = context;
        this.uiElementObject = elementObject;
        initViews();
    }

    // extract the element's theme object by class name
    private ThemeElementObject extractObject() {
        // The theme entry is keyed by the runtime simple class name, so renaming or subclassing
        // this class changes which entry is found.
        String className = this.getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Both text views below read sizes, colors and fonts from this entry, so it must be loaded
        // first.
        themeObject = extractObject();
        setTag(uiElementObject.getID());
        // project overview title
        projectOverviewTitle = new TextView(context);
        projectOverviewTitle.setTextSize(themeObject.getTextSize2(context));
        projectOverviewTitle.setTextColor(Color.parseColor(themeObject.getTextColor()));
        projectOverviewTitle.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
        projectOverviewTitle.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context), Utils.convertDpToPixel(themeObject.getPaddingTop(), context), Utils.convertDpToPixel(themeObject
                .getPaddingRight(), context), Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
        // Adds 5 dp, converted to pixels, between lines, with the spacing multiplier left at 1.0.
        projectOverviewTitle.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 1.0f);
        // project description details
        projectDetail = new TextView(context);
        projectDetail.setTextSize(themeObject.getTextSize(context));
        projectDetail.setTextColor(Color.parseColor(themeObject.getTextColor()));
        projectDetail.setGravity(Gravity.CENTER);
        projectDetail.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
        // Bottom padding is zero here and in getHeight, so the measured height matches this view's
        // padding.
        projectDetail.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context), Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
                Utils.convertDpToPixel(themeObject.getPaddingRight(), context), 0);
        // This 5 dp spacing and 1.0 multiplier must stay equal to the textAdd and textMultiplier
        // passed to getHeight, or the fixed height will not fit the text.
        projectDetail.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 1.0f);
    }

    /**
     * set data over UI element
     **/
    public void setProjectDetail(ProjectInfo projectInfo) {
        // convert the HTML to a Spanned, then apply the second font to its bold runs
        String titleText = projectInfo.getProjectTitle(DataManager.getInstance(context).getSelectedLanguage());
        // Html.fromHtml parses the markup, and HtmlTagHandler receives tags the platform parser
        // does not handle itself. The bold runs it marks take the second font.
        Spannable descriptionText = new SpannableString(Html.fromHtml(projectInfo.getOverview(), null, new HtmlTagHandler()));
        Typeface secondFont = DataManager.getInstance(context).getFont(themeObject.getElementFont2());
        // Only spans whose style is exactly BOLD are changed; for example a b tag gets the second
        // font, while italic and bold-italic runs keep the first.
        for (StyleSpan bold : descriptionText.getSpans(0, descriptionText.length(), StyleSpan.class)) {
            if (bold.getStyle() == Typeface.BOLD) {
                // The font span covers the same range as the bold span, and the exclusive flags
                // keep it from growing when text is inserted at its edges.
                descriptionText.setSpan(new Utils.FontSpan(secondFont), descriptionText.getSpanStart(bold), descriptionText.getSpanEnd(bold), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        projectOverviewTitle.setText(titleText);
        projectDetail.setText(descriptionText);
        // The title is right-aligned only for a right-to-left language; otherwise it keeps its
        // default gravity.
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            projectOverviewTitle.setGravity(Gravity.RIGHT);
        }
        // The detail's alignment is decided from the text itself rather than the language setting,
        // so it can differ from the title's.
        if (Utils.isRTLTextDirection(projectDetail.getText().toString())) {
            projectDetail.setGravity(Gravity.RIGHT);
        } else {
            projectDetail.setGravity(Gravity.LEFT);
        }

        // Measures at full screen width with the first font and the theme text size, the same
        // values the detail view uses.
        int descriptionHeight = getHeight(context, projectDetail, themeObject.getTextSize(context), Utils.getPercentageWidth(getContext(), 100), DataManager.getInstance(getContext()).getFont(themeObject
                .getElementFont()), 5, 1f);

        // A fixed height replaces wrap-content, so the detail view's height is whatever getHeight
        // measured.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, descriptionHeight);
        projectDetail.setLayoutParams(layoutParams);
        projectDetail.requestLayout();
        projectDetail.invalidate();
        // The views are added only here, so the section stays empty until this method is called.
        addView(projectOverviewTitle);
        addView(projectDetail);
    }

    /**
     * Dynamic height calculation
     **/
    public int getHeight(Context context, TextView textView, float textSize, int deviceWidth, Typeface typeface, float textAdd, float textMultiplier) {
        // Builds a throwaway TextView styled like the detail view, measures it and returns its
        // height in pixels; the passed view supplies only its text.
        TextView displayText;
        displayText = new TextView(context);
        displayText.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context), Utils.convertDpToPixel(themeObject.getPaddingTop(), context), Utils.convertDpToPixel(themeObject.getPaddingRight(),
                context), 0);
        displayText.setTypeface(typeface);
        displayText.setText(textView.getText(), TextView.BufferType.SPANNABLE);
        // textSize is read as sp, the same unit the detail view's setTextSize(float) uses, so both
        // render at the same size.
        displayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        displayText.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textAdd, context.getResources().getDisplayMetrics()), textMultiplier);
        // AT_MOST lets the text wrap at deviceWidth minus padding; for example on a 1080 px wide
        // screen lines wrap before 1080 px.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(deviceWidth, View.MeasureSpec.AT_MOST);
        // An unspecified height lets every wrapped line count toward the measured height.
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        displayText.measure(widthMeasureSpec, heightMeasureSpec);
        return displayText.getMeasuredHeight();
    }
}
