/*
 * Builds themed view pieces from the app configuration held by the DataManager singleton: arrow
 * colours for a media pager, a checked/unchecked drawable, coloured text spans, lookup of a
 * sub-screen by name, and a "last search" summary panel. For the panel, getLastSearchView calls
 * initKeys to turn a persisted search map into an ordered list of label/value pairs. The first two
 * pairs go into a two-column row in firstLayout and the rest into lastSearchLayout. A posted
 * runnable then gives the label views of each side one common width, once they have been measured.
 * Right-to-left languages reverse the column order and mirror views with setScaleX(-1). Every
 * method is static, and the class keeps no state of its own.
 */
package com.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.controllers.DataSyncManager;
import com.app.database.QueryDataSource;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.NameValuePairStringObject;
import com.app.models.NameValuePairsObject;
import com.app.models.ParcelableHashMap;
import com.app.models.SubScreenObject;
import com.app.models.ThemeElementObject;
import com.app.models.data.LocationInfo;
import com.app.models.data.PropertyType;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;

public class ScreenUtils {
    /**
     * Fetches the named theme element from the configuration on every call and returns whatever
     * getElementbyName returns; a missing element is not handled here, so callers get a
     * NullPointerException when they use the result.
     */
    private static ThemeElementObject extractObject(Context context, String themeObjectName) {
        ThemeElementObject themeObject = null;
        themeObject = DataManager.getInstance(context).getAppConfigurations().getTheme().getElementbyName(themeObjectName);
        return themeObject;
    }

    /**
     * Both arrow views must be TextViews, because they are cast at once. Each arrow gets one of
     * two theme text colours from the pager position, and a page-change listener keeps them
     * current. Example with 3 pages: on page 0 the left arrow gets getTextColor and the right gets
     * getTextColor2; on page 2 the two are swapped; on page 1 both get getTextColor2.
     */
    public static void setArrowsOnImagesChange(Context context, final ViewPager mediaPager, final View leftArrowView, final View rightArrowView, final Events listener) {
        final ThemeElementObject arrowThemeObject;
        arrowThemeObject = extractObject(context, "ArrowTheme");
        final TextView rightArrow = (TextView) rightArrowView;
        final TextView leftArrow = (TextView) leftArrowView;
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
        // theme colours must be valid colour strings such as "#RRGGBB".
        leftArrow.setBackgroundColor(Color.parseColor(arrowThemeObject.getBackgroundColor()));
        rightArrow.setBackgroundColor(Color.parseColor(arrowThemeObject.getBackgroundColor()));
        // A single page is the one case where both arrows get getTextColor; this initial colouring
        // runs only once, before the listener exists.
        if (mediaPager.getAdapter().getCount() == 1) {
            leftArrow.setTextColor(Color.parseColor(arrowThemeObject.getTextColor()));
            rightArrow.setTextColor(Color.parseColor(arrowThemeObject.getTextColor()));
        } else if (mediaPager.getCurrentItem() == 0 && mediaPager.getAdapter().getCount() > 1) {
            leftArrow.setTextColor(Color.parseColor(arrowThemeObject.getTextColor()));
            rightArrow.setTextColor(Color.parseColor(arrowThemeObject.getTextColor2()));
        } else if (mediaPager.getCurrentItem() == (mediaPager.getAdapter().getCount() - 1) && mediaPager.getAdapter().getCount() > 1) {
            leftArrow.setTextColor(Color.parseColor(arrowThemeObject.getTextColor2()));
            rightArrow.setTextColor(Color.parseColor(arrowThemeObject.getTextColor()));
        } else if (mediaPager.getCurrentItem() > 0 && mediaPager.getCurrentItem() < (mediaPager.getAdapter().getCount())) {
            leftArrow.setTextColor(Color.parseColor(arrowThemeObject.getTextColor2()));
            rightArrow.setTextColor(Color.parseColor(arrowThemeObject.getTextColor2()));
        }
        // setOnPageChangeListener holds one listener, so a later call to this method replaces this
        // one. The theme element and the views captured here stay in use for the life of the
        // listener.
        mediaPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int currentPosition) {
                // The external listener is optional and is called before the arrows are
                // recoloured, always with an empty string as its second argument.
                if (listener != null) {
                    listener.onPageSelected(currentPosition, "");
                }
                // Position 0 is tested first, so with one page a selection of 0 takes this branch
                // and not the single-page colouring used at setup.
                if (currentPosition == 0) {
                    if (leftArrow != null)
                        leftArrow.setTextColor(Color.parseColor(arrowThemeObject.getTextColor()));
                    if (rightArrow != null)
                        rightArrow.setTextColor(Color.parseColor(arrowThemeObject.getTextColor2()));
                } else if (currentPosition == (mediaPager.getAdapter().getCount() - 1)) {
                    if (leftArrow != null)
                        leftArrow.setTextColor(Color.parseColor(arrowThemeObject.getTextColor2()));
                    if (rightArrow != null)
                        rightArrow.setTextColor(Color.parseColor(arrowThemeObject.getTextColor()));
                } else {
                    if (leftArrow != null)
                        leftArrow.setTextColor(Color.parseColor(arrowThemeObject.getTextColor2()));
                    if (rightArrow != null)
                        rightArrow.setTextColor(Color.parseColor(arrowThemeObject.getTextColor2()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Gives checkDrawable for the checked or focused state and uncheckDrawable otherwise.
     * StateListDrawable uses the first added state set that matches the view's state, so the empty
     * set, which matches everything, has to be added last.
     */
    public static StateListDrawable getRadioButtonDrawableStateList(Drawable checkDrawable, Drawable uncheckDrawable) {
        StateListDrawable stateChangeableDrawable = new StateListDrawable();

        stateChangeableDrawable.addState(new int[]{android.R.attr.state_checked}, checkDrawable);
        stateChangeableDrawable.addState(new int[]{android.R.attr.state_focused}, checkDrawable);
        stateChangeableDrawable.addState(new int[]{}, uncheckDrawable);
        return stateChangeableDrawable;
    }

    /**
     * Returns true only when at least one entry past the first two was placed, so with zero to two
     * entries it returns false. Entries 0 and 1 fill a horizontal two-column row added to
     * firstLayout. Later entries alternate between two columns inside lastSearchLayout, except the
     * location entry, which gets its own full-width row. Label views are tagged with their raw
     * name key so the posted runnable can find them again.
     */
    public static boolean getLastSearchView(final Context context, final ParcelableHashMap persistanceObject, LinearLayout firstLayout, LinearLayout lastSearchLayout) {
        ThemeElementObject themeObject;
        themeObject = DataManager.getInstance(context).getAppConfigurations().getTheme().getElementbyName("LastSearchHomeView");
        LinearLayout.LayoutParams layoutParamsButtonHeight;

        final LinearLayout parentLayout;
        parentLayout = new LinearLayout(context);

        parentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // One params object with weight 1 is shared by all four column layouts, so inside the
        // weightSum-2 rows each column takes half the width; changing this instance changes all
        // four.
        layoutParamsButtonHeight = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        firstLayout.setOrientation(LinearLayout.VERTICAL);
        lastSearchLayout.setOrientation(LinearLayout.VERTICAL);
        parentLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout leftColumnLayout1, leftColumnLayout2, rightColumnLayout1, rightColumnLayout2;
        leftColumnLayout1 = new LinearLayout(context);
        leftColumnLayout2 = new LinearLayout(context);
        rightColumnLayout1 = new LinearLayout(context);
        rightColumnLayout2 = new LinearLayout(context);
        leftColumnLayout1.setLayoutParams(layoutParamsButtonHeight);
        rightColumnLayout1.setLayoutParams(layoutParamsButtonHeight);
        leftColumnLayout1.setOrientation(LinearLayout.VERTICAL);
        rightColumnLayout1.setOrientation(LinearLayout.VERTICAL);
        leftColumnLayout2.setLayoutParams(layoutParamsButtonHeight);
        rightColumnLayout2.setLayoutParams(layoutParamsButtonHeight);
        leftColumnLayout2.setOrientation(LinearLayout.VERTICAL);
        rightColumnLayout2.setOrientation(LinearLayout.VERTICAL);
        LinearLayout UpperContainerdetail = new LinearLayout(context);
        LinearLayout parentLastSearchLayout = new LinearLayout(context);
        parentLastSearchLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        parentLastSearchLayout.setOrientation(LinearLayout.HORIZONTAL);
        // parentLastSearchLayout is added first, so the column rows come above any location row
        // appended to lastSearchLayout later.
        lastSearchLayout.addView(parentLastSearchLayout);
        lastSearchLayout.setWeightSum(2);
        UpperContainerdetail.setWeightSum(2);
        UpperContainerdetail.setOrientation(LinearLayout.HORIZONTAL);
        UpperContainerdetail.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Right-to-left adds the right column first so it lands on the left. The mirrored
        // containers are flipped again at each text view below, because two nested -1 scales
        // cancel and the text reads normally.
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            firstLayout.setScaleX(-1);
            leftColumnLayout1.setScaleX(-1);
            rightColumnLayout1.setScaleX(-1);
            parentLastSearchLayout.addView(rightColumnLayout1);
            parentLastSearchLayout.addView(leftColumnLayout1);
            UpperContainerdetail.addView(rightColumnLayout2);
            UpperContainerdetail.addView(leftColumnLayout2);
        } else {
            parentLastSearchLayout.addView(leftColumnLayout1);
            parentLastSearchLayout.addView(rightColumnLayout1);
            UpperContainerdetail.addView(leftColumnLayout2);
            UpperContainerdetail.addView(rightColumnLayout2);
        }
        firstLayout.addView(UpperContainerdetail);
        // initKeys keeps a fixed order (purpose, property type, deposit, price, beds, baths, area,
        // location) and skips whatever is absent, so which pairs land in the top row depends on
        // the keys present.
        final ArrayList<NameValuePairStringObject> data = initKeys(persistanceObject, context);
        LinearLayout.LayoutParams layoutParams;
        boolean isContainChildView = false;
        int maxSize = data.size();
        // Old platform versions only show the first two entries
        if (maxSize > 1 && Build.VERSION.SDK_INT <= 15) {
            maxSize = 2;
        }
        for (int i = 0; i < (maxSize); i++) {
            // Each row gets its own params object because these rows, unlike the columns, are
            // built one per entry.
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            LinearLayout innerLayout = new LinearLayout(context);
            innerLayout.setOrientation(LinearLayout.HORIZONTAL);
            innerLayout.setLayoutParams(layoutParams);
            final TextView leftTextView = new TextView(context);
            final TextView rightTextView = new TextView(context);
            // Both the label and the value use the theme's second font and text size; only the
            // colours differ, with getTextColor2 for labels and getTextColor for values.
            leftTextView.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont2()));
            rightTextView.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont2()));
            leftTextView.setTextSize(themeObject.getTextSize2(context));
            rightTextView.setTextSize(themeObject.getTextSize2(context));
            // Values stay on one line and are cut with an ellipsis; rows from index 2 on switch
            // this to MARQUEE.
            rightTextView.setSingleLine(true);
            rightTextView.setEllipsize(TextUtils.TruncateAt.END);
            innerLayout.addView(leftTextView);
            innerLayout.addView(rightTextView);
            if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                rightTextView.setScaleX(-1);
                leftTextView.setScaleX(-1);
            }
            // Puts 2dp of space above and below each row, converted to pixels for the device
            // density.
            innerLayout.setPadding(0, Utils.convertDpToPixel(2, context), 0, Utils.convertDpToPixel(2, context));
            // The first two entries always go into the top row of firstLayout; entry 0 takes the
            // start column and entry 1 the other column, and right-to-left swaps the two
            // containers.
            if (i == 0 || i == 1) {
                // The tag is the untranslated name key, such as "@price_title", while the shown
                // text is its translation; the runnable later looks labels up by this key.
                leftTextView.setTag(data.get(i).getName(context, DataManager.getInstance(context).getSelectedLanguage()));
                leftTextView.setText(getColoredText(Utils.convertToLanguage(data.get(i).getName(context, DataManager.getInstance(context).getSelectedLanguage()), context), themeObject.getTextColor2(), context));
                rightTextView.setText(getColoredText(data.get(i).getValue(), themeObject.getTextColor(), context));
                if (i == 0) {
                    // This keyed tag sorts each label into one of two width groups; entry 0 gets
                    // false and entry 1 gets true.
                    leftTextView.setTag(R.id.isRightView, false);
                    if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                        rightColumnLayout2.addView(innerLayout);
                    } else {
                        leftColumnLayout2.addView(innerLayout);
                    }
                } else {
                    leftTextView.setTag(R.id.isRightView, true);
                    if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                        leftColumnLayout2.addView(innerLayout);
                    } else {
                        rightColumnLayout2.addView(innerLayout);
                    }

                }
            } else {
                // Entries from index 2 on go to the columns by parity: index 2 to the left column,
                // 3 to the right, 4 to the left, and so on. The location entry instead gets a
                // full-width row of its own.
                if (!data.get(i).getName(context, DataManager.getInstance(context).getSelectedLanguage()).equals("@location_title")) {
                    isContainChildView = true;
                    if (i % 2 == 0) {
                        leftColumnLayout1.addView(innerLayout);
                        leftTextView.setTag(R.id.isRightView, false);
                    } else {
                        rightColumnLayout1.addView(innerLayout);
                        leftTextView.setTag(R.id.isRightView, true);
                    }
                    leftTextView.setText(getColoredText(Utils.convertToLanguage(data.get(i).getName(context, DataManager.getInstance(context).getSelectedLanguage()), context), themeObject.getTextColor2(), context));
                    leftTextView.setTag(data.get(i).getName(context, DataManager.getInstance(context).getSelectedLanguage()));
                    rightTextView.setText(getColoredText(data.get(i).getValue(), themeObject.getTextColor(), context));
                    // MARQUEE takes the place of the END ellipsis set above for these rows.
                    rightTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                } else {
                    isContainChildView = true;
                    lastSearchLayout.addView(innerLayout);
                    leftTextView.setTag(R.id.isRightView, false);
                    leftTextView.setText(getColoredText(Utils.convertToLanguage(data.get(i).getName(context, DataManager.getInstance(context).getSelectedLanguage()), context), themeObject.getTextColor2(), context));
                    leftTextView.setTag(data.get(i).getName(context, DataManager.getInstance(context).getSelectedLanguage()));
                    rightTextView.setText(getColoredText(data.get(i).getValue(), themeObject.getTextColor(), context));
                    if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                        // The location row is not inside a mirrored column, so under right-to-left
                        // it is mirrored itself; with its text views also flipped, the text stays
                        // readable while the order of label and value is reversed.
                        innerLayout.setScaleX(-1);
                    }
                    rightTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                }
                // This runs only inside the branch for index 2 and above, so the width pass is
                // scheduled only when data has at least three entries and the loop reaches the
                // last one. With the old-platform cap of 2, or with two or fewer entries, no
                // widths are adjusted.
                if (i == data.size() - 1) {
                    // post queues the runnable on the view's message queue, so it runs after the
                    // current work. By then a layout pass has usually measured the views, and
                    // getMeasuredWidth returns real sizes instead of 0.
                    lastSearchLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            AdjustLayoutWidthofViews(context, firstLayout, lastSearchLayout, data);
                        }

                        // Makes two passes over data. The first records the widest measured label
                        // in each tag group: maxLeft for labels tagged true and maxRight for
                        // false. The second sets every label's width to its group's maximum.
                        // Example: labels of 80px and 120px in the true group both become 120px
                        // wide, so their values line up.
                        private void AdjustLayoutWidthofViews(Context context, LinearLayout firstLayout, LinearLayout lastSearchLayout, ArrayList<NameValuePairStringObject> data) {
                            int maxLeft = 0, maxRight = 0;
                            for (NameValuePairStringObject nameValuePairStringObject : data) {
                                // findViewWithTag compares tags with equals and returns the first
                                // match in the subtree. A key that appears twice therefore reaches
                                // only its first label, and only label views carry these tags.
                                if (firstLayout.findViewWithTag(nameValuePairStringObject.getName(context, DataManager.getInstance(context).getSelectedLanguage())) != null) {

                                    // The cast unboxes the Boolean stored under R.id.isRightView;
                                    // every label built in the loop gets this tag, so it is not
                                    // null for views found here.
                                    if ((boolean) firstLayout.findViewWithTag(nameValuePairStringObject.getName(context, DataManager.getInstance(context).getSelectedLanguage())).getTag(R.id.isRightView)) {
                                        if (maxLeft < firstLayout.findViewWithTag(nameValuePairStringObject.getName(context, DataManager.getInstance(context).getSelectedLanguage())).getMeasuredWidth()) {
                                            maxLeft = firstLayout.findViewWithTag(nameValuePairStringObject.getName(context, DataManager.getInstance(context).getSelectedLanguage())).getMeasuredWidth();
                                        }
                                    } else {
                                        if (maxRight < firstLayout.findViewWithTag(nameValuePairStringObject.getName(context, DataManager.getInstance(context).getSelectedLanguage())).getMeasuredWidth()) {
                                            maxRight = firstLayout.findViewWithTag(nameValuePairStringObject.getName(context, DataManager.getInstance(context).getSelectedLanguage())).getMeasuredWidth();
                                        }
                                    }
                                }
                                // The location row and the column rows both live in
                                // lastSearchLayout, so both containers are searched for each key.
                                if (lastSearchLayout.findViewWithTag(nameValuePairStringObject.getName(context, DataManager.getInstance(context).getSelectedLanguage())) != null) {

                                    if ((boolean) lastSearchLayout.findViewWithTag(nameValuePairStringObject.getName(context, DataManager.getInstance(context).getSelectedLanguage())).getTag(R.id.isRightView)) {
                                        if (maxLeft < lastSearchLayout.findViewWithTag(nameValuePairStringObject.getName(context, DataManager.getInstance(context).getSelectedLanguage())).getMeasuredWidth()) {
                                            maxLeft = lastSearchLayout.findViewWithTag(nameValuePairStringObject.getName(context, DataManager.getInstance(context).getSelectedLanguage())).getMeasuredWidth();
                                        }
                                    } else {
                                        if (maxRight < lastSearchLayout.findViewWithTag(nameValuePairStringObject.getName(context, DataManager.getInstance(context).getSelectedLanguage())).getMeasuredWidth()) {
                                            maxRight = lastSearchLayout.findViewWithTag(nameValuePairStringObject.getName(context, DataManager.getInstance(context).getSelectedLanguage())).getMeasuredWidth();
                                        }
                                    }

                                }
                            }
                            // Widths are written only after all measurements are done, so changing
                            // one label cannot affect the maximum used for another.
                            for (NameValuePairStringObject nameValuePairStringObject : data) {
                                if (firstLayout.findViewWithTag(nameValuePairStringObject.getName(context, DataManager.getInstance(context).getSelectedLanguage())) != null) {
                                    if ((boolean) firstLayout.findViewWithTag(nameValuePairStringObject.getName(context, DataManager.getInstance(context).getSelectedLanguage())).getTag(R.id.isRightView)) {
                                        firstLayout.findViewWithTag(nameValuePairStringObject.getName(context, DataManager.getInstance(context).getSelectedLanguage())).getLayoutParams().width = maxLeft;
                                    } else {
                                        firstLayout.findViewWithTag(nameValuePairStringObject.getName(context, DataManager.getInstance(context).getSelectedLanguage())).getLayoutParams().width = maxRight;
                                    }
                                }
                                if (lastSearchLayout.findViewWithTag(nameValuePairStringObject.getName(context, DataManager.getInstance(context).getSelectedLanguage())) != null) {
                                    if ((boolean) lastSearchLayout.findViewWithTag(nameValuePairStringObject.getName(context, DataManager.getInstance(context).getSelectedLanguage())).getTag(R.id.isRightView)) {
                                        lastSearchLayout.findViewWithTag(nameValuePairStringObject.getName(context, DataManager.getInstance(context).getSelectedLanguage())).getLayoutParams().width = maxLeft;
                                    } else {
                                        lastSearchLayout.findViewWithTag(nameValuePairStringObject.getName(context, DataManager.getInstance(context).getSelectedLanguage())).getLayoutParams().width = maxRight;
                                    }
                                }
                            }
                            // Setting LayoutParams.width alone does not trigger a new layout;
                            // requestLayout makes both containers lay out again with the new
                            // widths.
                            firstLayout.requestLayout();
                            lastSearchLayout.requestLayout();
                        }
                    });
                }
            }
        }
        return isContainChildView;
    }

    /**
     * Colours the whole text with one foreground span from the given colour string. Null text
     * gives an empty SpannableString without parsing the colour, while non-null text with a colour
     * Color.parseColor cannot read throws IllegalArgumentException.
     */
    public static SpannableString getColoredText(String text1, String text1Color, Context context) {
        SpannableString someword;
        if (text1 != null) {
            someword = new SpannableString(text1);
            someword.setSpan(new ForegroundColorSpan(Color.parseColor(text1Color)), 0, someword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            someword = new SpannableString("");
        }
        return someword;
    }

    /**
     * Turns the persisted search map into label/value pairs. Labels are untranslated "@" keys,
     * translated later by the caller, and values are display strings already localised here.
     * Currency and area units come from the cached last search criteria, and each section adds at
     * most one pair.
     */
    private static ArrayList<NameValuePairStringObject> initKeys(ParcelableHashMap persistanceObject, Context context) {
        ArrayList<NameValuePairStringObject> data = new ArrayList<NameValuePairStringObject>();
        NameValuePairStringObject nameValuePairsObject;
        String purpose = "";
        String currencyUnit = Utils.getLastSearchCurrencyUnit(context, CacheHandler.getLastSearchCriteria(context), true);
        String areaUnit = Utils.getLastSearchAreaUnit(context, CacheHandler.getLastSearchCriteria(context));

        // Purpose ids "1", "2" and "4" map to the translated Buy, Rent and Project; any other id
        // still adds the entry, but with an empty value.
        if (persistanceObject.containsKey("@purpose_id")) {
            if (persistanceObject.get("@purpose_id").equals("2")) {
                purpose = Utils.convertToLanguage("@Rent", context);
            } else if (persistanceObject.get("@purpose_id").equals("1")) {
                purpose = Utils.convertToLanguage("@Buy", context);
            } else if (persistanceObject.get("@purpose_id").equals("4")) {
                purpose = Utils.convertToLanguage("@Project", context);
            }
            nameValuePairsObject = new NameValuePairStringObject("@purpose_id_title", purpose);
            data.add(nameValuePairsObject);
        }

        String propertyTypeTitle = "";
        PropertyType propertyTypeObj;
        if (persistanceObject.containsKey("@property_type")) {
            try {
                // Ids are comma-separated, and ids that resolve to null are skipped. The separator
                // goes before every title except the first, and right-to-left uses a different
                // separator. Example: ids "3,7" with titles A and B give "A, B".
                String[] propertyTypesList = persistanceObject.get("@property_type").split(",");
                for (int x = 0; x < propertyTypesList.length; x++) {
                    propertyTypeObj = DataSyncManager.getInstance(context).getPropertyType().getPropertyTypeAgainstId(propertyTypesList[x], context);
                    if (propertyTypeObj != null) {
                        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                            propertyTypeTitle = propertyTypeTitle + (propertyTypeTitle.isEmpty() ? "" : " ،") + propertyTypeObj.getTypeTitle(DataManager.getInstance(context).getSelectedLanguage());
                        } else {
                            propertyTypeTitle = propertyTypeTitle + (propertyTypeTitle.isEmpty() ? "" : ", ") + propertyTypeObj.getTypeTitle(DataManager.getInstance(context).getSelectedLanguage());
                        }
                    }
                }
                // A trailing separator is trimmed before the pair is added. Any exception in this
                // block is printed and drops the property type entry entirely.
                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    nameValuePairsObject = new NameValuePairStringObject("@property_type_title", Utils.removeTrailingCharacter(propertyTypeTitle, " ،"));
                } else {
                    nameValuePairsObject = new NameValuePairStringObject("@property_type_title", Utils.removeTrailingCharacter(propertyTypeTitle, ","));
                }
                data.add(nameValuePairsObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String minprice, maxprice;
        // Because && binds tighter than ||, this requires @currency_id and at least one deposit
        // bound that is non-empty and not "0".
        if (persistanceObject.containsKey("@currency_id") && (persistanceObject.containsKey("@deposit_min") && persistanceObject.get("@deposit_min").length() > 0 && !persistanceObject.get("@deposit_min").equals("0") ||
                persistanceObject.containsKey("@deposit_max") && persistanceObject.get("@deposit_max").length() > 0 && !persistanceObject.get("@deposit_max").equals("0"))) {
            maxprice = "";
            // A missing or empty minimum becomes "0", and a missing maximum stays empty. So
            // minprice is never empty below, and the value is either a single formatted minimum or
            // a range.
            minprice = (persistanceObject.containsKey("@deposit_min") && persistanceObject.get("@deposit_min").length() > 0) ? persistanceObject.get("@deposit_min") : "0";
            maxprice = (persistanceObject.containsKey("@deposit_max") && persistanceObject.get("@deposit_max").length() > 0) ? persistanceObject.get("@deposit_max") : maxprice;
            String price = "";
            if (minprice.length() > 0)
                price = PriceUtils.getFormattedCurrency(context, minprice, null, false, true, false);
            if (maxprice.length() > 0)
                price = price + PriceUtils.getFormattedCurrency(context, maxprice, null, false, true, false);
            // With both bounds, the string built above is replaced by a range: min - max, or max -
            // min for right-to-left. Example: min "0" and max "5000" give the formatted "0 - 5000"
            // followed by a space and the currency unit.
            if (minprice.length() > 0 && maxprice.length() > 0)
                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    price = PriceUtils.getFormattedCurrency(context, maxprice, null, false, true, false) + " - " + PriceUtils.getFormattedCurrency(context, minprice, null, false, true, false);
                } else {
                    price = PriceUtils.getFormattedCurrency(context, minprice, null, false, true, false) + " - " + PriceUtils.getFormattedCurrency(context, maxprice, null, false, true, false);
                }
            price = price.concat(" ").concat(currencyUnit);

            nameValuePairsObject = new NameValuePairStringObject("@deposit_title_colon", price);
            data.add(nameValuePairsObject);
        }
        // Price follows the same rules as deposit, with its own keys.
        if (persistanceObject.containsKey("@currency_id") && (persistanceObject.containsKey("@price_min") && persistanceObject.get("@price_min").length() > 0 && !persistanceObject.get("@price_min").equals("0") ||
                persistanceObject.containsKey("@price_max") && persistanceObject.get("@price_max").length() > 0 && !persistanceObject.get("@price_max").equals("0"))) {
            maxprice = "";
            minprice = (persistanceObject.containsKey("@price_min") && persistanceObject.get("@price_min").length() > 0) ? persistanceObject.get("@price_min") : "0";
            maxprice = (persistanceObject.containsKey("@price_max") && persistanceObject.get("@price_max").length() > 0) ? persistanceObject.get("@price_max") : maxprice;
            String price = "";
            if (minprice.length() > 0)
                price = PriceUtils.getFormattedCurrency(context, minprice, null, false, true, false);
            if (maxprice.length() > 0)
                price = price + PriceUtils.getFormattedCurrency(context, maxprice, null, false, true, false);
            if (minprice.length() > 0 && maxprice.length() > 0)
                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    // Html.fromHtml turns &rlm; into a right-to-left mark character at the start
                    // of the range, which affects how the bidirectional text is ordered on screen.
                    price = Html.fromHtml("&rlm;" + PriceUtils.getFormattedCurrency(context, maxprice, null, false, true, false) + " - " + PriceUtils.getFormattedCurrency(context, minprice, null, false, true, false)).toString();
                } else {
                    price = PriceUtils.getFormattedCurrency(context, minprice, null, false, true, false) + " - " + PriceUtils.getFormattedCurrency(context, maxprice, null, false, true, false);
                }
            price = price.concat(" ").concat(currencyUnit);
            // Purpose "2" chooses the rental price label; any other purpose, or none, uses the
            // general price label.
            if (persistanceObject.containsKey("@purpose_id") && persistanceObject.get("@purpose_id").equals("2")) {
                nameValuePairsObject = new NameValuePairStringObject("@txt_rental_price_colon", price);
            } else {
                nameValuePairsObject = new NameValuePairStringObject("@price_title", price);
            }
            data.add(nameValuePairsObject);
        }
        if (persistanceObject.containsKey("@beds_min") || persistanceObject.containsKey("@beds_max")) {
            if (persistanceObject.containsKey("@beds_min") && persistanceObject.get("@beds_min").length() > 0)
                minprice = persistanceObject.get("@beds_min") + " ";
            minprice = "";
            // The shown value is the configured beds option whose value equals @beds_min. Names
            // containing "@" are treated as translation keys. If no option matches, including when
            // only @beds_max is present, the value is an empty string.
            for (NameValuePairsObject namevaluepair : DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSearchOptions().getBedsOptions()) {
                if (namevaluepair.getValue().equals(persistanceObject.get("@beds_min"))) {
                    if (namevaluepair.getName(context, DataManager.getInstance(context).getSelectedLanguage()).contains("@")) {
                        minprice = Utils.convertToLanguage(namevaluepair.getName(context, DataManager.getInstance(context).getSelectedLanguage()), context);
                    } else {
                        minprice = namevaluepair.getName(context, DataManager.getInstance(context).getSelectedLanguage());
                    }
                    break;
                }
            }
            nameValuePairsObject = new NameValuePairStringObject("@beds_title", minprice);
            data.add(nameValuePairsObject);
        }

        // Baths need both a bound in the map and the isShowBaths setting of the "@scrLastSearch"
        // screen; getScreenByName must find that screen, or the chained call fails.
        if ((persistanceObject.containsKey("@baths_min") || persistanceObject.containsKey("@baths_max")) && (DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrLastSearch").getScreenObjectSettings().isShowBaths())) {
            minprice = "";
            for (NameValuePairsObject namevaluepair : DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSearchOptions().getBathsOptions()) {
                if (namevaluepair.getValue().equals(persistanceObject.get("@baths_min"))) {
                    if (namevaluepair.getName(context, DataManager.getInstance(context).getSelectedLanguage()).contains("@")) {
                        minprice = Utils.convertToLanguage(namevaluepair.getName(context, DataManager.getInstance(context).getSelectedLanguage()), context);
                    } else {
                        minprice = namevaluepair.getName(context, DataManager.getInstance(context).getSelectedLanguage());
                    }
                    break;
                }
            }
            nameValuePairsObject = new NameValuePairStringObject("@baths_title", minprice);
            data.add(nameValuePairsObject);
        }

        // Unlike price and deposit, an area bound of "0" still counts here; any non-empty bound is
        // enough.
        if (persistanceObject.containsKey("@area_max") && persistanceObject.get("@area_max").length() > 0 && !persistanceObject.get("@area_max").equals("") ||
                persistanceObject.containsKey("@area_min") && persistanceObject.get("@area_min").length() > 0 && !persistanceObject.get("@area_min").equals("")) {
            String minarea, maxarea;
            maxarea = "";
            minarea = (persistanceObject.containsKey("@area_min") && persistanceObject.get("@area_min").length() > 0) ? persistanceObject.get("@area_min") : "0";
            maxarea = (persistanceObject.containsKey("@area_max") && persistanceObject.get("@area_max").length() > 0) ? persistanceObject.get("@area_max") : maxarea;
            String area = "";
            // This title is appended after the formatted numbers, while areaUnit itself is passed
            // to each getFormattedArea call.
            String selectedAreaUnit = Utils.getAreaUnitTitle(context, areaUnit, true);

            if (minarea.length() > 0)
                area = AreaUtils.getFormattedArea(context, minarea, areaUnit, false, true, false);
            if (maxarea.length() > 0)
                area = area + AreaUtils.getFormattedArea(context, maxarea, areaUnit, false, true, false);
            // Ranges follow the same ordering as prices: min - max, or max - min for
            // right-to-left.
            if (minarea.length() > 0 && maxarea.length() > 0)
                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    area = AreaUtils.getFormattedArea(context, maxarea, areaUnit, false, true, false).concat(" - ").concat(AreaUtils.getFormattedArea(context, minarea, areaUnit, false, true, false));
                } else {
                    area = AreaUtils.getFormattedArea(context, minarea, areaUnit, false, true, false).concat(" - ").concat(AreaUtils.getFormattedArea(context, maxarea, areaUnit, false, true, false));
                }
            area = area.concat(" ").concat(selectedAreaUnit);
            nameValuePairsObject = new NameValuePairStringObject("@area_title", area);
            data.add(nameValuePairsObject);
        }

        // A city is required; an empty value and the literal string "null" are both treated as no
        // city.
        if (persistanceObject != null && persistanceObject.containsKey("@city_id") && persistanceObject.get("@city_id") != null && !persistanceObject.get("@city_id").isEmpty() && !persistanceObject.get("@city_id").equals("null")) {

            String locations = "";
            String selectedLocationList[];
            LocationInfo location, cityInfo;
            cityInfo = DataSyncManager.getInstance(context).getCities().getCityAgainstId(context, persistanceObject.get("@city_id"));
            if (persistanceObject.containsKey("@locality_id")) {
                String localityIds = persistanceObject.get("@locality_id");
                if (!localityIds.equals("")) {
                    selectedLocationList = localityIds.split(",");
                    for (int x = 0; x < selectedLocationList.length; x++) {
                        // Each locality is looked up on its own, and any exception, such as from a
                        // lookup that returns nothing, is printed so that only that locality is
                        // skipped.
                        try {
                            location = QueryDataSource.getIntance(context).getLocationsBasedOnLocationId(selectedLocationList[x]);
                            locations = locations + location.getTitle(DataManager.getInstance(context).getSelectedLanguage());
                            // A separator follows every locality title, so the city title added
                            // next comes after the last locality. Example: localities A and B with
                            // city C give "A, B, C".
                            if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                                locations = locations + "، ";
                            } else {
                                locations = locations + ", ";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            if (cityInfo != null) {
                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    locations = locations + cityInfo.getTitle(DataManager.getInstance(context).getSelectedLanguage());
                } else {
                    locations = locations + cityInfo.getTitle(DataManager.getInstance(context).getSelectedLanguage());
                }
            }
            // This key is what getLastSearchView checks to put the location on its own full-width
            // row.
            nameValuePairsObject = new NameValuePairStringObject("@location_title", locations);
            data.add(nameValuePairsObject);
        }
        return data;
    }

    /**
     * Returns the first screen whose name equals screenName, or null if none does. screenName must
     * not be null, because equals is called on it.
     */
    public static SubScreenObject getScreenByName(String screenName, ArrayList<SubScreenObject> projectDetailScreensList) {
        SubScreenObject object = null;
        for (SubScreenObject objects : projectDetailScreensList) {
            if (screenName.equals(objects.getScreenName())) {
                object = objects;
                break;
            }
        }
        return object;
    }
}
