/*
 * Builds a footer button as a horizontal LinearLayout holding a label TextView and, when the
 * element config supplies an icon glyph, a second TextView drawn in the theme's icon font. Colors,
 * font, text size and width come from the UIElementObject passed in, falling back to the
 * ThemeElementObject looked up in the DataManager theme under this class's simple name. The view
 * acts as touch listener for both itself and the label, switching between pressed and normal
 * colors by hand. Separate click listeners restore the normal colors and report the element ID to
 * the Events listener. Instances built from XML attributes get only an empty label and no
 * listeners.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Logger;
import com.app.utils.Utils;

import java.util.Locale;

public class ButtonFooter extends LinearLayout implements View.OnTouchListener {

    private TextView buttonFooter;
    /**
     * Bounds of this view in its parent's coordinates, captured on each ACTION_DOWN and read by
     * later MOVE and UP events to decide whether the finger is still over the button.
     */
    private Rect rect;
    ThemeElementObject themeObject;
    /**
     * Held as a field because inside the anonymous click listeners "this" is the listener, so this
     * reference is how the whole button, not just the label, is handed to the Events callback.
     */
    View parent = this;
    UIElementObject uiElementObj;
    Events listener;

    /**
     * Instantiates a new button footer.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public ButtonFooter(Context context, AttributeSet attrs) {
        // Here uiElementObj and listener stay null, so initView takes its early return after
        // adding the bare label.
        super(context, attrs);
        initView();
    }

    /**
     * Instantiates a new button footer.
     *
     * @param context      the context
     * @param uiElementObj the ui element obj
     * @param listener     the listener
     */
    public ButtonFooter(Context context, UIElementObject uiElementObj, Events listener) {
        super(context);
        // Both fields must be assigned before initView, which reads them for text, styling and the
        // click listeners.
        this.uiElementObj = uiElementObj;
        this.listener = listener;
        initView();
    }


    /**
     * Sets the button footer enabled.
     *
     * @param isEnable the new button footer enabled
     */
    public void setButtonFooterEnabled(boolean isEnable) {
        // Enabled colors use the element's own background and text color when set, otherwise the
        // theme's, the same precedence initView applies.
        if (isEnable) {
            if (uiElementObj.getBackgroundColor() != null) {
                setBackgroundColor(Color.parseColor(uiElementObj.getBackgroundColor()));
            } else if (themeObject.getBackgroundColor() != null) {
                setBackgroundColor(Color.parseColor(themeObject.getBackgroundColor()));
            }
            if (uiElementObj.getTextColor() != null) {
                buttonFooter.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
            } else {
                buttonFooter.setTextColor(Color.parseColor(themeObject.getTextColor()));
            }
        } else {
            // The disabled look has no theme fallback; both colors come only from the element
            // config.
            setBackgroundColor(Color.parseColor(uiElementObj.getDisableBackgroundColor()));
            buttonFooter.setTextColor(Color.parseColor(uiElementObj.getDisableTextColor()));
        }
        // Label and container are switched together so neither click listener can fire while
        // disabled.
        buttonFooter.setEnabled(isEnable);
        setEnabled(isEnable);
    }

    public TextView getButtonFooter() {
        return buttonFooter;
    }

    /**
     * Extracts the Object for which this component is inflated
     *
     * @return Object is returned.
     */
    private ThemeElementObject extractObject() {
        // The theme entry is keyed by the runtime class's simple name, so a subclass would be
        // looked up under its own name rather than "ButtonFooter".
        String activity = getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(activity);
    }

    /**
     * Sets the button text.
     *
     * @param buttonText the new button text
     */
    public void setButtonText(String buttonText) {
        // The text is uppercased in the default locale unless an element config exists and says
        // otherwise, so "continue" shows as "CONTINUE" when uiElementObj is null or isUppercase()
        // is true.
        buttonFooter.setText(((uiElementObj == null) || uiElementObj.isUppercase())?buttonText.toUpperCase(Locale.getDefault()):buttonText);
    }

    /**
     * Return button footer id.
     *
     * @return the button id
     */
    public String getButtonId() {
        // Returns the element ID that initView stored as the label's tag.
        return buttonFooter.getTag().toString();
    }

    /**
     * initView() is used to initialize the view.
     */
    public void initView() {
        // The theme entry must be resolved first because the padding below and every color
        // fallback read it, even on the early-return path.
        themeObject = extractObject();

        // Initialization of views.
        TextView txtIcon = new TextView(getContext());

        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER);
        this.buttonFooter = new TextView(getContext());
        // Theme paddings are in dp and are converted to pixels before setPadding.
        this.buttonFooter.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingTop(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingRight(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingBottom(), getContext()));
        // The label text is the localized string for the element ID, uppercased when isUppercase()
        // is true; without an element config it is empty.
        this.buttonFooter.setText((uiElementObj != null) && !uiElementObj.isUppercase() ? DataManager.getInstance(getContext()).getLanguage(uiElementObj.getID()) : uiElementObj != null ? DataManager.getInstance(getContext()).getLanguage(uiElementObj.getID()).toUpperCase(Locale.getDefault()) : "");

        if (uiElementObj == null) {
            this.addView(buttonFooter);
            return;
        }
        // Font precedence is element font, then theme font; with neither the TextView keeps its
        // default typeface.
        if(uiElementObj.getElementFont() != null) {
            this.buttonFooter.setTypeface(DataManager.getInstance(getContext()).getFont(uiElementObj.getElementFont()));
        } else if(themeObject.getElementFont() != null) {
            this.buttonFooter.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
        }

        if (uiElementObj.getTextColor() != null) {
            buttonFooter.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
        } else {
            buttonFooter.setTextColor(Color.parseColor(themeObject.getTextColor()));
        }
        this.buttonFooter.setTextSize(uiElementObj.getTextSize(getContext()));
        // The label is tagged with the bare ID and the container with the ID plus "parent", so
        // lookups by tag can tell the two apart.
        this.buttonFooter.setTag(uiElementObj.getID());
        setTag(uiElementObj.getID() + "parent");
        if (uiElementObj.getBackgroundColor() != null) {
            setBackgroundColor(Color.parseColor(uiElementObj.getBackgroundColor()));
        } else if (themeObject.getBackgroundColor() != null) {
            setBackgroundColor(Color.parseColor(themeObject.getBackgroundColor()));
        }
        // The label stays transparent so that the container's background, which the touch and
        // click handlers change, is what shows.
        buttonFooter.setBackgroundColor(Color.TRANSPARENT);
        setGravity(Gravity.CENTER);
        // Width comes from the element's width value through Utils.getPercentageWidth; height
        // fills the parent.
        setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(getContext(),uiElementObj.getWidth()), LayoutParams.MATCH_PARENT));
        if (uiElementObj.getIconTextUp() != null) {
            txtIcon.setText(uiElementObj.getIconTextUp());
            LinearLayout.LayoutParams lparams_txtIcon = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            txtIcon.setLayoutParams(lparams_txtIcon);
            // The icon always uses the theme-wide font file and the theme's text color, ignoring
            // the element's own text color.
            txtIcon.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getFontFile()));
            txtIcon.setTextSize(themeObject.getIconSize(getContext()));
            txtIcon.setTextColor(Color.parseColor(themeObject.getTextColor()));
            txtIcon.setBackgroundColor(Color.TRANSPARENT);

            // In right-to-left languages the order is reversed, label first and icon second, and
            // the glyph is mirrored with scaleX -1.
            if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
                txtIcon.setScaleX(-1);
                this.addView(buttonFooter);
                this.addView(txtIcon);
                buttonFooter.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                txtIcon.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            } else {
                this.addView(txtIcon);
                this.addView(buttonFooter);
                buttonFooter.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                txtIcon.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            }
        } else {
            this.addView(buttonFooter);
        }
        // Restores the normal colors, since a press may have left the pressed ones, then notifies
        // the listener with the outer view and the element ID.
        buttonFooter.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null && uiElementObj != null) {
                    if (uiElementObj.getBackgroundColor() != null) {
                        setBackgroundColor(Color.parseColor(uiElementObj.getBackgroundColor()));
                        buttonFooter.setTextColor(Color.parseColor(uiElementObj.getTextColor() != null ? uiElementObj.getTextColor() : themeObject.getTextColor()));
                    } else if (themeObject.getBackgroundColor() != null) {
                        setBackgroundColor(Color.parseColor(themeObject.getBackgroundColor()));
                        buttonFooter.setTextColor(Color.parseColor(themeObject.getTextColor()));
                    }
                    listener.onClickListener(parent, uiElementObj.getID(), false, false, null);
                }
            }
        });
        // One handler serves both views; onTouch returns false so the click listeners still
        // receive the gesture.
        this.buttonFooter.setOnTouchListener(this);
        setOnTouchListener(this);
        // Same restore-and-notify as the label listener; uiElementObj needs no check because this
        // code runs only when it is set.
        this.setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (uiElementObj.getBackgroundColor() != null) {
                        setBackgroundColor(Color.parseColor(uiElementObj.getBackgroundColor()));
                        buttonFooter.setTextColor(Color.parseColor(uiElementObj.getTextColor() != null ? uiElementObj.getTextColor() : themeObject.getTextColor()));
                    } else if (themeObject.getBackgroundColor() != null) {
                        setBackgroundColor(Color.parseColor(themeObject.getBackgroundColor()));
                        buttonFooter.setTextColor(Color.parseColor(themeObject.getTextColor()));
                    }
                    listener.onClickListener(parent, uiElementObj.getID(), false, false, null);
                }
            }
        });
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnTouchListener#onTouch(android.view.View,
     * android.view.MotionEvent)
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // For example, a button laid out at left 0, top 1800, right 540, bottom 1920 records that
        // rectangle here.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            rect = new Rect(getLeft(), getTop(), getRight(), getBottom());
            // The pressed text color comes from the same source as the pressed background, element
            // config first, theme otherwise.
            if (uiElementObj.getBackgroundColorPressed() != null) {
                setBackgroundColor(Color.parseColor(uiElementObj.getBackgroundColorPressed()));
                buttonFooter.setTextColor(Color.parseColor(uiElementObj.getTextColorPressed()));
            } else {
                setBackgroundColor(Color.parseColor(themeObject.getBackgroundColorPressed()));
                buttonFooter.setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // The normal colors come back once the finger leaves the bounds, or on a cancel.
            // Moving inside keeps the pressed colors.
            if (event.getAction() == MotionEvent.ACTION_CANCEL || !this.rect.contains(this.getLeft() + (int) event.getX(), this.getTop() + (int) event.getY())) {
                if (uiElementObj.getBackgroundColor() != null) {
                    setBackgroundColor(Color.parseColor(uiElementObj.getBackgroundColor()));
                    buttonFooter.setTextColor(Color.parseColor(uiElementObj.getTextColor() != null ? uiElementObj.getTextColor() : themeObject.getTextColor()));
                } else if (themeObject.getBackgroundColor() != null) {
                    setBackgroundColor(Color.parseColor(themeObject.getBackgroundColor()));
                    buttonFooter.setTextColor(Color.parseColor(themeObject.getTextColor()));
                }
            }
            // Logged for every MOVE or CANCEL, whether or not the colors changed.
            Logger.i("is Clicked", "MotionEvent.ACTION_MOVE");
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Touch coordinates are offset by this view's left and top to match the rect; with the
            // rect above, a release at (100, 50) gives (100, 1850), inside, so normal colors
            // return. A release outside keeps whatever MOVE last set.
            if (this.rect.contains(this.getLeft() + (int) event.getX(), this.getTop() + (int) event.getY())) {
                if (uiElementObj.getBackgroundColor() != null) {
                    setBackgroundColor(Color.parseColor(uiElementObj.getBackgroundColor()));
                    buttonFooter.setTextColor(Color.parseColor(uiElementObj.getTextColor() != null ? uiElementObj.getTextColor() : themeObject.getTextColor()));
                } else if (themeObject.getBackgroundColor() != null) {
                    setBackgroundColor(Color.parseColor(themeObject.getBackgroundColor()));
                    buttonFooter.setTextColor(Color.parseColor(themeObject.getTextColor()));
                }
            }
        }
        // Not consuming the event lets the default handling and click listeners run after the
        // color changes.
        return false;
    }

}
