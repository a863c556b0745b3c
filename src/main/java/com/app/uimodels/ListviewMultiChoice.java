/*
 * Lists LocationInfo entries through a MultiChecklistAdapter, full width and 100% of the height
 * computed by Utils, tagged with the element ID. setAdapter(ArrayList) must run before
 * setSelection(String), because selection casts the current adapter to MultiChecklistAdapter and
 * compares each item with the given string.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.app.adapters.MultiChecklistAdapter;
import com.app.adapters.PropertyListAdapter;
import com.app.interfaces.Events;
import com.app.models.UIElementObject;
import com.app.models.data.LocationInfo;
import com.app.utils.Utils;

import java.util.ArrayList;

public class ListviewMultiChoice extends android.widget.ListView {

    PropertyListAdapter adapter;

    Handler handler = new Handler();
    Events listener;
    Context context;
    UIElementObject uiElementObject;

    public ListviewMultiChoice(Context context, UIElementObject uiElementObject, Events listener) {
        super(context);
        this.context = context;
        this.uiElementObject = uiElementObject;
        this.listener = listener;
        init();
    }


    @SuppressLint("NewApi")
    private void init() {

        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(context, 100)));
        this.setTag(uiElementObject.getID());
        // In single-choice mode, checking one row unchecks the previously checked one, so at most
        // one row is checked at a time.
        this.setChoiceMode(CHOICE_MODE_SINGLE);
        OnItemClickListener itemClick = new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

            }
        };

        this.setOnItemClickListener(itemClick);


    }

    /**
     * Every row is scanned, so when several items match, the last match stays checked. A null ID
     * returns without touching the current check.
     */
    public void setSelection(String strID) {
        if (strID != null) {
            MultiChecklistAdapter adapter = ((MultiChecklistAdapter) getAdapter());
            for (int x = 0; x < adapter.getCount(); x++) {
                if (adapter.getItem(x).equals(strID)) {
                    setItemChecked(x, true);
                }
            }
        }
    }

    /**
     * Each call builds a fresh adapter, replacing the previous adapter and its rows.
     */
    public void setAdapter(ArrayList<LocationInfo> locationInfoList) {
        MultiChecklistAdapter adapter = new MultiChecklistAdapter(getContext(), locationInfoList);
        this.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

}
