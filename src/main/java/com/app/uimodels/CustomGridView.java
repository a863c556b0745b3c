/*
 * Sets up a GridView from this class's theme entry: vertical margins, spacing, column count, side
 * padding and RTL mirroring. When given a UIElementObject, it tags itself with the element's ID
 * and installs a GridViewAdapter that starts with an empty list; setGridViewTiles later supplies
 * the tiles. onMeasure reports the full content height so every row is laid out at once.
 */
package com.app.uimodels;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.app.adapters.GridViewAdapter;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.NameValuePairsObject;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

import java.util.ArrayList;

public class CustomGridView extends GridView {

    Context context;
    private ThemeElementObject themeObject;
    private UIElementObject uiElement;
    private Events listener;
    GridViewAdapter gridAdpater;

    public CustomGridView(Context context) {
        // With a null element no adapter is installed. The getters then return null and resetViews
        // does nothing.
        this(context, null);
    }

    public CustomGridView(Context context, UIElementObject element) {
        this(context, element, null);
    }

    public CustomGridView(Context context, UIElementObject element, Events listner)
    {
        super(context);
        this.context = context;
        uiElement = element;
        listener = listner;
        initializeView();
    }
    private ThemeElementObject extractObject() {
        String className = this.getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }
    public void initializeView() {
        themeObject = extractObject();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Theme top and bottom padding become margins, while left and right become padding further
        // down.
        layoutParams.setMargins(0, Utils.convertDpToPixel(themeObject.getPaddingTop(),
                context), 0, Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
        this.setLayoutParams(layoutParams);
        if (uiElement != null) {
            setTag(uiElement.getID());
            gridAdpater = new GridViewAdapter(context, new ArrayList<NameValuePairsObject>(), uiElement, listener, uiElement.getID());
            setAdapter(gridAdpater);
        }
        this.setHorizontalSpacing(Utils.convertDpToPixel(themeObject.getHorizontalSpacing(), context));
        this.setNumColumns(themeObject.getNoOfColoumns());
        // Vertical spacing reuses the theme's horizontal spacing value, so both gaps are equal.
        this.setVerticalSpacing(Utils.convertDpToPixel(themeObject.getHorizontalSpacing(), context));
        this.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context), 0,
                Utils.convertDpToPixel(themeObject.getPaddingRight(), context), 0);
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            // In RTL the whole grid is mirrored, so the columns run from right to left.
            setScaleX(-1f);
        }
    }

    public GridViewAdapter getGridAdpater()
    {
        // Reads the adapter currently set on the view rather than the gridAdpater field; it throws
        // ClassCastException if a different adapter type has been set.
        return (GridViewAdapter)getAdapter();
    }

    public String getSelectedValuesList()
    {
        return gridAdpater != null ? gridAdpater.getSelectedValuesList() : null;
    }

    public String getSelectedValue()
    {
        return gridAdpater != null ? gridAdpater.getSelectedvalue() : null;
    }

    public void resetViews()
    {
        if (gridAdpater != null) {
            gridAdpater.resetViews();
        }
    }

    // Measures with the largest possible height so the grid shows all rows without scrolling
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // AT_MOST with MEASURED_SIZE_MASK, the largest size a MeasureSpec can hold, lets the grid
        // take the full height of all its rows instead of a scrollable window.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK,
                View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
        // The layout params must still be LinearLayout.LayoutParams, as set in initializeView, or
        // this cast throws.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
        params.height = getMeasuredHeight();
    }

    public void setGridViewTiles(ArrayList<NameValuePairsObject> tilesList,
                                 int selectedIndex)
    {
        // Needs the adapter created in initializeView, so it is only valid when the grid was built
        // with a UIElementObject.
        gridAdpater.updateAdapterList(tilesList, selectedIndex);
    }
}
