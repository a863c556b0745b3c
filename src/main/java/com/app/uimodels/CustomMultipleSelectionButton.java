/*
 * Builds a horizontally scrolling row of bordered text buttons, one per option loaded from the
 * element's data reference, and tracks the selection as a list of index strings. Each button's id
 * and tag are its option index, so taps, resets and the min/max presets all map a button back to
 * optionsList through that index. In single-selection mode a tap replaces or clears the selection,
 * and in multiple mode it toggles one button. The getters sort the indices numerically before
 * reading values, so results follow option order, not tap order. Right-to-left languages mirror
 * the whole row and then each button again, which keeps the text readable.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.NameValuePairsObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CustomMultipleSelectionButton extends HorizontalScrollView {
    private Context context;
    private UIElementObject uiElementObject;
    private Events clickListener;
    private String selectedValue, secondSelectedValue;
    /**
     * Holds option indices as strings matching the button tags, e.g. "0" and "3". It can hold
     * duplicates when setMinValue and setMaxValue both match the same option, and it is only
     * cleared in single-selection mode.
     */
    private ArrayList<String> selectedItemIndex = new ArrayList<>();
    private ArrayList<NameValuePairsObject> optionsList;
    /**
     * selectedIndex is the tag of the last tapped button, or null after a single-selection
     * deselect; getSelectedValue reads it.
     */
    private String selectedIndex, singleSelectedVlaue = null;
    private boolean isStart;
    private LinearLayout textViewContainer;

    /**
     * The whole view tree is built here. A non-null selectedValue, and a non-null
     * secondSelectedValue as the top of the range, are preselected once the buttons exist.
     */
    public CustomMultipleSelectionButton(Context context, final String selectedValue, final String secondSelectedValue, final UIElementObject uiElementObject, Events clickListener) {
        super(context);
        this.context = context;
        this.uiElementObject = uiElementObject;
        this.clickListener = clickListener;
        this.selectedValue = selectedValue;
        this.secondSelectedValue = secondSelectedValue;
        initView();
    }

    /**
     * Method used to intialize view programmatically
     */
    private void initView() {
        // The container is tagged so resetAllButtons, resetButton and the min/max setters can find
        // it again with findViewWithTag.
        textViewContainer = new LinearLayout(context);
        textViewContainer.setOrientation(LinearLayout.HORIZONTAL);
        textViewContainer.setTag("textViewContainer");
        setTag(uiElementObject.getID());
        // Each option index x here becomes the id and the tag of button x.
        optionsList = Utils.getListAgainstDataReference(uiElementObject.getDataReference(), context, false, true);
        isStart = true;
        for (int x = 0; x < optionsList.size(); x++) {
            final TextView txtTextView = new TextView(context);
            // The 10dp spacer is only added between buttons, so the children alternate button,
            // spacer, button; code that walks the children has to skip the spacers.
            View spaceView = new View(context);
            spaceView.setLayoutParams(new LinearLayout.LayoutParams(Utils.convertDpToPixel(10, context), ViewGroup.LayoutParams.MATCH_PARENT));

            String value = optionsList.get(x).getName(context, DataManager.getInstance(context).getSelectedLanguage());
            // Numeric labels are shown as they are; other labels go through
            // Utils.convertToLanguage.
            if (Utils.isNumeric(value)) {
                txtTextView.setText(value);
            } else {
                txtTextView.setText(Utils.convertToLanguage(optionsList.get(x).getName(context, DataManager.getInstance(context).getSelectedLanguage()), context));
            }
            txtTextView.setPadding(Utils.convertDpToPixel(6, context), 0, Utils.convertDpToPixel(6, context), 0);
            FrameLayout.LayoutParams frameParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            txtTextView.setLayoutParams(frameParam);
            txtTextView.setTypeface(DataManager.getInstance(context).getFont(uiElementObject.getElementFont()));
            txtTextView.setTextSize(uiElementObject.getTextSize());
            txtTextView.setMinWidth(Utils.getPercentageHeight(context, 5));
            txtTextView.setMinHeight(Utils.getPercentageHeight(context, 5));
            txtTextView.setGravity(Gravity.CENTER);
            // Both id and tag carry the index: resetButton looks buttons up by id, while the click
            // handler and the min/max setters use the tag string.
            txtTextView.setId(x);
            txtTextView.setTag("" + x);
            // This second padding call replaces the 6dp horizontal padding set above, so the
            // buttons end up with 5dp on each side.
            txtTextView.setPadding(Utils.convertDpToPixel(5, context), 0, Utils.convertDpToPixel(5, context), 0);

            Utils.setBorderRadius(txtTextView, 0,
                    Color.parseColor(uiElementObject.getBorderColor()), 5, 1);
            textViewContainer.addView(txtTextView);

            // With scaleX -1 on each button and again on the scroll view below, the text is
            // mirrored twice and reads normally, while the button order runs right to left.
            if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                txtTextView.setScaleX(-1);
                setForegroundGravity(Gravity.RIGHT);
            }
            // scrollToInitialPosition is called once per spacer, so with n options up to n-1
            // scroll runnables are posted when the language is right to left.
            if (x != optionsList.size() - 1) {
                textViewContainer.addView(spaceView);
                scrollToInitialPosition();
            }

            txtTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a button already in the list deselects it. Example in single mode
                    // with list ["2"]: a tap on "4" clears the list, resets all buttons,
                    // highlights 4 and leaves ["4"] without notifying the listener, while a tap on
                    // "2" empties the list, sets selectedIndex to null and sends "@unselected"
                    // with this view's tag.
                    selectedIndex = txtTextView.getTag().toString();
                    if (uiElementObject.isSingleSelection()) {
                        // Code Logic For Single Selection
                        // Alter Condition To Deselect Current Button In case Already Selected
                        if (!selectedItemIndex.contains(selectedIndex)) {
                            selectedItemIndex.clear();
                            resetAllButtons();
                            setButtonState(txtTextView, Color.parseColor(uiElementObject.getTextColorPressed()), Color.parseColor(uiElementObject.getBackgroundColorPressed()), 0);
                            selectedItemIndex.add(txtTextView.getTag().toString());
                        } else {
                            selectedItemIndex.remove(selectedIndex);
                            resetButton(Integer.parseInt(selectedIndex));
                            selectedIndex = null;
                            if (clickListener != null)
                                clickListener.onItemClickListner(getRootView(), 0, "@unselected", getTag().toString());
                        }
                    } else {
                        // Code Logic For Multiple Selection
                        // Alter Condition To Deselect Current Button In case Already Selected
                        if (selectedItemIndex != null && selectedItemIndex.contains(selectedIndex)) {
                            if (selectedItemIndex.contains(selectedIndex)) {
                                setButtonState(txtTextView, Color.parseColor(uiElementObject.getTextColor()), Color.parseColor(uiElementObject.getBorderColor()), 0);
                                resetButton(Integer.parseInt(selectedIndex));
                                selectedItemIndex.remove(selectedIndex);
                                if (clickListener != null)
                                    clickListener.onItemClickListner(getRootView(), 0, "@unselected", getTag().toString());
                            }
                        } else {
                            setButtonState(txtTextView, Color.parseColor(uiElementObject.getTextColorPressed()), Color.parseColor(uiElementObject.getBackgroundColorPressed()), 0);
                            selectedItemIndex.add(selectedIndex);
                        }
                    }
                }
            });
        }
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            setScaleX(-1);
        }

        addView(textViewContainer);
        setHorizontalScrollBarEnabled(false);
        setSmoothScrollingEnabled(true);

        // Must run after addView(textViewContainer), because setMinValue and setMaxValue find the
        // row by searching this view's subtree. A top equal to the bottom is marked once.
        if (selectedValue != null) {
            this.setMinValue(selectedValue);
        }
        if (secondSelectedValue != null && !secondSelectedValue.equals(selectedValue)) {
            this.setMaxValue(secondSelectedValue);
        }
    }

    /**
     * Method used to change the state of view
     */
    private void setButtonState(TextView txtTextView, int textcolor, int backgroundColor, int borderColor) {
        // A null view is ignored; the background and border colours go to Utils.setBorderRadius
        // with the same trailing arguments used for every button here.
        if (txtTextView != null) {
            txtTextView.setTextColor(textcolor);
            Utils.setBorderRadius(txtTextView, backgroundColor, borderColor, 5, 1);
        }
    }

    /**
     * Method used to reset all the views
     */
    public void resetAllButtons() {
        // Walks every child of the row. Spacers are plain Views, so the instanceof check skips
        // them, and only the colours are restored here, not the selection list.
        LinearLayout linearLayout = (LinearLayout) findViewWithTag("textViewContainer");
        if (linearLayout != null) {
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View childLayout = linearLayout.getChildAt(i);
                String text = "";
                if (childLayout instanceof TextView) {
                    text = ((TextView) childLayout).getText().toString();
                    Utils.setBorderRadius(childLayout, 0,
                            Color.parseColor(uiElementObject.getBorderColor()), 5, 1);
                    ((TextView) childLayout).setTextColor(Color.parseColor(uiElementObject.getTextColor()));
                    ((TextView) childLayout).setText(text);
                }
            }
        }
    }

    /**
     * Method used to reset the specific views
     */
    private void resetButton(int tag) {
        // Finds the button by the id set in initView; unlike resetAllButtons it does not check the
        // container for null.
        LinearLayout linearLayout = (LinearLayout) findViewWithTag("textViewContainer");
        TextView childTextView = (TextView) linearLayout.findViewById(tag);
        Utils.setBorderRadius(childTextView, 0,
                Color.parseColor(uiElementObject.getBorderColor()), 5, 1);
        childTextView.setTextColor(Color.parseColor(uiElementObject.getTextColor()));
    }

    /**
     * Sorts the selected indices by their numeric value
     */
    private void sortSelectedItemIndex() {
        // Compares as integers, so indices "10" and "2" sort as 2, 10, whereas plain string order
        // would put "10" first.
        Collections.sort(selectedItemIndex, new Comparator<String>() {
            @Override
            public int compare(String first, String second) {
                return Integer.compare(Integer.parseInt(first), Integer.parseInt(second));
            }
        });
    }

    /**
     * Method used to get the single selected values of view
     */
    public String getSelectedValue() {
        // Returns the empty string when nothing was tapped or after a single-selection deselect,
        // while the other getters return null for an empty selection.
        String currenctSelectedValue = "";
        if (selectedIndex != null && optionsList != null) {
            currenctSelectedValue = optionsList.get(Integer.parseInt(selectedIndex)).getValue();
        }
        return currenctSelectedValue;
    }

    /**
     * Method used to get the multiple selected values of view
     */
    public String getSelectedValues() {
        // Example: options with values a, b, c and list ["2","0"] sort to ["0","2"] and give
        // "a,c"; Utils.removeTrailingCharacter strips the trailing comma.
        String currenctSelectedValue = null;
        if (selectedItemIndex.size() > 0) {
            currenctSelectedValue = "";
            sortSelectedItemIndex();
            for (int x = 0; x < selectedItemIndex.size(); x++)
                currenctSelectedValue += optionsList.get(Integer.parseInt(selectedItemIndex.get(x))).getValue() + ",";
            currenctSelectedValue = Utils.removeTrailingCharacter(currenctSelectedValue, ",");
        }
        return currenctSelectedValue;
    }

    /**
     * Method used to get the value in range from selected vlaues
     */
    public String getSelectedValuesRange() {
        String currenctSelectedValue = null;
        if (selectedItemIndex.size() > 0) {
            sortSelectedItemIndex();
            // Joins the lowest and highest selected values with an underscore, e.g. indices
            // ["4","1"] give value1 + "_" + value4; a single selection puts the same value on both
            // sides.
            currenctSelectedValue = optionsList.get(Integer.parseInt(selectedItemIndex.get(0))).getValue().concat("_").concat(optionsList.get(Integer.parseInt(selectedItemIndex.get(selectedItemIndex.size() - 1))).getValue());
        }
        return currenctSelectedValue;
    }

    /**
     * Method used to get minimum values from selctedValue
     */
    public String getMinValue() {
        String currenctSelectedValue = null;
        if (selectedItemIndex.size() > 0) {
            sortSelectedItemIndex();
            // After sorting, the first index is the lowest option position, which is not
            // necessarily the smallest value.
            currenctSelectedValue = optionsList.get(Integer.parseInt(selectedItemIndex.get(0))).getValue();
        }
        return currenctSelectedValue;
    }

    /**
     * Marks every option whose value equals selectedValue and does not clear earlier entries, so
     * calling it twice with the same value adds that index twice.
     */
    public void setMinValue(String selectedValue) {
        LinearLayout linearLayout = (LinearLayout) findViewWithTag("textViewContainer");
        if (optionsList != null && linearLayout != null) {
            for (int x = 0; x < optionsList.size(); x++) {
                TextView textView = (TextView) linearLayout.findViewWithTag("" + x);
                if (textView != null && optionsList.get(x).getValue().equals(selectedValue)) {
                    selectedItemIndex.add(x + "");
                    textView.setTextColor(Color.parseColor(uiElementObject.getTextColorPressed()));
                    Utils.setBorderRadius(textView, Color.parseColor(uiElementObject.getBackgroundColorPressed()), 0, 5, 1);
                }
            }
        }
    }

    /**
     * Method used to get maximum values from selctedValue
     */
    public String getMaxValue() {
        String currenctSelectedValue = null;
        if (selectedItemIndex.size() > 0) {
            sortSelectedItemIndex();
            // After sorting, the last index is the highest option position in the list.
            currenctSelectedValue = optionsList.get(Integer.parseInt(selectedItemIndex.get(selectedItemIndex.size() - 1))).getValue();
        }
        return currenctSelectedValue;
    }

    /**
     * Matches and highlights the same way as setMinValue. The getters sort the list later, so it
     * does not matter which setter added an index.
     */
    public void setMaxValue(String selectedValue) {
        LinearLayout linearLayout = (LinearLayout) findViewWithTag("textViewContainer");
        if (optionsList != null && linearLayout != null) {
            for (int x = 0; x < optionsList.size(); x++) {
                TextView textView = (TextView) linearLayout.findViewWithTag("" + x);
                if (textView != null && optionsList.get(x).getValue().equals(selectedValue)) {
                    selectedItemIndex.add(x + "");
                    textView.setTextColor(Color.parseColor(uiElementObject.getTextColorPressed()));
                    Utils.setBorderRadius(textView, Color.parseColor(uiElementObject.getBackgroundColorPressed()), 0, 5, 1);
                }
            }
        }
    }

    /**
     * Only acts for right-to-left languages; post runs fullScroll later on the UI thread, after
     * the current build step has finished, not while the row is still being filled.
     */
    public void scrollToInitialPosition() {
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            post(new Runnable() {
                @Override
                public void run() {
                    fullScroll(HorizontalScrollView.FOCUS_LEFT);
                }
            });
        }
    }
}
