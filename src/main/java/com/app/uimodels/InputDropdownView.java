/*
 * Builds an input row that acts like a dropdown. The row holds a single-line, non-focusable text
 * view for the current choice and an icon column beside it. The column holds either nearby/recent
 * buttons split by a vertical line, or a single icon, or nothing. Sizes, colours, fonts and
 * padding come from the UI element object. For right-to-left languages the two parts swap order
 * and the icon column is mirrored. Taps are passed to the Events listener. For the property type
 * and location elements, the first text is built at construction from the IDs passed in, using the
 * property type, city and location lookups.
 */
package com.app.uimodels;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.controllers.DataSyncManager;
import com.app.database.QueryDataSource;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.UIElementObject;
import com.app.models.data.LocationInfo;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

public class InputDropdownView extends LinearLayout {

    private UIElementObject uiElementObject;
    private TextView textView;

    /**
     * The meaning depends on the element ID: for property types the first value holds
     * comma-separated type IDs; for locations the first is a city ID and the second holds
     * comma-separated location IDs.
     */
    private String firstSelectedValue, secondSelectedValue;

    /**
     * May be null, in which case every tap handler below does nothing.
     */
    private Events clickListener;

    private Context context;

    /**
     * No element object is set here, so initView is skipped and textView stays null; setText and
     * resetView then change nothing.
     */
    public InputDropdownView(Context context) {
        super(context);
        this.context = context;
        if (uiElementObject != null)
            initView();

    }

    /**
     * Every field initView reads is assigned before it is called.
     */
    public InputDropdownView(Context context, UIElementObject uiElementObject, String firstSelectedValue, String secondSelectedValue, Events clickListener) {
        super(context);
        this.uiElementObject = uiElementObject;
        this.context = context;
        this.clickListener = clickListener;
        this.firstSelectedValue = firstSelectedValue;
        this.secondSelectedValue = secondSelectedValue;
        initView();
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initView() {

        // These pixel paddings are used twice: as margins of the inner row, and, with top and
        // bottom halved, as padding of the text view.
        int paddingLeft = Utils.convertDpToPixel(uiElementObject.getPaddingLeft(), context);
        int paddingTop = Utils.convertDpToPixel(uiElementObject.getPaddingTop(), context);
        int paddingRight = Utils.convertDpToPixel(uiElementObject.getPaddingRight(), context);
        int paddingBottom = Utils.convertDpToPixel(uiElementObject.getPaddingBottom(), context);

        LinearLayout subContainer = new LinearLayout(context);
        subContainer.setOrientation(LinearLayout.HORIZONTAL);

        // The element's width is a percentage of the screen width, turned into pixels by
        // Utils.getPercentageWidth.
        LayoutParams linearParams = new LayoutParams(Utils.getPercentageWidth(context, uiElementObject.getWidth()), LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(paddingLeft, paddingTop, paddingRight, paddingBottom);
        subContainer.setLayoutParams(linearParams);

        textView = new TextView(context);
        // The text takes 65% of the screen width and the icon column 20%, whatever width the
        // element has.
        textView.setLayoutParams(new LayoutParams(Utils.getPercentageWidth(context, 65), LayoutParams.WRAP_CONTENT));
        textView.setTextSize(uiElementObject.getTextSize(context));
        textView.setTextColor(Color.parseColor(uiElementObject.getTextColor()));
        textView.setHintTextColor(Color.parseColor(uiElementObject.getHintColor()));
        textView.setHint(Utils.convertToLanguage(uiElementObject.getID(), context));
        textView.setBackgroundColor(Color.TRANSPARENT);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTypeface(DataManager.getInstance(context).getFont(uiElementObject.getElementFont()));
        textView.setPadding(paddingLeft, paddingTop / 2, paddingRight, paddingBottom / 2);
        // Not focusable, so a tap goes straight to its click listener below instead of first
        // taking focus.
        textView.setFocusable(false);


        LinearLayout iconViewContainer = new LinearLayout(context);
        iconViewContainer.setLayoutParams(new LayoutParams(Utils.getPercentageWidth(context, 20), LayoutParams.MATCH_PARENT));

        View lineView = new View(context);
        lineView.setLayoutParams(new LayoutParams(Utils.convertDpToPixel(1f, context), LayoutParams.MATCH_PARENT));
        lineView.setBackgroundColor(Color.parseColor(uiElementObject.getBackgroundColor()));
        // The divider and the nearby/recent buttons carry string tags, so they can be told apart
        // by tag.
        lineView.setTag("@verticalLine");


        TextView txtIconView = new TextView(context);
        txtIconView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        txtIconView.setTextSize(uiElementObject.getIconSize(context));
        txtIconView.setTextColor(Color.parseColor(uiElementObject.getIconTextColor()));
        txtIconView.setText(uiElementObject.getIcon());
        txtIconView.setPadding(Utils.convertDpToPixel(3f, context), 0, Utils.convertDpToPixel(3f, context),
                Utils.convertDpToPixel(3f, context));
        txtIconView.setTypeface(DataManager.getInstance(context).getFont(
                DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
        txtIconView.setMinWidth(Utils.getPercentageWidth(context, 10));
        txtIconView.setGravity(Gravity.CENTER_HORIZONTAL);


        TextView txtNearby = new TextView(context);
        txtNearby.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        txtNearby.setTextSize(uiElementObject.getIconSize(context));
        txtNearby.setTextColor(Color.parseColor(uiElementObject.getIconTextColor()));
        txtNearby.setText(Utils.convertToLanguage("@nearby_ic", context));
        txtNearby.setPadding(Utils.convertDpToPixel(3f, context), 0, Utils.convertDpToPixel(3f, context),
                Utils.convertDpToPixel(3f, context));
        txtNearby.setTypeface(DataManager.getInstance(context).getFont(
                DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
        txtNearby.setMinWidth(Utils.getPercentageWidth(context, 10));
        txtNearby.setGravity(Gravity.CENTER_HORIZONTAL);
        txtNearby.setTag("@btnNearby");


        TextView txtRecent = new TextView(context);
        txtRecent.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        txtRecent.setTextSize(uiElementObject.getIconSize(context));
        txtRecent.setTextColor(Color.parseColor(uiElementObject.getIconTextColor()));
        txtRecent.setText(Utils.convertToLanguage("@recent_ic", context));
        txtRecent.setPadding(Utils.convertDpToPixel(3f, context), 0, Utils.convertDpToPixel(3f, context),
                Utils.convertDpToPixel(3f, context));
        txtRecent.setTypeface(DataManager.getInstance(context).getFont(
                DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
        txtRecent.setMinWidth(Utils.getPercentageWidth(context, 10));
        txtRecent.setGravity(Gravity.CENTER_HORIZONTAL);
        txtRecent.setTag("@btnRecent");

        // Nearby/recent wins over the single icon. If neither flag is set, the column stays empty
        // but still takes its 20% width.
        if (uiElementObject.isShowNearbyRecent()) {
            iconViewContainer.addView(txtNearby);
            iconViewContainer.addView(lineView);
            iconViewContainer.addView(txtRecent);
        } else if (uiElementObject.getIsToShowIcon()) {
            iconViewContainer.addView(lineView);
            iconViewContainer.addView(txtIconView);
        }

        // Mirroring the column with scaleX -1 would also mirror the glyphs inside it, so the
        // visible text children are flipped back. Adding the column before the text puts the icons
        // on the left.
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            iconViewContainer.setScaleX(-1);
            if (uiElementObject.isShowNearbyRecent()) {
                txtNearby.setScaleX(-1);
                txtRecent.setScaleX(-1);
            } else txtIconView.setScaleX(-1);

            subContainer.addView(iconViewContainer);
            subContainer.addView(textView);
            textView.setGravity(Gravity.RIGHT);
            iconViewContainer.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        } else {
            subContainer.addView(textView);
            subContainer.addView(iconViewContainer);
            iconViewContainer.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }

        // The outer view is tagged with the element ID, the same ID sent with text and icon taps.
        setTag(uiElementObject.getID());

        subContainer.setBackgroundResource(R.drawable.border_bottom_input);
        // The bottom-border drawable is tinted with the element's background colour; SRC_ATOP
        // keeps the drawable's own shape and alpha.
        subContainer.getBackground().setColorFilter(Color.parseColor(uiElementObject.getBackgroundColor()), PorterDuff.Mode.SRC_ATOP);

        setGravity(Gravity.CENTER);
        addView(subContainer);

        // The text and icon taps report the element's ID and data reference. Nearby and recent
        // report fixed IDs and a null reference.
        txtIconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null)
                    clickListener.onClickListener(view, uiElementObject.getID(), false, false, uiElementObject.getDataReference());
            }
        });

        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null)
                    clickListener.onClickListener(view, uiElementObject.getID(), false, false, uiElementObject.getDataReference());
            }
        });

        txtNearby.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null)
                    clickListener.onClickListener(view, "@nearby", false, false, null);
            }
        });

        txtRecent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null)
                    clickListener.onClickListener(view, "@recent", false, false, null);
            }
        });

        // For example, with "3,7" each ID is looked up by name and any ID without a name is
        // skipped. Names A and B give "A, B, ", and the trailing ", " is passed to
        // Utils.removeTrailingCharacter to be stripped.
        if (uiElementObject.getID().equals("@propertyTypeSelection")) {
            if (firstSelectedValue != null && firstSelectedValue.length() > 0) {

                String propertyTypeIds[] = firstSelectedValue.split(",");

                String propertyTypesName = "";

                for (int x = 0; x < propertyTypeIds.length; x++) {

                    String tempPropertyTypeName = DataSyncManager.getInstance(context).getPropertyType().getPropertyTypeNameAgainstId(context, propertyTypeIds[x]);
                    if (tempPropertyTypeName != null)
                        propertyTypesName = propertyTypesName + tempPropertyTypeName + "," + " ";
                }

                textView.setText(Utils.removeTrailingCharacter(propertyTypesName, ", "));

            }
        } else if (uiElementObject.getID().equals("@locationSelection")) {

            // Location IDs take priority; without them, the city alone is shown in the branch
            // further down.
            if (secondSelectedValue != null && secondSelectedValue.length() > 0) {

                String locationIds[] = secondSelectedValue.split(",");
                // When no city ID is passed, the city of the first location is used, if that
                // location exists.
                String cityId = firstSelectedValue;

                // No city given: take it from the first selected location
                if (cityId == null || cityId.isEmpty()) {

                    LocationInfo locationInfo =
                            QueryDataSource.getIntance(context).getLocationsBasedOnLocationId(locationIds[0]);

                    if (locationInfo != null) {

                        cityId = locationInfo.getCityId();
                    }
                }

                LocationInfo cityLocationInfo =
                        DataSyncManager.getInstance(context).getCities().getCityAgainstId(context, cityId);

                String selectedLocationText = "";
                // One location picks the singular template; two or more pick the plural template,
                // which takes the count instead of a location name.
                if (locationIds.length == 1)
                    selectedLocationText = Utils.convertToLanguage("@txt_selected_location_in", context);
                else
                    selectedLocationText = Utils.convertToLanguage("@txt_selected_locations_in", context);

                // The argument order differs by direction. In right-to-left, a single location
                // passes the city title then the location title. The text is prefixed with the
                // HTML right-to-left mark entity, which Html.fromHtml turns into the mark
                // character.
                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    if (locationIds.length == 1)
                        textView.setText(Html.fromHtml("&rlm;".concat(String.format(selectedLocationText
                                , cityLocationInfo.getTitle(DataManager.getInstance(context).getSelectedLanguage())
                                , getLocationTitle(locationIds[0])))));
                    else
                        textView.setText(Html.fromHtml("&rlm;".concat(String.format(selectedLocationText
                                , locationIds.length
                                , cityLocationInfo.getTitle(DataManager.getInstance(context).getSelectedLanguage())))));
                } else {
                    // Left-to-right passes the location title before the city title; the plural
                    // form passes the count and then the city in both directions.
                    if (locationIds.length == 1)
                        textView.setText(String.format(selectedLocationText
                                , getLocationTitle(locationIds[0])
                                , cityLocationInfo.getTitle(DataManager.getInstance(context).getSelectedLanguage())));
                    else
                        textView.setText(String.format(selectedLocationText
                                , locationIds.length
                                , cityLocationInfo.getTitle(DataManager.getInstance(context).getSelectedLanguage())));
                }
            } else if (firstSelectedValue != null) {

                // With no location IDs, a non-null first value is treated as a city ID and only
                // the city's title is shown.
                LocationInfo cityLocationInfo =
                        DataSyncManager.getInstance(context).getCities().getCityAgainstId(context, firstSelectedValue);

                textView.setText(cityLocationInfo.getTitle(DataManager.getInstance(context).getSelectedLanguage()));
            }
        }


    }

    /**
     * Returns an empty string when the location ID is not found, so the formatted text still
     * builds.
     */
    private String getLocationTitle(String locationId) {
        LocationInfo locationInfo = QueryDataSource.getIntance(context).getLocationsBasedOnLocationId(locationId);
        return locationInfo != null ? locationInfo.getTitle(DataManager.getInstance(context).getSelectedLanguage()) : "";
    }

    /**
     * Does nothing when initView has not run.
     */
    public void setText(String text) {

        if (textView != null)
            textView.setText(text);
    }

    public String getFirstSelectedValue() {

        return firstSelectedValue;
    }

    /**
     * Clears only the first value and the visible text; the second value keeps what the
     * constructor stored.
     */
    public void resetView() {

        if (textView != null) {
            firstSelectedValue = "";

            textView.setText("");
        }

    }

}
