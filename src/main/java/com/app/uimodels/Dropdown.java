/*
 * Builds a labelled dropdown: a Spinner overlaid with an icon at one edge, with a 1-pixel line
 * underneath, both sized as a percentage of the width from the element's configuration. The
 * options come from Utils.getListAgainstDataReference and are shown through a DropdownListAdapter.
 * The initial selection is taken from the passed-in value, can be overridden by the app's default
 * currency unit when that matches an option, and otherwise falls to the first item. Every
 * selection change is forwarded to the Events listener together with the spinner's tag, so one
 * listener can serve several dropdowns. The accessors read the spinner's current item, so they
 * need initViews to have run.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.adapters.DropdownListAdapter;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.NameValuePairStringObject;
import com.app.models.NameValuePairsObject;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;

public class Dropdown extends LinearLayout{

    /**
     * This may be null, in which case selection changes are not reported.
     */
    Events listener;
    UIElementObject uiElementObj ;
    Spinner dropdown;
    Context context;
    /**
     * Items loaded from the element's data reference. It stays null when there is no data
     * reference, and getIndexAgainstId treats that as having no match.
     */
    ArrayList<NameValuePairsObject> list = null;
    /**
     * Only selectedValue is used for matching. selectedSpinnerValue only decides whether a match
     * is attempted at all.
     */
    String selectedValue,selectedSpinnerValue;

    public Dropdown(Context context, UIElementObject uiElementObj, String selectedValue,String selectedSpinnerValue, Events listener ) {
        super(context);

        this.uiElementObj = uiElementObj ;
        this.listener = listener;
        this.selectedValue = selectedValue;
        this.selectedSpinnerValue = selectedSpinnerValue;
        this.context = context;

        initViews();

    }

    private ThemeElementObject extractObject() {

        String className = getClass().getSimpleName();

        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }

    /**
     * The element field is still null at this point, so initViews is skipped and the spinner is
     * never created.
     */
    public Dropdown(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (uiElementObj != null) initViews();
    }


    /**
     * Returns "" when nothing is selected. Otherwise it casts the item to
     * NameValuePairStringObject, so adapter items must be of that type.
     */
    public String getDropdownSelectedValue()
    {
        return dropdown.getSelectedItem()!=null?((NameValuePairStringObject)dropdown.getSelectedItem()).getValue():"";
    }

    /**
     * Resolves the selected item's name in the currently selected language. It expects a selected
     * item.
     */
    public String getDropdownSelectedName()
    {
        return ((NameValuePairStringObject)dropdown.getSelectedItem()).getName(getContext(),DataManager.getInstance(getContext()).getSelectedLanguage());
    }

    public String getTextValue()
    {
        return ((NameValuePairStringObject)dropdown.getSelectedItem()).getValue();
    }

    /**
     * Returns the Spinner's selected position, or Spinner's invalid position when there is none.
     */
    public int getDropdownId()
    {

        return dropdown.getSelectedItemPosition();
    }

    public Spinner getDropdown()
    {
        return dropdown;
    }

    /**
     * Returns the value of the adapter's first item. It gives "" when no adapter was set or the
     * adapter is empty, as happens when the data reference yields no items.
     */
    public String getDefaultValue(){
        String defaultValue = "";
        if(dropdown.getAdapter() != null && dropdown.getAdapter().getCount()>0) {
            defaultValue = ((NameValuePairStringObject) dropdown.getAdapter().getItem(0)).getValue();
        }

        return defaultValue;
    }

    /**
     * The first position is always treated as the default.
     */
    public int getDefaultId(){

        return 0;
    }

    @SuppressLint("RtlHardcoded")
    @RequiresApi(api = 21)
    private void initViews() {

        setOrientation(VERTICAL);
        LayoutParams llParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(llParams);
        setGravity(Gravity.CENTER_HORIZONTAL);

        // The spinner-and-icon holder and the underline below it share the same width, computed
        // from the element's width setting.
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setLayoutParams(new LayoutParams(Utils.getPercentageWidth(context, uiElementObj.getWidth()), LayoutParams.WRAP_CONTENT));
        relativeLayout.setGravity(Gravity.CENTER_VERTICAL);


        View line = new View(getContext());
        line.setLayoutParams(new LayoutParams(Utils.getPercentageWidth(getContext(), uiElementObj.getWidth()), 1));

        // The underline takes the element's background color, which must parse with
        // Color.parseColor.
        line.setBackgroundColor(Color.parseColor(uiElementObj.getBackgroundColor()));

        TextView txtIcon = new TextView(context);
        txtIcon.setGravity(Gravity.CENTER);

        txtIcon.setText(uiElementObj.getIcon());
        txtIcon.setTextSize(uiElementObj.getIconSize(context));
        txtIcon.setTextColor(Color.parseColor(uiElementObj.getIconTextColor()));
        txtIcon.setTypeface(DataManager.getInstance(context).getFont(uiElementObj.getElementFont()));

        // The icon's padding comes from the element's padding in dp. No theme fallback is applied
        // here.
        txtIcon.setPadding(Utils.convertDpToPixel(uiElementObj.getPaddingLeft(),context), Utils.convertDpToPixel(uiElementObj.getPaddingTop(),context), Utils.convertDpToPixel(uiElementObj.getPaddingRight(),context), Utils.convertDpToPixel(uiElementObj.getPaddingBottom(),context));

        dropdown = new Spinner(getContext());
        dropdown.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dropdown.setPadding(0,0,0,0);

        // The spinner's tag is "view" plus the element ID, and it is what the listener receives.
        // The container itself gets the plain ID below.
        dropdown.setTag("view"+uiElementObj.getID());
        dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // Programmatic setSelection calls can also trigger this callback, so the listener
                // may hear about the initial selection.
                if (listener!=null) {
                    listener.onItemSelected(position,id,dropdown.getTag().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        setTag(uiElementObj.getID());
        if (uiElementObj.getDataReference() != null) {

            // The two flags are passed straight to the list builder and shape the items it
            // returns.
            list = Utils.getListAgainstDataReference(uiElementObj.getDataReference(), getContext(), uiElementObj.isReplaceFirstElement(),uiElementObj.isSingularTitle());

            // An adapter is set only for a non-empty list. Otherwise the spinner has no adapter,
            // which getDefaultValue and the disabled-color step check for.
            if (list != null && list.size() > 0) {
                dropdown.setAdapter(new DropdownListAdapter(getContext(), R.layout.single_textview, list,Utils.getTextSizeDeviceSpecific(context , uiElementObj.getTextSize()),uiElementObj));
            }

            // The lookup uses selectedValue even when only selectedSpinnerValue is non-empty. For
            // example, selectedValue null with selectedSpinnerValue "x" looks up null, matches
            // nothing, and leaves the selection unchanged instead of choosing 0.
            if ((selectedValue != null && selectedValue.length() > 0) ||(selectedSpinnerValue != null && selectedSpinnerValue.length() >0 )) {
                int index = getIndexAgainstId(selectedValue);
                if (index != -1) {
                    setSelection(index);
                }
            }
            else{
                setSelection(0);
            }
        }
        // This runs after the selection above and replaces it whenever the default currency unit
        // equals an item value. It also runs without a data reference, but then the list is null
        // and it finds nothing.
        if(DataManager.getInstance(getContext()).getAppConfigurations().getAppSettings().getDefaults().getCurrencyUnit()!=null)
        {
            int currencyIndex = getIndexAgainstId(DataManager.getInstance(getContext()).getAppConfigurations().getAppSettings().getDefaults().getCurrencyUnit());
            if (currencyIndex != -1) {
                setSelection(currencyIndex);
            }
        }

        // A disabled dropdown is greyed through the adapter's text color only when a pressed color
        // and an adapter both exist.
        if(uiElementObj != null &&uiElementObj.isDisabled()){
            dropdown.setEnabled(false);
            if (uiElementObj.getTextColorPressed() != null && dropdown.getAdapter() != null) {
                ((DropdownListAdapter)dropdown.getAdapter()).setTextColor(uiElementObj.getTextColorPressed());
            }
        }


        dropdown.setBackgroundColor(Color.TRANSPARENT);


        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // These are wrap-content width and match-parent height rules copied into RelativeLayout
        // parameters so they can take relative rules.
        RelativeLayout.LayoutParams rel = new RelativeLayout.LayoutParams(params);

        rel.addRule(RelativeLayout.CENTER_VERTICAL);
        // The icon sits on the left edge for right-to-left languages and on the right edge
        // otherwise, vertically centered.
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            rel.addRule(RelativeLayout.ALIGN_PARENT_LEFT,dropdown.getId());
        }
        else
        {
            rel.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,dropdown.getId());
        }


        txtIcon.setLayoutParams(rel);

        // The icon is added after the spinner, so it is drawn on top of the spinner's area.
        relativeLayout.addView(dropdown);
        relativeLayout.addView(txtIcon);
        addView(relativeLayout);
        addView(line);

    }


    /**
     * Selects the position with animation, then asks for a new layout and a redraw.
     */
    public void setSelection(int iterator)
    {
        if (iterator == 0){
            dropdown.setSelection(0,true);
        } else {
            dropdown.setSelection(iterator,true);

        }

        requestLayout();
        invalidate();

    }

    /**
     * Returns the first position whose value equals id, or -1 when nothing matches or the list is
     * null. A null id never matches.
     */
    public int getIndexAgainstId(String id) {
        int iterator=0;
        while(list!=null && iterator<list.size())
        {
            NameValuePairsObject obj = list.get(iterator);

            if(obj.getValue().equals(id))
            {
                return iterator;
            }

            iterator++;
        }
        return -1;
    }

    /**
     * Compares names localized to the selected language. Unlike the ID lookup, it needs the list
     * to be loaded.
     */
    public int getIndexAgainstName(String name, Context context) {

        int iterator=0;
        while(iterator<list.size())
        {
            NameValuePairsObject obj = list.get(iterator);
            String actualName = obj.getName(context,DataManager.getInstance(context).getSelectedLanguage());
            if(actualName.equals(name))
            {
                return iterator;
            }

            iterator++;
        }
        return -1;
    }

    /**
     * Replaces the adapter's entry at that position. The dropdown must have an adapter, which
     * exists only when the data reference produced items.
     */
    public void setNameValuePairAt(NameValuePairStringObject obj, int iterator)
    {
        DropdownListAdapter adapter = (DropdownListAdapter)dropdown.getAdapter();
        adapter.setDropDownListAt(iterator,obj);
    }

    /**
     * Returns the selection to the first item.
     */
    public void resetView(){
        setSelection(0);
    }



}
