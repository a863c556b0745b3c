/*
 * Shows a full-size list of saved searches for one screen element. Construction stores the element
 * model and event listener. init looks up the theme entry for this class, tags the view with the
 * element ID, and forwards item taps and long presses to the listener. setAdapter(ArrayList,
 * NotificationInfo) must come after construction, because it passes the theme fetched in init to
 * each new SavedSearchListAdapter.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.app.adapters.SavedSearchListAdapter;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.models.data.NotificationInfo;
import com.app.models.data.SavedSearchInfo;

import java.util.ArrayList;

public class CustomListView extends android.widget.ListView {

    /**
     * Its ID becomes the view tag and is sent as the source ID with each item-click event.
     */
    UIElementObject uiElementObj;

    /**
     * Set once in init and handed to every adapter built by setAdapter.
     */
    private ThemeElementObject themeObject;
    Events listener;

    public CustomListView(Context context, UIElementObject elementObject, Events listener) {
        super(context);
        this.uiElementObj = elementObject;
        this.listener = listener;
        init();
    }

    /**
     * Looks up the theme element registered under this class's simple name
     *
     * @return ThemeElementObject model
     */
    private ThemeElementObject extractObject() {
        String name = getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(name);
    }

    @SuppressLint("NewApi")
    private void init() {

        themeObject = extractObject(); // Fetch design for current ui element

        // Init other elements
        this.setTag(uiElementObj.getID());
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The listener is checked for null at call time, so with no listener taps are ignored
        // instead of failing.
        this.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemClickListner(view, position, uiElementObj.getID(), null);
                }
            }
        });

        this.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemLongClick(view, position);
                }
                // Returning true consumes the long press even when no listener is set, so no item
                // click follows it.
                return true;
            }
        });
    }

    /**
     * Each call builds a new adapter that replaces any earlier one. The explicit
     * notifyDataSetChanged asks the list to redraw from the new data at once.
     */
    public void setAdapter(ArrayList<SavedSearchInfo> userSavedSearches, NotificationInfo userSavedSearchesNotification) {

        SavedSearchListAdapter adapter = new SavedSearchListAdapter(getContext(), userSavedSearches, userSavedSearchesNotification, themeObject,
                listener);
        this.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

}
