/*
 * Wraps a multi-line EditText, inflated from a layout, in a ScrollView and styles it from a
 * UIElementObject (size, hint, max length, colours, font) and from a theme entry looked up by this
 * class's simple name. Touches and text changes go to an optional Events listener under a key made
 * of the element ID plus the optional language tag, and that key is also set as the view's tag. A
 * TextWatcher strips characters outside the allowed set for the language tag when the element
 * forbids other languages. Validation, reset and refresh methods retint the bottom border. Setup
 * runs only when an element is given, so the public methods need the full constructor, since they
 * dereference editText and obj.
 */
package com.app.uimodels;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.LanguageUtils;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A ScrollView host whose only child is the EditText; fillViewport lets that child stretch to the
 * height set on this view.
 */
public class MultiTextScroller extends ScrollView {
    private EditText editText;
    /**
     * May be null; every callback checks it before reporting.
     */
    private Events listener;
    /**
     * Theme entry set first in initializeView and read later for border, text colour, hint colour
     * and font.
     */
    private ThemeElementObject obj;
    private String text;
    private UIElementObject uiElementObject;
    /**
     * Optional suffix appended to the element ID for the view tag and listener key; it also picks
     * the filter pattern and the gravity, and adds "_" plus the tag to the placeholder key.
     */
    private String selectedLanguageTag;
    private Context context;
    /**
     * Initial text, applied only when non-empty.
     */
    private String selectedValue;

    public MultiTextScroller(Context context) {
        // Passes null for the element, so initializeView is skipped and editText and obj stay
        // null.
        this(context, null, null, null, null);
    }

    public MultiTextScroller(Context context, Events listener,
            String selectedValue, UIElementObject uiElement, String appendId) {
        super(context);
        this.uiElementObject = uiElement;
        this.listener = listener;
        this.context = context;
        this.selectedValue = selectedValue;
        this.selectedLanguageTag = appendId;
        if (uiElementObject != null) initializeView();
    }

    private void initializeView() {
        this.obj = extractObject();

        // The context must be an Activity for this cast; inflating with a null parent leaves
        // layout params to be set below.
        this.editText = (EditText) ((Activity) this.context)
                .getLayoutInflater().inflate(R.layout.textview, null);
        this.editText
                .setOnFocusChangeListener(new OnFocusChangeListener() {
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            // On API 15 or lower with a right-to-left app language, the focused
                            // field is forced to right gravity.
                            if (Build.VERSION.SDK_INT <= 15
                                    && DataManager.getInstance(MultiTextScroller.this.context)
                                            .isRightToLeftLanguage()) {
                                MultiTextScroller.this.editText
                                        .setGravity(Gravity.RIGHT);
                            }
                        } else {
                            // Losing focus moves the caret to the start; on the same old
                            // right-to-left devices gravity is then right only when text is
                            // present, else NO_GRAVITY.
                            MultiTextScroller.this.editText
                                    .setSelection(0);
                            if (Build.VERSION.SDK_INT <= 15
                                    && DataManager.getInstance(MultiTextScroller.this.context)
                                            .isRightToLeftLanguage()) {
                                if (MultiTextScroller.this.editText.getText()
                                        .length() > 0) {
                                    MultiTextScroller.this.editText
                                            .setGravity(Gravity.RIGHT);
                                } else {
                                    MultiTextScroller.this.editText
                                            .setGravity(Gravity.NO_GRAVITY);
                                }
                            }
                        }
                    }
                });
        if (this.selectedValue != null && this.selectedValue.length() > 0) {
            this.editText.setText(this.selectedValue);
        }
        if (this.uiElementObject.getTextSize() > 0) {
            this.editText.setTextSize(this.uiElementObject
                    .getTextSize(getContext()));
        }
        if (this.uiElementObject.getPlaceHolder() != null) {
            try {
                // The hint key is the placeholder plus "_" and the tag: placeholder "name" with
                // tag "ar" looks up "name_ar". Any exception falls back to the plain placeholder
                // key.
                this.editText
                        .setHint(DataManager.getInstance(getContext())
                                .getLanguage(this.uiElementObject.getPlaceHolder()
                                        + (this.selectedLanguageTag != null ? "_"
                                                + this.selectedLanguageTag
                                                : "")));
            } catch (Exception e) {
                this.editText.setHint(DataManager.getInstance(getContext()).getLanguage(
                        this.uiElementObject.getPlaceHolder()));
                e.printStackTrace();
            }
        }
        if (this.uiElementObject.getMaxLength() > 0) {
            // setFilters replaces any filters the layout set, so only the length limit applies.
            this.editText
                    .setFilters(new InputFilter[] { new InputFilter.LengthFilter(
                            this.uiElementObject.getMaxLength()) });
        }

        this.editText.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Every touch event is reported with the flag true, and ACTION_UP adds a second report
        // with false, so a tap gives true on down, then true and false on up. Returning false lets
        // the EditText still take focus and place the caret.
        this.editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (MultiTextScroller.this.listener != null) {
                    MultiTextScroller.this.listener
                            .onClickListener(v, MultiTextScroller.this.uiElementObject
                                    .getID()
                                    + (MultiTextScroller.this.selectedLanguageTag != null ? MultiTextScroller.this.selectedLanguageTag
                                            : ""), true, false, null);
                }

                // ACTION_MASK strips the pointer-index bits so multi-touch variants match the
                // plain action.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:

                    if (MultiTextScroller.this.listener != null) {
                        MultiTextScroller.this.listener
                                .onClickListener(v, MultiTextScroller.this.uiElementObject
                                        .getID()
                                        + (MultiTextScroller.this.selectedLanguageTag != null ? MultiTextScroller.this.selectedLanguageTag
                                                : ""), false, false, null);
                    }
                    break;
                default:
                    break;
                }
                return false;
            }
        });
        android.widget.FrameLayout.LayoutParams paramsofScrollView = null;
        // A width of 0 means full width; otherwise both width and height come from the percentage
        // helpers.
        if (this.uiElementObject.getWidth() == 0) {
            paramsofScrollView = new android.widget.FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    com.app.utils.Utils.getPercentageHeight(
                            getContext(), this.uiElementObject.getHeight()));
        } else {
            paramsofScrollView = new android.widget.FrameLayout.LayoutParams(
                    com.app.utils.Utils.getPercentageWidth(this.context,
                            this.uiElementObject.getWidth()), com.app.utils.Utils
                            .getPercentageHeight(getContext(),
                                    this.uiElementObject.getHeight()));
        }
        // Adds a 10dp margin on the left and right only.
        paramsofScrollView.setMargins(Utils.convertDpToPixel(10.0f,
                this.context), 0, Utils.convertDpToPixel(10.0f, this.context),
                0);
        setLayoutParams(paramsofScrollView);
        // Only the element's top padding is kept; left, right and bottom padding are set to 0,
        // replacing any padding from the layout.
        this.editText.setPadding(0, Utils.convertDpToPixel(
                this.uiElementObject.getPaddingTop(), this.context), 0, 0);
        this.editText.setVerticalScrollBarEnabled(false);
        setFillViewport(true);
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                    int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // Every character of the inserted range, count characters from start, is checked,
                // so a multi-character paste is tested whole.
                if (!MultiTextScroller.this.uiElementObject.isAllowInputOtherLanguages()) {
                    // Skips edits ending at the text's end with nothing inserted, such as deleting
                    // the last character, where start equals the length.
                    if (s.length() > start) {
                        String inserted = s.subSequence(start, Math.min(start + count, s.length())).toString();
                        Pattern mPattern = null;
                        // The tag is compared ignoring case. "ar" allows digits, the Unicode block
                        // U+0600 to U+06FF, the listed punctuation, spaces and newlines; "en", any
                        // other tag and no tag all allow Latin letters, digits and the same
                        // punctuation.
                        if (MultiTextScroller.this.selectedLanguageTag != null
                                && MultiTextScroller.this.selectedLanguageTag
                                        .equalsIgnoreCase("ar")) {
                            mPattern = Pattern
                                    .compile("[^0-9`\u0600-\u06ff`!@#$%^&*()_+|\\-=\\{}\\[\\]:\"\";'<>?,. .|\n]");
                        } else if (MultiTextScroller.this.selectedLanguageTag != null
                                && MultiTextScroller.this.selectedLanguageTag
                                        .equalsIgnoreCase("en")) {
                            mPattern = Pattern
                                    .compile("[^a-zA-Z0-9`!@#$%^&*()_+|\\-=\\{}\\[\\]:\"\";'<>?,. .|\n]");
                        } else {
                            mPattern = Pattern
                                    .compile("[^a-zA-Z0-9`!@#$%^&*()_+|\\-=\\{}\\[\\]:\"\";'<>?,. .|\n]");
                        }

                        Matcher matcher = mPattern.matcher(inserted);
                        // Only a match triggers a rewrite, so allowed input never calls setText.
                        // With tag "en", pasting "héllo" at start 0 with count 5 matches the é,
                        // and replaceAll gives "hllo".
                        if (matcher.find()) {
                            StringBuilder bulid = new StringBuilder(
                                    s.toString());
                            // Only the inserted range is replaced, so text before and after the
                            // edit stays as it was; the example gives "hllo" in place of the five
                            // pasted characters.
                            bulid.replace(start, start + inserted.length(), matcher.replaceAll(""));
                            // setText re-enters this watcher with the whole new text, which is
                            // checked in turn. It also fires afterTextChanged with the reduced
                            // text. The caret then moves to the end, not back to the edit point.
                            MultiTextScroller.this.editText
                                    .setText(bulid.toString());
                            // The caret is moved to the end only when the rewritten text is
                            // non-empty.
                            if (MultiTextScroller.this.editText.getText().length() > 0) {
                                MultiTextScroller.this.editText
                                        .setSelection(MultiTextScroller.this.editText
                                                .getText().length());
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // After a rewrite in onTextChanged, s is the replaced buffer and the new text has
                // already been reported.
                if (s != MultiTextScroller.this.editText.getText()) {
                    return;
                }
                // Both branches report under the same key; cleared text is sent as "".
                if (s.length() > 0) {
                    if (MultiTextScroller.this.listener != null) {
                        MultiTextScroller.this.listener.onTextChanged(
                                s.toString(),
                                MultiTextScroller.this.uiElementObject
                                        .getID()
                                        + (MultiTextScroller.this.selectedLanguageTag != null ? MultiTextScroller.this.selectedLanguageTag
                                                : ""), MultiTextScroller.this.editText);
                    }
                } else {
                    if (MultiTextScroller.this.listener != null) {
                        MultiTextScroller.this.listener
                                .onTextChanged(
                                        "",
                                        MultiTextScroller.this.uiElementObject
                                                .getID()
                                                + (MultiTextScroller.this.selectedLanguageTag != null ? MultiTextScroller.this.selectedLanguageTag
                                                        : ""), MultiTextScroller.this.editText);
                    }
                }
            }
        });
        // The bottom-border drawable is installed only when the theme enables a border and a
        // border colour is given. Otherwise the layout's default background is tinted only by a
        // failed validation.
        if (this.obj.isHasBorder() && this.uiElementObject.getBorderColor() != null) {
            this.editText
                    .setBackgroundResource(R.drawable.border_bottom_input_white);
            // SRC_ATOP tints only the drawable's painted pixels; parseColor throws
            // IllegalArgumentException on a colour string it cannot parse.
            this.editText
                    .getBackground()
                    .setColorFilter(
                            Color.parseColor(this.uiElementObject.getBorderColor()),
                            android.graphics.PorterDuff.Mode.SRC_ATOP);
        }

        // The element's colour wins over the theme's; when both are null the layout's colour
        // stays. Hint colour and font below follow the same order.
        if (this.uiElementObject.getTextColor() != null) {
            this.editText.setTextColor(Color.parseColor(this.uiElementObject.getTextColor()));
        } else {
            if (this.obj.getTextColor() != null) {
                this.editText.setTextColor(Color.parseColor(this.obj.getTextColor()));
            }
        }
        if (this.uiElementObject.getHintColor() != null) {
            this.editText.setHintTextColor(Color
                    .parseColor(this.uiElementObject.getHintColor()));
        } else {

            if (this.obj.getHintColor() != null) {
                this.editText.setHintTextColor(Color
                        .parseColor(this.obj.getHintColor()));
            }
        }
        if (this.uiElementObject.getElementFont() != null) {
            this.editText.setTypeface(DataManager.getInstance(getContext()).getFont(
                    this.uiElementObject.getElementFont()));
        } else {
            if (this.obj.getElementFont() != null) {
                this.editText.setTypeface(DataManager.getInstance(getContext()).getFont(this.obj
                        .getElementFont()));
            }
        }

        try {
            // Sets TextView's private mCursorDrawableRes field to the custom cursor by reflection;
            // any exception, such as the field being absent, is printed and the default cursor
            // stays.
            Field f = TextView.class
                    .getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(this.editText, R.drawable.custom_cursor);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        // The same ID-plus-tag key that the listener receives, so callers can find this view with
        // findViewWithTag.
        setTag(this.uiElementObject.getID().toString()
                + (this.selectedLanguageTag != null ? this.selectedLanguageTag : ""));
        addView(this.editText);

        // With no tag, gravity follows the app language; with a tag, it follows that language's
        // direction. On API 15 or lower right gravity is not set here and is left to the focus
        // listener.
        if (this.selectedLanguageTag == null) {
            if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
                if (Build.VERSION.SDK_INT > 15) {
                    this.editText.setGravity(Gravity.RIGHT);
                }
            } else {
                this.editText.setGravity(Gravity.LEFT);
            }
        } else if (LanguageUtils
                .isSelectedLanguageIsRtl(this.selectedLanguageTag)) {
            if (Build.VERSION.SDK_INT > 15) {
                this.editText.setGravity(Gravity.RIGHT);
            }
        } else if (!LanguageUtils
                .isSelectedLanguageIsRtl(this.selectedLanguageTag)) {
            this.editText.setGravity(Gravity.LEFT);
        }
        // Runs after the view is attached and laid out, reapplying the same gravity rules, but
        // only when the app language is right-to-left and the field already has text.
        post(new Runnable() {
            @Override
            public void run() {
                if (DataManager.getInstance(MultiTextScroller.this.context)
                        .isRightToLeftLanguage()
                        && MultiTextScroller.this.editText.getText()
                                .toString().length() > 0) {
                    if (MultiTextScroller.this.selectedLanguageTag == null) {
                        if (DataManager
                                .getInstance(
                                        MultiTextScroller.this
                                                .getContext())
                                .isRightToLeftLanguage()) {
                            if (Build.VERSION.SDK_INT > 15) {
                                MultiTextScroller.this.editText
                                        .setGravity(Gravity.RIGHT);
                            }
                        } else {
                            MultiTextScroller.this.editText
                                    .setGravity(Gravity.LEFT);
                        }
                    } else if (LanguageUtils
                            .isSelectedLanguageIsRtl(MultiTextScroller.this.selectedLanguageTag)) {
                        if (Build.VERSION.SDK_INT > 15) {
                            MultiTextScroller.this.editText
                                    .setGravity(Gravity.RIGHT);
                        }
                    } else if (!LanguageUtils
                            .isSelectedLanguageIsRtl(MultiTextScroller.this.selectedLanguageTag)) {
                        MultiTextScroller.this.editText
                                .setGravity(Gravity.LEFT);
                    }
                }
            }
        });
    }

    /**
     * Enables or disables editing of the inner field only; the scroll view itself is unchanged.
     */
    public void setEnable(boolean isEnable) {
        this.editText.setEnabled(isEnable);
    }

    /**
     * Returns the current contents, an empty string when nothing is entered.
     */
    public String getText() {
        return this.editText.getText().toString();
    }

    public void setValidationError(boolean isValidationInvoked,
            boolean isValidated, String tooltipMessage) {
        // Does nothing unless validation was invoked.
        if (isValidationInvoked) {
            if (isValidated) {
                this.editText.setError(null, null);
                // As in setup, the border colour is restored only when the element gives one.
                if (this.obj.isHasBorder() && this.uiElementObject.getBorderColor() != null) {
                    this.editText
                            .getBackground()
                            .setColorFilter(
                                    Color.parseColor(this.uiElementObject.getBorderColor()),
                                    android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            } else {
                // A failed check tints the border with the theme's color7 whenever the theme has a
                // border, even without an element border colour.
                if (this.obj.isHasBorder()) {
                    this.editText
                            .getBackground()
                            .setColorFilter(
                                    Color.parseColor(DataManager.getInstance(this.context)
                                            .getAppConfigurations().getTheme()
                                            .getColor7()),
                                    android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
                // Focus moves to the failing field only if it does not already have it.
                if (!this.editText.hasFocus()) {
                    this.editText.requestFocus();
                }
            }
        }
    }

    public void resetField(String text) {
        // setText runs the TextWatcher, so the new text is filtered and reported to the listener
        // before the error and border are reset.
        this.editText.setText(text);
        this.editText.setError(null, null);
        if (this.obj.isHasBorder() && this.uiElementObject.getBorderColor() != null) {
            this.editText.getBackground()
                    .setColorFilter(Color.parseColor(this.uiElementObject.getBorderColor()),
                            android.graphics.PorterDuff.Mode.SRC_ATOP);
        }
    }

    private ThemeElementObject extractObject() {
        // The lookup key is the runtime simple class name, so a subclass would resolve its own
        // theme entry.
        String className = getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme()
                .getElementbyName(className);
    }

    public void refresh() {
        // Restores the element's border tint, for example after a failed validation changed it.
        if (this.obj.isHasBorder() && this.uiElementObject.getBorderColor() != null) {
            this.editText.getBackground().setColorFilter(Color.parseColor(this.uiElementObject.getBorderColor()),
                    android.graphics.PorterDuff.Mode.SRC_ATOP);
        }
    }

    public EditText getEditText() {
        // Gives callers direct access to the inner field; it is null when no element was given.
        return this.editText;
    }
}
