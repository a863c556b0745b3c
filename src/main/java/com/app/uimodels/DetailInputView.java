/*
 * Builds one horizontal form row with a label, a free-text EditText and a Spinner, configured from
 * a UIElementObject (form mode) or from a PropertyFeatures entry (feature mode). Both constructors
 * end in init. init resolves theme text size and colour, creates the three child views, and
 * attaches a TextWatcher that reports edits to the Events listener and regroups numeric input with
 * thousands separators. It then fills the spinner list, restores a saved selection, and adds the
 * children in an order that is mirrored for right-to-left languages. After construction, callers
 * read the typed text or the selected pair through the getters, and setValidationError and
 * setEnable change how the row looks.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.adapters.DropdownListAdapter;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.NameValuePairStringObject;
import com.app.models.NameValuePairsObject;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.models.data.PropertyFeatures;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class DetailInputView extends LinearLayout {
    /**
     * Assigned only by the second constructor; isMultiViewView and the null checks in init treat a
     * null element as a spinner-only row.
     */
    private UIElementObject uiElementObj;
    private Events listener;
    /**
     * Saved value to restore: the input field text when the row also shows an input field, or the
     * value of the spinner item to select when it does not.
     */
    private String selectedValue;
    private TextView txtLabel;
    private EditText inputField;
    private Spinner dropdown;
    private String textColor;
    private float textSize;
    private ThemeElementObject themeObject;
    /**
     * Items backing the spinner adapter. getIndexAgainstId and getIndexAgainstName search this
     * same list, so their indices match spinner positions. In feature mode a placeholder sits at
     * index 0.
     */
    private ArrayList<NameValuePairsObject> list = null;
    /**
     * Value of the spinner item to select when the row shows both the input field and the spinner.
     */
    private String selectedSpinnerValue;

    /**
     * Inflation-style constructor: uiElementObj, listener and the saved values stay null when init
     * runs.
     */
    public DetailInputView(Context context, AttributeSet attrs, boolean isFeature, PropertyFeatures features, HashMap<String, String> mapper) {
        super(context, attrs);
        init(isFeature, features, mapper);
    }

    /**
     * The fields are assigned before init because init reads uiElementObj, listener and both saved
     * values while it builds the row.
     */
    public DetailInputView(Context context, UIElementObject uiElementObj,
                           String selectedValue, String selectedSpinnerValue, Events listener, boolean isFeature, PropertyFeatures features, HashMap<String, String> mapper) {
        super(context);
        this.uiElementObj = uiElementObj;
        this.listener = listener;
        this.selectedValue = selectedValue;
        this.selectedSpinnerValue = selectedSpinnerValue;

        init(isFeature, features, mapper);
    }


    /**
     * The theme element is looked up by the runtime class's simple name, so a subclass would get
     * the entry stored under its own name.
     */
    private ThemeElementObject extractObject() {
        String className = this.getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }

    /**
     * True when the element asks for an input field beside the spinner; with no element the row
     * counts as spinner-only.
     */
    public boolean isMultiViewView() {
        if (uiElementObj != null) {
            return uiElementObj.isShowInputView();
        }
        return false;
    }

    /**
     * Returns the value of the selected pair, or "" when the spinner has no selected item, for
     * example when it has no adapter.
     */
    public String getSpinnerSelectedValue() {
        return dropdown.getSelectedItem() != null ? ((NameValuePairStringObject) dropdown.getSelectedItem()).getValue() : "";
    }

    /**
     * The display name is resolved for the currently selected language, so it follows the app's
     * language setting rather than the stored value.
     */
    public String getSpinnerSelectedName() {
        return ((NameValuePairStringObject) dropdown.getSelectedItem()).getName(getContext(), DataManager.getInstance(getContext()).getSelectedLanguage());
    }

    /**
     * For "number" inputs, the commas inserted by afterTextChanged are removed, so a field showing
     * "1,250,000" returns "1250000". Spinner-only rows return the selected item's value instead.
     */
    public String getText() {
        String text;
        if (isMultiViewView()) {
            if (uiElementObj.getInputType().equals("number")) {
                text = inputField.getText().toString().replace(",", "");
            } else {
                text = inputField.getText().toString();
            }
        } else {
            text = ((NameValuePairStringObject) dropdown.getSelectedItem()).getValue();
        }
        return text;
    }

    /**
     * Setting text fires the TextWatcher, so the listener is notified and number inputs are
     * reformatted as if the user had typed the text.
     */
    public void setText(String text) {
        if (inputField != null) {
            inputField.setText(text);
        }
    }

    /**
     * Method used to show/hide the error against each field
     *
     * @param isValidationInvoked
     * @param isValidated
     * @param tooltipMessage
     */
    public void setValidationError(boolean isValidationInvoked, boolean isValidated, String tooltipMessage) {
        // Nothing changes unless validation was actually run. A valid field has its error cleared
        // and its border tinted with theme color15. An invalid field is tinted with color7 and
        // receives focus. Borders are only tinted when the theme gives the element a border.
        if (isValidationInvoked) {
            if (isValidated) {
                // Removes any error message and icon left from an earlier failed validation.
                inputField.setError(null, null);
                if (themeObject.isHasBorder()) {
                    // normal border
                    inputField.getBackground().setColorFilter(Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getColor15()), PorterDuff.Mode.SRC_ATOP);
                    if (txtLabel.getBackground() != null) {
                        txtLabel.getBackground().setColorFilter(Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getColor15()), PorterDuff.Mode.SRC_ATOP);
                    }
                }


            } else {
                if (themeObject.isHasBorder()) {
                    // showing error border
                    inputField.getBackground().setColorFilter(Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getColor7()), PorterDuff.Mode.SRC_ATOP);
                    if (txtLabel.getBackground() != null) {
                        txtLabel.getBackground().setColorFilter(Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getColor7()), PorterDuff.Mode.SRC_ATOP);
                    }
                }
                // Focus is requested only when the field does not already hold it.
                if (!inputField.hasFocus()) {
                    inputField.requestFocus();
                }

            }
        }

    }

    /**
     * Returns a spinner position, not an item value. Spinner reports AdapterView.INVALID_POSITION
     * when nothing is selected.
     */
    public int getSpinnerId() {
        return dropdown.getSelectedItemPosition();
    }

    public EditText getSingleEditText() {
        return inputField;
    }

    public Spinner getSpinner() {
        return dropdown;
    }

    public String getDefaultValue() {
        String value= "";
        // Gives the first item's value, or "" when there is no adapter or it is empty.
        if(dropdown.getAdapter() != null && dropdown.getAdapter().getCount() >0){
            value = ((NameValuePairStringObject) dropdown.getAdapter().getItem(0)).getValue();
        }

        return value;
    }

    /**
     * Position 0 is the entry whose value getDefaultValue returns.
     */
    public int getDefaultId() {
        return 0;
    }

    /**
     * Method used to enable/disable the components of the view.
     *
     * @param isEnable
     */
    public void setEnable(boolean isEnable) {
        if (inputField != null) {
            inputField.setEnabled(isEnable);
        }
        if (dropdown != null) {
            dropdown.setEnabled(isEnable);
        }
    }

    /**
     * Steps run in a fixed order. The theme object is needed before text size and colour, those
     * are needed before the child views are created, and list must be filled before
     * getIndexAgainstId or setSelection can pick an item. Children are added last. Gravity LEFT
     * and RIGHT are set explicitly because the code chooses direction itself from
     * isRightToLeftLanguage.
     */
    @SuppressLint("RtlHardcoded")
    private void init(final boolean isFeature, final PropertyFeatures features, HashMap<String, String> mapper) {
        themeObject = extractObject();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));


        // A positive theme size wins over the element's size; if neither is positive, textSize
        // keeps its default 0f. The colour below likewise prefers the theme value over the element
        // value.
        if (themeObject.getTextSize(getContext()) > 0) {
            textSize = themeObject.getTextSize(getContext());
        } else if (uiElementObj.getTextSize() > 0) {
            textSize = uiElementObj.getTextSize();
        }
        // get text view default color value
        if (themeObject.getTextColor() != null) {
            textColor = themeObject.getTextColor();
        } else if (uiElementObj.getTextColor() != null) {
            textColor = uiElementObj.getTextColor();
        }

        txtLabel = new TextView(getContext());
        txtLabel.setTextSize(textSize);
        // Color.parseColor fails on a null or unparsable string, so one of the two sources above
        // must supply a colour string such as "#333333".
        txtLabel.setTextColor(Color.parseColor(textColor));

        inputField = new EditText(getContext());
        inputField.setTextSize(textSize);
        inputField.setTextColor(Color.parseColor(textColor));
        // Horizontal padding is reduced to 1dp while the EditText's default top and bottom padding
        // are kept.
        inputField.setPadding(Utils.convertDpToPixel(1, getContext()), inputField.getPaddingTop(), Utils.convertDpToPixel(1, getContext()), inputField.getPaddingBottom());
        // Uses the bottom-border drawable tinted with the element's border colour. SRC_ATOP keeps
        // the drawable's shape and alpha but replaces its colour.
        if (themeObject != null && themeObject.isHasBorder() && uiElementObj != null && uiElementObj.getBorderColor() != null) {
            inputField.setBackgroundResource(R.drawable.border_bottom_input);
            inputField.getBackground().setColorFilter(Color.parseColor(uiElementObj.getBorderColor()), PorterDuff.Mode.SRC_ATOP);
        }
        if (themeObject != null && themeObject.getElementFont() != null) {
            txtLabel.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
            inputField.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
        }

        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    if (!isFeature) {
                        // The row itself is tagged with this same id later in init, and
                        // findViewWithTag checks the view itself before its children, so the
                        // listener receives this row.
                        listener.onTextChanged(s.toString().trim(), uiElementObj.getID(), DetailInputView.this.findViewWithTag(uiElementObj.getID()));
                    } else {
                        // In feature mode the row's tag is the feature id, so the lookup again
                        // resolves to this row.
                        listener.onTextChanged(s.toString().trim(), features.getFeature_id(), DetailInputView.this.findViewWithTag(features.getFeature_id()));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher detaches itself before rewriting the text, otherwise setText would
                // re-enter afterTextChanged. It is re-attached at the end even when parsing fails,
                // because the catch swallows NumberFormatException.
                inputField.removeTextChangedListener(this);
                if (uiElementObj.getInputType().equals("number")) {
                    try {
                        String originalString = s.toString();
                        if (originalString.length() > 0) {
                            // Only one separator style is stripped per pass: ASCII commas first,
                            // otherwise the Arabic comma followed by a space.
                            if (originalString.contains(",")) {
                                originalString = originalString.replaceAll(",", "");
                            } else if (originalString.contains("، ")) {
                                originalString = originalString.replaceAll("، ", "");
                            }

                            // For example "1250000.75" parses to 1250000.75. Text that is not a
                            // number throws, and the field is left exactly as typed.
                            Double longval = Double.parseDouble(originalString);
                            if (uiElementObj.isShowFormatedDigitalValue()) {
                                // Uses a US-locale formatter so grouping always uses ",", which
                                // the stripping above and getText remove again, whatever the
                                // device locale.
                                DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                                if (DataManager.getInstance(getContext()).getAppConfigurations().getAppSettings().getDefaults().isShowRoundValue()) {
                                    // The rounded pattern turns 1250000.75 into "1,250,001"
                                    // (DecimalFormat rounds half-even). The other pattern gives
                                    // "1,250,000.75" and drops trailing zero decimals.
                                    formatter.applyPattern("#,###,###,###");
                                } else {
                                    formatter.applyPattern("#,###,###,###.##");
                                }

                                String formattedString = formatter.format(longval);
                                Utils.setTextPastFilters(inputField, formattedString);
                            } else {
                                // Without formatting, the field gets the separator-free string
                                // back.
                                inputField.setText(originalString);
                            }
                            // Replacing the text moves the caret, so it is put back at the end to
                            // keep typing natural.
                            inputField.setSelection(inputField.getText().length());
                        }
                    } catch (NumberFormatException nfe) {
                        nfe.printStackTrace();
                    }
                }
                inputField.addTextChangedListener(this);

            }
        });
        dropdown = new Spinner(getContext());
        dropdown.setPadding(0, 0, 0, 0);
        // Form mode reads type, length, options and layout from uiElementObj. Feature mode builds
        // the spinner from the feature's options.
        if (!isFeature) {
            if (uiElementObj.getInputType() != null) {
                // Unrecognised type strings leave the EditText's default input type. "decimal"
                // combines number input with a DigitsKeyListener that rejects a sign but accepts a
                // decimal point.
                if (uiElementObj.getInputType().equals("text")) {
                    inputField.setInputType(InputType.TYPE_CLASS_TEXT);
                } else if (uiElementObj.getInputType().equals("number")) {
                    inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (uiElementObj.getInputType().equals("decimal")) {
                    inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
                    inputField.setKeyListener(DigitsKeyListener.getInstance(false, true));
                } else if (uiElementObj.getInputType().equals("phone")) {
                    inputField.setInputType(InputType.TYPE_CLASS_PHONE);
                } else if (uiElementObj.getInputType().equals("password")) {
                    inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else if (uiElementObj.getInputType().equals("email")) {
                    inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                }
            }
            // setFilters replaces the whole filter array, so this length filter becomes the
            // field's only filter.
            if (uiElementObj != null && uiElementObj.getMaxLength() > 0) {
                InputFilter[] filterArray = new InputFilter[1];
                filterArray[0] = new InputFilter.LengthFilter(uiElementObj.getMaxLength());
                inputField.setFilters(filterArray);
            }
            dropdown.setTag(uiElementObj.getID());
            // The "@" suffix keeps the input field's tag different from the id shared by the
            // spinner and the row, so a lookup by the bare id never returns the EditText.
            inputField.setTag(uiElementObj.getID() + "@");
            dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // The spinner's tag, the element id, tells the listener which row changed.
                    // Unlike the TextWatcher, this callback does not check listener, so form-mode
                    // rows that can fire it need one.
                    listener.onItemSelected(position, id, dropdown.getTag().toString());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {

                }

            });
            txtLabel.setText(DataManager.getInstance(getContext()).getLanguage(uiElementObj.getID()));
            if (themeObject.getElementFont() != null) {
                txtLabel.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
                inputField.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
            }
            this.setTag(uiElementObj.getID());

            // A data reference takes precedence over server options; if neither is present, the
            // spinner is left without an adapter.
            if (uiElementObj.getReference() != null || uiElementObj.getServerOptions() != null) {
                if (uiElementObj.getReference() != null) {
                    list = Utils.getListAgainstDataReference(uiElementObj.getReference(), getContext(), uiElementObj.isReplaceFirstElement(), uiElementObj.isSingularTitle());
                } else if (uiElementObj.getServerOptions() != null) {
                    boolean flag = false;
                    // The boolean passed to getServerOptions depends on the option kind:
                    // bank-code-only for currency options, short units for area options, and false
                    // for anything else.
                    if (uiElementObj.getServerOptions().contains("@currencyOptions")) {
                        flag = uiElementObj.isShowOnlyBankCode();
                    } else if (uiElementObj.getServerOptions().contains("@areaOptions")) {
                        flag = uiElementObj.isShowShortUnit();
                    }
                    list = Utils.getServerOptions(flag, uiElementObj.getServerOptions(), getContext());
                }
                // A null or empty option list hides the entire row with GONE instead of showing an
                // empty spinner.
                if (list != null && list.size() > 0) {
                    dropdown.setAdapter(new DropdownListAdapter(getContext(), R.layout.single_textview, list, textSize, uiElementObj));
                } else {
                    this.setVisibility(GONE);
                }

                // Saved values are restored when either one is non-empty; otherwise position 0 is
                // selected. A value not found in list (index -1) leaves the current selection
                // unchanged.
                if ((selectedValue != null && selectedValue.length() > 0) || (selectedSpinnerValue != null && selectedSpinnerValue.length() > 0)) {
                    if (isMultiViewView()) {
                        if (selectedValue != null) {
                            // This setText goes through the TextWatcher, so a restored number is
                            // reformatted and reported to the listener.
                            inputField.setText(selectedValue);
                        }
                        if (selectedSpinnerValue != null) {
                            int index = getIndexAgainstId(selectedSpinnerValue);

                            if (index != -1) {
                                setSelection(index);
                            }
                        } else {
                            setSelection(0);
                        }

                    } else {
                        int index = getIndexAgainstId(selectedValue);
                        if (index != -1) {
                            setSelection(index);
                        }
                    }

                } else {
                    setSelection(0);
                }
            }

            // This runs after the saved-value selection above, so when a currency unit default is
            // configured and found in this list it decides the final spinner position.
            if(DataManager.getInstance(getContext()).getAppConfigurations().getAppSettings().getDefaults().getCurrencyUnit() != null){
                // getIndexAgainstId returns -1 when list is null, so rows without options are not
                // affected.
                int currencyIndex = getIndexAgainstId(DataManager.getInstance(getContext()).getAppConfigurations().getAppSettings().getDefaults().getCurrencyUnit());
                if (currencyIndex != -1) {
                    setSelection(currencyIndex);
                }
            }

            // Element padding is given in dp and converted to pixels for the row.
            setPadding(Utils.convertDpToPixel(uiElementObj.getPaddingLeft(), getContext()),
                    Utils.convertDpToPixel(uiElementObj.getPaddingTop(), getContext()),
                    Utils.convertDpToPixel(uiElementObj.getPaddingRight(), getContext()),
                    Utils.convertDpToPixel(uiElementObj.getPaddingBottom(), getContext()));

            // With an input field the widths are 20%, 50% and 25% of the screen for label, field
            // and spinner; a spinner-only row uses 25% and 65%.
            if (uiElementObj != null && uiElementObj.isShowInputView()) {
                txtLabel.setLayoutParams(new LayoutParams(Utils.getPercentageWidth(getContext(), 20), LayoutParams.WRAP_CONTENT));
                inputField.setLayoutParams(new LayoutParams(Utils.getPercentageWidth(getContext(), 50), LayoutParams.WRAP_CONTENT));

                LayoutParams params = new LayoutParams(Utils.getPercentageWidth(getContext(), 25), LayoutParams.WRAP_CONTENT);
                // On API level 15 and below the spinner gets a 6dp bottom margin; newer versions
                // get a 2dp top margin instead.
                if (Build.VERSION.SDK_INT <= 15) {
                    params.setMargins(0, 0, 0, Utils.convertDpToPixel(6, getContext()));
                } else {
                    params.setMargins(0, Utils.convertDpToPixel(2, getContext()), 0, 0);
                }
                dropdown.setLayoutParams(params);
                // setting the placeholder as hint if it exists
                if (uiElementObj.getPlaceHolder() != null) {
                    inputField.setHint(Utils.convertToLanguage(uiElementObj.getPlaceHolder(), getContext()));
                }

            } else {
                txtLabel.setLayoutParams(new LayoutParams(Utils.getPercentageWidth(getContext(), 25), LayoutParams.WRAP_CONTENT));
                dropdown.setLayoutParams(new LayoutParams(Utils.getPercentageWidth(getContext(), 65), LayoutParams.WRAP_CONTENT));
            }
        } else {
            if (uiElementObj != null) {
                if (!DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
                    // The label's start-side padding is half the theme's left padding, for example
                    // 16 becomes 8dp. It goes on the left or the right depending on text
                    // direction.
                    txtLabel.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft() / 2, getContext()), 0, 0, Utils.convertDpToPixel(uiElementObj.getPaddingBottom(), getContext()));
                } else {
                    txtLabel.setPadding(0, 0, Utils.convertDpToPixel(themeObject.getPaddingLeft() / 2, getContext()), Utils.convertDpToPixel(uiElementObj.getPaddingBottom(), getContext()));
                }
            }

            dropdown.setLayoutParams(new LayoutParams(Utils.getPercentageWidth(getContext(), 50), LayoutParams.WRAP_CONTENT));
            txtLabel.setLayoutParams(new LayoutParams(Utils.getPercentageWidth(getContext(), 32), LayoutParams.WRAP_CONTENT));

            // This tag lets the TextWatcher's findViewWithTag(feature id) return this row.
            this.setTag(features.getFeature_id());
            // Placeholder with an empty value. Placed at index 0, it makes getDefaultValue return
            // "" and moves the feature's own options to positions 1 and up.
            NameValuePairStringObject object = new NameValuePairStringObject();
            object.setName(Utils.convertToLanguage("@txt_select_option", getContext()));
            object.setValue("");


            list = features.getFeature_options(DataManager.getInstance(getContext()).getSelectedLanguage());
            txtLabel.setText(features.getTitle(DataManager.getInstance(getContext()).getSelectedLanguage()));
            // adding the "Select option" default value at the first position of the dropdown list
            list.add(0, object);
            dropdown.setAdapter(new DropdownListAdapter(getContext(), R.layout.single_textview, list, textSize, uiElementObj));
            // mapper holds previously chosen values keyed by feature id. The chosen value is
            // located in list, placeholder included, to get its spinner position.
            if (mapper.containsKey(features.getFeature_id()) && isFeature) {
                setSelection(getIndexAgainstId(mapper.get(features.getFeature_id())));
            }
        }
        // When the label is hidden, the spinner takes 25% and the input field 70%, with the same
        // margin rule used above.
        if (uiElementObj != null && uiElementObj.isHideLabel()) {
            LayoutParams params = new LayoutParams(Utils.getPercentageWidth(getContext(), 25), LayoutParams.WRAP_CONTENT);
            if (Build.VERSION.SDK_INT <= 15) {
                params.setMargins(0, 0, 0, Utils.convertDpToPixel(6, getContext()));
            } else {
                params.setMargins(0, Utils.convertDpToPixel(2, getContext()), 0, 0);
            }
            dropdown.setLayoutParams(params);
            inputField.setLayoutParams(new LayoutParams(Utils.getPercentageWidth(getContext(), 70), LayoutParams.WRAP_CONTENT));
        }


        // Label text aligns to the right for right-to-left languages, otherwise to the start, and
        // is always centred vertically.
        if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
            txtLabel.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            txtLabel.setGravity(Gravity.CENTER_VERTICAL);
        }


        // The child order is mirrored: spinner, field, label for right-to-left and label, field,
        // spinner otherwise. The label is added in feature mode or when the element does not hide
        // it. The field is added only in form mode when isShowInputView is set.
        if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
            addView(dropdown);
            if (!isFeature && uiElementObj != null && uiElementObj.isShowInputView()) {
                inputField.setGravity(Gravity.RIGHT);
                addView(inputField);
            }
            if (uiElementObj != null && !uiElementObj.isHideLabel()) {
                addView(txtLabel);
            } else if (isFeature) {
                addView(txtLabel);
            }
        } else {
            if (uiElementObj != null && !uiElementObj.isHideLabel()) {
                addView(txtLabel);
            } else if (isFeature) {
                addView(txtLabel);
            }
            if (!isFeature && uiElementObj != null && uiElementObj.isShowInputView()) {
                inputField.setGravity(Gravity.LEFT);
                addView(inputField);
            }
            addView(dropdown);
        }
        // A disabled element disables only the spinner. Its adapter text is then recoloured with
        // the pressed colour when both exist.
        if (uiElementObj != null && uiElementObj.isDisabled()) {
            dropdown.setEnabled(false);
            // this code is paint the disabled text with the colour
            if (uiElementObj.getTextColorPressed() != null && dropdown.getAdapter() != null) {
                ((DropdownListAdapter) dropdown.getAdapter()).setTextColor(uiElementObj.getTextColorPressed());
            }
        }
    }

    /**
     * Index 0 and other indices are passed to Spinner.setSelection with animation the same way.
     * The row then requests layout and a redraw.
     */
    public void setSelection(int index) {
        if (index == 0) {
            dropdown.setSelection(0, true);
        } else {
            dropdown.setSelection(index, true);
        }
        requestLayout();
        invalidate();
    }

    /**
     * Method used to get the index from the matching Value parameter.
     *
     * @param value
     * @return
     */
    public int getIndexAgainstId(String value) {
        int x;
        for (x = 0; list != null && x < list.size(); x++) {
            if (list.get(x).getValue().equals(value)) {
                return x;
            }
        }
        return -1;
    }

    /**
     * Method used to get the index from the matching Value name parameter.
     * @param value
     * @param context
     * @return
     */
    public int getIndexAgainstName(String value, Context context) {
        int x;
        for (x = 0; x < list.size(); x++) {
            String name = list.get(x).getName(context, DataManager.getInstance(context).getSelectedLanguage());

            if (name.equals(value)) {
                return x;
            }
        }
        return -1;
    }

    /**
     * Method used to set the name value pair object at the given position of the dropdown list
     *
     * @param nameValuePairObject
     * @param i
     */
    public void setNameValuePairAt(NameValuePairStringObject nameValuePairObject, int i) {
        // The cast requires the adapter to be the DropdownListAdapter installed by init; the entry
        // at position i is replaced inside that adapter.
        DropdownListAdapter adapter = (DropdownListAdapter) dropdown.getAdapter();
        adapter.setDropDownListAt(i, nameValuePairObject);
    }

    public void setTextViewText(String txtLabelText) {
        // Overrides the label text that init set from the language table or the feature title.
        txtLabel.setText(txtLabelText);
    }


}
