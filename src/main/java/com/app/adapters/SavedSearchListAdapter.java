/*
 * Shows a list of saved property searches as rows, each with the search name, a delete control and
 * up to eight label and value pairs. getView inflates or reuses a row, and drawView builds its
 * ViewHolder and fixes the column widths and mirroring once per new row. initKeys turns a
 * SavedSearchInfo into an ordered map of label to display text. getView places those entries in
 * slots 0 to 6 and a separately built location entry in slot 7. The adapter writes resolved
 * location text back onto the items of the caller's list, so later binds of the same item skip the
 * lookups.
 */
package com.app.adapters;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.controllers.DataSyncManager;
import com.app.database.QueryDataSource;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.NameValuePairsObject;
import com.app.models.ThemeElementObject;
import com.app.models.data.LocationInfo;
import com.app.models.data.NotificationInfo;
import com.app.models.data.PropertyType;
import com.app.models.data.SavedSearchInfo;
import com.app.utils.AreaUtils;
import com.app.utils.PriceUtils;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Binds the caller's saved search list to row views, reading fonts, colors and padding from the
 * theme object and the right-to-left flag from DataManager on every bind.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class SavedSearchListAdapter extends BaseAdapter {

    private Context context;
    private Events listener;
    /**
     * Stored as given, not copied; getView calls setTempLocation on these items, so the caller's
     * objects change as rows are shown.
     */
    private ArrayList<SavedSearchInfo> list;
    private NotificationInfo notificationInfo;
    private ThemeElementObject themeObject;
    /**
     * Maps a saved search id to its notification count as a string; it is filled in the
     * constructor and stored in preferences.
     */
    private HashMap<String, String> notificationIndicator;
    /**
     * The last of the eight slots built by drawView, reserved for the location row. initKeys adds
     * at most seven entries (purpose, type, price, deposit, area, beds, baths), so the counted
     * slots 0 to 6 never reach it.
     */
    private int locationIndex = 7;

    /**
     * Sets the fields before initNotificationIndicator, because that method reads notificationInfo
     * and context.
     */
    public SavedSearchListAdapter(Context context, ArrayList<SavedSearchInfo> list, NotificationInfo notificationInfo, ThemeElementObject themeObject, Events listener) {
        this.listener = listener;
        this.list = list;
        this.context = context;
        this.notificationInfo = notificationInfo;
        this.themeObject = themeObject;
        initNotificationIndicator();
    }

    /**
     * When fresh notification data is present, builds the id to count map and saves it as a string
     * under the "notificationIndicator" preference key. Otherwise it restores the last saved map,
     * so counts survive a call made without notification data. A repeated id keeps the count of
     * its last occurrence.
     */
    private void initNotificationIndicator() {
        notificationIndicator = new HashMap<String, String>();
        if (notificationInfo != null && notificationInfo.getSavedSearch() != null) {
            for (int x = 0; x < notificationInfo.getSavedSearch().size(); x++) {
                notificationIndicator.put(notificationInfo.getSavedSearch().get(x).getId(), String.valueOf(notificationInfo.getSavedSearch().get(x).getCount()));
            }
            Utils.putStringInPreference(Utils.getStringofHashMap(notificationIndicator), "notificationIndicator", context);
        } else {
            // If nothing was ever saved, the map stays empty rather than null.
            if(Utils.getStringFromPreference("notificationIndicator", context) != null)
                notificationIndicator = Utils.getHashMapfromString(Utils.getStringFromPreference("notificationIndicator", context));
        }
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero rows, so the list view never calls getView on a missing
        // list.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id; ids are not stable across changes to the list.
        return position;
    }

    @SuppressLint({"DefaultLocale", "NewApi", "RtlHardcoded", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row pays for inflation and the lookups in drawView; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            LayoutInflater inflator = LayoutInflater.from(context);
            convertView = inflator.inflate(R.layout.saved_search_view, null);
            holder = drawView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        convertView.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context),
                Utils.convertDpToPixel(themeObject.getPaddingTop(), context), Utils.convertDpToPixel(themeObject.getPaddingRight(), context),
                Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));

        final TextView searchName = (TextView) convertView.findViewById(R.id.txt_search_name);
        TextView delete;
        // The delete control sits on the left in right-to-left languages and on the right
        // otherwise. drawView already made the matching parent visible.
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            delete = (TextView) convertView.findViewById(R.id.deleteleft);
            delete.setVisibility(View.VISIBLE);
        } else {
            delete = (TextView) convertView.findViewById(R.id.deleteright);
            delete.setVisibility(View.VISIBLE);
        }

        final TextView view = delete;
        // The position is rewritten on every bind and read back at click time, so a recycled row
        // reports the item it now shows, not the one it was created for.
        delete.setTag(R.id._position, position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on delete is passed to the listener through onItemLongClick, with the
                // tapped view and its row position.
                listener.onItemLongClick(view, (Integer) view.getTag(R.id._position));

            }
        });

        searchName.setText("");
        searchName.setText(list.get(position).getName());
        searchName.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
        searchName.setTextSize(themeObject.getTextSize(context));
        searchName.setTextColor(Color.parseColor(themeObject.getTextColor()));
        searchName.setSingleLine(true);
        searchName.setEllipsize(TextUtils.TruncateAt.END);

        // Built before the location so that the entries fill the lower slots and the location
        // keeps slot 7.
        LinkedHashMap<String, String> keyValueMap = initKeys(list.get(position), context);

        LinkedHashMap<String, String> locationMap = new LinkedHashMap<String, String>();
        String location = "";
        // Location text is found in one of two ways and cached on the item with setTempLocation. A
        // search whose location title equals its city title shows the city name. Otherwise the
        // category holds comma separated location ids, whose titles are joined and followed by the
        // city name.
        if (list.get(position).getLocation_title() != null) {
            try {
                if (DataSyncManager.getInstance(context).getCities() != null && list.get(position).getLocation_title().equalsIgnoreCase(list.get(position).getCity_title())) {
                    if (list.get(position).getTempLocation() != null && !list.get(position).getTempLocation().isEmpty()) {
                        location = list.get(position).getTempLocation();
                    } else {
                        // Looks up the city name by city id in the selected language; the result
                        // is cached on the item on the next line.
                        location = DataSyncManager.getInstance(context).getCities().getCityAgainstId(context, list.get(position).getCity_id()).getNameValuePair().getName(context, DataManager.getInstance(context).getSelectedLanguage());
                        list.get(position).setTempLocation(location);
                    }
                } else if (!list.get(position).getCategory().equals("")) {
                    location = list.get(position).getCategory();
                    if (list.get(position).getTempLocation() != null && !list.get(position).getTempLocation().isEmpty()) {
                        location = list.get(position).getTempLocation();
                    } else {
                        if (!location.equals("")) {
                            // Example: a category of "12,45" whose ids resolve to titles A and B
                            // gives "A, B, " here. The city name is then appended, giving "A, B,
                            // City". An id with no matching row is skipped without adding a
                            // separator.
                            String[] selectedLocationList = location.split(",");
                            location = "";
                            for (int x = 0; x < selectedLocationList.length; x++) {

                                LocationInfo locationinfos = QueryDataSource.getIntance(context)
                                        .getLocationsBasedOnLocationId(selectedLocationList[x]);
                                if (locationinfos != null) {
                                    location = location
                                            + locationinfos.getTitle(DataManager.getInstance(context).getSelectedLanguage());
                                    // Right-to-left languages use the Arabic comma "،" as the
                                    // separator.
                                    if (DataManager.getInstance(context).isRightToLeftLanguage())
                                        location = location + "، ";
                                    else
                                        location = location + ", ";
                                }
                            }
                        }
                        if (DataSyncManager.getInstance(context).getCities() != null) {
                            location = location + DataSyncManager.getInstance(context).getCities().getCityAgainstId(context, list.get(position).getCity_id()).getNameValuePair().getName(context, DataManager.getInstance(context).getSelectedLanguage());
                        }
                        list.get(position).setTempLocation(location);
                    }
                }
                // Reached only when no exception was thrown. If the title matches neither case,
                // the empty string is stored, and the location row is still shown with an empty
                // value.
                locationMap.put(Utils.convertToLanguage("@location_title", context), location);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int count = 0;

        for (int x = 0; x < holder.title.length; x++) {
            holder.title[x].setVisibility(View.GONE);
            holder.values[x].setVisibility(View.GONE);
        }

        // count moves on only for entries that are shown. A hidden entry's slot is reused by the
        // next entry, so the visible rows stay packed from slot 0 with no gaps.
        for (String key : keyValueMap.keySet()) {
            String value = keyValueMap.get(key);
            holder.title[count].setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont2()));
            holder.values[count].setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont2()));
            holder.title[count].setPadding(0, Utils.convertDpToPixel(4, context), 0, Utils.convertDpToPixel(4, context));
            holder.values[count].setPadding(0, Utils.convertDpToPixel(4, context), 0, Utils.convertDpToPixel(4, context));
            // Values equal to the translated "@All" or "@NoRoom", or empty, are treated as "no
            // filter" and are not shown. For example, beds with no lower bound resolve to the
            // translated "@All" in initKeys and end up hidden here.
            if (keyValueMap.get(key) != null && !keyValueMap.get(key).equalsIgnoreCase(Utils.convertToLanguage("@All", context)) && !keyValueMap.get(key).equalsIgnoreCase(Utils.convertToLanguage("@NoRoom", context)) && !keyValueMap.get(key).equalsIgnoreCase("")) {
                holder.title[count].setVisibility(View.VISIBLE);
                holder.values[count].setVisibility(View.VISIBLE);
                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    holder.values[count].setText(value);
                    holder.title[count].setText(key);
                    holder.title[count].setTextColor(Color.parseColor(themeObject.getTextColor2()));
                    holder.values[count].setTextColor(Color.parseColor(themeObject.getTextColor()));
                    holder.values[count].setGravity(Gravity.RIGHT);
                    holder.title[count].setGravity(Gravity.RIGHT);
                    // In right-to-left mode the columns are mirrored by drawView, so LEFT gravity
                    // here lands on the visual right.
                    holder.leftColumn.setGravity(Gravity.LEFT);
                    holder.rightColumn.setGravity(Gravity.LEFT);
                } else {
                    holder.title[count].setText(key);
                    holder.values[count].setText(value);
                    holder.title[count].setTextColor(Color.parseColor(themeObject.getTextColor2()));
                    holder.values[count].setTextColor(Color.parseColor(themeObject.getTextColor()));
                }
                count++;
            } else {
                holder.title[count].setVisibility(View.GONE);
                holder.values[count].setVisibility(View.GONE);
                // Hiding the last row here depends on the location loop below running afterwards
                // and showing it again when a location exists.
                holder.lastRow.setVisibility(View.GONE);
            }
        }

        // locationMap holds at most one entry, which always goes to slot 7, apart from the counted
        // slots.
        for (String key : locationMap.keySet()) {
            holder.title[locationIndex].setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont2()));
            holder.values[locationIndex].setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont2()));
            holder.title[locationIndex].setPadding(0, Utils.convertDpToPixel(4, context), 0, Utils.convertDpToPixel(4, context));
            holder.values[locationIndex].setPadding(0, Utils.convertDpToPixel(4, context), 0, Utils.convertDpToPixel(4, context));
            // Only a null check: an empty location string still shows its row.
            if (locationMap.get(key) != null) {
                holder.lastRow.setVisibility(View.VISIBLE);
                holder.title[locationIndex].setVisibility(View.VISIBLE);
                holder.values[locationIndex].setVisibility(View.VISIBLE);
                String value = locationMap.get(key);
                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    holder.title[locationIndex].setTextColor(Color.parseColor(themeObject.getTextColor2()));
                    holder.values[locationIndex].setTextColor(Color.parseColor(themeObject.getTextColor()));
                    holder.lastRow.setGravity(Gravity.LEFT);
                    holder.values[locationIndex].setText(value);
                    holder.title[locationIndex].setText(key);
                } else {
                    holder.title[locationIndex].setTextColor(Color.parseColor(themeObject.getTextColor2()));
                    holder.values[locationIndex].setTextColor(Color.parseColor(themeObject.getTextColor()));
                    holder.title[locationIndex].setText(key);
                    holder.values[locationIndex].setText(value);
                }
            }

        }

        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            searchName.setGravity(Gravity.RIGHT);

        } else {
            searchName.setGravity(Gravity.LEFT);
        }
        return convertView;
    }

    /**
     * Runs once per inflated row. It collects the eight title and value views in slot order, sets
     * the fixed widths, and fixes the delete control's font and color from the configured theme
     * font file.
     */
    private ViewHolder drawView(View convertView) {
        // Eight slots match the seven possible initKeys entries plus the location slot at
        // locationIndex.
        TextView[] title = new TextView[8];
        final TextView[] values = new TextView[8];

        title[0] = (TextView) convertView.findViewById(R.id.title1);
        title[1] = (TextView) convertView.findViewById(R.id.title2);
        title[2] = (TextView) convertView.findViewById(R.id.title3);
        title[3] = (TextView) convertView.findViewById(R.id.title4);
        title[4] = (TextView) convertView.findViewById(R.id.title5);
        title[5] = (TextView) convertView.findViewById(R.id.title6);
        title[6] = (TextView) convertView.findViewById(R.id.title7);
        title[7] = (TextView) convertView.findViewById(R.id.title8);

        values[0] = (TextView) convertView.findViewById(R.id.txtVal1);
        values[1] = (TextView) convertView.findViewById(R.id.txtVal2);
        values[2] = (TextView) convertView.findViewById(R.id.txtVal3);
        values[3] = (TextView) convertView.findViewById(R.id.txtVal4);
        values[4] = (TextView) convertView.findViewById(R.id.txtVal5);
        values[5] = (TextView) convertView.findViewById(R.id.txtVal6);
        values[6] = (TextView) convertView.findViewById(R.id.txtVal7);
        values[7] = (TextView) convertView.findViewById(R.id.txtVal8);

        LinearLayout parentDetailView = (LinearLayout) convertView.findViewById(R.id.search_parent_view);
        LinearLayout deleteLeftParent = (LinearLayout) parentDetailView.findViewById(R.id.deleteleftparent);
        LinearLayout deleteRightParent = (LinearLayout) parentDetailView.findViewById(R.id.deleterightparent);
        TextView deleteLeft = (TextView) parentDetailView.findViewById(R.id.deleteleft);
        TextView deleteRight = (TextView) parentDetailView.findViewById(R.id.deleteright);
        deleteRight.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
        deleteRight.setTextColor(Color.parseColor(themeObject.getTextColor3()));

        deleteLeft.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
        deleteLeft.setTextColor(Color.parseColor(themeObject.getTextColor3()));
        LinearLayout superParent = (LinearLayout) convertView.findViewById(R.id.detailwrapper);
        LinearLayout columnsContainer = (LinearLayout) convertView.findViewById(R.id.detailView);
        LinearLayout leftColumn = (LinearLayout) convertView.findViewById(R.id.leftColumn1);
        LinearLayout rightColumn = (LinearLayout) convertView.findViewById(R.id.rightColumn1);
        LinearLayout innerLeft1 = (LinearLayout) convertView.findViewById(R.id.innerleftColumn1);
        LinearLayout innerLeft2 = (LinearLayout) convertView.findViewById(R.id.innerLeftColumn2);
        LinearLayout innerRight1 = (LinearLayout) convertView.findViewById(R.id.innerRightColumn1);
        LinearLayout innerRight2 = (LinearLayout) convertView.findViewById(R.id.innerRightColumn2);

        // Widths come from Utils.getPercentageWidth with 92 for the wrapper, 5 for each delete
        // area, 86 for the columns block and 40 for each column.
        superParent.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 92), LinearLayout.LayoutParams.WRAP_CONTENT));
        deleteLeftParent.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 5), LinearLayout.LayoutParams.MATCH_PARENT));
        deleteRightParent.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 5), LinearLayout.LayoutParams.MATCH_PARENT));

        columnsContainer.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 86), LinearLayout.LayoutParams.WRAP_CONTENT));
        leftColumn.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 40), LinearLayout.LayoutParams.WRAP_CONTENT));
        rightColumn.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 40), LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout lastRow = (LinearLayout) convertView.findViewById(R.id.row6);

        // Right-to-left layout mirrors the whole columns block with scaleX -1, then mirrors each
        // inner column and the location slot again. The second flip turns their text back the
        // right way while the column order stays reversed.
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            deleteLeftParent.setVisibility(View.VISIBLE);
            deleteLeft.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            columnsContainer.setScaleX(-1);
            innerLeft1.setScaleX(-1);
            innerLeft1.setGravity(Gravity.RIGHT);
            innerLeft2.setScaleX(-1);
            innerLeft2.setGravity(Gravity.RIGHT);
            innerRight1.setScaleX(-1);
            innerRight1.setGravity(Gravity.RIGHT);
            innerRight2.setScaleX(-1);
            innerRight2.setGravity(Gravity.RIGHT);
            title[locationIndex].setScaleX(-1);
            values[locationIndex].setScaleX(-1);
        } else {
            // Only one delete parent is made visible, matching the view getView picks for the
            // current language.
            deleteRightParent.setVisibility(View.VISIBLE);
            deleteRight.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
        }

        return new ViewHolder(title, values, leftColumn, rightColumn, lastRow);
    }

    /**
     * Holds the views found by drawView so that getView can rebind a recycled row without
     * searching the view tree again.
     */
    static class ViewHolder {
        private TextView[] title;
        private TextView[] values;
        private LinearLayout leftColumn, rightColumn,lastRow;

        public ViewHolder(TextView[] title, TextView[] values, LinearLayout leftColumn, LinearLayout rightColumn, LinearLayout lastRow) {
            this.title = title;
            this.values = values;
            this.leftColumn = leftColumn;
            this.rightColumn = rightColumn;
            this.lastRow = lastRow;
        }
    }

    /**
     * Returns true when the property type is null or appears in the configured list of types that
     * show beds. With an empty list the loop never runs, so even a null type gives false.
     */
    private boolean shouldShowBeds(String propertyType) {
        String[] typesWithBeds = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getTypeSettings().getToShowBeds();
        for (int x = 0; x < typesWithBeds.length; x++) {
            if (propertyType == null || propertyType.equals(typesWithBeds[x])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the same rule as shouldShowBeds, using the configured list of types that show baths.
     */
    private boolean shouldShowBaths(String propertyType) {
        String[] typesWithBaths = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getTypeSettings().getToShowBaths();
        for (int x = 0; x < typesWithBaths.length; x++) {
            if (propertyType == null || propertyType.equals(typesWithBaths[x])) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("DefaultLocale")
    private LinkedHashMap<String, String> initKeys(SavedSearchInfo saveSearchInfo, Context context) {
        LinkedHashMap<String, String> keyValueMap = new LinkedHashMap<String, String>();
        if (saveSearchInfo != null) {
            // A purpose of "0" means none. "2" is shown as Rent and any other value as Buy.
            if (saveSearchInfo.getPurpose_id() != null && !saveSearchInfo.getPurpose_id().equals("0")) {
                String purpose;
                if (saveSearchInfo.getPurpose_id().equals("2"))
                    purpose = Utils.convertToLanguage("@Rent", context);
                else
                    purpose = Utils.convertToLanguage("@Buy", context);

                keyValueMap.put(Utils.convertToLanguage("@purpose_id_title", context), purpose);
            }
            if (saveSearchInfo.getProperty_type() != null && !saveSearchInfo.getProperty_type().equals("0")) {
                // The type title is looked up by id in the synced property types. An unknown id
                // adds no entry.
                PropertyType propertyType = DataSyncManager.getInstance(context).getPropertyType().getPropertyTypeAgainstId(saveSearchInfo.getProperty_type(), context);
                if (propertyType != null) {
                    String type = propertyType.getTypeTitle(DataManager.getInstance(context).getSelectedLanguage());
                    keyValueMap.put(Utils.convertToLanguage("@property_type_title", context), type);
                }
            }

            String price;
            // A price entry needs both bounds to be non-null and not both "0". Each "0" bound is
            // treated as open.
            if (saveSearchInfo.getPrice_from() != null && saveSearchInfo.getPrice_to() != null && (!saveSearchInfo.getPrice_from().equals("0") || !saveSearchInfo.getPrice_to().equals("0")) && (saveSearchInfo.getPrice_from().length() > 0 || saveSearchInfo.getPrice_to().length() > 0)) {
                String minprice = "";
                String maxprice = "";
                if (!saveSearchInfo.getPrice_from().equals("0")) {
                    minprice = saveSearchInfo.getPrice_from();
                }
                if (!saveSearchInfo.getPrice_to().equals("0")) {
                    maxprice = saveSearchInfo.getPrice_to();
                }
                price = "";
                // Both branches give the formatted minimum; when a maximum exists, one of the
                // checks below replaces this value.
                if(minprice.length()>0) {
                    if(maxprice.length()>0) {
                        price = PriceUtils.getFormattedCurrency(context, minprice, null, false, true, false);

                    }else{
                        price = PriceUtils.getFormattedCurrency(context, minprice, null, false, true, false);

                    }
                }
                if(maxprice.length()>0)
                {
                    price=price+maxprice;
                }
                // Example: from "0" to "5000" gives "0 - " plus the formatted 5000. From "1000" to
                // "0" keeps only the formatted 1000 from above. Both set gives "min - max".
                if(minprice.length()<=0&&maxprice.length()>0)
                {
                    price="0 - "+PriceUtils.getFormattedCurrency(context, maxprice, null, false, true, false);
                }
                if(minprice.length()>0&&maxprice.length()>0)
                {
                    price=PriceUtils.getFormattedCurrency(context, minprice, null, false, true, false)+" - "+PriceUtils.getFormattedCurrency(context, maxprice, null, false, true, false);
                }

                // Html.fromHtml turns "&rlm;" into a right-to-left mark. It makes the line start
                // in right-to-left direction, so the numbers and the currency title keep their
                // order inside Arabic text.
                if (DataManager.getInstance(context).isRightToLeftLanguage())
                    price = Html.fromHtml("&rlm;".concat(price.concat(" ").concat(getCurrencyTitle()))).toString();
                else
                    price = price.concat(" ").concat(getCurrencyTitle());


                // The rental price label is used only for purpose "2" when at least one deposit
                // bound is non-null. Otherwise the generic price label is used.
                if ((saveSearchInfo.getDesposit_min() != null || saveSearchInfo.getDeposit_max() != null) && "2".equals(saveSearchInfo.getPurpose_id())) {
                    keyValueMap.put(Utils.convertToLanguage("@txt_rental_price_colon", context), price);

                } else {
                    keyValueMap.put(Utils.convertToLanguage("@price_title", context), price);

                }

            }
            // Deposit uses the same open-bound rules as price and is always stored under its own
            // label.
            if (saveSearchInfo.getDesposit_min() != null && saveSearchInfo.getDeposit_max() != null && (!saveSearchInfo.getDesposit_min().equals("0") || !saveSearchInfo.getDeposit_max().equals("0")) && (saveSearchInfo.getDesposit_min().length() > 0 || saveSearchInfo.getDeposit_max().length() > 0)) {
                String minprice = "";
                String maxprice = "";
                if (!saveSearchInfo.getDesposit_min().equals("0")) {
                    minprice = saveSearchInfo.getDesposit_min();
                }
                if (!saveSearchInfo.getDeposit_max().equals("0")) {
                    maxprice = saveSearchInfo.getDeposit_max();
                }
                price = "";
                if (minprice.length() > 0) {

                    price = PriceUtils.getFormattedCurrency(context, minprice, null, false, true, false);
                }
                if (maxprice.length() > 0)
                    price = price + PriceUtils.getFormattedCurrency(context, maxprice, null, false, true, false);

                // These two checks decide the final text whenever a maximum exists, replacing the
                // joined value built just above.
                if (minprice.length() <= 0 && maxprice.length() > 0)
                    price = "0 - " + PriceUtils.getFormattedCurrency(context, maxprice, null, false, true, false);
                if (minprice.length() > 0 && maxprice.length() > 0)
                    price = PriceUtils.getFormattedCurrency(context, minprice, null, false, true, false) + " - " + PriceUtils.getFormattedCurrency(context, maxprice, null, false, true, false);

                if (DataManager.getInstance(context).isRightToLeftLanguage())
                    price = Html.fromHtml("&rlm;".concat(price.concat(" ").concat(getCurrencyTitle()))).toString();
                else
                    price = Html.fromHtml("&lrm;".concat(price.concat(" ").concat(getCurrencyTitle()))).toString();

                keyValueMap.put(Utils.convertToLanguage("@deposit_title_colon", context), price);
            }



            // An area entry needs at least one non-null bound other than "0". A missing bound is
            // then treated as "0".
            if((saveSearchInfo.getArea_from() != null && !saveSearchInfo.getArea_from().equals("0")) || saveSearchInfo.getArea_to() != null && !saveSearchInfo.getArea_to().equals("0")) {
                String areaFrom = saveSearchInfo.getArea_from() != null ? saveSearchInfo.getArea_from() : "0";
                String areaTo = saveSearchInfo.getArea_to() != null ? saveSearchInfo.getArea_to() : "0";
                if(areaFrom.length()>0 || areaTo.length()>0)
                {
                    String minarea, maxarea = "";
                    // The lower bound stays "0" when open, while an open upper bound becomes
                    // empty. The cases below test these forms.
                    minarea= (areaFrom.equals("0")?"0":areaFrom);
                    maxarea=(areaTo.equals("0")?"":areaTo);
                    String area = "";
                    String selectedAreaUnit = Utils.getSelectedAreaUnit(context);
                    String displayAreaUnit = Utils.getAreaUnitTitle(context, selectedAreaUnit, true);


                    // Example: from "100" to "0" gives the formatted 100 followed by the unit
                    // title. From "0" to "300" gives the formatted 0, " - " and the formatted 300.
                    if(minarea.length()>0&&maxarea.length()<=0){

                        area = area+AreaUtils.getFormattedArea(context,minarea,Utils.getSelectedAreaUnit(context),false,true,false);
                    }
                    if((minarea.length()<=0||minarea.equals("0"))&&maxarea.length()>0)
                    {
                        area=area+AreaUtils.getFormattedArea(context,minarea,Utils.getSelectedAreaUnit(context),false,true,false)+" - "+AreaUtils.getFormattedArea(context,maxarea,Utils.getSelectedAreaUnit(context),false,true,false);

                    }
                    // With both bounds set, "min - max" replaces whatever the earlier branches
                    // built.
                    if(!areaFrom.equals("0") && !areaTo.equals("0"))
                    { area= AreaUtils.getFormattedArea(context,minarea,Utils.getSelectedAreaUnit(context),false,true,false)+" - "+AreaUtils.getFormattedArea(context,maxarea,Utils.getSelectedAreaUnit(context),false,true,false) ;

                    }


                    // The unit title comes from the selected area unit.
                    if (DataManager.getInstance(context).isRightToLeftLanguage())
                        area = Html.fromHtml("&rlm;".concat(area).concat(" ").concat(displayAreaUnit)).toString();
                    else
                        area = area.concat(" ").concat(displayAreaUnit);

                    keyValueMap.put(Utils.convertToLanguage("@area_title",context), area);
                }

            }

            // Only the lower bound is displayed; a non-null upper bound alone is enough to add the
            // entry.
            if ((saveSearchInfo.getBeds_from() != null || saveSearchInfo.getBeds_to() != null)) {
                if (shouldShowBeds(saveSearchInfo.getProperty_type())) {
                    String beds = "";
                    // An open lower bound takes the translated "@All" option, which getView then
                    // hides.
                    if (saveSearchInfo.getBeds_from() == null || saveSearchInfo.getBeds_from().equals("0")) {

                        for (NameValuePairsObject bedsNameValuePair : DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSearchOptions().getBedsOptions()) {
                            if (bedsNameValuePair.getName(context, DataManager.getInstance(context).getSelectedLanguage()).equals("@All")) {
                                beds = Utils.convertToLanguage(bedsNameValuePair.getName(context, DataManager.getInstance(context).getSelectedLanguage()), context);
                                break;
                            }

                        }

                    } else {

                        for (NameValuePairsObject bedsNameValuePair : DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSearchOptions().getBedsOptions()) {
                            // Finds the configured beds option whose value equals the saved lower
                            // bound. A name holding "@" is a key to translate; any other name is
                            // shown as is. No match leaves the text empty, which getView also
                            // hides.
                            if (bedsNameValuePair.getValue().equals(saveSearchInfo.getBeds_from())) {
                                if (bedsNameValuePair.getName(context, DataManager.getInstance(context).getSelectedLanguage()).contains("@")) {
                                    beds = Utils.convertToLanguage(bedsNameValuePair.getName(context, DataManager.getInstance(context).getSelectedLanguage()), context);

                                } else {
                                    if (bedsNameValuePair.getName(context, DataManager.getInstance(context).getSelectedLanguage()).equals("1"))
                                        beds = bedsNameValuePair.getName(context, DataManager.getInstance(context).getSelectedLanguage());
                                    else
                                        beds = bedsNameValuePair.getName(context, DataManager.getInstance(context).getSelectedLanguage());
                                }
                                break;
                            }


                        }

                    }
                    keyValueMap.put(Utils.convertToLanguage("@beds_title", context), beds);
                }
            }
            if ((saveSearchInfo.getBaths_from() != null || saveSearchInfo.getBaths_to() != null)) {
                if (shouldShowBaths(saveSearchInfo.getProperty_type())) {

                    String baths = "";
                    if (saveSearchInfo.getBaths_from() == null || saveSearchInfo.getBaths_from().equals("0")) {
                        // For an open lower bound, the "@All" name is taken from the beds option
                        // list.
                        for (NameValuePairsObject bedsNameValuePair : DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSearchOptions().getBedsOptions()) {
                            if (bedsNameValuePair.getName(context, DataManager.getInstance(context).getSelectedLanguage()).equals("@All")) {
                                baths = Utils.convertToLanguage(bedsNameValuePair.getName(context, DataManager.getInstance(context).getSelectedLanguage()), context);
                                break;
                            }

                        }

                    } else {
                        // A set lower bound is matched against the baths option list, with the
                        // same translate-or-keep rule as beds.
                        for (NameValuePairsObject bedsNameValuePair : DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSearchOptions().getBathsOptions()) {
                            if (bedsNameValuePair.getValue().equals(saveSearchInfo.getBaths_from())) {


                                if (bedsNameValuePair.getName(context, DataManager.getInstance(context).getSelectedLanguage()).contains("@")) {
                                    baths = Utils.convertToLanguage(bedsNameValuePair.getName(context, DataManager.getInstance(context).getSelectedLanguage()), context);

                                } else {
                                    if (bedsNameValuePair.getName(context, DataManager.getInstance(context).getSelectedLanguage()).equals("1"))
                                        baths = bedsNameValuePair.getName(context, DataManager.getInstance(context).getSelectedLanguage());
                                    else
                                        baths = bedsNameValuePair.getName(context, DataManager.getInstance(context).getSelectedLanguage());
                                }
                                break;
                            }


                        }

                    }
                    keyValueMap.put(Utils.convertToLanguage("@baths_title", context), baths);
                }


            }
        }
        return keyValueMap;
    }

    private String getCurrencyTitle() {
        // Builds the currency label from the selected currency unit and the configured flag for
        // showing the bank code; price and deposit text end with it.
        return Utils.getUITitleForCurrency(context, Utils.getSelectedCurrencyUnit(context), DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().isShowBankCode(), false, true);
    }
}
