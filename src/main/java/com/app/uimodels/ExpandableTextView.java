/*
 * Text view that shows a shortened form of long text and switches to the full text on demand. init
 * styles the view from a UI element and this class's theme entry, then loads the text through the
 * overridden setText. That override keeps the full text in originalText and a cut copy in
 * trimmedText. The trim flag picks which copy is shown; a click flips it when the element is
 * clickable, expandView flips it unconditionally, and either way the text is redisplayed with the
 * saved buffer type.
 */
package com.app.uimodels;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

/**
 * This is a user interface element which acts like a TextView. It has the same implementation as a TextView.
 * The difference is that it has expand and collapse functionality after reaching a specified number of characters.
 */
public class ExpandableTextView extends TextView {
    //Static
    private static final String ELLIPSES = "...";

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //Classes
    UIElementObject uiElementObj;
    Events listener;
    ThemeElementObject themeObject;

    //Variables
    private int trimLength;
    /**
     * Saved from the last setText call so that redisplaying either copy keeps the same buffer
     * type.
     */
    private TextView.BufferType bufferType;
    /**
     * True shows trimmedText and false shows originalText. The view starts trimmed.
     */
    private boolean trim = true;
    private CharSequence originalText;
    private CharSequence trimmedText;

    /**
     * Slack above trimLength: text is shortened only when it is longer than trimLength plus this
     * value.
     */
    private int extraCharacterSpan;

    public ExpandableTextView(Context context, UIElementObject element, Events listener) {
        this(context, null);
        this.uiElementObj = element;
        this.listener = listener;

        init();
    }

    public boolean isExpandable() {
        // Measured the same way as getTrimmedText. With the defaults, the text is expandable only
        // above 750 characters.
        if (originalText != null && originalText.length() > trimLength + extraCharacterSpan) {
            return true;
        }
        return false;
    }

    private ThemeElementObject extractObject() {
        String className = this.getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }

    public void init() {
        //Set variables
        trimLength = 700;
        extraCharacterSpan = 50;
        themeObject = extractObject();

        //set attributes
        setTag(uiElementObj.getID());
        if (uiElementObj.getTextColor() != null) {
            setTextColor(Color.parseColor(uiElementObj.getTextColor()));
        } else {
            setTextColor(Color.parseColor(themeObject.getTextColor()));
        }

        if (uiElementObj.getElementFont() != null) {
            setTypeface(DataManager.getInstance(getContext()).getFont(uiElementObj.getElementFont()));
        } else if (themeObject.getElementFont() != null) {
            setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
        }

        // The text is looked up by the element id through Utils.convertToLanguage and parsed as
        // HTML. If parsing throws, the same string is set as plain text.
        try {
            setText(Html.fromHtml(Utils.convertToLanguage(uiElementObj.getID(), getContext())));
        } catch (Exception expn) {
            setText(Utils.convertToLanguage(uiElementObj.getID(), getContext()));
        }

        setTextSize(uiElementObj.getTextSize(getContext()));

        setPadding(
                Utils.convertDpToPixel(themeObject.getPaddingLeft(), getContext()),
                Utils.convertDpToPixel(themeObject.getPaddingTop(), getContext()),
                Utils.convertDpToPixel(themeObject.getPaddingRight(), getContext()),
                Utils.convertDpToPixel(themeObject.getPaddingBottom(), getContext()));

        //set line spacing
        setLineSpacing(1.3f, 1.3f);

        //set gravity
        if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
            setGravity(Gravity.RIGHT);
        } else {
            setGravity(Gravity.LEFT);
        }

        //set gravity
        if (uiElementObj.getGravity() != null && uiElementObj.getGravity().equals("center")) {
            setGravity(Gravity.CENTER_HORIZONTAL);
        }

        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);

        setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (uiElementObj.isClickable()) {
                    // When the text is too short to trim, both copies hold the same content. In
                    // that case nothing changes on screen, but isExpanded still flips.
                    trim = !trim;
                    setText();
                    requestFocusFromTouch();
                }
            }
        });

        // Lets links in the HTML text respond to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Toggles like a click but without the isClickable check, so a second call trims the text
     * again.
     */
    public void expandView() {
        trim = !trim;
        setText();
        requestFocusFromTouch();
    }

    public boolean isExpanded() {
        return !trim;
    }

    private void setText() {
        super.setText(getDisplayableText(), bufferType);
    }

    private CharSequence getDisplayableText() {
        return trim ? trimmedText : originalText;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // With the defaults, text longer than 751 characters is copied and gets the themed font
        // span appended. getTrimmedText cuts anything longer than 750, so a text of exactly 751
        // characters is trimmed without being copied.
        if (text != null && text.length() > trimLength + extraCharacterSpan + 1) {

            originalText = new SpannableStringBuilder(text, 0, text.length())
                    .append(Html.fromHtml(
                            "<font color=" +
                                    themeObject.getExpandableTextColor() +
                                    ">" + "</font>"));
        } else {
            originalText = text;
        }

        // originalText must be assigned first, because getTrimmedText ignores its argument and
        // reads the field.
        trimmedText = getTrimmedText(text);

        bufferType = type;
        setText();
    }

    private CharSequence getTrimmedText(CharSequence text) {
        if (originalText != null && originalText.length() > trimLength + extraCharacterSpan) {
            // Keeps the first trimLength + 1 characters, then appends the ellipsis and the themed
            // span. An 800-character text with trimLength 700 shows characters 0 to 700, 701 in
            // all, followed by "...".
            return new SpannableStringBuilder(originalText, 0, trimLength + 1)
                    .append(ELLIPSES)
                    .append(Html.fromHtml(
                            "<font color=" +
                                    themeObject.getExpandableTextColor() +
                                    ">" + "</font>"));
        } else {
            return originalText;
        }
    }

    /**
     * Access methods
     */
    public CharSequence getOriginalText() {
        return originalText;
    }

    /**
     * Recomputes only the trimmed copy from the stored full text and redisplays it. The full text
     * is not rebuilt.
     */
    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        trimmedText = getTrimmedText(originalText);
        setText();
    }

    public int getTrimLength() {
        return trimLength;
    }

    public void focusOnView(final View view, final ScrollView scrollView) {
        // Posts to a Handler on the calling thread's looper, so the scroll runs after the current
        // work and reads view.getBottom at that point. It then animates the scrollView's scrollY
        // to that value over 600 ms.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator scroller =
                        ObjectAnimator.ofInt(scrollView, "scrollY", view.getBottom());

                scroller.setDuration(600);
                scroller.start();
            }
        });
    }
}
