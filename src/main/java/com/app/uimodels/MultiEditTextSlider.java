/*
 * A vertical layout that puts a row of language tabs above a ViewPager with one page per supported
 * language, taken from the app settings. Each tab shows a flag icon and the uppercased language
 * code, and its page comes from MultiEditTextPagerAdapter. Tapping a tab moves the pager to that
 * page. Selecting a page repaints the tabs and sets the keyboard locale, so tab styling follows
 * both taps and swipes. Tabs are found again by the string tags "flag"+index and
 * "flag_text"+index, and each page's input view by the element ID joined with the language code.
 * getSelectedValue reads the text of every attached page, and setEnable switches editing on or off
 * for each of them.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.adapters.MultiEditTextPagerAdapter;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.LanguageUtils;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MultiEditTextSlider extends LinearLayout {
    Context context;
    LinearLayout slideroptions;
    ViewPager pager;
    ThemeElementObject themeObject;
    UIElementObject uiElement;

    boolean enable = true;
    /**
     * Supported language codes, copied at construction. Index i is the suffix of tab i's tags and
     * is also pager position i.
     */
    ArrayList<String> list;
    int totalChildern;

    Events clickListener;

    /**
     * The language list must be filled before initializeView runs, because that method builds one
     * tab per entry and hands the list to the adapter. dataMapper is passed on unchanged to the
     * adapter.
     */
    public MultiEditTextSlider(Context context, UIElementObject element, Events clickOrTouchedListener, HashMap<String, String> dataMapper) {
        super(context);
        this.context = context;
        this.clickListener = clickOrTouchedListener;
        this.list = new ArrayList<String>();
        this.list.addAll(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSupportedLanguage());
        this.totalChildern = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSupportedLanguage().size();
        this.uiElement = element;
        initializeView(dataMapper);
    }

    /**
     * Looks up the theme element by this class's simple name, "MultiEditTextSlider", so renaming
     * the class changes which theme entry is used.
     */
    private ThemeElementObject extractObject() {
        String objectName = this.getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(objectName);
    }

    private void initializeView(HashMap<String, String> dataMapper) {
        themeObject = extractObject();
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View uperSwipeControlUI = inflater.inflate(R.layout.multi_edittext_swipe_gesture_ui, null);
        // The element ID as tag lets callers find this whole control in a larger view tree.
        this.setTag(uiElement.getID());
        this.addView(uperSwipeControlUI);
        slideroptions = (LinearLayout) uperSwipeControlUI.findViewById(R.id.slideroptions);
        slideroptions.setPadding(0, Utils.convertDpToPixel(3, context), 0, 0);
        this.setBackgroundColor(Color.parseColor(uiElement.getBackgroundColorPressed()));

        // Draws the rounded border around the whole tab row.
        Utils.setBorderRadius(slideroptions, Color.parseColor(themeObject.getTextColorPressed()), Color.parseColor(themeObject.getTextColor3()), 5, 0);


        // counter gives each tab its index; it must run in the same order as list so that tags and
        // pager positions agree.
        int counter = 0;
        for (final String value : list) {
            LinearLayout element = new LinearLayout(context);
            element.setOrientation(LinearLayout.HORIZONTAL);
            final TextView text = new TextView(context);
            final ImageView icon = new ImageView(context);

            text.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
            text.setTag("flag_text" + counter);
            text.setText(value.toString().toUpperCase());
            text.setTextColor(Color.parseColor(themeObject.getTextColor2()));
            text.setTextSize(themeObject.getIconSize(context));
            // The drawable is resolved by name, so language "en" looks up drawable flag_en;
            // getIdentifier returns 0 when no such drawable exists.
            icon.setImageResource(getResources().getIdentifier("drawable/flag_" + value, null, context.getPackageName()));
            element.setGravity(Gravity.CENTER_VERTICAL);
            element.addView(icon);
            element.addView(text);
            LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(Utils.convertDpToPixel(2, context), 0, Utils.convertDpToPixel(2, context), Utils.convertDpToPixel(2, context));
            element.setPadding(Utils.convertDpToPixel(2, context), Utils.convertDpToPixel(2, context), Utils.convertDpToPixel(2, context), Utils.convertDpToPixel(2, context));
            element.setLayoutParams(params);
            text.setPadding(Utils.convertDpToPixel(1, context), 0, Utils.convertDpToPixel(1, context), 0);

            slideroptions.addView(element);

            // The click handler identifies the tapped tab only through this tag, so it must be
            // unique per index.
            element.setTag("flag" + counter);
            element.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Walks every tab: the tapped one gets the selected colors and drives the
                    // pager, and all others are reset. With three languages and flag1 tapped,
                    // index 0 is reset, index 1 is selected and the pager moves to page 1, and
                    // index 2 is reset. If the page really changes, onPageSelected then repaints
                    // the tabs again with its own border colors.
                    for (int i = 0; i < MultiEditTextSlider.this.list.size(); i++) {
                        if (view.getTag().toString().equals("flag" + i)) {
                            Utils.setBorderRadius(view, Color.parseColor(uiElement.getBackgroundColor()), Color.parseColor(themeObject.getTextColorPressed()), 5, 0);
                            ((TextView) view.findViewWithTag("flag_text" + i)).setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
                            pager.setCurrentItem(i, true);
                        } else {
                            Utils.setBorderRadius(slideroptions.findViewWithTag("flag" + i), Color.parseColor(uiElement.getBackgroundColorPressed()), Color.parseColor(themeObject.getTextColorPressed()), 5, 0);
                            ((TextView) slideroptions.findViewWithTag("flag_text" + i)).setTextColor(Color.parseColor(themeObject.getTextColor2()));
                        }
                    }
                }
            });
            // The first tab starts selected to match the pager's initial page 0; the others get
            // the unselected border.
            if (counter == 0) {
                Utils.setBorderRadius(element, Color.parseColor(uiElement.getBackgroundColor()), Color.parseColor(themeObject.getTextColorPressed()), 5, 0);
                text.setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
            } else {
                Utils.setBorderRadius(element, Color.parseColor(uiElement.getBackgroundColorPressed()), Color.parseColor(themeObject.getTextColorPressed()), 5, 0);
            }
            counter++;
        }

        slideroptions.setGravity(Gravity.RIGHT);

        this.pager = new ViewPager(context);
        // A limit equal to the page count keeps every page attached. getSelectedValue and
        // setEnable depend on this, since they only search views currently in the pager.
        this.pager.setOffscreenPageLimit(list.size());
        pager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the user drags, this layout requests focus. Returning false leaves the
                // event to the pager, so swiping still works.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    MultiEditTextSlider.this.requestFocus();
                }
                return false;
            }
        });

        this.addView(pager);
        // The top padding gets an extra 5dp over the element's configured value.
        this.setPadding(Utils.convertDpToPixel(uiElement.getPaddingLeft(), context), Utils.convertDpToPixel(uiElement.getPaddingTop() + 5, context),
                Utils.convertDpToPixel(uiElement.getPaddingRight(), context), Utils.convertDpToPixel(uiElement.getPaddingBottom(), context));
        // The height comes from Utils.getPercentageHeight applied to the element's parent height
        // value; the width fills the parent.
        LinearLayout.LayoutParams inputParams1 = new LayoutParams(LayoutParams.MATCH_PARENT,  Utils.getPercentageHeight(context, uiElement.getParentHeight()));
        this.setLayoutParams(inputParams1);

        LinearLayout.LayoutParams inputParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.pager.setLayoutParams(inputParams);

        // The adapter receives the same list, so page positions line up with tab indices.
        MultiEditTextPagerAdapter adapter = new MultiEditTextPagerAdapter(context, list, uiElement, clickListener, dataMapper);
        this.pager.setAdapter(adapter);
        this.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // Every flag is repainted here, and only the flag at position gets the selected
                // look and sets the keyboard locale to that page's language.
                for (int i = 0; i < list.size(); i++) {
                    // Tabs that cannot be found are skipped rather than dereferenced.
                    if (i != position && slideroptions.findViewWithTag("flag" + i) != null) {
                        Utils.setBorderRadius(slideroptions.findViewWithTag("flag" + i), Color.parseColor(uiElement.getBackgroundColorPressed()), Color.parseColor(uiElement.getBackgroundColorPressed()), 5, 0);
                        ((TextView) slideroptions.findViewWithTag("flag_text" + i)).setTextColor(Color.parseColor(themeObject.getTextColor2()));
                    }
                }
                if (slideroptions.findViewWithTag("flag" + position) != null) {
                    Utils.setBorderRadius(slideroptions.findViewWithTag("flag" + position), Color.parseColor(uiElement.getBackgroundColor()), Color.parseColor(uiElement.getBackgroundColor()), 5, 0);
                    ((TextView) slideroptions.findViewWithTag("flag_text" + (position))).setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
                    // Only a page whose tab exists changes the keyboard locale, using that page's
                    // language code.
                    LanguageUtils.setKeyBoardLocale(context, list.get(position));
                }
            }
        });

    }

    /**
     * Builds a map from each attached page's text. The default language is keyed by the plain API
     * reference name. Each other language gets that name plus "_l" and a counter starting at 1,
     * counted in list order. For example, with list [en, de, fr], default de and name "title", the
     * keys are en→title_l1, de→title and fr→title_l2. Pages not found are skipped and use up no
     * suffix number.
     */
    public HashMap<String, String> getSelectedValue() {
        HashMap<String, String> result = new HashMap<String, String>();
        int counter = 1;
        for (int i = 0; i < list.size(); i++) {
            if (this.pager.findViewWithTag(uiElement.getID() + list.get(i)) != null) {
                if (this.pager.findViewWithTag(uiElement.getID() + list.get(i)) instanceof InputText) {
                    // The default language is read again for each page, so it is compared against
                    // the current app settings.
                    if (list.get(i).equals(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getLanguage())) {
                        result.put(uiElement.getApiReferenceElementName(), ((InputText) this.findViewWithTag(uiElement.getID() + list.get(i))).getText());
                    } else {
                        // counter only advances for non-default languages that were found, which
                        // keeps the suffixes gapless.
                        result.put(uiElement.getApiReferenceElementName() + "_l" + counter, ((InputText) this.findViewWithTag(uiElement.getID() + list.get(i))).getText());
                        counter = counter + 1;
                    }
                } else if (this.pager.findViewWithTag(uiElement.getID() + list.get(i)) instanceof MultiTextScroller) {
                    if (list.get(i).equals(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getLanguage())) {
                        result.put(uiElement.getApiReferenceElementName(), ((MultiTextScroller) this.findViewWithTag(uiElement.getID() + list.get(i))).getText());
                    } else {
                        result.put(uiElement.getApiReferenceElementName() + "_l" + counter, ((MultiTextScroller) this.findViewWithTag(uiElement.getID() + list.get(i))).getText());
                        counter = counter + 1;
                    }

                }
            }
        }
        return result;
    }

    /**
     * Animates back to page 0. If the page changes, onPageSelected repaints the tabs and resets
     * the keyboard locale.
     */
    public void setDefaultPagerItem() {
        pager.setCurrentItem(0, true); //Set default page
    }

    /**
     * Only pages currently attached to the pager are visited. The casts expect each page root and
     * its first child to be LinearLayouts; any other page layout throws ClassCastException.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
        // Each page's first child container holds the input view as its first child
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((LinearLayout) ((LinearLayout) pager.getChildAt(i)).getChildAt(0)).getChildAt(0) instanceof InputText) {
                ((InputText) ((LinearLayout) ((LinearLayout) pager.getChildAt(i)).getChildAt(0))
                        .getChildAt(0)).setEnabled(enable);
            }
            // MultiTextScroller is toggled through its own setEnable instead of View.setEnabled.
            if (((LinearLayout) ((LinearLayout) pager.getChildAt(i)).getChildAt(0)).getChildAt(0) instanceof MultiTextScroller) {
                ((MultiTextScroller) ((LinearLayout) ((LinearLayout) pager.getChildAt(i)).getChildAt(0))
                        .getChildAt(0)).setEnable(enable);
            }
        }
    }

}
