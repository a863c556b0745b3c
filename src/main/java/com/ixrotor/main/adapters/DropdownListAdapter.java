/*
 * Feeds KeyValueModel entries to a spinner, showing each entry's value in a single-line TextView.
 * getView and getDropDownView both go through initView, so the closed spinner and its dropdown
 * look the same. Text is right-aligned when the stored language equals the default language enum
 * and left-aligned otherwise. The list passed to the constructor is the one ArrayAdapter holds,
 * and setDropDownListAt and updateList change it in place.
 */
package com.ixrotor.main.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.models.KeyValueModel;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.utils.DisplayUtils;
import com.ixrotor.main.utils.constants.TextSizeConstants;

import java.util.ArrayList;
import java.util.List;

public class DropdownListAdapter extends ArrayAdapter<KeyValueModel> {
    private Context context;
    private List<KeyValueModel> list;
    private int selectedIndex;
    private static final int HEADING_TEXT_SIZE = 13;
    String selectedLanguage;
    public DropdownListAdapter(Context context, int textViewResourceId, List<KeyValueModel> list) {
        super(context, textViewResourceId, list);
        this.context = context;
        this.list = list;
        // The language is read once here, so a later language change does not affect an adapter
        // that already exists.
        selectedLanguage = new PreferenceHandler(context).getLanguage();

    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent, false);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent, true);
    }

    @Override
    public int getCount() {
        // The count comes from the shared list, so it follows in-place edits to that list.
        return list.size();
    }

    private View initView(int pos, View convertView, ViewGroup parent, boolean setPadding) {
        if (convertView == null) {
            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
            convertView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.single_textview, parent, false);
        }
        // A position past the end of the list or a null entry returns the row untouched, which may
        // still show a recycled row's text.
        if (list.size() > pos) {
            if (list.get(pos) != null) {
                TextView view = (TextView) convertView.findViewById(R.id.listItem);
                view.setIncludeFontPadding(false);
                // Padding is 20dp left and right and 13dp top and bottom, converted to pixels for
                // the current screen density.
                view.setPadding(DisplayUtils.convertDpToPixel(20.0f, context), DisplayUtils.convertDpToPixel(13.0f, context), DisplayUtils.convertDpToPixel(20.0f, context), DisplayUtils.convertDpToPixel(13.0f, context));
                // Right gravity is chosen for the default language and left gravity for every
                // other language.
                if (selectedLanguage.equalsIgnoreCase(LanguageEnum.DEFAULT_LANGUAGE.getValue())) {
                    view.setGravity(Gravity.RIGHT);
                } else {
                    view.setGravity(Gravity.LEFT);
                }
                view.setTextSize(TextSizeConstants.complexUnit, 13);
                view.setSingleLine();
                view.setTextColor(ContextCompat.getColor(context, R.color.black_2));
                view.setText(list.get(pos).getValue());
            }
        }
        return convertView;
    }

    /**
     * Replaces the entry at index in place without notifying; an index outside the list throws
     * from remove.
     */
    public void setDropDownListAt(int index, KeyValueModel keyValueModel) {
        list.remove(index);
        list.add(index, keyValueModel);
    }

    /**
     * Clears the shared list and refills it, so the adapter shows the new entries after the
     * refresh; if list is null, nothing happens.
     */
    public void updateList(ArrayList<KeyValueModel> appliedFilterList) {
        if (list != null) {
            list.clear();
            list.addAll(appliedFilterList);
            notifyDataSetChanged();
        }
    }

    /**
     * Only stores the value; nothing in this adapter reads it.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
