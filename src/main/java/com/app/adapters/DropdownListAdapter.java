/*
 * Renders NameValuePairsObject items as single-line text rows for a spinner, sending both the
 * closed view and dropdown rows through initView with a flag telling them apart. Its theme element
 * is chosen by the class's simple name or by a name given to the second constructor, and it
 * supplies padding, font and fallback colours. Text colour comes first from a runtime colour set
 * by setTextColor, then from the UIElementObject, then from the theme (textColor for the closed
 * view, textColor2 for dropdown rows). Names starting translation keys are translated; in the
 * closed view with a placeholder, numeric choices get a bed or bath label chosen by the
 * placeholder text at position 0.
 */
package com.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.app.models.NameValuePairStringObject;
import com.app.models.NameValuePairsObject;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;

public class DropdownListAdapter extends ArrayAdapter<NameValuePairsObject> {

    private Context context;
    private ArrayList<NameValuePairsObject> list;
    /**
     * Values of zero or below keep the size from the inflated layout.
     */
    private float textSize;
    /**
     * Null until setTextColor is called; once set it wins over every other colour source.
     */
    private String colorText = null;
    private ThemeElementObject themeObject;
    private UIElementObject uiElementObject;

    public DropdownListAdapter(Context context, int layoutResourceId,
                               ArrayList<NameValuePairsObject> list, float textSize, UIElementObject uiElementObject) {
        super(context, layoutResourceId, list);
        this.context = context;
        this.list = list;
        this.textSize = textSize;
        this.themeObject = extractObject();
        this.uiElementObject = uiElementObject;
    }

    /**
     * Looks the theme element up by the given name, so padding below can follow another element's
     * theme.
     */
    public DropdownListAdapter(Context context, int layoutResourceId,
                               ArrayList<NameValuePairsObject> list, float textSize, UIElementObject uiElementObject, String theme) {
        super(context, layoutResourceId, list);
        this.context = context;
        this.list = list;
        this.textSize = textSize;
        this.themeObject = DataManager.getInstance(context).getAppConfigurations()
                .getTheme().getElementbyName(theme);
        this.uiElementObject = uiElementObject;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return this.initView(position, convertView, parent, false);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return this.initView(position, convertView, parent, true);
    }

    private ThemeElementObject extractObject() { // returns your theme object
        String classname = this.getClass().getSimpleName();
        // Uses getContext() because the superclass constructor has already run when this is
        // called.
        return DataManager.getInstance(getContext()).getAppConfigurations()
                .getTheme().getElementbyName(classname);
    }

    private View initView(int position, View convertView, ViewGroup parent, boolean isDropDownView) {
        View row = convertView;

        // Recycled rows are reused as they are; new ones are inflated from single_textview, which
        // must contain R.id.listItem.
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.single_textview, parent, false);
        }

        // An out-of-range position or a null item returns the row untouched, so a recycled row
        // keeps its old text.
        if (list.size() > position && list.get(position) != null) {

            TextView txtItem = (TextView) row.findViewById(R.id.listItem);
            txtItem.setIncludeFontPadding(false);

            if (colorText != null) {
                txtItem.setTextColor(Color.parseColor(colorText));
            } else if (uiElementObject != null && uiElementObject.getTextColor() != null) {
                txtItem.setTextColor(Color.parseColor(uiElementObject.getTextColor()));
            } else {
                if (!isDropDownView) {
                    if (themeObject.getTextColor() != null) {
                        txtItem.setTextColor(Color.parseColor(themeObject.getTextColor()));
                    }
                } else {
                    if (themeObject.getTextColor2() != null) {
                        txtItem.setTextColor(Color.parseColor(themeObject.getTextColor2()));
                    }

                }
            }

            // A positive size set in the constructor overrides the layout's size on both views.
            if (textSize > 0.0f) {
                txtItem.setTextSize(textSize);
            }

            // Only dropdown rows get a background: the element's own colour, or the theme-wide
            // colour when it has none.
            if (isDropDownView) {
                if (themeObject.getBackgroundColor() != null) {
                    row.setBackgroundColor(Color.parseColor(themeObject.getBackgroundColor()));
                } else {
                    row.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations()
                            .getTheme().getColor()));
                }
            }
            if (txtItem != null) {

                if (colorText != null) {
                    txtItem.setTextColor(Color.parseColor(colorText));
                } else if (uiElementObject != null && uiElementObject.getTextColor() != null) {
                    txtItem.setTextColor(Color.parseColor(uiElementObject.getTextColor()));
                } else {
                    if (!isDropDownView) {
                        if (themeObject.getTextColor() != null) {
                            txtItem.setTextColor(Color.parseColor(themeObject.getTextColor()));
                        }
                    } else {
                        if (themeObject.getTextColor2() != null)
                            txtItem.setTextColor(Color.parseColor(themeObject.getTextColor2()));

                    }
                }

                // Theme padding is used everywhere except dropdown rows whose theme element is
                // named neither CustomSpinnerAdapter nor DropdownListAdapter, which get a fixed 10
                // dp on each side.
                if (!isDropDownView) { // not a dropdown view
                    if (themeObject.getName().equals("CustomSpinnerAdapter")) {


                        txtItem.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context),
                                Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
                                Utils.convertDpToPixel(themeObject.getPaddingRight(), context),
                                Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
                    } else if (themeObject.getName().equals("DropdownListAdapter")) {
                        txtItem.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context),
                                Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
                                Utils.convertDpToPixel(themeObject.getPaddingRight(), context),
                                Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
                    } else {
                        txtItem.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context),
                                Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
                                Utils.convertDpToPixel(themeObject.getPaddingRight(), context),
                                Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
                    }
                } else { // dropdown view
                    if (themeObject.getName().equals("CustomSpinnerAdapter")) {
                        txtItem.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context),
                                Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
                                Utils.convertDpToPixel(themeObject.getPaddingRight(), context),
                                Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
                    } else if (themeObject.getName().equals("DropdownListAdapter")) {
                        txtItem.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context),
                                Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
                                Utils.convertDpToPixel(themeObject.getPaddingRight(), context),
                                Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
                    } else {
                        txtItem.setPadding(Utils.convertDpToPixel(10, context),
                                Utils.convertDpToPixel(10, context),
                                Utils.convertDpToPixel(10, context),
                                Utils.convertDpToPixel(10, context));
                    }
                }

                // "opposite" aligns text against the reading direction (left in right-to-left
                // languages, right otherwise); any other value or no UIElementObject follows the
                // reading direction.
                if (uiElementObject != null && uiElementObject.getGravity() != null && uiElementObject.getGravity().equals("opposite"))
                    if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                        txtItem.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    } else {
                        txtItem.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    }
                else if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    txtItem.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                } else {
                    txtItem.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                }

                txtItem.setTypeface(DataManager.getInstance(getContext()).getFont(
                        themeObject.getElementFont()));
                txtItem.setSingleLine();
                // The name is taken in the currently selected language.
                String text = (list.get(position)).getName(context, DataManager.getInstance(context).getSelectedLanguage());

                if (text != null) {
                    // Any name with "@" is translated and shown as is in both views, skipping the
                    // bed and bath labels.
                    if (text.contains("@")) {
                        text = Utils.convertToLanguage(text, context);
                        txtItem.setText(text);
                    } else {
                        if (isDropDownView) {
                            txtItem.setText(text);
                        } else {
                            // Position 0 is the placeholder itself and is always shown unchanged.
                            if (position != 0) {
                                if (uiElementObject != null && uiElementObject.isShowPlaceHolder()) {
                                    // The placeholder text decides the label: if it contains the
                                    // translated bed or beds text the value is labelled as beds,
                                    // else if it contains the bath text as baths, else no label is
                                    // added.
                                    String bed = list.get(0).getName(context, DataManager.getInstance(context).getSelectedLanguage());
                                    if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                                        // Right-to-left rows put the parenthesised label before
                                        // the number and prefix a left-to-right mark, e.g. "(beds)
                                        // 3".
                                        if (bed.contains(Utils.convertToLanguage("@txt_beds", context)) || bed.contains(Utils.convertToLanguage("@txt_bed", context))) {
                                            if (text.equals("1")) {
                                                // "&lrm;" is decoded by Html.fromHtml into a
                                                // left-to-right mark, so the label and number keep
                                                // their order inside right-to-left text.
                                                CharSequence textOut = Html.fromHtml("&lrm;".concat("(" + Utils.convertToLanguage("@txt_bed", context) + ") " + text));
                                                txtItem.setText(textOut);
                                            } else {
                                                CharSequence textOut = Html.fromHtml("&lrm;".concat("(" + Utils.convertToLanguage("@txt_beds", context) + ") " + text));
                                                txtItem.setText(textOut);
                                            }

                                        } else if (bed.contains(Utils.convertToLanguage("@txt_bath", context))) {
                                            if (text.equals("1")) {
                                                CharSequence textOut = Html.fromHtml("&lrm;".concat("(" + Utils.convertToLanguage("@txt_bath", context) + ") " + text));
                                                txtItem.setText(textOut);
                                            } else {
                                                CharSequence textOut = Html.fromHtml("&lrm;".concat("(" + Utils.convertToLanguage("@txt_baths", context) + ") " + text));
                                                txtItem.setText(textOut);
                                            }
                                        } else {
                                            txtItem.setText(text);
                                        }
                                    } else if (bed.contains(Utils.convertToLanguage("@txt_beds", context)) || bed.contains(Utils.convertToLanguage("@txt_bed", context))) {
                                        // Only the value "1" takes the singular label;
                                        // left-to-right rows put it after the number, e.g. "3
                                        // (beds)".
                                        if (text.equals("1")) {
                                            String textOut = text.concat(" (" + Utils.convertToLanguage("@txt_bed", context) + ")");
                                            txtItem.setText(textOut);
                                        } else {
                                            String textOut = text.concat(" (" + Utils.convertToLanguage("@txt_beds", context) + ")");
                                            txtItem.setText(textOut);
                                        }
                                    } else if (bed.contains(Utils.convertToLanguage("@txt_bath", context))) {
                                        if (text.equals("1")) {
                                            String textOut = text.concat(" (" + Utils.convertToLanguage("@txt_bath", context) + ")");
                                            txtItem.setText(textOut);
                                        } else {
                                            String textOut = text.concat(" (" + Utils.convertToLanguage("@txt_baths", context) + ")");
                                            txtItem.setText(textOut);
                                        }
                                    } else {
                                        txtItem.setText(text);
                                    }

                                } else {
                                    txtItem.setText(text);
                                }
                            } else {
                                txtItem.setText(text);
                            }
                        }
                    }
                }


            }


        }
        return row;
    }

    /**
     * Replaces the item at index in the list shared with the superclass; index must be in range or
     * List.remove throws, and rows are not redrawn until the caller notifies the adapter.
     */
    public void setDropDownListAt(int index, NameValuePairStringObject pairString) {
        list.remove(index);
        list.add(index, pairString);
    }

    //set text color at runtime
    public void setTextColor(String color) {
        colorText = color;
        notifyDataSetChanged();
    }
}
