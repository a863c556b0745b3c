/*
 * Builds a phone-number input as a row of two EditTexts: a prefix field with fixed starting text,
 * followed by the number field. Field sizes come from the element object's width and height
 * percentages. Borders on validation are tinted using a theme element looked up by class name. For
 * the "number" input type, values are shown formatted by PriceUtils and read back with commas
 * removed. initView needs the element object set first, because it reads it from the start.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.PriceUtils;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

public class InputPhoneText extends LinearLayout {
    private EditText editText, editTextLabel;
    private UIElementObject uiElementObj;
    private Events listener;
    private ThemeElementObject themeObject;
    private Context context;
    private String text, selectedValue;


    public InputPhoneText(Context context, UIElementObject uiElementObject, String value, Events eventListener) {
        super(context);
        this.uiElementObj = uiElementObject;
        this.selectedValue = value;
        this.listener = eventListener;
        this.context = context;
        initView();
    }

    /**
     * No element object is set here, so initView is skipped and both EditTexts stay null.
     */
    public InputPhoneText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (uiElementObj != null) initView();
    }

    /**
     * The lookup key is the runtime class's simple name, so a subclass would look up its own theme
     * entry.
     */
    private ThemeElementObject extractObject() {
        String className = getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }

    public void initView() {
        themeObject = extractObject();

        editText = new EditText(getContext());

        editTextLabel = new EditText(getContext());
        // The prefix is an ordinary EditText with no input type set.
        editTextLabel.setText("+98");

        LinearLayout.LayoutParams paramsEdt = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(paramsEdt);

        setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams paramsEdtLabel = null;

        // Width gives the prefix 15% of the screen; a positive height keeps that width and
        // sets a percentage height. One of the two must be positive, or null params reach
        // setLayoutParams.
        if (uiElementObj.getWidth() > 0) {
            paramsEdtLabel = new LayoutParams(Utils.getPercentageWidth(getContext(), 15), LayoutParams.WRAP_CONTENT);
        }

        if (uiElementObj.getHeight() > 0) {
            paramsEdtLabel = new LayoutParams(Utils.getPercentageWidth(getContext(), 15), Utils.getPercentageHeight(getContext(), uiElementObj.getHeight()));
        }


        LinearLayout.LayoutParams params = null;

        // Width 100 means MATCH_PARENT and other positive widths are screen percentages; a
        // positive height then replaces both. For example, width 50 with height 0 gives 50% of the
        // screen width and wrap-content height, while width 50 with height 10 gives full width and
        // 10% of the screen height.
        if (uiElementObj.getWidth() == 100) {
            params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        } else if (uiElementObj.getWidth() > 0) {
            params = new LayoutParams(Utils.getPercentageWidth(getContext(), uiElementObj.getWidth()), LayoutParams.WRAP_CONTENT);
        }

        if (uiElementObj.getHeight() > 0) {
            params = new LayoutParams(LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(getContext(), uiElementObj.getHeight()));
        }
        editTextLabel.setLayoutParams(paramsEdtLabel);
        editText.setLayoutParams(params);


        // setCompoundDrawablesWithIntrinsicBounds takes absolute left/right slots, so the icon is
        // placed right for left-to-right and left for right-to-left.
        if (uiElementObj.getDrawableEnd()) {
            if (!DataManager.getInstance(context).isRightToLeftLanguage())
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search, 0);
            else
                editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);

        }

        // When the container itself gains focus, the fragment controller listener's keyboard
        // method is called with false.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    DataManager.getInstance(context).getFragmentControllerListner().hideShowKeybooard(false);
                }
            }
        });
        // On API 15 and lower in right-to-left languages, right gravity is set again whenever
        // focus changes. On losing focus the cursor always returns to the start.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (Build.VERSION.SDK_INT <= 15) {
                        if (DataManager.getInstance(context).isRightToLeftLanguage())
                            editText.setGravity(Gravity.RIGHT);
                    }
                } else {
                    editText.setSelection(0);
                    if (Build.VERSION.SDK_INT <= 15) {
                        if (DataManager.getInstance(context).isRightToLeftLanguage())
                            editText.setGravity(Gravity.RIGHT);
                    }
                }
            }
        });

        // The raw size is checked for being positive, but the context-aware getter supplies the
        // applied value.
        if (uiElementObj.getTextSize() > 0) {
            editText.setTextSize(uiElementObj.getTextSize(getContext()));
        }

        // The keyboard is always the phone type, whatever input type the element declares.
        editText.setInputType(InputType.TYPE_CLASS_PHONE);

        if (selectedValue != null && selectedValue.length() > 0) {
            // Only the "number" type without disabled delimiters is formatted; any other value is
            // shown as given.
            if (uiElementObj.getInputType().equals("number") && !uiElementObj.isDisableDelimeters()) {
                editText.setText(PriceUtils.getFormattedCurrency(context, selectedValue, null, false, true, false));
            } else
                editText.setText(selectedValue);

        }

        if (DataManager.getInstance(getContext()).isRightToLeftLanguage())
            setGravity(Gravity.RIGHT);
        else
            setGravity(Gravity.LEFT);
        // The prefix is added first, so it is the first child in the row.
        addView(editTextLabel);
        addView(editText);


    }



    /**
     * Does nothing unless validation ran. A valid value clears any error and restores the border
     * colour. An invalid one, when bordered, is tinted with the theme's color7, and the field is
     * focused either way; no error text is set.
     */
    public void setValidationError(boolean isValidationInvoked, boolean isValidated) {

        if (isValidationInvoked) {
            if (isValidated) {
                editText.setError(null, null);
                if (themeObject.isHasBorder())
                    editText.getBackground().setColorFilter(Color.parseColor(uiElementObj.getBorderColor()), PorterDuff.Mode.SRC_ATOP);
            } else {
                if (themeObject.isHasBorder())
                    editText.getBackground().setColorFilter(Color.parseColor(DataManager.getInstance(context).getAppConfigurations()
                            .getTheme().getColor7()), PorterDuff.Mode.SRC_ATOP);
                if (!editText.hasFocus())
                    editText.requestFocus();

            }

        }
    }

    /**
     * For "number", commas are removed, so "1,250,000" returns "1250000"; the prefix field is
     * never included.
     */
    public String getText() {
        if (uiElementObj.getInputType().equals("number"))
            return editText.getText().toString().replace(",", "");
        else
            return editText.getText().toString();
    }

    /**
     * Mirrors getText: "number" text is formatted on the way in, just as commas are stripped on
     * the way out.
     */
    public void setText(String txt) {
        editText.setText(uiElementObj.getInputType().equals("number") ? PriceUtils.getFormattedCurrency(context, txt, null, false, true, false) : txt);
    }


    /**
     * Returns the number field only, not the prefix field.
     */
    public EditText getEditText() {

        return editText;
    }
}
