/*
 * Builds Android views from UIElementObject descriptions of screen elements, and later finds those
 * views again to read their values or switch them on and off. drawElement picks a widget by
 * testing the element's type string and returns the first match. drawFooter arranges enabled
 * elements in a row. addRadioButtons, drawRadioGroup and addRadioGroupsButtons together build
 * radio groups from one of four option sources. Every later lookup uses findViewWithTag with the
 * element ID, so the tag given at build time must match the one used to look the view up. Widget
 * events go to the single Events listener passed to the constructor, and right-to-left layout is
 * decided by asking DataManager on each call.
 */
package com.app.managers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.graphics.FontIconDrawable;
import com.app.interfaces.Events;
import com.app.interfaces.FragmentControlerListner;
import com.app.models.HeadersInfo;
import com.app.models.NameValuePairsObject;
import com.app.models.ScreensObject;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.models.data.PropertyFeatures;
import com.app.projectsections.DeveloperDisplayView;
import com.app.projectsections.FeaturesDisplayView;
import com.app.projectsections.FloorplanDisplayView;
import com.app.projectsections.MarketedByDisplayView;
import com.app.projectsections.PagerStripLayout;
import com.app.projectsections.PagerTabLayout;
import com.app.projectsections.PaymentPlanDisplayView;
import com.app.projectsections.ProjectOverviewDisplay;
import com.app.projectsections.PropertyTypeDisplayView;
import com.app.uimodels.AppLogo;
import com.app.uimodels.Button2;
import com.app.uimodels.Button4;
import com.app.uimodels.Button6;
import com.app.uimodels.Button7;
import com.app.uimodels.ButtonFooter;
import com.app.uimodels.ButtonFooterToggle;
import com.app.uimodels.CheckBoxes;
import com.app.uimodels.CrossButton;
import com.app.uimodels.CustomCheckListView;
import com.app.uimodels.CustomCheckbox;
import com.app.uimodels.CustomCombinedDropDown;
import com.app.uimodels.CustomCrossLabel;
import com.app.uimodels.CustomGridView;
import com.app.uimodels.CustomListView;
import com.app.uimodels.CustomLoadingListView;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.CustomSVGView;
import com.app.uimodels.CustomSpinner;
import com.app.uimodels.CustomWebView;
import com.app.uimodels.CustomWebViewContactUs;
import com.app.uimodels.DetailInputView;
import com.app.uimodels.Divider1;
import com.app.uimodels.Divider2;
import com.app.uimodels.Dropdown;
import com.app.uimodels.ExpandableTextView;
import com.app.uimodels.FBButton;
import com.app.uimodels.Heading;
import com.app.uimodels.HeadingWithDropdown;
import com.app.uimodels.ImageDetail;
import com.app.uimodels.ImagesGallery;
import com.app.uimodels.IndependentTransparentButton;
import com.app.uimodels.InputAutoComplete;
import com.app.uimodels.InputDropdownView;
import com.app.uimodels.InputPhoneText;
import com.app.uimodels.InputText;
import com.app.uimodels.LabedInputText;
import com.app.uimodels.Line;
import com.app.uimodels.ListviewMultiChoice;
import com.app.uimodels.MainSlidingMenuImageViews;
import com.app.uimodels.Maps;
import com.app.uimodels.MultiColoredTextView;
import com.app.uimodels.MultiEditTextSlider;
import com.app.uimodels.MultiTextScroller;
import com.app.uimodels.MultipleEditTextView;
import com.app.uimodels.NormalButton;
import com.app.uimodels.OptionPicker;
import com.app.uimodels.SlidingTabContainer;
import com.app.uimodels.TextButtonHorizontal;
import com.app.uimodels.TextLabel;
import com.app.uimodels.TextLabelIcon;
import com.app.uimodels.TextLabelMulti;
import com.app.uimodels.TextLabelWithBackground;
import com.app.uimodels.ToggleBtn;
import com.app.uimodels.ToggleButtonSingle;
import com.app.uimodels.ToggleFooterVerticle;
import com.app.uimodels.TransparentButton;
import com.app.uimodels.VerticalRadioGroup;
import com.app.uimodels.ViewContainer;
import com.app.utils.Logger;
import com.app.utils.ScreenUtils;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.HashMap;

public class UiTranslator {

    ScreensObject screen;
    /**
     * Handler() binds to the looper of the thread that constructs the translator. The delayed
     * radio buttons that drawRadioGroup posts for lists longer than ten therefore run on that
     * thread. Construct the translator on the UI thread, since those runnables add views.
     */
    Handler handler = new Handler();
    /**
     * Shared by every widget drawElement builds and by the radio group's checked-change listener.
     * It is the only constructor argument kept. destroyUiTranslator sets it to null, after which
     * the radio listener stops forwarding because it checks for null first.
     */
    Events clickListener;
    /**
     * Read only when drawElement builds a CustomLoadingListView (types customListLoadingView or
     * SwipeRefresh). setToShowShimmer must therefore be called before that draw for the value to
     * apply. Changing it later does not affect a list view already built.
     */
    boolean isToShowShimmer;
    protected LinearLayout parentView;
    ArrayList<View> views = new ArrayList<>();

    public void setToShowShimmer(boolean isToShowShimmer) {
        this.isToShowShimmer = isToShowShimmer;
    }

    /**
     * The LayoutInflater argument is not stored. Each drawing method fetches its own inflater from
     * the Context it receives, so one translator can draw into different contexts.
     */
    public UiTranslator(LayoutInflater inflator, Events clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Releases the listener, handler, screen and view list. Call it only when no more drawing will
     * happen, because drawRadioGroup uses the handler for lists over ten options. Clearing the
     * field does not remove runnables already posted, and those still run against the groups they
     * captured.
     */
    public void destroyUiTranslator() {
        clickListener = null;
        handler = null;
        screen = null;
        views.clear();
        views = null;
    }

    /**
     * Lays the enabled footer elements side by side in a full-width horizontal row whose height
     * comes from Utils.getPercentageHeight. Each child is tagged with its index in footerArray,
     * not its position in the row. Disabled entries therefore leave gaps: four entries with index
     * 1 disabled give tags 0, 2 and 3.
     */
    public View drawFooter(ArrayList<UIElementObject> footerArray, int height, Context context, boolean isLTROrientation) {
        {
            LinearLayout footerLayout = new LinearLayout(context);
            footerLayout.setOrientation(LinearLayout.HORIZONTAL);
            footerLayout.setId(987654321);
            footerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(context, height)));

            // The order is reversed only when the caller does not force left-to-right and the
            // language is right-to-left. With isLTROrientation true the source order is kept even
            // in a right-to-left language. Example: entries 0, 1, 2 in right-to-left become
            // children 2, 1, 0, so entry 0 is added last.
            if (!isLTROrientation && DataManager.getInstance(context).isRightToLeftLanguage()) {
                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    for (int x = footerArray.size() - 1; x >= 0; x--) {
                        if (footerArray.get(x).isEnable()) {
                            // drawElement is called with isFeature false, so it would also reject
                            // a disabled element by itself. The null check matters for types
                            // drawElement does not recognise: they return null and are skipped
                            // without taking a slot in the row.
                            View v = drawElement(footerArray.get(x), null, null, false, null, null, context);
                            if (v != null) {
                                v.setTag(x);
                                footerLayout.addView(v);
                            }

                        }
                    }
                }
            } else {
                // Left-to-right order walks the array from index 0, so row positions follow array
                // order among the enabled entries.
                for (int x = 0; x < footerArray.size(); x++) {
                    if (footerArray.get(x).isEnable()) {
                        View v = drawElement(footerArray.get(x), null, null, false, null, null, context);
                        if (v != null) {
                            v.setTag(x);
                            footerLayout.addView(v);
                        }
                    }
                }
            }

            return footerLayout;
        }
    }

    /**
     * Shows or hides the screen header through the fragment controller listener held by
     * DataManager, and does nothing when no listener is registered. hideHeader receives true when
     * info reports the header as visible and false otherwise. Only the visible case also passes
     * the title and header info to adjustHeaderElements.
     */
    public void headerTranslator(HeadersInfo info, String title, Context context) {
        FragmentControlerListner fragmentControlListner = DataManager.getInstance(context).getFragmentControllerListner();
        if (fragmentControlListner != null) {
            if (info.isHeaderVisible()) {
                DataManager.getInstance(context).getFragmentControllerListner().hideHeader(true);
                fragmentControlListner.adjustHeaderElements(title, info);
            } else {
                DataManager.getInstance(context).getFragmentControllerListner().hideHeader(false);
            }
        }
    }

    /**
     * Disables the view built for uiElement, found under parentView by the tag it was drawn with.
     * Types are compared with exact equals, so a type such as radioList2 falls through with no
     * effect. A null parentView or a null element ID also does nothing. The tagged view must exist
     * under parentView: findViewWithTag returns null for a missing one, and the cast result is
     * then dereferenced.
     */
    public static void disbaleUiElement(UIElementObject uiElement, LinearLayout parentView) {
        if (parentView != null) {
            if (uiElement.getType().equals("radioList")) {
                if (uiElement.getID() != null) {
                    // The RadioGroup from addRadioButtons is tagged with "" + ID, so a String ID
                    // finds it. Each child RadioButton is disabled individually, because calling
                    // setEnabled on a ViewGroup does not pass the state to its children.
                    for (int i = 0; i < ((RadioGroup) parentView.findViewWithTag(uiElement.getID())).getChildCount(); i++) {
                        ((RadioGroup) parentView.findViewWithTag(uiElement.getID())).getChildAt(i).setEnabled(false);
                    }
                }
            } else if (uiElement.getType().equals("CustomGridView")) {

                if (uiElement.getID() != null) {
                    CustomGridView gridView = (CustomGridView) parentView.findViewWithTag(uiElement.getID());
                    // Grid cells are disabled through the adapter's flag. notifyDataSetChanged
                    // makes the grid rebind its visible cells so they show the new state.
                    gridView.getGridAdpater().setEnable(false);
                    gridView.getGridAdpater().notifyDataSetChanged();
                }
            } else if (uiElement.getType().equals("Button2")) {
                if (uiElement.getID() != null) {
                    // Button2 is looked up with "@" appended to the ID, unlike every other type
                    // here. The Button2 view's tag must follow that form for the lookup to find
                    // it.
                    Button2 button2 = (Button2) parentView.findViewWithTag(uiElement.getID() + "@");
                    button2.setEnable(false);
                }
            } else if (uiElement.getType().equals("MultiColoredTextView")) {
                if (uiElement.getID() != null) {
                    MultiColoredTextView multiColoredTextView = (MultiColoredTextView) parentView.findViewWithTag(uiElement.getID());
                    multiColoredTextView.setEnable(false);
                }
            } else if (uiElement.getType().equals("CustomCrossLabel")) {
                if (uiElement.getID() != null) {
                    CustomCrossLabel crossLabel = (CustomCrossLabel) parentView.findViewWithTag(uiElement.getID());
                    crossLabel.setEnable(false);
                }
            } else if (uiElement.getType().equals("InputText")) {
                if (uiElement.getID() != null) {
                    InputText inputText = (InputText) parentView.findViewWithTag(uiElement.getID());
                    // InputText is switched off with the standard View.setEnabled, while the
                    // custom widgets in the other branches use their own setEnable.
                    inputText.setEnabled(false);
                }
            } else if (uiElement.getType().equals("detailView")) {
                if (uiElement.getID() != null) {
                    DetailInputView detailView = (DetailInputView) parentView.findViewWithTag(uiElement.getID());
                    detailView.setEnable(false);
                }
            } else if (uiElement.getType().equals("CustomCombinedDropDown")) {
                if (uiElement.getID() != null) {
                    CustomCombinedDropDown customCombinedDropDown = (CustomCombinedDropDown) parentView.findViewWithTag(uiElement.getID());
                    customCombinedDropDown.setEnable(false);
                }
            } else if (uiElement.getType().equals("MultiEditTextSlider")) {
                if (uiElement.getID() != null) {
                    final MultiEditTextSlider multiEditTextSlider = (MultiEditTextSlider) parentView.findViewWithTag(uiElement.getID());
                    // setEnable is queued with View.post, so it runs on the UI thread after the
                    // messages already in the view's queue rather than during this call.
                    multiEditTextSlider.post(new Runnable() {
                        @Override
                        public void run() {
                            multiEditTextSlider.setEnable(false);
                        }
                    });

                }
            }
        }
    }

    /**
     * Builds the view for one element by trying type tests in a fixed order and returning the
     * first match. It returns null when the element is disabled and isFeature is false, when
     * context is null, or when nothing matches. The tests up to MainSlidingMenuImageViews use
     * contains, so a substring is enough: type radioList2 is caught by the radioList test and goes
     * to addRadioButtons. The tests after that use exact equals.
     */
    public View drawElement(UIElementObject uiElementObject, String selectedValue, String secondValue, boolean isFeature, PropertyFeatures features, HashMap<String, String> multirangeselectedvalue, Context context) {
        // With isFeature true, the isEnable call is skipped by short-circuit evaluation, so
        // uiElementObject may be null here. That is why every type test below checks it for null.
        // A null element then falls through to the tests driven by features.
        if (isFeature || uiElementObject.isEnable()) {
            if (context != null) {
                // Only the VerticalRadioGroup branch uses this inflater. The tableView and
                // StatusTag branches fetch their own.
                LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (uiElementObject != null && uiElementObject.getType().contains("InputDropdownView")) {
                    return new InputDropdownView(context, uiElementObject, selectedValue, secondValue, clickListener);

                } else if (uiElementObject != null && uiElementObject.getType().contains("CustomCombinedHeadingAndRadioButton")) {
                    // The combined heading-and-radio view receives this translator together with
                    // the selected value.
                    return new CustomCombinedHeadingAndRadioButton(context, uiElementObject, selectedValue, this);
                } else if (uiElementObject != null && uiElementObject.getType().contains("tableView")) {
                    // The quota table comes from the listingquotascreen layout. Its five header
                    // captions are filled with strings that Utils.convertToLanguage resolves from
                    // @-prefixed keys.
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    LinearLayout tableView = (LinearLayout) inflater.inflate(R.layout.listingquotascreen, null);
                    // A scaleX of -1 on the table mirrors it, which reverses its column order for
                    // right-to-left languages. Flipping each column a second time cancels the
                    // mirror for that column's own content when it sits inside the table, so its
                    // text is not drawn backwards.
                    if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                        tableView.findViewById(R.id.table_layout).setScaleX(-1);
                        tableView.findViewById(R.id.col_1).setScaleX(-1);
                        tableView.findViewById(R.id.col_2).setScaleX(-1);
                        tableView.findViewById(R.id.col_3).setScaleX(-1);
                        tableView.findViewById(R.id.col_4).setScaleX(-1);
                    }

                    ((TextView) tableView.findViewById(R.id.txt_quota)).setText(Utils.convertToLanguage("@txt_quota", context));
                    ((TextView) tableView.findViewById(R.id.txt_used)).setText(Utils.convertToLanguage("@txt_used", context));
                    ((TextView) tableView.findViewById(R.id.txt_aviable)).setText(Utils.convertToLanguage("@txt_aviable", context));
                    ((TextView) tableView.findViewById(R.id.txt_listings)).setText(Utils.convertToLanguage("@txt_listings", context));
                    ((TextView) tableView.findViewById(R.id.txt_hot_listings)).setText(Utils.convertToLanguage("@txt_hot_listings", context));

                    return tableView;
                } else if (uiElementObject != null && uiElementObject.getType().contains("radioList")) {
                    // A null list and a null theme make addRadioButtons take its options from the
                    // element itself: first server options, then options, then a data reference.
                    return addRadioButtons(uiElementObject, selectedValue, context, null, null);
                } else if (uiElementObject != null && uiElementObject.getType().contains("MultiTextScroller")) {
                    return new MultiTextScroller(context, clickListener, selectedValue, uiElementObject, null);
                } else if (uiElementObject != null && uiElementObject.getType().contains("MultiColoredTextView")) {
                    return new MultiColoredTextView(context, clickListener, uiElementObject);
                } else if (uiElementObject != null && uiElementObject.getType().contains("MultiEditTextSlider")) {
                    // Only the slider receives multirangeselectedvalue, the map of range values to
                    // restore. getSelectedValueMap reads the same kind of map back.
                    return new MultiEditTextSlider(context, uiElementObject, clickListener, multirangeselectedvalue);
                } else if (uiElementObject != null && uiElementObject.getType().contains("VerticalRadioGroup")) {
                    // VerticalRadioGroup is given the inflater obtained from the context above.
                    return new VerticalRadioGroup(context, uiElementObject, selectedValue, clickListener, inflator);
                } else if (uiElementObject != null && uiElementObject.getType().contains("InputPhoneText")) {
                    return new InputPhoneText(context, uiElementObject, selectedValue, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().contains("CustomCheckbox")) {
                    return new CustomCheckbox(context, uiElementObject, clickListener, selectedValue);
                } else if (uiElementObject != null && uiElementObject.getType().contains("Maps")) {
                    return new Maps(context, clickListener, uiElementObject);
                } else if (uiElementObject != null && uiElementObject.getType().contains("crossButton")) {
                    return new CrossButton(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().contains("MainSlidingMenuImageViews")) {
                    return new MainSlidingMenuImageViews(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("divider1")) {
                    return new Divider1(context, uiElementObject);
                } else if (uiElementObject != null && uiElementObject.getType().equals("CustomGridView")) {
                    return new CustomGridView(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("Button2")) {
                    return new Button2(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("Button6")) {
                    return new Button6(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("HeadingWithDropdown")) {
                    return new HeadingWithDropdown(context, uiElementObject);
                } else if (uiElementObject != null && uiElementObject.getType().equals("fbButton")) {
                    return new FBButton(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("normalButton")) {
                    return new NormalButton(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("buttonFooter")) {
                    return new ButtonFooter(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("footerToggle")) {
                    return new ButtonFooterToggle(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("toggleFooter")) {
                    return new ToggleFooterVerticle(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("CustomWebView")) {
                    return new CustomWebView(context, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("CustomWebViewContactUs")) {
                    return new CustomWebViewContactUs(context, uiElementObject,clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("CustomCombinedDropDown")) {
                    return new CustomCombinedDropDown(context, uiElementObject, clickListener, this, selectedValue, secondValue);
                } else if (uiElementObject != null && uiElementObject.getType().equals("CustomCrossLabel")) {
                    return new CustomCrossLabel(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("CustomSpinner")) {
                    return new CustomSpinner(context, uiElementObject, selectedValue, clickListener);
                } else if ((uiElementObject != null && uiElementObject.getType().equals("detailView")) || features != null && features.getFormat().equals("select")) {
                    return new DetailInputView(context, uiElementObject, selectedValue, secondValue, clickListener, isFeature, features, multirangeselectedvalue);
                } else if ((uiElementObject != null && uiElementObject.getType().equals("CheckBoxes")) || features != null && features.getFormat().equals("checkbox")) {
                    return new CheckBoxes(context, uiElementObject, selectedValue, secondValue, clickListener, isFeature, features, multirangeselectedvalue);
                } else if ((uiElementObject != null && uiElementObject.getType().equals("labedInputText")) || (features != null && (features.getFormat().equals("text") || features.getFormat().equals("number")))) {
                    return new LabedInputText(context, uiElementObject, selectedValue, secondValue, clickListener, isFeature, features, multirangeselectedvalue);
                } else if (uiElementObject != null && uiElementObject.getType().equals("input")) {
                    return new InputText(context, uiElementObject, selectedValue, clickListener, null);
                } else if (uiElementObject != null && uiElementObject.getType().equals("InputDropdownView")) {
                    return new InputDropdownView(context, uiElementObject, selectedValue, secondValue, clickListener);

                } else if (uiElementObject != null && uiElementObject.getType().equals("MultipleEditTextView")) {
                    return new MultipleEditTextView(context, selectedValue, secondValue, uiElementObject, clickListener, null);

                } else if (uiElementObject != null && uiElementObject.getType().equals("OptionPicker")) {
                    return new OptionPicker(context, selectedValue, secondValue, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("ListViewMultiChoice")) {
                    return new ListviewMultiChoice(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("inputdropdown")) {
                    return new InputAutoComplete(context, uiElementObject, selectedValue, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("Dropdown")) {
                    return new Dropdown(context, uiElementObject, selectedValue, secondValue, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("line")) {
                    return new Line(context, uiElementObject);
                } else if (uiElementObject != null && uiElementObject.getType().equals("text")) {
                    return new TextLabel(context, uiElementObject, selectedValue, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("textBackground")) {
                    return new TextLabelWithBackground(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("TransparentButton")) {
                    return new TransparentButton(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("IndependentTransparentButton")) {
                    return new IndependentTransparentButton(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("textLabelIcon")) {
                    return new TextLabelIcon(context, uiElementObject);
                } else if (uiElementObject != null && uiElementObject.getType().equals("CustomSVGView")) {
                    return new CustomSVGView(context, uiElementObject);
                } else if (uiElementObject != null && uiElementObject.getType().equals("textMulti")) {
                    return new TextLabelMulti(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("heading")) {
                    return new Heading(context, uiElementObject);
                } else if (uiElementObject != null && uiElementObject.getType().equals("HeadingWithDropdown")) {
                    return new HeadingWithDropdown(context, uiElementObject);
                } else if (uiElementObject != null && uiElementObject.getType().equals("AppLogo")) {
                    return new AppLogo(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("imageDetail")) {
                    return new ImageDetail(context, uiElementObject);
                } else if (uiElementObject != null && uiElementObject.getType().equals("Divider2")) {
                    return new Divider2(context, uiElementObject);
                } else if (uiElementObject != null && uiElementObject.getType().equals("Button4")) {
                    return new Button4(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("Button7")) {
                    return new Button7(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("TextButtonHorizontal")) {
                    return new TextButtonHorizontal(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("ToggleButtonSingle")) {
                    return new ToggleButtonSingle(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("listView")) {
                    return new CustomListView(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("checkListView")) {
                    return new CustomCheckListView(context, uiElementObject, clickListener);
                } else if ((uiElementObject != null && uiElementObject.getType().equals("customListLoadingView")) || (uiElementObject != null && uiElementObject.getType().equals("SwipeRefresh"))) {
                    return new CustomLoadingListView(context, uiElementObject, clickListener, isToShowShimmer);
                } else if (uiElementObject != null && uiElementObject.getType().equals("toggleButton")) {
                    return new ToggleBtn(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("imageGallery")) {
                    return new ImagesGallery(context, uiElementObject);
                } else if (uiElementObject != null && uiElementObject.getType().equals("ExpandableTextView")) {
                    return new ExpandableTextView(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("SlidingTabContainer")) {
                    return new SlidingTabContainer(context, clickListener, uiElementObject);
                } else if (uiElementObject != null && uiElementObject.getType().equals("PagerTabLayout")) {
                    return new PagerTabLayout(context, clickListener, uiElementObject);
                } else if (uiElementObject != null && uiElementObject.getType().equals("PagerStripLayout")) {
                    return new PagerStripLayout(context, clickListener, uiElementObject);
                } else if (uiElementObject != null && uiElementObject.getType().equals("ViewContainer")) {
                    return new ViewContainer(context, uiElementObject);
                } else if (uiElementObject != null && uiElementObject.getType().equals("Switcher")) {

                    // Switcher builds a tappable label with an arrow icon, centred inside a
                    // full-width vertical wrapper, and the wrapper is what the caller receives.
                    // Its state is a Boolean stored under the R.id._switcher key. When true, it
                    // shows the label for the element ID with the down arrow. When false, it shows
                    // the label for the ID followed by "!" with the up arrow.
                    final LinearLayout layout = new LinearLayout(context);
                    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    layout.setOrientation(LinearLayout.VERTICAL);

                    final TextView switcher = new TextView(context);
                    layout.setGravity(Gravity.CENTER);
                    switcher.setPadding(Utils.convertDpToPixel(uiElementObject.getPaddingLeft(), context), Utils.convertDpToPixel(uiElementObject.getPaddingTop(), context), Utils.convertDpToPixel(uiElementObject.getPaddingRight(), context), Utils.convertDpToPixel(uiElementObject.getPaddingBottom(), context));
                    switcher.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The arrow sits at the end of the reading direction: the left compound
                    // drawable in right-to-left and the right one otherwise. The same placement is
                    // repeated in both click branches, so changing it means changing all three
                    // places.
                    if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                        switcher.setCompoundDrawables(new FontIconDrawable(uiElementObject.getIconArrowDown(), Color.parseColor(uiElementObject.getTextColor()), Color.parseColor(uiElementObject.getBackgroundColor()), Utils.convertDpToPixel(uiElementObject.getIconSize(context), context), Utils.convertDpToPixel(uiElementObject.getPadding(), context), false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), Utils.convertDpToPixel(1, context), context), null, null, null);
                    } else {
                        switcher.setCompoundDrawables(null, null, new FontIconDrawable(uiElementObject.getIconArrowDown(), Color.parseColor(uiElementObject.getTextColor()), Color.parseColor(uiElementObject.getBackgroundColor()), Utils.convertDpToPixel(uiElementObject.getIconSize(context), context), Utils.convertDpToPixel(uiElementObject.getPadding(), context), false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), Utils.convertDpToPixel(1, context), context), null);
                    }
                    switcher.setCompoundDrawablePadding(Utils.convertDpToPixel(5, context));
                    switcher.setId(2121);
                    // The plain tag holds the element ID; it is what tag lookups find and what the
                    // listener receives as a string. The keyed tag set below holds the toggle
                    // state, so the two values do not overwrite each other.
                    switcher.setTag(uiElementObject.getID());
                    switcher.setText(Utils.convertToLanguage(uiElementObject.getID(), context));
                    switcher.setTypeface(DataManager.getInstance(context).getFont(uiElementObject.getElementFont()));
                    // The initial state is true and is set before the click listener is attached,
                    // so the Boolean cast in onClick never sees null.
                    switcher.setTag(R.id._switcher, true);
                    switcher.setTextSize(uiElementObject.getTextSize(context));
                    switcher.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The listener is notified before the flag flips, so if it reads the
                            // R.id._switcher tag from the passed view it sees the state before the
                            // tap. Example: the first tap reports with the flag true, then sets it
                            // to false and shows the ID+"!" label with the up arrow. The second
                            // tap reports with false and restores the down arrow.
                            if ((Boolean) switcher.getTag(R.id._switcher)) {
                                clickListener.onClickListener(switcher, switcher.getTag().toString(), false, false, null);
                                switcher.setTag(R.id._switcher, false);
                                // The second state's language key is the ID with "!" appended,
                                // while the first state uses the ID itself, so both keys are
                                // looked up by Utils.convertToLanguage over a full cycle of taps.
                                switcher.setText(Utils.convertToLanguage(uiElementObject.getID() + "!", context));
                                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                                    switcher.setCompoundDrawables(new FontIconDrawable(uiElementObject.getIconArrowUp(), Color.parseColor(uiElementObject.getTextColor()), Color.parseColor(uiElementObject.getBackgroundColor()), Utils.convertDpToPixel(uiElementObject.getIconSize(context), context), Utils.convertDpToPixel(uiElementObject.getPadding(), context), false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), Utils.convertDpToPixel(1, context), context), null, null, null);
                                } else {
                                    switcher.setCompoundDrawables(null, null, new FontIconDrawable(uiElementObject.getIconArrowUp(), Color.parseColor(uiElementObject.getTextColor()), Color.parseColor(uiElementObject.getBackgroundColor()), Utils.convertDpToPixel(uiElementObject.getIconSize(context), context), Utils.convertDpToPixel(uiElementObject.getPadding(), context), false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), Utils.convertDpToPixel(1, context), context), null);
                                }
                            } else {
                                clickListener.onClickListener(switcher, switcher.getTag().toString(), false, false, null);
                                switcher.setTag(R.id._switcher, true);
                                switcher.setText(Utils.convertToLanguage(uiElementObject.getID(), context));
                                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                                    switcher.setCompoundDrawables(new FontIconDrawable(uiElementObject.getIconArrowDown(), Color.parseColor(uiElementObject.getTextColor()), Color.parseColor(uiElementObject.getBackgroundColor()), Utils.convertDpToPixel(uiElementObject.getIconSize(context), context), Utils.convertDpToPixel(uiElementObject.getPadding(), context), false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), Utils.convertDpToPixel(1, context), context), null, null, null);
                                } else {
                                    switcher.setCompoundDrawables(null, null, new FontIconDrawable(uiElementObject.getIconArrowDown(), Color.parseColor(uiElementObject.getTextColor()), Color.parseColor(uiElementObject.getBackgroundColor()), Utils.convertDpToPixel(uiElementObject.getIconSize(context), context), Utils.convertDpToPixel(uiElementObject.getPadding(), context), false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), Utils.convertDpToPixel(1, context), context), null);
                                }
                            }

                        }
                    });

                    // The wrapper, not the TextView, is returned, so the view carrying the element
                    // ID tag sits one level below what the caller receives.
                    layout.addView(switcher);

                    return layout;
                } else if (uiElementObject != null && uiElementObject.getType().equals("FeaturesDisplayView")) {
                    return new FeaturesDisplayView(context, uiElementObject);
                } else if (uiElementObject != null && uiElementObject.getType().equals("FloorplanDisplayView")) {
                    return new FloorplanDisplayView(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("PropertyTypeDisplayView")) {
                    return new PropertyTypeDisplayView(context, uiElementObject);
                } else if (uiElementObject != null && uiElementObject.getType().equals("DeveloperDisplayView")) {
                    return new DeveloperDisplayView(context, uiElementObject);
                } else if (uiElementObject != null && uiElementObject.getType().equals("MarketedByDisplayView")) {
                    return new MarketedByDisplayView(context, uiElementObject);
                } else if (uiElementObject != null && uiElementObject.getType().equals("PaymentPlanDisplayView")) {
                    return new PaymentPlanDisplayView(context, uiElementObject, clickListener);
                } else if (uiElementObject != null && uiElementObject.getType().equals("ProjectOverviewDisplay")) {
                    return new ProjectOverviewDisplay(context, uiElementObject);
                } else if (uiElementObject != null && uiElementObject.getType().equals("verticalView")) {

                    // verticalView and agentView return empty containers tagged with the element
                    // ID; no children are added here. A gravity of "center" centres the content.
                    // Any other non-null value aligns right in right-to-left languages and left
                    // otherwise. A null gravity keeps the LinearLayout default.
                    LinearLayout layout = new LinearLayout(context);
                    layout.setTag(uiElementObject.getID());
                    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    layout.setOrientation(LinearLayout.VERTICAL);
                    if (uiElementObject.getGravity() != null) {
                        if (uiElementObject.getGravity().equals("center")) {
                            layout.setGravity(Gravity.CENTER);
                        } else {
                            if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                                layout.setGravity(Gravity.RIGHT);
                            } else {
                                layout.setGravity(Gravity.LEFT);
                            }
                        }
                    }
                    return layout;
                } else if (uiElementObject != null && uiElementObject.getType().equals("agentView")) {
                    // Follows the same gravity rules as verticalView, but its children are laid
                    // out horizontally.
                    LinearLayout layout = new LinearLayout(context);
                    layout.setTag(uiElementObject.getID());
                    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    if (uiElementObject.getGravity() != null) {
                        if (uiElementObject.getGravity().equals("center")) {
                            layout.setGravity(Gravity.CENTER);
                        } else {
                            if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                                layout.setGravity(Gravity.RIGHT);
                            } else {
                                layout.setGravity(Gravity.LEFT);
                            }
                        }
                    }

                    return layout;
                } else if (uiElementObject != null && uiElementObject.getType().equals("StatusTag")) {
                    return drawStatusView(context, uiElementObject);
                } else {
                    // Unknown types return null; drawFooter skips such results when filling its
                    // row.
                    return null;
                }
            } else

                return null;
        } else
            return null;
    }

    /**
     * Inflates the tag container and styles its status_text with the element's text size and font.
     * No text is set here, so the text must be supplied after the view is returned.
     */
    private View drawStatusView(Context context, UIElementObject uiElementObject) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View status_View = inflater.inflate(R.layout.detailview_tag_container, null);

        ((TextView) status_View.findViewById(R.id.status_text)).setTextSize(uiElementObject.getTextSize(context));
        ((TextView) status_View.findViewById(R.id.status_text)).setTypeface(DataManager.getInstance(context).getFont(uiElementObject.getElementFont()));
        return status_View;
    }

    /**
     * Builds a RadioGroup inside a wrapper LinearLayout, or returns null when the element is
     * disabled or has no option source. The source is chosen in this order: the explicit list, the
     * element's server options through Utils.getServerOptions, the element's own options, then its
     * data reference through Utils.getListAgainstDataReference. The group is tagged with "" + ID
     * so the lookup methods can find it; a null ID becomes the tag "null".
     */
    public View addRadioButtons(UIElementObject uiElementObject, String selectedValue, Context context, ArrayList<NameValuePairsObject> list, ThemeElementObject themeObect) {
        if (uiElementObject.isEnable()) {
            LinearLayout layout1;
            if (list != null) {
                LinearLayout layout = new LinearLayout(context);
                // getOrientation must be non-null here. Values other than horizontal and vertical
                // leave the wrapper with the LinearLayout default, horizontal, while the group
                // below treats anything that is not vertical as horizontal.
                if (uiElementObject.getOrientation().equals("horizontal")) {
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                } else if (uiElementObject.getOrientation().equals("vertical")) {
                    layout.setOrientation(LinearLayout.VERTICAL);
                    layout.setGravity(Gravity.CENTER);
                }
                layout.setPadding(Utils.convertDpToPixel(uiElementObject.getPaddingLeft(), context), Utils.convertDpToPixel(uiElementObject.getPaddingTop(), context), Utils.convertDpToPixel(uiElementObject.getPaddingRight(), context), Utils.convertDpToPixel(uiElementObject.getPaddingBottom(), context));
                int topBottomPadding = Utils.convertDpToPixel(3, context);
                int leftRightPadding;
                // Side padding is a dp count that addRadioGroupsButtons converts to pixels. An
                // element padding of 0 or less falls back to 8 on this path and to 10 on the other
                // three. Example: padding 0 here gives each button convertDpToPixel(8) as its side
                // padding or margin.
                if (uiElementObject.getPadding() > 0) {
                    leftRightPadding = uiElementObject.getPadding();
                } else {
                    leftRightPadding = 8;
                }

                RadioGroup radioGroupTypes = new RadioGroup(context);
                LinearLayout.LayoutParams params2;
                radioGroupTypes.setTag("" + uiElementObject.getID());
                if (uiElementObject.getOrientation().equals("vertical")) {
                    radioGroupTypes.setOrientation(LinearLayout.VERTICAL);
                    // Vertical groups fill the width with weight 1. Horizontal groups on this path
                    // get a width from Utils.getPercentageWidth of the element width, while the
                    // other paths wrap their content.
                    params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                } else {
                    radioGroupTypes.setOrientation(LinearLayout.HORIZONTAL);
                    params2 = new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, uiElementObject.getWidth()), LinearLayout.LayoutParams.WRAP_CONTENT);
                }
                radioGroupTypes.setLayoutParams(params2);

                // Buttons are added before the group joins the wrapper. For lists over ten,
                // drawRadioGroup adds the rest later through the handler, after this method has
                // already returned the wrapper.
                drawRadioGroup(radioGroupTypes, uiElementObject, selectedValue, list, topBottomPadding, leftRightPadding, context, themeObect);
                if (uiElementObject.getGravity() != null) {
                    if (uiElementObject.getGravity().equals("center")) {
                        layout.setGravity(Gravity.CENTER);
                    }
                }
                boolean isAdded = false;
                // radioList2 adds a caption TextView holding the language string for the element
                // ID, with weight 67 out of a weightSum of 100. On this path the group keeps the
                // params set above. The server-options and options paths instead give it weight 33
                // beside the caption.
                if (uiElementObject.getType().equals("radioList2")) {
                    layout.setWeightSum(100);
                    TextView tv = new TextView(context);
                    tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 67));
                    tv.setText(DataManager.getInstance(context).getLanguage(uiElementObject.getID()));
                    if (uiElementObject.getElementFont() != null) {
                        tv.setTypeface(DataManager.getInstance(context).getFont(uiElementObject.getElementFont()));
                    }

                    // The caption's text size is fixed at 15 regardless of the element's own text
                    // size.
                    tv.setGravity(Gravity.CENTER_VERTICAL);
                    tv.setTextSize(15);
                    tv.setId(121212);

                    layout.setGravity(Gravity.CENTER_VERTICAL);
                    // Child order decides which side each view takes. In right-to-left, the group
                    // is added first and the caption second, both aligned right, and isAdded stops
                    // the group from being added again below. Otherwise the caption is added first
                    // and the group after it.
                    if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                        if (radioGroupTypes != null) {
                            layout.addView(radioGroupTypes);
                            radioGroupTypes.setGravity(Gravity.RIGHT);
                            tv.setGravity(Gravity.RIGHT);
                            isAdded = true;
                            tv.setPadding(0, 0, Utils.convertDpToPixel(15, context), 0);
                        }
                    } else {
                        tv.setPadding(Utils.convertDpToPixel(15, context), 0, 0, 0);
                    }

                    layout.addView(tv);
                }
                // Adding a view that already has a parent throws IllegalStateException. The flag
                // makes sure the group is added exactly once, either here or in the right-to-left
                // branch above.
                if (!isAdded) {
                    layout.addView(radioGroupTypes);
                }
                layout1 = layout;
            } else if (uiElementObject.getServerOptions() != null) {
                // Server options become name-value pairs through Utils.getServerOptions, with
                // isShowOnlyBankCode passed through. Unlike the list and options paths, this path
                // applies no element padding to the wrapper.
                ArrayList<NameValuePairsObject> listInfo = Utils.getServerOptions(uiElementObject.isShowOnlyBankCode(), uiElementObject.getServerOptions(), context);
                // Creating LinearLayout
                LinearLayout layout = new LinearLayout(context);
                if (uiElementObject.getOrientation().equals("horizontal")) {
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                } else if (uiElementObject.getOrientation().equals("vertical")) {
                    layout.setOrientation(LinearLayout.VERTICAL);
                    layout.setGravity(Gravity.CENTER);
                }

                int topBottomPadding = Utils.convertDpToPixel(3, context);
                int leftRightPAdding;
                if (uiElementObject.getPadding() > 0) {
                    leftRightPAdding = uiElementObject.getPadding();
                } else {
                    leftRightPAdding = 10;
                }

                RadioGroup radioGroupTypes = new RadioGroup(context);
                radioGroupTypes.setTag("" + uiElementObject.getID());
                LinearLayout.LayoutParams params2;
                if (uiElementObject.getOrientation().equals("vertical")) {
                    radioGroupTypes.setOrientation(LinearLayout.VERTICAL);
                    params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                } else {
                    radioGroupTypes.setOrientation(LinearLayout.HORIZONTAL);
                    params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                }
                radioGroupTypes.setLayoutParams(params2);

                drawRadioGroup(radioGroupTypes, uiElementObject, selectedValue, listInfo, topBottomPadding, leftRightPAdding, context, themeObect);
                if (uiElementObject.getGravity() != null) {
                    if (uiElementObject.getGravity().equals("center")) {
                        layout.setGravity(Gravity.CENTER);
                    }
                }
                boolean isAdded = false;

                if (uiElementObject.getType().equals("radioList2")) {
                    layout.setWeightSum(100);
                    TextView tv = new TextView(context);
                    tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 67));
                    tv.setText(DataManager.getInstance(context).getLanguage(uiElementObject.getID()));
                    if (uiElementObject.getElementFont() != null) {
                        tv.setTypeface(DataManager.getInstance(context).getFont(uiElementObject.getElementFont()));
                    }

                    tv.setGravity(Gravity.CENTER_VERTICAL);
                    tv.setTextSize(15);
                    tv.setId(121212);

                    // Replaces the params set above so the group takes weight 33 alongside the
                    // caption's 67 under the weightSum of 100.
                    radioGroupTypes.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 33));
                    layout.setGravity(Gravity.CENTER_VERTICAL);
                    if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                        if (radioGroupTypes != null) {
                            layout.addView(radioGroupTypes);
                            radioGroupTypes.setGravity(Gravity.RIGHT);
                            tv.setGravity(Gravity.RIGHT);
                            isAdded = true;
                            tv.setPadding(0, 0, Utils.convertDpToPixel(15, context), 0);
                        }
                    } else {
                        tv.setPadding(Utils.convertDpToPixel(15, context), 0, 0, 0);
                    }

                    layout.addView(tv);
                }
                if (!isAdded) {
                    layout.addView(radioGroupTypes);
                }
                layout1 = layout;
            } else if (uiElementObject.getOptions() != null) {
                // Options come straight from the element's getOptions list, the same list the
                // filter below removes entries from.
                ArrayList<NameValuePairsObject> listInfo = uiElementObject.getOptions();
                // Creating LinearLayout
                LinearLayout layout = new LinearLayout(context);

                if (uiElementObject.getOrientation().equals("horizontal")) {
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                } else if (uiElementObject.getOrientation().equals("vertical")) {
                    layout.setOrientation(LinearLayout.VERTICAL);
                    layout.setGravity(Gravity.CENTER);
                }
                // When isShowProject is false, options whose value equals "4" are removed from
                // listInfo before drawing. Every option therefore needs a non-null value for this
                // test.
                if (!uiElementObject.isShowProject()) {
                    for (int i = 0; i < listInfo.size(); i++) {
                        if (listInfo.get(i).getValue().equals("4")) {
                            listInfo.remove(listInfo.get(i));
                        }
                    }
                }
                // Only the list path and this options path apply the element's four padding values
                // to the wrapper.
                layout.setPadding(Utils.convertDpToPixel(uiElementObject.getPaddingLeft(), context), Utils.convertDpToPixel(uiElementObject.getPaddingTop(), context), Utils.convertDpToPixel(uiElementObject.getPaddingRight(), context), Utils.convertDpToPixel(uiElementObject.getPaddingBottom(), context));

                int topBottomPadding = Utils.convertDpToPixel(3, context);
                int leftRightPAdding;
                if (uiElementObject.getPadding() > 0) {
                    leftRightPAdding = uiElementObject.getPadding();
                } else {
                    leftRightPAdding = 10;
                }

                RadioGroup radioGroupTypes = new RadioGroup(context);
                radioGroupTypes.setTag("" + uiElementObject.getID());
                LinearLayout.LayoutParams params2;
                if (uiElementObject.getOrientation().equals("vertical")) {
                    radioGroupTypes.setOrientation(LinearLayout.VERTICAL);
                    params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                } else {
                    radioGroupTypes.setOrientation(LinearLayout.HORIZONTAL);
                    params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                }
                radioGroupTypes.setLayoutParams(params2);

                drawRadioGroup(radioGroupTypes, uiElementObject, selectedValue, listInfo, topBottomPadding, leftRightPAdding, context, themeObect);
                if (uiElementObject.getGravity() != null) {
                    if (uiElementObject.getGravity().equals("center")) {
                        layout.setGravity(Gravity.CENTER);
                    }
                }
                boolean isAdded = false;

                if (uiElementObject.getType().equals("radioList2")) {
                    layout.setWeightSum(100);
                    TextView tv = new TextView(context);
                    tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 67));
                    tv.setText(DataManager.getInstance(context).getLanguage(uiElementObject.getID()));
                    if (uiElementObject.getElementFont() != null) {
                        tv.setTypeface(DataManager.getInstance(context).getFont(uiElementObject.getElementFont()));
                    }

                    tv.setGravity(Gravity.CENTER_VERTICAL);
                    tv.setTextSize(15);
                    tv.setId(121212);

                    radioGroupTypes.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 33));
                    layout.setGravity(Gravity.CENTER_VERTICAL);
                    if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                        if (radioGroupTypes != null) {
                            layout.addView(radioGroupTypes);
                            radioGroupTypes.setGravity(Gravity.RIGHT);
                            tv.setGravity(Gravity.RIGHT);
                            isAdded = true;
                            tv.setPadding(0, 0, Utils.convertDpToPixel(15, context), 0);
                        }
                    } else {
                        tv.setPadding(Utils.convertDpToPixel(15, context), 0, 0, 0);
                    }

                    layout.addView(tv);
                }
                if (!isAdded) {
                    layout.addView(radioGroupTypes);
                }
                layout1 = layout;
            } else if (uiElementObject.getReference() != null) {
                // The reference path resolves options with Utils.getListAgainstDataReference,
                // passing the element's replace-first and singular-title flags. It is simpler than
                // the others: no wrapper padding, no explicit group layout params and no
                // radioList2 caption.
                ArrayList<NameValuePairsObject> listInfo = Utils.getListAgainstDataReference(uiElementObject.getReference(), context, uiElementObject.isReplaceFirstElement(), uiElementObject.isSingularTitle());
                // Creating LinearLayout
                LinearLayout layout = new LinearLayout(context);

                if (uiElementObject.getOrientation().equals("horizontal")) {
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                } else if (uiElementObject.getOrientation().equals("vertical")) {
                    layout.setOrientation(LinearLayout.VERTICAL);
                    // This CENTER_VERTICAL is overwritten by the CENTER set after the group is
                    // added, so the wrapper always ends up centred on this path.
                    layout.setGravity(Gravity.CENTER_VERTICAL);
                }
                int leftRightPadding;
                if (uiElementObject.getPadding() > 0) {
                    leftRightPadding = uiElementObject.getPadding();
                } else {
                    leftRightPadding = 10;
                }
                // No layout params are set on this group, so the wrapper LinearLayout generates
                // default ones when the group is added.
                RadioGroup radioGroupTypes = new RadioGroup(context);
                radioGroupTypes.setTag("" + uiElementObject.getID());
                if (uiElementObject.getOrientation().equals("vertical")) {
                    radioGroupTypes.setOrientation(LinearLayout.VERTICAL);
                } else {
                    radioGroupTypes.setOrientation(LinearLayout.HORIZONTAL);
                }

                int topBottomPadding = Utils.convertDpToPixel(3, context);
                drawRadioGroup(radioGroupTypes, uiElementObject, selectedValue, listInfo, topBottomPadding, leftRightPadding, context, themeObect);
                layout.addView(radioGroupTypes);
                layout.setGravity(Gravity.CENTER);
                layout1 = layout;
            } else {
                layout1 = null;
            }
            return layout1;
        } else {
            return null;
        }
    }

    /**
     * Adds one button per option. Right-to-left horizontal groups add from the last index down, so
     * the first option is the last child; every other case adds from index 0 up. Lists over ten
     * options that are not right-to-left horizontal get the first ten at once and the rest 200 ms
     * later through the handler. Example: 13 options in a vertical group add indices 0 to 9
     * immediately and 10 to 12 after the delay.
     */
    private void drawRadioGroup(final RadioGroup radioGroupTypes, final UIElementObject uiElementObject, String selectedValue, final ArrayList<NameValuePairsObject> list, final int topBottomPadding, final int leftRightPadding, final Context context, final ThemeElementObject themeElementObject) {
        if (list.size() > 10) {
            if (DataManager.getInstance(context).isRightToLeftLanguage() && !uiElementObject.getOrientation().equalsIgnoreCase("vertical")) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    addRadioGroupsButtons(radioGroupTypes, uiElementObject, i, selectedValue, list, topBottomPadding, leftRightPadding, context, themeElementObject);
                }
            } else {
                for (int i = 0; i < 10; i++) {
                    addRadioGroupsButtons(radioGroupTypes, uiElementObject, i, selectedValue, list, topBottomPadding, leftRightPadding, context, themeElementObject);
                }
                // The remaining buttons are added after a short delay
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Buttons keep their list index as their id whatever order they are added
                        // in, so a checked id maps back to a list position. Deferred buttons still
                        // compare against selectedValue and may be the one that ends up checked.
                        for (int i = 10; i < list.size(); i++) {
                            addRadioGroupsButtons(radioGroupTypes, uiElementObject, i, selectedValue, list, topBottomPadding, leftRightPadding, context, themeElementObject);
                        }
                    }
                }, 200);
            }
        } else {
            if (DataManager.getInstance(context).isRightToLeftLanguage() && !uiElementObject.getOrientation().equalsIgnoreCase("vertical")) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    addRadioGroupsButtons(radioGroupTypes, uiElementObject, i, selectedValue, list, topBottomPadding, leftRightPadding, context, themeElementObject);
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    addRadioGroupsButtons(radioGroupTypes, uiElementObject, i, selectedValue, list, topBottomPadding, leftRightPadding, context, themeElementObject);
                }
            }

        }
    }

    /**
     * Inflates one RadioButton from radio_item_add_property and styles it for option i of list.
     * Text size and colour come from the element when it sets them. Otherwise they come from the
     * theme element passed in, or, when none is passed, from the theme's radiolist element. The
     * button's id is i and its tag is the option value, which getSelectedValue returns for the
     * checked button.
     */
    @SuppressLint("NewApi")
    protected void addRadioGroupsButtons(final RadioGroup radioGroupTypes, final UIElementObject uiElementObject, int i, String selectedValue, final ArrayList<NameValuePairsObject> list, int topBottomPadding, int leftRightPadding, final Context context, ThemeElementObject themeElementObject) {
        if (context != null) {
            LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ThemeElementObject themeObject;
            if (themeElementObject == null) {
                // When no theme element is passed, the radiolist theme element is looked up again
                // for every button.
                themeObject = DataManager.getInstance(context).getAppConfigurations().getTheme().getElementbyName("radiolist");
            } else {
                themeObject = themeElementObject;
            }
            RadioButton radioButton;
            // The button is inflated with a null parent, so layout params from the XML root are
            // not applied; params are set explicitly further down.
            radioButton = (RadioButton) inflator.inflate(R.layout.radio_item_add_property, null);

            // The plain getTextSize() decides whether the element sets a size, but
            // getTextSize(context) supplies the value applied. A theme size of zero or less leaves
            // the size from the inflated layout.
            if (uiElementObject.getTextSize() > 0) {
                radioButton.setTextSize(uiElementObject.getTextSize(context));
            } else if (themeObject.getTextSize(context) > 0) {
                radioButton.setTextSize(themeObject.getTextSize(context));
            }
            // Colours go through Color.parseColor, so any colour string that is set must be in a
            // format it accepts, or it throws IllegalArgumentException.
            if (uiElementObject.getTextColor() != null) {
                radioButton.setTextColor(Color.parseColor(uiElementObject.getTextColor()));
            } else if (themeObject.getTextColor() != null) {
                radioButton.setTextColor(Color.parseColor(themeObject.getTextColor()));
            }

            // Only vertical groups get a bottom-border background, on the side matching the
            // reading direction. Horizontal buttons keep the inflated background.
            if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                if (uiElementObject.getOrientation().equals("vertical")) {
                    Drawable drawable = Utils.getDrawable(context, R.drawable.border_bottom_right);
                    Utils.setBackgroundOfView(radioButton, drawable);
                }
            } else {
                if (uiElementObject.getOrientation().equals("vertical")) {
                    Drawable drawable = Utils.getDrawable(context, R.drawable.border_bottom_left);
                    Utils.setBackgroundOfView(radioButton, drawable);
                }

            }
            Drawable backgroundCheckRadio = null;
            Drawable background = null;
            // The checked and unchecked icons are font glyphs from the theme icon font, both drawn
            // in theme color5. In right-to-left they are built one dp smaller (icon size minus 1
            // before conversion). changeBackgroundOfRadioGroup later tints these same drawables.
            if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                backgroundCheckRadio = new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconTickCheck(), Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor5()), 0, Utils.convertDpToPixel(uiElementObject.getIconSize(context) - 1, context), 0, false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), 1, context);
                background = new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconUncheck(), Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor5()), 0, Utils.convertDpToPixel(uiElementObject.getIconSize(context) - 1, context), 0, false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), 1, context);
            } else {
                backgroundCheckRadio = new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconTickCheck(), Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor5()), 0, Utils.convertDpToPixel(uiElementObject.getIconSize(context), context), 0, false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), 1, context);
                background = new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconUncheck(), Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor5()), 0, Utils.convertDpToPixel(uiElementObject.getIconSize(context), context), 0, false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), 1, context);
            }


            // ScreenUtils combines the two icons into a state list so the glyph follows the
            // checked state. setCompoundDrawables uses a drawable's bounds as given. The bounds
            // are therefore set from the theme's four radio-button padding values converted to
            // pixels, with 5 dp added to the right coordinate in right-to-left.
            StateListDrawable stateChangeableDrawable = ScreenUtils.getRadioButtonDrawableStateList(backgroundCheckRadio,
                    background);

            if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                stateChangeableDrawable.setBounds(Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getRadioButtonPaddingLeft(), context), Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getRadioButtonPaddingTop(), context), Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getRadioButtonPaddingRight() + 5, context), Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getRadioButtonPaddingBottom(), context));
            } else {
                stateChangeableDrawable.setBounds(Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getRadioButtonPaddingLeft(), context), Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getRadioButtonPaddingTop(), context), Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getRadioButtonPaddingRight(), context), Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getRadioButtonPaddingBottom(), context));
            }

            // The icon goes in compound slot 2 (right) for right-to-left and slot 0 (left)
            // otherwise. changeBackgroundOfRadioGroup indexes the same slots, so the two must
            // change together.
            if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                radioButton.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                radioButton.setCompoundDrawables(null, null, stateChangeableDrawable, null);
            } else {
                radioButton.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                radioButton.setCompoundDrawables(stateChangeableDrawable, null, null, null);
            }

            // The checked-change listener calls findViewById on the group, which searches only
            // this group's subtree, so index ids used in other groups do not clash.
            radioButton.setId(i);
            radioButton.setTag(list.get(i).getValue());
            if (uiElementObject.getElementFont() != null) {
                radioButton.setTypeface(DataManager.getInstance(context).getFont(uiElementObject.getElementFont()));
            }
            // Names starting with @ are language keys resolved by Utils.convertToLanguage, and
            // they are rendered as HTML when the element contains links. Other names are shown
            // trimmed. A null name leaves the text from the inflated layout.
            if (list.get(i).getName(context, DataManager.getInstance(context).getDefaultLanguage()) != null && list.get(i).getName(context, DataManager.getInstance(context).getDefaultLanguage()).startsWith("@")) {
                if (uiElementObject.isContainsLink()) {
                    radioButton.setText(Html.fromHtml(Utils.convertToLanguage(list.get(i).getName(context, DataManager.getInstance(context).getDefaultLanguage()), context)));
                } else {
                    radioButton.setText(Utils.convertToLanguage(list.get(i).getName(context, DataManager.getInstance(context).getDefaultLanguage()), context));
                }
            } else if (list.get(i).getName(context, DataManager.getInstance(context).getDefaultLanguage()) != null) {
                radioButton.setText(list.get(i).getName(context, DataManager.getInstance(context).getDefaultLanguage()).trim());
            }
            RadioGroup.LayoutParams params;
            // Both orientations use MATCH_PARENT width with weight 1. Vertical buttons get inner
            // padding from the two padding values. Horizontal buttons get left and right margins
            // instead, the same in both reading directions.
            if (uiElementObject.getOrientation().equals("vertical")) {
                params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT, 1);
                radioButton.setPadding(Utils.convertDpToPixel(leftRightPadding, context), Utils.convertDpToPixel(topBottomPadding, context), Utils.convertDpToPixel(leftRightPadding, context), Utils.convertDpToPixel(topBottomPadding, context));
            } else {
                params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT, 1);
                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    params.setMargins(Utils.convertDpToPixel(leftRightPadding, context), 0, Utils.convertDpToPixel(leftRightPadding, context), 0);
                } else {
                    params.setMargins(Utils.convertDpToPixel(leftRightPadding, context), 0, Utils.convertDpToPixel(leftRightPadding, context), 0);
                }
            }
            // A single-line button cuts off overflowing text with an ellipsis at the end;
            // otherwise the text wraps onto more lines.
            if (!uiElementObject.isSingleLine()) {
                radioButton.setSingleLine(false);
            } else {
                radioButton.setSingleLine(true);
                radioButton.setEllipsize(TextUtils.TruncateAt.END);
            }
            radioButton.setLayoutParams(params);

            // A button is pre-checked only when selectedValue is non-null and equals its option
            // value exactly.
            if (selectedValue != null && list.get(i).getValue().equals(selectedValue)) {
                radioButton.setChecked(true);
            }

            // The listener is set again for every button, each time replacing the previous one
            // with an equivalent listener. It reports the group, the checked id (the option's list
            // index) and the button's displayed text rather than its value. It stays silent once
            // clickListener is null, or when no button with that id is found.
            radioGroupTypes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton btn = (RadioButton) group.findViewById(checkedId);
                    if (btn != null) {
                        if (clickListener != null) {
                            clickListener.onCheckedChanged(radioGroupTypes, checkedId, btn.getText().toString());
                        }
                    }
                }
            });
            radioGroupTypes.addView(radioButton);

            if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                radioGroupTypes.setGravity(Gravity.CENTER);
            }
        }
    }

    /**
     * Tints every radio icon in the group to show the validation result: theme color5 when
     * validated, color7 otherwise, and nothing unless isValidationInvoked is true. Since the icons
     * were drawn in color5, the validated state matches the colour they were built with. Every
     * child must be a RadioButton from addRadioGroupsButtons, with its icon in slot 2 for
     * right-to-left or slot 0 otherwise.
     */
    public void changeBackgroundOfRadioGroup(boolean isValidationInvoked, RadioGroup type, boolean isValidated, Context context) {

        if (isValidationInvoked) {
            for (int x = 0; x < type.getChildCount(); x++) {
                RadioButton radioButton = (RadioButton) type.getChildAt(x);

                if (isValidated) {
                    if (DataManager.getInstance(context).isRightToLeftLanguage())
                        radioButton.getCompoundDrawables()[2].setColorFilter(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor5()), PorterDuff.Mode.SRC_ATOP);
                    else
                        radioButton.getCompoundDrawables()[0].setColorFilter(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor5()), PorterDuff.Mode.SRC_ATOP);
                } else {

                    if (DataManager.getInstance(context).isRightToLeftLanguage())
                        radioButton.getCompoundDrawables()[2].setColorFilter(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor7()), PorterDuff.Mode.SRC_ATOP);
                    else
                        radioButton.getCompoundDrawables()[0].setColorFilter(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor7()), PorterDuff.Mode.SRC_ATOP);
                }
                radioButton.invalidate();
            }
        }
    }

    /**
     * Reads the current value of the view drawn for uiElementObject, found under parentView by its
     * element ID tag. The tests before CustomSpinner use contains, and the rest use equals. It
     * returns null for unknown types, for views not found where that is checked, and when nothing
     * is selected. The inputdropdown branch instead returns an empty string on any exception.
     */
    public String getSelectedValue(UIElementObject uiElementObject, View parentView) {
        Logger.e("Type", uiElementObject.getType());
        // radioList also matches radioList2 through contains. The value is the tag of the checked
        // button, that is, its option value, and null when no button is checked (id -1).
        if (uiElementObject.getType().contains("radioList")) {
            if (parentView != null) {
                RadioGroup grp = (RadioGroup) parentView.findViewWithTag(uiElementObject.getID());
                if (grp != null) {
                    int checkedRadioBtn = grp.getCheckedRadioButtonId();
                    RadioButton btn = (RadioButton) grp.findViewById(checkedRadioBtn);
                    if (btn != null) {
                        if (checkedRadioBtn != -1) {
                            return btn.getTag().toString();
                        }
                    }
                }
            }
        } else if (uiElementObject.getType().contains("OptionPicker")) {
            // The OptionPicker's view is a CustomMultipleSelectionButton. parentView is used here
            // without a null check, as it is in the branches up to CustomSpinner, and the API
            // reference element name must be non-null.
            CustomMultipleSelectionButton multipleSelectionButton = (CustomMultipleSelectionButton) parentView.findViewWithTag(uiElementObject.getID());
            if (multipleSelectionButton != null) {
                // For the min reference names, a single-selection picker returns its one value;
                // otherwise it returns its range when that is non-empty. For the in reference
                // names, it returns the selected values when non-empty. Any other name, or an
                // empty result, gives null.
                if ((uiElementObject.getApiReferenceElementName().equals("@beds_min") || uiElementObject.getApiReferenceElementName().equals("@baths_min"))) {
                    if (uiElementObject.isSingleSelection()) {
                        return multipleSelectionButton.getSelectedValue();
                    }
                    if (multipleSelectionButton.getSelectedValuesRange() != null && !multipleSelectionButton.getSelectedValuesRange().isEmpty()) {
                        return multipleSelectionButton.getSelectedValuesRange();
                    }

                } else if ((uiElementObject.getApiReferenceElementName().equals("@beds_in") || uiElementObject.getApiReferenceElementName().equals("@baths_in"))) {
                    if (multipleSelectionButton.getSelectedValues() != null && !multipleSelectionButton.getSelectedValues().isEmpty()) {
                        return multipleSelectionButton.getSelectedValues();
                    }
                }
            }
            return null;
        } else if (uiElementObject.getType().contains("MultipleEditTextView")) {
            // The MultipleEditTextView, InputDropdownView and CustomGridView branches return null
            // when the lookup finds nothing. InputDropdownView reports only its first selected
            // value.
            MultipleEditTextView multipleEditTextView = (MultipleEditTextView) parentView.findViewWithTag(uiElementObject.getID());
            if (multipleEditTextView != null) {
                return multipleEditTextView.getSelectedValue();
            }
        } else if (uiElementObject.getType().contains("InputDropdownView")) {
            InputDropdownView inputDropdownView = (InputDropdownView) parentView.findViewWithTag(uiElementObject.getID());
            if (inputDropdownView != null) {
                return inputDropdownView.getFirstSelectedValue();
            }
        } else if (uiElementObject.getType().contains("CustomGridView")) {
            CustomGridView customGridView = (CustomGridView) parentView.findViewWithTag(uiElementObject.getID());
            if (customGridView != null) {
                return customGridView.getSelectedValue();
            }

        } else if (uiElementObject.getType().contains("CustomCheckbox")) {
            // CustomCheckbox and CustomSpinner are read without checking the lookup result, so
            // their views must be present under parentView.
            CustomCheckbox customGridView = (CustomCheckbox) parentView.findViewWithTag(uiElementObject.getID());
            return customGridView.getSelectedValue();

        } else if (uiElementObject.getType().contains("CustomCombinedHeadingAndRadioButton")) {
            // This branch and the equals-matched branches from detailView on check that the tagged
            // view exists before casting, except inputdropdown, which relies on its catch instead.
            if (parentView != null && parentView.findViewWithTag(uiElementObject.getID()) != null) {
                CustomCombinedHeadingAndRadioButton dv = (CustomCombinedHeadingAndRadioButton) parentView.findViewWithTag(uiElementObject.getID());
                return dv.getSelectedValue();
            }

        } else if (uiElementObject.getType().equals("CustomSpinner")) {
            CustomSpinner dv = (CustomSpinner) parentView.findViewWithTag(uiElementObject.getID());
            return dv.getSpinnerSelectedValue();
        } else if (uiElementObject.getType().equals("detailView")) {
            if (parentView != null && parentView.findViewWithTag(uiElementObject.getID()) != null) {
                DetailInputView dv = (DetailInputView) parentView.findViewWithTag(uiElementObject.getID());
                return dv.getText();
            }
        } else if (parentView != null && uiElementObject.getType().equals("input")) {
            if (parentView.findViewWithTag(uiElementObject.getID()) != null) {
                InputText dv = (InputText) parentView.findViewWithTag(uiElementObject.getID());
                return dv.getText();
            }
        } else if (parentView != null && uiElementObject.getType().equals("MultiTextScroller")) {
            if (parentView.findViewWithTag(uiElementObject.getID()) != null) {
                MultiTextScroller dv = (MultiTextScroller) parentView.findViewWithTag(uiElementObject.getID());
                return dv.getText();
            }
        } else if (uiElementObject.getType().equals("inputdropdown")) {
            try {
                // Any exception, such as a missing view or a view of another type, is caught and
                // printed. The method then returns an empty string rather than null.
                InputAutoComplete autoComplete = ((InputAutoComplete) parentView.findViewWithTag(uiElementObject.getID()));
                return autoComplete.getSelectedValues();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        } else if (parentView != null && uiElementObject.getType().equals("text")) {
            if (parentView.findViewWithTag(uiElementObject.getID()) != null) {
                // A text element's value is the tagged TextView's current text, as displayed.
                TextView tv = (TextView) parentView.findViewWithTag(uiElementObject.getID());
                return tv.getText().toString();
            }
        } else if (parentView != null && uiElementObject.getType().equals("VerticalRadioGroup")) {
            if (parentView.findViewWithTag(uiElementObject.getID()) != null) {
                VerticalRadioGroup radioList = (VerticalRadioGroup) parentView.findViewWithTag(uiElementObject.getID());
                return radioList.getSelectedValue();
            }
        } else if (parentView != null && uiElementObject.getType().equals("CheckBoxes")) {
            if (parentView.findViewWithTag(uiElementObject.getID()) != null) {
                CheckBoxes checkbox = (CheckBoxes) parentView.findViewWithTag(uiElementObject.getID());
                return checkbox.getSelectedValue();
            }
        } else if (uiElementObject.getType().equals("labedInputText")) {
            if (parentView != null && parentView.findViewWithTag(uiElementObject.getID()) != null) {
                LabedInputText labedinputText = (LabedInputText) parentView.findViewWithTag(uiElementObject.getID());
                return labedinputText.getSelectedValue();
            }
        } else if (uiElementObject.getType().equals("Button6")) {
            if (parentView != null && parentView.findViewWithTag(uiElementObject.getID()) != null) {
                Button6 button6 = (Button6) parentView.findViewWithTag(uiElementObject.getID());
                return button6.getSelectedValue();
            }
        }
        return null;
    }

    /**
     * Counterpart of getSelectedValue for the single map-valued element. A MultiEditTextSlider
     * returns its map of values, the same shape drawElement accepts as multirangeselectedvalue.
     * Other types give null. parentView must be non-null and must hold the tagged slider.
     */
    public HashMap<String, String> getSelectedValueMap(UIElementObject uiElementObject, View parentView) {
        if (uiElementObject.getType().contains("MultiEditTextSlider")) {
            MultiEditTextSlider dv = (MultiEditTextSlider) parentView.findViewWithTag(uiElementObject.getID());
            return dv.getSelectedValue();
        }

        return null;
    }

    /**
     * Sets the enabled state of the view drawn for uiElement, using the same lookups as
     * disbaleUiElement, including the ID+"@" tag for Button2. Unlike that static method, it also
     * covers input and MultiTextScroller. isEnabled is final because the slider's posted runnable
     * captures it.
     */
    public void enableUiElement(UIElementObject uiElement, LinearLayout parentView, final boolean isEnabled) {
        if (parentView != null) {
            if (uiElement.getType().equals("radioList")) {
                if (uiElement.getID() != null) {

                    // Each RadioButton child is toggled, because changing the group's own enabled
                    // state would not reach its buttons.
                    for (int i = 0; i < ((RadioGroup) parentView.findViewWithTag(uiElement.getID())).getChildCount(); i++) {

                        ((RadioGroup) parentView.findViewWithTag(uiElement.getID())).getChildAt(i).setEnabled(isEnabled);
                    }
                }
            } else if (uiElement.getType().equals("CustomGridView")) {

                if (uiElement.getID() != null) {
                    CustomGridView gridView = (CustomGridView) parentView.findViewWithTag(uiElement.getID());
                    gridView.getGridAdpater().setEnable(isEnabled);
                    gridView.getGridAdpater().notifyDataSetChanged();
                }
            } else if (uiElement.getType().equals("Button2")) {
                if (uiElement.getID() != null) {
                    Button2 button2 = (Button2) parentView.findViewWithTag(uiElement.getID() + "@");
                    button2.setEnable(isEnabled);
                }
            } else if (uiElement.getType().equals("MultiColoredTextView")) {
                if (uiElement.getID() != null) {
                    MultiColoredTextView multiColoredTextView = (MultiColoredTextView) parentView.findViewWithTag(uiElement.getID());
                    multiColoredTextView.setEnable(isEnabled);
                }
            } else if (uiElement.getType().equals("CustomCrossLabel")) {
                if (uiElement.getID() != null) {
                    CustomCrossLabel crossLabel = (CustomCrossLabel) parentView.findViewWithTag(uiElement.getID());
                    crossLabel.setEnable(isEnabled);
                }
            } else if (uiElement.getType().equals("InputText")) {
                if (uiElement.getID() != null) {
                    InputText inputText = (InputText) parentView.findViewWithTag(uiElement.getID());
                    inputText.setEnabled(isEnabled);
                }
            } else if (uiElement.getType().equals("detailView")) {
                if (uiElement.getID() != null) {
                    DetailInputView detailView = (DetailInputView) parentView.findViewWithTag(uiElement.getID());
                    detailView.setEnable(isEnabled);
                }
            } else if (uiElement.getType().equals("input")) {
                if (uiElement.getID() != null) {
                    InputText inputeText = (InputText) parentView.findViewWithTag(uiElement.getID());
                    inputeText.setEnabled(isEnabled);
                }
            } else if (uiElement.getType().equals("MultiTextScroller")) {
                if (uiElement.getID() != null) {
                    MultiTextScroller scrollerText = (MultiTextScroller) parentView.findViewWithTag(uiElement.getID());
                    scrollerText.setEnable(isEnabled);
                }
            } else if (uiElement.getType().equals("CustomCombinedDropDown")) {
                if (uiElement.getID() != null) {
                    CustomCombinedDropDown customCombinedDropDown = (CustomCombinedDropDown) parentView.findViewWithTag(uiElement.getID());
                    customCombinedDropDown.setEnable(isEnabled);
                }
            } else if (uiElement.getType().equals("MultiEditTextSlider")) {
                if (uiElement.getID() != null) {
                    final MultiEditTextSlider multiEditTextSlider = (MultiEditTextSlider) parentView.findViewWithTag(uiElement.getID());
                    // As in disbaleUiElement, the slider's change is posted so it runs after the
                    // messages already queued on its view.
                    multiEditTextSlider.post(new Runnable() {
                        @Override
                        public void run() {
                            multiEditTextSlider.setEnable(isEnabled);
                        }
                    });

                }
            }
        }
    }
}
