/*
 * Shows a list of LocationInfo rows built in code, each with a breadcrumb title joined to a city
 * name, a distance in kilometres from the given Location, and, in multi-selection mode, a check
 * icon. Selection lives on the LocationInfo objects themselves: getView marks rows whose ids
 * appear in the comma-separated selectedValues string, and row clicks toggle them.
 * lastSelectedCity holds multi-selection to one city, asking for confirmation and clearing every
 * selection before a row from another city is taken. getSelectedLocalityIds reads the result back,
 * and plain row clicks are forwarded to the Events listener with the row's position and location
 * id.
 */
package com.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.NameValuePairsObject;
import com.app.models.ThemeElementObject;
import com.app.models.data.LocationInfo;
import com.app.utils.Dialogs;
import com.app.utils.Logger;
import com.app.utils.Utils;

import java.util.ArrayList;

/**
 * Builds its rows without a layout file, using a ViewHolder stored as the row's tag so recycled
 * rows can be rebound in getView.
 */
public class CustomSingleChoiceAdapter extends ArrayAdapter<LocationInfo> implements Filterable, AdapterView.OnItemClickListener {

    private Context context;
    /**
     * Same list reference that is handed to the ArrayAdapter superclass; getItem, getCount and the
     * selection methods all read it directly.
     */
    private ArrayList<LocationInfo> locationinfos = new ArrayList<>();
    private ThemeElementObject themeObject;
    private Events listener;
    private Location location;
    private boolean isMultiSelection;
    /**
     * Comma-separated location ids that are marked selected at bind time; null means none are
     * preselected.
     */
    private String selectedValues;
    /**
     * City id of the most recently toggled row; null or empty means the next click is not checked
     * against a city.
     */
    private String lastSelectedCity = "";
    /**
     * Overwritten by every drawView call, so these fields only point at the latest row built; each
     * row's own views are reached through its ViewHolder.
     */
    private TextView listAreaTitle;
    private TextView listAreaDistance;

    public CustomSingleChoiceAdapter(Context context, int textViewResourceId,
                                     ArrayList<LocationInfo> items, Events listener, Location location, boolean isMultiSelection, String selectedValues, String lastSelectedCity) {
        super(context, textViewResourceId, items);
        this.context = context;
        this.locationinfos = items;
        this.listener = listener;
        // Must run after the context field is assigned above, because extractObject reads that
        // field.
        this.themeObject = extractObject();
        this.location = location;
        this.isMultiSelection = isMultiSelection;
        this.selectedValues = selectedValues;
        this.lastSelectedCity = lastSelectedCity;
    }

    public LocationInfo getItem(int position) {
        return locationinfos.get(position);
    }

    public int getCount() {
        // A null list yields zero rows instead of throwing.
        return locationinfos != null ? locationinfos.size() : 0;
    }

    private ThemeElementObject extractObject() { // returns your theme object
        // The lookup key is the runtime simple class name, so a subclass reads its own theme
        // element.
        String classname = this.getClass().getSimpleName();
        return DataManager.getInstance(context).getAppConfigurations()
                .getTheme().getElementbyName(classname);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuse the recycled row when available; otherwise build a new one
        ViewHolder holder;
        if (convertView == null) {

            // drawView binds a row click listener that reads the position last bound to the row. In
            // multi-selection mode, getView replaces that listener on the same view, because
            // convertView is the parentLayout.
            holder = drawView(getContext(), position);
            convertView = holder.mainView;
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        // Stored so the click listener set in drawView reports the position this row currently
        // shows, not the one it was created for.
        holder.position = position;

        String city = null;
        // A missing city falls back to the empty string, which drops the " - " separator below.
        NameValuePairsObject cityObj = Utils.getCityNameAgainstId(locationinfos.get(position).getCityId(), context);
        if (cityObj != null) {
            city = cityObj.getName(context, DataManager.getInstance(context).getSelectedLanguage());
        }
        if (city == null) {
            city = "";
        }

        // The order flips with text direction: a city "Town" and breadcrumb "Area" give "Town -
        // Area" in right-to-left languages and "Area - Town" otherwise.
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            holder.txtTitle.setText((city.isEmpty() ? "" : city.concat(" - ")).concat(
                    locationinfos.get(position).getLocationString(context, "locationBreadCrumb", DataManager.getInstance(context).getSelectedLanguage(), Utils.isTrimmedBreadCrumb)));
        } else {
            holder.txtTitle.setText(locationinfos.get(position).getLocationString(context, "locationBreadCrumb", DataManager.getInstance(context).getSelectedLanguage(), Utils.isTrimmedBreadCrumb).concat(city.isEmpty() ? "" : ( " - " + city)));
        }


        // Empty text when no user location was supplied.
        holder.txtDistance.setText(getDistanceBetweenTwoLocations(locationinfos.get(position).getLatitude(), locationinfos.get(position).getLongitude()));

        if (isMultiSelection) {
            // Replaces the drawView listener for this row, so in multi-selection mode a click
            // toggles the check and is not forwarded to onItemClickListner.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row from a different city than the last toggled one needs confirmation,
                    // because accepting wipes the selection made so far.
                    if (lastSelectedCity != null && !lastSelectedCity.isEmpty() && !locationinfos.get(position).getCityId().equals(lastSelectedCity)) {
                        Dialogs.showConfirmationDialogYesNo(context, Utils.convertToLanguage("@message_different_city_override", context), new Dialogs.ConfirmationDialogCallBack() {
                            @Override
                            public void onDialogPositiveButtonResponse(String buttonId) {
                                // Any answer other than "@Yes" leaves selections unchanged.
                                if (buttonId.equals("@Yes")) {

                                    resetAllSelectedValues();
                                    locationinfos.get(position).setSelected(true);
                                    lastSelectedCity = locationinfos.get(position).getCityId();
                                    holder.txtIcon.setTextColor(Color.parseColor(themeObject.getIconCheckDownColor()));
                                    // Cleared so the preselection step at the end of getView does
                                    // not re-check the old ids on the next bind.
                                    selectedValues = null;

                                    if (CustomSingleChoiceAdapter.this.listener != null) {
                                        CustomSingleChoiceAdapter.this.listener.onClickListener(v, "@resetListView", false, false, lastSelectedCity);
                                    }
                                }
                            }
                        });
                    } else {
                        // Unchecking also removes the id from selectedValues; otherwise the
                        // preselection step would check the row again when it is rebound.
                        if (!locationinfos.get(position).isSelected()) {
                            locationinfos.get(position).setSelected(true);
                            holder.txtIcon.setTextColor(Color.parseColor(themeObject.getIconCheckDownColor()));
                        } else {
                            locationinfos.get(position).setSelected(false);
                            selectedValues = withoutId(selectedValues, locationinfos.get(position).getLocationId());
                            holder.txtIcon.setTextColor(Color.parseColor(themeObject.getIconCheckUpColor()));
                        }

                        // Set on both checking and unchecking, so the city of the last row touched
                        // becomes the reference for the next click.
                        lastSelectedCity = locationinfos.get(position).getCityId();
                    }

                }
            });
            // Set on every bind because a recycled row may still show the previous row's icon
            // colour.
            if (locationinfos.get(position).isSelected()) {
                holder.txtIcon.setTextColor(Color.parseColor(themeObject.getIconCheckDownColor()));
            } else {
                holder.txtIcon.setTextColor(Color.parseColor(themeObject.getIconCheckUpColor()));
            }
        }


        // Wrapping both sides in commas matches whole ids only: with "12,3" the id "3" matches
        // ",3," but "1" does not. This step only ever sets selection, never clears it, and runs in
        // single-choice mode too.
        if (selectedValues != null && ("," + selectedValues + ",").contains("," + locationinfos.get(position).getLocationId() + ",")) {
            locationinfos.get(position).setSelected(true);
            holder.txtIcon.setTextColor(Color.parseColor(themeObject.getIconCheckDownColor()));
        }

        return convertView;
    }

    /**
     * position is only used for the title and icon tags; everything else depends on the theme,
     * language direction and mode.
     */
    private ViewHolder drawView(Context context, final int position) {
        LinearLayout parentLayout = new LinearLayout(context);
        parentLayout.setGravity(Gravity.CENTER_VERTICAL);
        parentLayout.setTag("parentLayout");

        listAreaTitle = new TextView(context);
        // The title, distance and icon take 65, 25 and 10 percent widths, which add to 100.
        listAreaTitle.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 65), LinearLayout.LayoutParams.MATCH_PARENT));
        listAreaTitle.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context),
                Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
                Utils.convertDpToPixel(themeObject.getPaddingRight(), context),
                Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));

        listAreaTitle.setTextSize(themeObject.getTextSize(context));
        listAreaTitle.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
        // The tag keeps the LocationInfo the row was created for and is not updated when the row
        // is recycled.
        listAreaTitle.setTag(locationinfos.get(position));
        listAreaTitle.setGravity(Gravity.CENTER_VERTICAL);

        listAreaDistance = new TextView(context);
        listAreaDistance.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 25), LinearLayout.LayoutParams.MATCH_PARENT));
        listAreaDistance.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context),
                Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
                Utils.convertDpToPixel(themeObject.getPaddingRight(), context),
                Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));

        listAreaDistance.setTextSize(themeObject.getTextSize2(context));
        listAreaDistance.setTextColor(Color.parseColor(themeObject.getTextColor2()));
        listAreaDistance.setSingleLine(true);
        listAreaDistance.setEllipsize(TextUtils.TruncateAt.END);
        listAreaDistance.setGravity(Gravity.CENTER_VERTICAL);


        final TextView txtIcon = new TextView(context);
        txtIcon.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 10), LinearLayout.LayoutParams.MATCH_PARENT));
        txtIcon.setText(themeObject.getIcon());
        txtIcon.setTextSize(themeObject.getIconSize(context));
        txtIcon.setTextColor(Color.parseColor(themeObject.getIconCheckUpColor()));
        txtIcon.setGravity(Gravity.CENTER);
        txtIcon.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
        txtIcon.setTag(position + "icon");


        // Right-to-left rows are laid out icon, distance, title; left-to-right rows title,
        // distance, icon. Distance and icon are attached only in multi-selection mode, so
        // single-choice rows show the title alone.
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            parentLayout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            listAreaTitle.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            if (isMultiSelection) {
                parentLayout.addView(txtIcon);
                parentLayout.addView(listAreaDistance);
            }
            parentLayout.addView(listAreaTitle);
        } else {
            listAreaTitle.setGravity(Gravity.LEFT);
            parentLayout.addView(listAreaTitle);
            if (isMultiSelection) {
                parentLayout.addView(listAreaDistance);
                parentLayout.addView(txtIcon);
            }
        }


        // v.getTag() is the ViewHolder because getView replaces the "parentLayout" tag with the
        // holder right after drawView returns.
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    int current = ((ViewHolder) v.getTag()).position;
                    listener.onItemClickListner(v, current, locationinfos.get(current).getLocationId(), null);
                }
                // Refreshes all rows so state changed by the listener is shown.
                CustomSingleChoiceAdapter.this.notifyDataSetChanged();
            }
        });

        return new ViewHolder(listAreaTitle, listAreaDistance, txtIcon, parentLayout);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

    }

    /**
     * Both strings must parse as doubles, or Double.parseDouble throws NumberFormatException
     * before the location check.
     */
    private String getDistanceBetweenTwoLocations(String lati, String longi) {

        float distance = 0.0f;
        Location tempLocation = new Location("");

        tempLocation.setLatitude(Double.parseDouble(lati));
        tempLocation.setLongitude(Double.parseDouble(longi));

        if (location != null) {
            Logger.e("user latlon", location.getLatitude() + " " + location.getLongitude());
            Logger.e("temp latlon", lati + " " + longi);
            if (location != null && tempLocation != null) {
                // distanceTo gives metres and dividing by 1000 gives km; the rounding below keeps
                // two decimals, e.g. 1234.5 m gives 1.2345 km, round(123.45) is 123, shown as
                // 1.23.
                distance = location.distanceTo(tempLocation) / 1000;
                // The unit label is placed before the number in right-to-left languages and after
                // it otherwise.
                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    return Utils.convertToLanguage("@txt_km", context) + " " + Math.round(distance * 100.0) / 100.0;
                } else {
                    return Math.round(distance * 100.0) / 100.0 + " " + Utils.convertToLanguage("@txt_km", context);
                }
            }

        }
        return "";
    }

    /**
     * Holds the three text views and the row container of one row, plus the position the row was
     * last bound to.
     */
    static class ViewHolder {
        public TextView txtTitle;
        public TextView txtDistance;
        public TextView txtIcon;
        View mainView;
        int position;

        public ViewHolder(TextView txtTitle, TextView txtDistance, TextView txtIcon, View mainView) {
            this.txtTitle = txtTitle;
            this.txtDistance = txtDistance;
            this.txtIcon = txtIcon;
            this.mainView = mainView;
        }

    }

    /**
     * Returns the selected ids joined by commas with the trailing comma removed, e.g. "4,9";
     * returns null when the list is null or empty.
     */
    public String getSelectedLocalityIds() {

        String data = null;
        if (locationinfos != null && locationinfos.size() > 0) {
            String selectedIds = "";
            for (LocationInfo locationInfo : locationinfos) {
                if (locationInfo.isSelected()) {
                    selectedIds += (locationInfo.getLocationId() + ",");
                }
            }
            data = Utils.removeTrailingCharacter(selectedIds, ",");
        }

        return data;
    }

    /**
     * Keeps the surrounding commas, e.g. "5,7,9" without "7" gives ",5,9,"; the contains check in
     * getView still matches such a string because it wraps it in commas again.
     */
    private String withoutId(String values, String id) {
        return values == null ? null : ("," + values + ",").replace("," + id + ",", ",");
    }

    /**
     * Only clears the flags on the items; callers redraw the rows or recolour icons themselves.
     */
    private void resetAllSelectedValues() {

        if (locationinfos != null && locationinfos.size() > 0) {
            for (int x = 0; x < locationinfos.size(); x++) {
                locationinfos.get(x).setSelected(false);
            }
        }

    }
}
