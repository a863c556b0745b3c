/*
 * Builds a themed dropdown form control from a UIElementObject. Sizing and spacing come from the
 * element, and text size comes from the element or, failing that, from the theme entry for this
 * class. Options come from the element's data reference or its server options and are shown
 * through DropdownListAdapter, with a starting choice picked by matching a stored value.
 * Selections go to an Events listener tagged with the element ID, and getters read the selected
 * option's value, localized name or position back out.
 */
package com.app.uimodels;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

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

public class CustomSpinner extends LinearLayout {

    private Spinner dropdown;
    private ThemeElementObject themeObject;
    private float textSize;
    private UIElementObject uiElementObj;
    /**
     * Value the dropdown should start on, matched against option values (not names) by
     * getIndexAgainstId.
     */
    private String SpinnerValue;
    /**
     * Options backing the adapter; null until initializeView loads them, and getIndexAgainstId
     * needs it non-null.
     */
    private ArrayList<NameValuePairsObject> list = null;
    private Events listener;


    public void setEnable(boolean isEnable) {
        dropdown.setEnabled(isEnable);
    }

    /**
     * The theme entry is looked up by the runtime simple class name, so a subclass would read its
     * own entry rather than this class's.
     */
    private ThemeElementObject extractObject() {
        String className = getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }

    /**
     * With no UI element nothing is built and dropdown stays null, so every method that touches
     * the spinner needs the four-argument constructor.
     */
    public CustomSpinner(Context context) {
        this(context, null, null, null);
    }

    public CustomSpinner(Context context, UIElementObject uiElementObject,
                         String selectedSpinnerValue, Events listener) {
        super(context);
        this.uiElementObj = uiElementObject;
        this.SpinnerValue = selectedSpinnerValue;
        this.listener = listener;
        if (uiElementObj != null) initializeView();
    }

    private void initializeView() {
        themeObject = extractObject();
        // Widths above 80 fill the parent; otherwise the element width goes through
        // Utils.getPercentageWidth, e.g. 50 is passed as 50.
        if (uiElementObj.getWidth() > 80) {
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
        } else {
            setLayoutParams(new LayoutParams(
                    Utils.getPercentageWidth(getContext(),
                            uiElementObj.getWidth()),
                    LayoutParams.WRAP_CONTENT));
        }
        setGravity(Gravity.CENTER);
        setTag(uiElementObj.getID());
        dropdown = new Spinner(getContext());
        LayoutParams paramDropdown = new LayoutParams(
                Utils.getPercentageWidth(getContext(),
                        uiElementObj.getWidth()),
                LayoutParams.WRAP_CONTENT);
        // The element's top and bottom padding, converted from dp, becomes vertical margin on the
        // spinner, whose own padding is zeroed next.
        paramDropdown.setMargins(0, Utils.convertDpToPixel(uiElementObj.getPaddingTop(), getContext()), 0, Utils.convertDpToPixel(uiElementObj.getPaddingBottom(), getContext()));

        dropdown.setPadding(0, 0, 0, 0);
        dropdown.setLayoutParams(paramDropdown);
        dropdown.setTag(uiElementObj.getID());
        // A positive element text size wins; zero or less falls back to the theme's size.
        if (uiElementObj!=null&&uiElementObj.getTextSize(getContext())>0){
            textSize=uiElementObj.getTextSize(getContext());
        }else {
            textSize = themeObject.getTextSize(getContext());
        }

        dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Reports the chosen position and row id with the element ID, read back from the
                // spinner's tag as a string.
                listener.onItemSelected(position, id, dropdown.getTag().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if (uiElementObj.getReference() != null||uiElementObj.getServerOptions()!=null) {
            // A data reference takes precedence; server options are used only when no reference is
            // set.
            if (uiElementObj.getReference() != null) {
                list = Utils.getListAgainstDataReference(
                        uiElementObj.getReference(), getContext(), uiElementObj.isReplaceFirstElement(),uiElementObj.isSingularTitle());
            } else if (uiElementObj.getServerOptions()!=null){
                list = Utils.getServerOptions(uiElementObj.isShowOnlyBankCode(),
                        uiElementObj.getServerOptions(), getContext());
            }
            if (list != null)
                dropdown.setAdapter(new DropdownListAdapter(getContext(),
                        R.layout.single_textview, list, textSize, uiElementObj,
                        uiElementObj.getThemeReference()));


            // A non-empty stored value selects its matching option and leaves the default if none
            // matches; a null or empty value selects the first option.
            if (SpinnerValue != null && SpinnerValue.length() > 0) {
                int index = getIndexAgainstId(SpinnerValue);
                if (index != -1) {
                    setSelection(index);
                }
            } else {
                setSelection(0);
            }
        }

        addView(dropdown);
    }
    /**
     * Selects with animation, then requests a fresh layout and redraw of this container.
     */
    public void setSelection(int index){
        if(index==0) {
            dropdown.setSelection(0, true);
        }else {
            dropdown.setSelection(index, true);
        }
        requestLayout();
        invalidate();
    }
    /**
     * Linear search returning the first option whose value equals the argument, or -1. With values
     * A, B, C and argument B the result is 1.
     */
    public int getIndexAgainstId(String value) {
        for (int x = 0; x < list.size(); x++) {
            if (list.get(x).getValue().equals(value)) {
                return x;
            }
        }
        return -1;
    }
    /**
     * The adapter's items must be NameValuePairStringObject instances, or the cast throws
     * ClassCastException.
     */
    public String getDefaultValue(){
        return ((NameValuePairStringObject) dropdown.getAdapter().getItem(0)).getValue();
    }


    public int getSpinnerId() {
        return dropdown.getSelectedItemPosition();
    }

    public Spinner getSpinner() {
        return dropdown;
    }

    public String getSpinnerSelectedValue() {
        return ((NameValuePairStringObject) dropdown.getSelectedItem()).getValue();
    }

    public String getSpinnerSelectedName() {
        // The name is resolved for the language currently selected in DataManager.
        return ((NameValuePairStringObject) dropdown.getSelectedItem()).getName(getContext(), DataManager.getInstance(getContext()).getSelectedLanguage());
    }

    /**
     * The first option counts as the default; with no selection the position is
     * AdapterView.INVALID_POSITION (-1), so this returns false.
     */
    public boolean isDefaultSelection(){
        return dropdown.getSelectedItemPosition()==0;
    }
}
