/*
 * Shows saved property searches as rows in a list, each with a name, a delete control and up to
 * eight label/value pairs. For each row, getView takes the item's field summary from initKeys and
 * its joined location titles, then writes them into a ViewHolder built once per inflated view by
 * drawView. Row taps and delete taps both go to the single OnClickListener, with an action string
 * telling them apart. The isRTL flag, the unit strings and the area rate are fixed at construction
 * and shared by every row.
 */
package com.ixrotor.main.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.PropertyTypeInfo;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.utils.ConverstionUtils;
import com.ixrotor.main.utils.DisplayUtils;
import com.ixrotor.main.utils.constants.AppConstants;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SavedSearchListAdapter extends BaseAdapter {

    private ArrayList<SearchQueryModel> list;
    private Context context;
    /**
     * Slot 7, the last of the eight title/value pairs, is kept for the location row. initKeys puts
     * at most six keys, so the ordinary entries only ever fill slots 0 to 5 and never reach this
     * one.
     */
    private int locationIndex = 7;

    boolean isRTL;
    PreferenceHandler preferenceHandler;
    private String selectedAreaUnit;
    private String selectedCurrencyUnit;
    /**
     * Passed straight to ConverstionUtils.getConvertedArea for both the minimum and the maximum
     * area.
     */
    double areaConversionRate;
    OnClickListener onClickListener;

    public SavedSearchListAdapter(Context context, ArrayList<SearchQueryModel> list, boolean isRTL, PreferenceHandler preferenceHandler,
                                  String selectedAreaUnit, String selectedCurrencyUnit, double areaConversionRates, OnClickListener onClickListener) {
        this.list = list;
        this.context = context;
        this.isRTL = isRTL;
        this.preferenceHandler = preferenceHandler;
        this.selectedAreaUnit = selectedAreaUnit;
        this.selectedCurrencyUnit = selectedCurrencyUnit;
        this.areaConversionRate = areaConversionRates;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of throwing.
        if (list != null && list.size() > 0) {
            return list.size();
        } else return 0;
    }

    @Override
    public Object getItem(int i) {
        // Has no bounds check: the position must be below getCount.
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint 	({"RtlHardcoded", "InflateParams"})
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {


        final ViewHolder holder;
        // drawView runs only when a view is newly inflated, so the widths and gravities it sets
        // stay on a view when it is recycled for another row.
        if (view == null) {
            //Inflate the layout to view
            view = LayoutInflater.from(context).inflate(R.layout.saved_search_view, null);
            holder = drawView(view);
            view.setTag(holder);


        } else {
            //Recycle the view
            holder = (ViewHolder) view.getTag();

        }

        TextView txtSearchTitle = (TextView) view.findViewById(R.id.txt_search_name);
        View deleteLeft = view.findViewById(R.id.deleteleft);


        deleteLeft.setVisibility(View.VISIBLE);
        // The listener is replaced on every bind, so a recycled view always reports its current
        // position. list.get runs at click time, so the item comes from whatever the list holds
        // when it is tapped.
        deleteLeft.setTag(R.id._position, position);

        deleteLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onItemClick(position,list.get(position),"@delete");
            }
        });


        txtSearchTitle.setText("");
        txtSearchTitle.setText(list.get(position).getSearchName());
        txtSearchTitle.setTextColor(ContextCompat.getColor(context, R.color.black));
        txtSearchTitle.setSingleLine(true);
        txtSearchTitle.setEllipsize(TextUtils.TruncateAt.END);

        // map keeps insertion order, and that order decides which slot each entry lands in.
        // lastRowMap only ever holds the location entry.
        LinkedHashMap<String, String> map = initKeys(list.get(position), context);
        LinkedHashMap<String, String> lastRowMap = new LinkedHashMap<>();

        if (list.get(position).getLocationList() != null && list.get(position).getLocationList().size() > 0) {

            String locationTitle = "";
            // Location titles are separated by a separator chosen by isRTL.
            for (LocationInfo inf : list.get(position).getLocationList()) {
                locationTitle += inf.getLocationTitle(preferenceHandler.getLanguage());
                if (!isRTL) {
                    locationTitle += "\u060C" + " ";
                } else {
                    locationTitle += ", ";
                }
            }
            // Both separators are two characters long, so cutting the last two removes only the
            // trailing one. For example, "Marina, Downtown, " becomes "Marina, Downtown".
            locationTitle = locationTitle.substring(0, locationTitle.length() - 2);
            lastRowMap.put(context.getString(R.string.location_str), locationTitle);
        }


        // A recycled view keeps the previous row's visibility, so all eight pairs are hidden first
        // and then shown again one by one.
        for (int i = 0; i < holder.title.length; i++) {
            holder.title[i].setVisibility(View.GONE);
            holder.values[i].setVisibility(View.GONE);
        }
        // i moves on only when an entry is shown, so visible entries pack into consecutive slots.
        // If the purpose is hidden and the type is shown, the type goes into slot 0.
        int i = 0;
        for (String key : map.keySet()) {

            String value = map.get(key);
            holder.title[i].setPadding(0, DisplayUtils.convertDpToPixel(4, context), 0, DisplayUtils.convertDpToPixel(4, context));
            holder.values[i].setPadding(0, DisplayUtils.convertDpToPixel(4, context), 0, DisplayUtils.convertDpToPixel(4, context));

            // A null, STR_ALL, STR_NO_ROOM or empty value hides its pair and also hides lastRow.
            // Only the location loop below makes lastRow visible again.
            if (map.get(key) == null) {
                holder.title[i].setVisibility(View.GONE);
                holder.values[i].setVisibility(View.GONE);
                holder.lastRow.setVisibility(View.GONE);

            } else if (map.get(key).equalsIgnoreCase(context.getString(R.string.STR_ALL))) {
                holder.title[i].setVisibility(View.GONE);
                holder.values[i].setVisibility(View.GONE);
                holder.lastRow.setVisibility(View.GONE);
            } else if (map.get(key).equalsIgnoreCase(context.getString(R.string.STR_NO_ROOM))) {
                holder.title[i].setVisibility(View.GONE);
                holder.values[i].setVisibility(View.GONE);
                holder.lastRow.setVisibility(View.GONE);
            } else if (map.get(key).equalsIgnoreCase("")) {
                holder.title[i].setVisibility(View.GONE);
                holder.values[i].setVisibility(View.GONE);
                holder.lastRow.setVisibility(View.GONE);
            } else {
                holder.title[i].setVisibility(View.VISIBLE);
                holder.values[i].setVisibility(View.VISIBLE);

                // When isRTL is false, texts and both columns are set to right gravity. When it is
                // true, no gravity is set here.
                if (!isRTL) {
                    holder.values[i].setText(value);
                    holder.title[i].setText(key);
                    holder.title[i].setTextColor(ContextCompat.getColor(context, R.color.text_color_2));

                    holder.values[i].setTextColor(ContextCompat.getColor(context, R.color.black));

                    holder.values[i].setGravity(Gravity.RIGHT);
                    holder.title[i].setGravity(Gravity.RIGHT);

                    holder.leftColumn.setGravity(Gravity.RIGHT);
                    holder.rightColumn.setGravity(Gravity.RIGHT);


                } else {
                    holder.title[i].setText(key);
                    holder.values[i].setText(value);
                    holder.title[i].setTextColor(ContextCompat.getColor(context, R.color.text_color_2));

                    holder.values[i].setTextColor(ContextCompat.getColor(context, R.color.black));


                }

                i++;

            }
        }
        // Runs at most once, because the only key it can hold is the location label. It writes
        // into the reserved slot 7.
        for (String key : lastRowMap.keySet()) {
            holder.title[locationIndex].setPadding(0, DisplayUtils.convertDpToPixel(4, context), 0, DisplayUtils.convertDpToPixel(4, context));
            holder.values[locationIndex].setPadding(0, DisplayUtils.convertDpToPixel(4, context), 0, DisplayUtils.convertDpToPixel(4, context));


            if (lastRowMap.get(key) != null) {
                holder.lastRow.setVisibility(View.VISIBLE);
                holder.title[locationIndex].setVisibility(View.VISIBLE);
                holder.values[locationIndex].setVisibility(View.VISIBLE);
                String value = lastRowMap.get(key);

                if (!isRTL) {

                    holder.title[locationIndex].setTextColor(ContextCompat.getColor(context, R.color.text_color_2));

                    holder.values[locationIndex].setTextColor(ContextCompat.getColor(context, R.color.black));

                    // Only the false branch sets lastRow's gravity, to left.
                    holder.lastRow.setGravity(Gravity.LEFT);

                    holder.values[locationIndex].setText(value);
                    holder.title[locationIndex].setText(key);
                    holder.values[locationIndex].setGravity(Gravity.RIGHT);
                    holder.title[locationIndex].setGravity(Gravity.RIGHT);
                } else {
                    holder.title[locationIndex].setTextColor(ContextCompat.getColor(context, R.color.text_color_2));

                    holder.values[locationIndex].setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.title[locationIndex].setText(key);
                    holder.values[locationIndex].setText(value);
                }
            }
        }


        //for creating search name rtl and ltr
        if (!isRTL) {
            // The search name aligns right when isRTL is false and left when it is true.
            txtSearchTitle.setGravity(android.view.Gravity.RIGHT);
        } else {
            txtSearchTitle.setGravity(android.view.Gravity.LEFT);

        }


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onItemClick(position,list.get(position), "@seachQuery");
            }
        });

        return view;
    }

    /**
     * Finds the eight title/value pairs in layout order, so index k here matches slot k in
     * getView. Widths are percentages of the screen width: 92 for the wrapper, 80 for the detail
     * block and 40 for each column.
     */
    private ViewHolder drawView(View view) {
        TextView[] titles = new TextView[8];
        TextView[] values = new TextView[8];
        titles[0] = (TextView) view.findViewById(R.id.title1);
        titles[1] = (TextView) view.findViewById(R.id.title2);
        titles[2] = (TextView) view.findViewById(R.id.title3);
        titles[3] = (TextView) view.findViewById(R.id.title4);
        titles[4] = (TextView) view.findViewById(R.id.title5);
        titles[5] = (TextView) view.findViewById(R.id.title6);
        titles[6] = (TextView) view.findViewById(R.id.title7);
        titles[7] = (TextView) view.findViewById(R.id.title8);

        values[0] = (TextView) view.findViewById(R.id.txtVal1);
        values[1] = (TextView) view.findViewById(R.id.txtVal2);
        values[2] = (TextView) view.findViewById(R.id.txtVal3);
        values[3] = (TextView) view.findViewById(R.id.txtVal4);
        values[4] = (TextView) view.findViewById(R.id.txtVal5);
        values[5] = (TextView) view.findViewById(R.id.txtVal6);
        values[6] = (TextView) view.findViewById(R.id.txtVal7);
        values[7] = (TextView) view.findViewById(R.id.txtVal8);

        LinearLayout parentView = (LinearLayout) view.findViewById(R.id.search_parent_view);
        LinearLayout detailWrapper = (LinearLayout) view.findViewById(R.id.detailwrapper);
        LinearLayout detailView = (LinearLayout) view.findViewById(R.id.detailView);
        LinearLayout leftColumn = (LinearLayout) view.findViewById(R.id.leftColumn1);
        LinearLayout rightColumn = (LinearLayout) view.findViewById(R.id.rightColumn1);

        LinearLayout row1 = (LinearLayout) view.findViewById(R.id.innerleftColumn1);
        LinearLayout row2 = (LinearLayout) view.findViewById(R.id.innerLeftColumn2);
        LinearLayout row3 = (LinearLayout) view.findViewById(R.id.innerRightColumn1);
        LinearLayout row4 = (LinearLayout) view.findViewById(R.id.innerRightColumn2);
        detailWrapper.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.getPercentageWidth(context, 92), LinearLayout.LayoutParams.WRAP_CONTENT));
        detailView.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.getPercentageWidth(context, 80), LinearLayout.LayoutParams.WRAP_CONTENT));
        leftColumn.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.getPercentageWidth(context, 40), LinearLayout.LayoutParams.WRAP_CONTENT));
        rightColumn.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.getPercentageWidth(context, 40), LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout lastRow = (LinearLayout) view.findViewById(R.id.row6);


        // Set once per inflated view. Rows bound later rely on it without setting it again.
        if (!isRTL) {

            leftColumn.setGravity(Gravity.RIGHT);
            rightColumn.setGravity(Gravity.RIGHT);
            row1.setGravity(Gravity.RIGHT);
            row2.setGravity(Gravity.RIGHT);
            row3.setGravity(Gravity.RIGHT);
            row4.setGravity(Gravity.RIGHT);


        }


        return new ViewHolder(titles, values, leftColumn, rightColumn, lastRow);
    }


    /**
     * Caches the views that getView updates on every bind, so it does not look them up again.
     */
    static class ViewHolder {
        private TextView[] title;
        private TextView[] values;
        private LinearLayout leftColumn;
        private LinearLayout rightColumn;
        private LinearLayout lastRow;

        public ViewHolder(TextView[] title, TextView[] values, LinearLayout leftColumn, LinearLayout rightColumn, LinearLayout lastRow) {
            this.title = title;
            this.values = values;
            this.leftColumn = leftColumn;
            this.rightColumn = rightColumn;
            this.lastRow = lastRow;

        }
    }


    /**
     * Returns true when the type id equals any entry of AppConstants.toShowBedList parsed as an
     * Integer. A null type also returns true, but only if that list is not empty, since the check
     * sits inside the loop.
     */
    private boolean shouldShowBeds(PropertyTypeInfo pt) {

        String[] toShowBedList = AppConstants.toShowBedList;

        for (int i = 0; i < toShowBedList.length; i++) {
            if (pt == null) {
                return true;
            }
            if (pt.getTypeId() != null) {
                if (pt.getTypeId().equals(Integer.valueOf(toShowBedList[i]))) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Builds the ordered label-to-text entries for one search. Each part is added only when it is
     * set: purpose, type, price or rent, deposit, area, then beds. A null item gives an empty map.
     */
    private LinkedHashMap<String, String> initKeys(SearchQueryModel item, Context context) {

        LinkedHashMap<String, String> keys = new LinkedHashMap<>();

        if (item == null)
            return keys;
        String value;
        if (item.getPurpose() != null) {
            // Purpose id "0" adds nothing. "2" shows the rent text, and any other id shows the buy
            // text.
            if (!item.getPurpose().getId().equals("0")) {
                if (item.getPurpose().getId().equals("2"))
                    value = context.getString(R.string.STR_RENT);
                else
                    value = context.getString(R.string.STR_BUY);
                keys.put(context.getString(R.string.purpose_str), value);
            }
        }


        if ((item.getPropertyType() != null)) {
            // The property type must have a non-null id. isRTL (English) takes the second-language
            // title, Persian the first.
            if (!item.getPropertyType().getId().equals("0")) {
                if (item.getPropertyType().getTitleLang1() != null) {
                    if (!isRTL) {
                        keys.put(context.getString(R.string.type_str), item.getPropertyType().getTitleLang1());

                    } else {
                        keys.put(context.getString(R.string.type_str), item.getPropertyType().getTitleLang2());
                    }
                }
            }
        }


        //Check for min and max price saved in search object ie not equal to 0
        Long min = item.getPriceMin();
        Long max = item.getPriceMax();
        // Adds the entry only if min or max is positive. Min 100 and max 500 give "100 - 500", min
        // 100 and max 0 give "100", and min 0 and max 500 give "500".
        if ((!min.equals("0") || !max.equals("0")) && (min > 0 || max > 0)) {
            min = min.equals("0") ? 0 : min;
            max = max.equals("0") ? 0 : max;

            String price = "";
            if (min > 0) {
                price = String.valueOf(min);

            }
            // Example with min 100 and max 500: the text is "100 - 500". With min 0 and max 500,
            // it is "500".
            if (max > 0) {
                if (price.isEmpty()) {
                    price = String.valueOf(max);

                } else {
                    price += (" - " + max);
                }

            }
            String priceText;
            if (!isRTL) {

                // Html.fromHtml turns "&rlm;" into a right-to-left mark in front of the text. A
                // null currency unit becomes "NO unit" here. The other branch needs a non-null
                // unit.
                priceText = (Html.fromHtml("&rlm;" + ((selectedCurrencyUnit != null ? selectedCurrencyUnit : "NO unit").concat(" ").concat(price))).toString());
            } else {
                // When isRTL is true, the unit comes first with no direction mark.
                priceText = (selectedCurrencyUnit.concat(" ").concat(price));
            }
            // The rent label is used only when a deposit above zero is set and the purpose id is
            // "2". Any other case uses the price label.
            if ((item.getDepositMin() != null && item.getDepositMin() > 0 || (item.getDepositMax() != null && item.getDepositMax() > 0)) && item.getPurpose().getId().equals("2")) {

                keys.put(context.getString(R.string.STR_RENT_COLON), priceText);

            } else {
                keys.put(context.getString(R.string.price_str), priceText);
            }
        }

        //Check for deposit min and max price saved in search object ie not equal to 0
        if ((item.getDepositMin() != null && item.getDepositMin() > 0) || (item.getDepositMax() != null && item.getDepositMax() > 0)) {

            // A null bound stays as the empty string. A bound of 0 that is not null still becomes
            // "0".
            String minDeposit = "";
            String maxDeposit = "";
            if (item.getDepositMin() != null) {
                minDeposit = String.valueOf(item.getDepositMin());
            }
            if (item.getDepositMax() != null) {
                maxDeposit = String.valueOf(item.getDepositMax());

            }


            String depositText = "";
            if (minDeposit.length() > 0) {
                depositText = minDeposit;
            }
            if (maxDeposit.length() > 0) {
                depositText += maxDeposit;
            }

            // Max only gives "0 - max" and min only gives "min". With both, the later check gives
            // "min - max". For example, min null and max 500 gives "0 - 500", and min 200 and max
            // null gives "200".
            if (minDeposit.length() <= 0 && maxDeposit.length() > 0) {
                depositText = "0 - " + maxDeposit;
            }
            if (minDeposit.length() > 0 && maxDeposit.length() > 0) {
                depositText = minDeposit + " - " + maxDeposit;
            }

            // The unit always goes after the amounts. Only the mark in front differs: &rlm; when
            // isRTL is false, &lrm; when it is true.
            if (!isRTL) {
                depositText = Html.fromHtml("&rlm;" + (depositText.concat(" ").concat(selectedCurrencyUnit))).toString();
            } else {
                depositText = Html.fromHtml("&lrm;" + (depositText.concat(" ").concat(selectedCurrencyUnit))).toString();
            }

            keys.put(context.getString(R.string.deposit_str), depositText);
        }


        String minArea, maxArea;

        // A zero bound counts as not set. Any other bound is converted with areaConversionRate
        // before it is shown.
        if ((item.getAreaMin().doubleValue()) == 0) {
            minArea = "";
        } else {
            minArea = "" + item.getAreaMin();
            minArea =   ConverstionUtils.getConvertedArea(minArea, areaConversionRate, false, false);

        }

        if ((item.getAreaMax().doubleValue()) == 0) {
            maxArea = "";
        } else {
            maxArea = "" + item.getAreaMax();
            maxArea = ConverstionUtils.getConvertedArea(maxArea, areaConversionRate, false, false);

        }

        // If only max is set, min becomes "0", so max 120 shows as "0 - " plus the converted 120.
        // If only min is set, the converted min is shown alone.
        if (minArea.length() > 0 || maxArea.length() > 0) {

            if (minArea.isEmpty()) {
                minArea = "0";
            }
            if (!maxArea.isEmpty()) {
                if (!maxArea.isEmpty()) {
                    minArea += " - " + maxArea;
                } else {
                    minArea = "";
                }
            }
            // When isRTL is false, the unit goes first behind &rlm;. When it is true, the unit
            // goes last.
            if (!isRTL) {
                minArea = Html.fromHtml("&rlm;" + (selectedAreaUnit.concat(" ").concat(minArea))).toString();
            } else {
                minArea = minArea.concat(" ").concat(selectedAreaUnit);
            }
            keys.put(context.getString(R.string.area_str), minArea);

        }

        if (item.getBeds() != null) {
            if (item.getBeds().size() > 0) {
                // Beds are listed only when the list is not empty and shouldShowBeds accepts the
                // property type.
                if (shouldShowBeds(item.getPropertyType())) {
                    // Bed counts are joined with the locations' separator, so [1, 2, 3] shows as "1, 2, 3"
                    // in English.
                    String beds = TextUtils.join(!isRTL ? "\u060C" + " " : ", ", item.getBeds());
                    keys.put(context.getString(R.string.beds_str), beds);

                }
            }
        }


        return keys;
    }

    /**
     * Removes by position only: the item argument is not read. It then redraws the list.
     */
    public void updateAdaper(int position, com.ixrotor.main.models.SearchQueryModel item) {
        list.remove(position);
        notifyDataSetChanged();
    }

    public interface OnClickListener {
        void onItemClick(int pos, com.ixrotor.main.models.SearchQueryModel item, String action);
    }
}
