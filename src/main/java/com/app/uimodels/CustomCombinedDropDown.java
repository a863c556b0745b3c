/*
 * Builds a horizontal row that asks a UiTranslator to draw the sub elements of one UIElementObject
 * and places the resulting views side by side. The constructor stores the element and two
 * preselected values, and initializeView then applies margins, tags the row with the element ID
 * and adds the drawn children. resetDropDowns and setEnable later look up children with
 * findViewWithTag using each sub element's ID, so they only reach children whose tag equals that
 * ID.
 */
package com.app.uimodels;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

/**
 * Horizontal row holding the sub elements of a combined drop down.
 */

public class CustomCombinedDropDown extends LinearLayout {

    // #region Declarations
    private UIElementObject uiElement;

    /**
     * Handed to drawElement for the sub element at index 0 only.
     */
    private String firstSelectedValue;
    /**
     * Handed to drawElement for the sub element at index 1 only.
     */
    private String secondSelectedValue;

    private Context context;
    // #endregion

    /**
     * Constructor of CustomCombinedDropDown
     *
     * @param context                Reference of Activity
     * @param uiElement              UIElementObject for this drop down.
     * @param callBackEventsListener CallBackEventListener
     * @param uiTranslator           Draws the sub elements
     * @param firstSelectedValue     Selected value of the first sub element
     * @param secondSelectedValue    Selected value of the second sub element
     */
    public CustomCombinedDropDown(Context context, UIElementObject uiElement, Events callBackEventsListener, UiTranslator uiTranslator, String firstSelectedValue, String secondSelectedValue) {
        super(context);

        this.context = context;
        this.uiElement = uiElement;
        this.firstSelectedValue = firstSelectedValue;
        this.secondSelectedValue = secondSelectedValue;

        // Runs after the fields are assigned because initializeView reads uiElement and both
        // selected values.
        initializeView(uiTranslator);
    }

    /**
     * Constructor of CustomCombinedDropDown
     *
     * @param context Reference of Activity
     */
    public CustomCombinedDropDown(Context context) {
        // With a null element, initializeView only sets the orientation and returns, so this row
        // gets no tag, margins or children.
        this(context, null, null, null, null, null);
    }

    /**
     * Read this view's element from the theme and return it.
     *
     * @return
     */
    private ThemeElementObject extractObject() {
        // The theme lookup key is the runtime class's simple name, so a subclass would read its
        // own theme entry.
        String name = this.getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(name);
    }

    // #region Methods

    public void resetDropDowns() {
        // A null or empty sub element list does nothing; among the matched children only
        // CustomSpinner views are reset to position 0, and any other view type keeps its value.
        if (uiElement.getSubElements() != null && uiElement.getSubElements().size() > 0) {
            for (int i = 0; i < uiElement.getSubElements().size(); i++) {
                if (findViewWithTag(uiElement.getSubElements().get(i).getID()) != null) {
                    if (findViewWithTag(uiElement.getSubElements().get(i).getID()) != null) {
                        if (findViewWithTag(uiElement.getSubElements().get(i).getID()) instanceof CustomSpinner)
                            ((CustomSpinner) findViewWithTag(uiElement.getSubElements().get(i).getID())).setSelection(0);
                    }
                }
            }
        }
    }

    /**
     * Initialize View
     *
     * @param uiTranslator
     */
    private void initializeView(UiTranslator uiTranslator) {
        extractObject();

        this.setOrientation(HORIZONTAL);
        // Without an element the view keeps its default layout params and has no tag.
        if (uiElement == null)
            return;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Margins are stored in dp on the element and converted to pixels here.
        params.setMargins(
                Utils.convertDpToPixel(uiElement.getMarginLeft(), context),
                Utils.convertDpToPixel(uiElement.getMarginTop(), context),
                Utils.convertDpToPixel(uiElement.getMarginRight(), context),
                Utils.convertDpToPixel(uiElement.getMarginBottom(), context));
        this.setLayoutParams(params);

        // Tagging with the element ID lets a parent find this row with findViewWithTag.
        this.setTag(uiElement.getID());

        // Without a translator no children are drawn and the gravity is left at its default.
        if (uiTranslator != null) {
            if (uiElement.getSubElements() != null && uiElement.getSubElements().size() > 0) {

                for (int i = 0; i < uiElement.getSubElements().size(); i++) {
                    View view = null;

                    // Only indices 0 and 1 are drawn; a third or later sub element leaves view
                    // null and is skipped, so three sub elements produce two children.
                    if (i == 0)
                        view = uiTranslator.drawElement(uiElement.getSubElements().get(i), this.firstSelectedValue, null, false, null, null, context);
                    else if (i == 1)
                        view = uiTranslator.drawElement(uiElement.getSubElements().get(i), this.secondSelectedValue, null, false, null, null, context);

                    // drawElement may return null, and such entries add nothing.
                    if (view != null)
                        this.addView(view);
                }
            }

            // Right-to-left languages align the children to the right edge, others to the left,
            // both centred vertically.
            if (DataManager.getInstance(context).isRightToLeftLanguage())
                this.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            else
                this.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

        }

    }
    // #endregion

    public void setEnable(boolean isToEnable) {
        // The loop variable shadows the field; each sub element's view is enabled or disabled only
        // if it is a CustomSpinner or LabedInputText, and other view types are ignored.
        for (UIElementObject uiElement : uiElement.getSubElements()) {
            if (findViewWithTag(uiElement.getID()) instanceof CustomSpinner) {
                (((CustomSpinner) findViewWithTag(uiElement.getID()))).setEnable(isToEnable);
            } else if (findViewWithTag(uiElement.getID()) instanceof LabedInputText) {

                (((LabedInputText) findViewWithTag(uiElement.getID()))).setEnable(isToEnable);
            }
        }

    }
}
