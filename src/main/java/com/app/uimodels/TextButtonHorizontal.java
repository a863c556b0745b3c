/*
 * Builds a full-width row of text buttons, one per option of a UIElementObject. Each button sits
 * in its own equal-width cell, may be followed by a thin separator, carries a font-icon drawable,
 * and reports clicks to the Events listener. initView, run by the three-argument constructor,
 * creates every child and assigns the ids and tags the other methods rely on: each text view gets
 * its option value as id and its localized name as tag, and each separator gets 999 plus the
 * option index. HideButton and showButton find a button by tag and toggle it together with one
 * neighbouring separator. enableDisableButtons recolors by id, and setButtonsClickable gates the
 * touch handler.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.graphics.FontIconDrawable;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.NameValuePairsObject;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

import java.util.ArrayList;

public class TextButtonHorizontal extends LinearLayout {
    private Context context;
    private UIElementObject uiElementObj;
    /**
     * Filled from the element's options in initView; HideButton and showButton index into it.
     */
    ArrayList<NameValuePairsObject> options;
    private View saparatorView;
    private Events listener;
    private ThemeElementObject themeObject;
    /**
     * Read on every touch event; when false, the handler returns false, so presses are neither
     * highlighted nor reported.
     */
    boolean isClickable = true;

    /**
     * The field is still null at this point, so initView does not run on this path.
     */
    public TextButtonHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (uiElementObj != null) initView();
    }

    private ThemeElementObject extractObject() {
        String className = getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }

    public void setButtonsClickable(boolean flag) {
        isClickable = flag;
    }

    /**
     * Tints only the top compound drawable (index 1 of left, top, right, bottom), which is where
     * initView puts the icon when drawableAbove is set. Left or right icons keep their color.
     */
    private void tintTopDrawable(TextView textView, int color) {
        Drawable top = textView.getCompoundDrawables()[1];
        if (top != null) {
            top.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Separators that initView never added, such as the one for the last option built, are found
     * as null and skipped.
     */
    private void setSaparatorVisibility(int id, int visibility) {
        View saparator = this.findViewById(id);
        if (saparator != null) {
            saparator.setVisibility(visibility);
        }
    }

    public TextButtonHorizontal(Context context, UIElementObject uiElementObj, Events listener) {
        super(context);
        this.uiElementObj = uiElementObj;
        this.listener = listener;
        this.context = context;
        initView();
    }

    /**
     * Recolors the text views with ids 1 and 2, meaning the buttons whose option values parse to 1
     * and 2. It uses textColor2 when disabling and textColor when enabling, and tints their top
     * icons to match. Only the separator with id 999, which belongs to option index 0, is
     * recolored. Clickability is not changed here.
     */
    public void enableDisableButtons(boolean flag) {

        int x1 = 1;
        int x2 = 2;
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            x1 = 2;
            x2 = 1;
        }

        if (!flag) {
            ((TextView) this.findViewById(x1)).setTextColor(Color.parseColor(themeObject.getTextColor2()));
            ((TextView) this.findViewById(x2)).setTextColor(Color.parseColor(themeObject.getTextColor2()));
            tintTopDrawable((TextView) this.findViewById(x1), Color.parseColor(themeObject.getTextColor2()));

            tintTopDrawable((TextView) this.findViewById(x2), Color.parseColor(themeObject.getTextColor2()));

            saparatorView = this.findViewById(999);
            if (saparatorView != null) {
                saparatorView.setBackgroundColor(Color.parseColor(themeObject.getTextColor2()));
            }
        } else {

            // Each id is checked before the cast, so a row lacking one of these ids still recolors
            // the other.
            if (this.findViewById(x1) != null) {
                ((TextView) this.findViewById(x1)).setTextColor(Color.parseColor(themeObject.getTextColor()));
                tintTopDrawable((TextView) this.findViewById(x1), Color.parseColor(themeObject.getTextColor()));
            }

            if (this.findViewById(x2) != null) {
                ((TextView) this.findViewById(x2)).setTextColor(Color.parseColor(themeObject.getTextColor()));
                tintTopDrawable((TextView) this.findViewById(x2), Color.parseColor(themeObject.getTextColor()));
            }

            saparatorView = this.findViewById(999);
            if (saparatorView != null) {
                saparatorView.setBackgroundColor(Color.parseColor(themeObject.getTextColor()));
            }

        }
    }

    /**
     * Walks the options in initView's build order, so the iteration counter shows whether the
     * match was built last. Example, left-to-right with three options: separators 999 and 1000
     * follow options 0 and 1. Hiding option 1 hides 999 + 1 = 1000, after it. Hiding option 2,
     * built last without its own separator, hides 999 + 2 - 1 = 1000, before it. In right-to-left,
     * option 0 is built last, and hiding it hides 999 + 0 + 1 = 1000.
     */
    public void HideButton(String name) {
        // The name must equal a view tag, which is the option's name in the selected language as
        // stored by initView; the loop compares against that same value.
        if (this.findViewWithTag(name) != null) {
            int count = 0;
            if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                count = options.size() - 1;
            }
            int base = 999;
            int totalSaparatorCount = options.size() - 1;
            int currentSaparatorCount = 0;
            for (NameValuePairsObject ignored : options) {
                NameValuePairsObject option = options.get(count);
                // Only options built before the last one received their own trailing separator,
                // whose id is 999 plus the option index.
                if (currentSaparatorCount < totalSaparatorCount
                        && option.getName(context, DataManager.getInstance(context).getSelectedLanguage()).equals(name)) {
                    setSaparatorVisibility(base + (count), View.GONE);

                    ((LinearLayout) findViewWithTag(name).getParent()).setVisibility(View.GONE);
                    this.requestLayout();
                    return;
                }
                // Last option: hide the separator placed before it
                if (option.getName(context, DataManager.getInstance(context).getSelectedLanguage()).equals(name)) {
                    // In right-to-left the last-built option is index 0, and the separator before
                    // it has the next higher id. In left-to-right it is the highest index, and
                    // that separator has the next lower id.
                    if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                        setSaparatorVisibility(base + (count) + 1, View.GONE);
                    } else {

                        setSaparatorVisibility(base + (count) - 1, View.GONE);

                    }
                    ((LinearLayout) findViewWithTag(name).getParent()).setVisibility(View.GONE);
                }
                currentSaparatorCount++;

                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    count--;
                } else {
                    count++;
                }
                // The counter leaves the valid range right after the last option in build order,
                // which ends the walk.
                if (count >= 0 && count < options.size()) {
                } else {
                    return;
                }
            }
        }
    }


    /**
     * Mirrors HideButton, showing the button and the separator that HideButton hides for it.
     */
    public void showButton(String name) {
        if (this.findViewWithTag(name) != null) {
            int count = 0;
            if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                count = options.size() - 1;
            }
            int base = 999;
            int totalSaparatorCount = options.size() - 1;
            int currentSaparatorCount = 0;
            for (NameValuePairsObject ignored : options) {
                NameValuePairsObject option = options.get(count);
                if (currentSaparatorCount < totalSaparatorCount) {
                    if (option.getName(context, DataManager.getInstance(context).getSelectedLanguage()).equals(name)) {
                        setSaparatorVisibility(base + (count), View.VISIBLE);

                        ((LinearLayout) findViewWithTag(name).getParent()).setVisibility(View.VISIBLE);
                        this.requestLayout();
                        return;
                    }
                }
                // For the last-built option, this shows the separator before it, using the same +1
                // or -1 offset as HideButton.
                if (option.getName(context, DataManager.getInstance(context).getSelectedLanguage()).equals(name)) {
                    if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                        setSaparatorVisibility(base + (count) + 1, View.VISIBLE);
                    } else {
                        setSaparatorVisibility(base + (count) - 1, View.VISIBLE);
                    }
                    ((LinearLayout) findViewWithTag(name).getParent()).setVisibility(View.VISIBLE);
                    this.requestLayout();
                    return;
                }
                currentSaparatorCount++;

                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    count--;
                } else {
                    count++;
                }
                if (count >= 0 && count < options.size()) {
                } else {
                    return;
                }
            }
        }

    }

    /**
     * Needs uiElementObj set, and reads the theme entry keyed by this class's simple name. Without
     * options, only the container itself is configured. Children are appended without clearing, so
     * a second call adds a second set.
     */
    public void initView() {
        themeObject = extractObject();
        // The element id becomes this row's tag, so the whole row can be found with
        // findViewWithTag.
        setTag(uiElementObj.getID());

        this.setLayoutParams(new LayoutParams(Utils.getPercentageWidth(context, 100), LayoutParams.WRAP_CONTENT));
        this.setGravity(Gravity.CENTER);
        this.setOrientation(HORIZONTAL);

        if (uiElementObj.getOptions() != null) {
            options = uiElementObj.getOptions();

            this.setWeightSum(options.size());

            int base = 999;
            int count = 0;
            boolean loop;
            // Right-to-left walks from the last index down to 0, reversing the visual order. With
            // no options, the loop is skipped in either direction (0 < 0 and -1 >= 0 are both
            // false).
            if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                count = options.size() - 1;
                loop = count >= 0;
            } else {
                loop = count < options.size();
            }

            // The last-built option gets no separator, so 3 options give at most 2 separators.
            int totalSaparatorCount = options.size() - 1;
            int currentSaparatorCount = 0;

            while (loop) {
                saparatorView = new View(context);
                LayoutParams params = new LayoutParams(1, LayoutParams.MATCH_PARENT);
                params.setMargins(0, Utils.convertDpToPixel(themeObject.getPaddingTop(), context), 0, Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
                saparatorView.setLayoutParams(params);

                if (uiElementObj.getBorderColor() != null)
                    saparatorView.setBackgroundColor(Color.parseColor(uiElementObj.getBorderColor()));
                else {
                    saparatorView.setBackgroundColor(Color.parseColor(themeObject.getBorderColor()));
                }

                // The separator id does not depend on direction; HideButton, showButton and
                // enableDisableButtons compute it the same way.
                saparatorView.setId(base + count);

                final TextView textView = new TextView(getContext());
                textView.setText(Html.fromHtml(Utils.convertToLanguage(options.get(count).getName(getContext(), DataManager.getInstance(getContext()).getSelectedLanguage()), getContext())));
                // Element padding is used only when all four sides are positive; for example, 8,
                // 8, 8, 0 falls back to the theme's padding on every side.
                if (uiElementObj.getPaddingTop() > 0 && uiElementObj.getPaddingBottom() > 0 && uiElementObj.getPaddingRight() > 0 && uiElementObj.getPaddingLeft() > 0)
                    textView.setPadding(Utils.convertDpToPixel(uiElementObj.getPaddingLeft(), context),
                            Utils.convertDpToPixel(uiElementObj.getPaddingTop(), context),
                            Utils.convertDpToPixel(uiElementObj.getPaddingRight(), context),
                            Utils.convertDpToPixel(uiElementObj.getPaddingBottom(), context));
                else
                    textView.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context),
                            Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
                            Utils.convertDpToPixel(themeObject.getPaddingRight(), context),
                            Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));

                // The tag is the raw localized name, not the Html-rendered text. Click callbacks
                // and HideButton/showButton match against it.
                textView.setTag(options.get(count).getName(getContext(), DataManager.getInstance(getContext()).getSelectedLanguage()));
                // The option value must parse as an integer, or Integer.parseInt throws
                // NumberFormatException.
                textView.setId(Integer.parseInt(options.get(count).getValue()));
                if (uiElementObj.getElementFont() != null)
                    textView.setTypeface(DataManager.getInstance(getContext()).getFont(uiElementObj.getElementFont()));
                else if (themeObject.getElementFont() != null)
                    textView.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));

                LayoutParams textViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                textViewParams.setMargins(Utils.convertDpToPixel(uiElementObj.getPaddingLeft(), context),
                        Utils.convertDpToPixel(uiElementObj.getPaddingTop(), context),
                        Utils.convertDpToPixel(uiElementObj.getPaddingRight(), context),
                        Utils.convertDpToPixel(uiElementObj.getPaddingBottom(), context));
                // A background with border is drawn only when the element defines a background
                // color; the border color falls back to the theme's.
                if (uiElementObj.getBackgroundColor() != null) {
                    Utils.setBorderRadius(textView, Color.parseColor(uiElementObj.getBackgroundColor()), Color.parseColor(uiElementObj.getBorderColor() != null ? uiElementObj.getBorderColor() : themeObject.getBorderColor()), 0, 1);
                }

                textView.setLayoutParams(textViewParams);

                textView.setCompoundDrawablePadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context));
                if (uiElementObj.getTextSize() > 0)
                    textView.setTextSize(uiElementObj.getTextSize(getContext()));
                else
                    textView.setTextSize(themeObject.getTextSize(getContext()));
                // The text color has no theme fallback, and the touch handler restores it as the
                // unpressed color.
                textView.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
                textView.setGravity(Gravity.CENTER);

                // The glyph comes from a string resource named "ic_" plus the option name without
                // "@" (e.g. "@home" gives ic_home). If no such resource exists, getIdentifier
                // returns 0 and getString throws Resources.NotFoundException. The icon goes on top
                // when drawableAbove is set, otherwise on the right for right-to-left languages
                // and on the left for left-to-right.
                if (uiElementObj.getDrawableAbove()) {
                    FontIconDrawable icon = new FontIconDrawable(getResources().getString(context.getResources().getIdentifier("ic_" + options.get(count).getName(context, DataManager.getInstance(context).getSelectedLanguage()).replace("@", ""), "string", context.getPackageName())),
                            Color.parseColor(uiElementObj.getDrawableAboveColor()), 0,
                            Utils.convertDpToPixel(uiElementObj.getIconSize(getContext()), context), 0, false, DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getFontFile()), Utils.convertDpToPixel(5, context), getContext());
                    textView.setCompoundDrawables(null, icon, null, null);
                } else {
                    if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                        FontIconDrawable icon = new FontIconDrawable(getResources().getString(context.getResources().getIdentifier("ic_" + options.get(count).getName(context, DataManager.getInstance(context).getSelectedLanguage()).replace("@", ""), "string", context.getPackageName())),
                                Color.parseColor(uiElementObj.getDrawableAboveColor()), 0,
                                Utils.convertDpToPixel(uiElementObj.getIconSize(getContext()), context), 0, false, DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getFontFile()), Utils.convertDpToPixel(1, context), getContext());
                        textView.setCompoundDrawables(null, null, icon, null);
                    } else {
                        FontIconDrawable icon = new FontIconDrawable(getResources().getString(context.getResources().getIdentifier("ic_" + options.get(count).getName(context, DataManager.getInstance(context).getSelectedLanguage()).replace("@", ""), "string", context.getPackageName())), Color.parseColor(uiElementObj.getDrawableAboveColor()), 0,
                                Utils.convertDpToPixel(uiElementObj.getIconSize(getContext()), context), 0, false, DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getFontFile()), Utils.convertDpToPixel(1, context), getContext());
                        textView.setCompoundDrawables(icon, null, null, null);
                    }
                }

                // Each cell gets an equal share of the percentage width, e.g. 900 over 3 options
                // gives 300 each. Integer division drops any remainder, so 1000 over 3 gives 333.
                int width = Utils.getPercentageWidth(context, uiElementObj.getWidth()) / options.size();
                LinearLayout ly = new LinearLayout(getContext());
                ly.setLayoutParams(new LayoutParams(width, LayoutParams.WRAP_CONTENT));

                ly.setGravity(Gravity.CENTER);
                ly.setOrientation(HORIZONTAL);

                ly.addView(textView);

                addView(ly);


                //With Saparator
                if (currentSaparatorCount < totalSaparatorCount) {
                    // Adds the separator only when the element enables separators and the cell's
                    // text view does not already carry the separator's id.
                    if (ly.findViewById(base + count) == null && uiElementObj.isHasSaparator()) {
                        addView(saparatorView);
                    }
                }

                currentSaparatorCount++;

                // Runs on every iteration with the same values, replacing the container's padding
                // with the element's.
                if (uiElementObj.isShowParentPadding()) {
                    this.setPadding(Utils.convertDpToPixel(uiElementObj.getPaddingLeft(), context),
                            Utils.convertDpToPixel(uiElementObj.getPaddingTop(), context),
                            Utils.convertDpToPixel(uiElementObj.getPaddingRight(), context),
                            Utils.convertDpToPixel(uiElementObj.getPaddingBottom(), context));
                }

                // The pressed color holds while the finger stays inside the bounds captured on
                // ACTION_DOWN, until a cancel. A click fires only on ACTION_UP inside those bounds.
                textView.setOnTouchListener(new OnTouchListener() {
                    private Rect rect;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (isClickable) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                textView.setTextColor(Color.parseColor(uiElementObj.getTextColorPressed()));
                                rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                            }

                            if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_SCROLL) {
                                // Both points are in the parent's coordinates: the bounds come
                                // from getLeft/getTop, and the event's view-local x and y are
                                // shifted by the same offsets. Moving back inside after leaving
                                // does not restore the pressed color.
                                if (event.getAction() != MotionEvent.ACTION_CANCEL && rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                                } else
                                    textView.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
                            }

                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                if (rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                                    textView.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
                                    if (listener != null)
                                        listener.onClickListener(v, textView.getTag().toString(), false, false, null);
                                }
                            }
                            // Consumes every event while clickable, so the listener call on
                            // release is the only click path.
                            return true;
                        }
                        return false;
                    }
                });
                // Steps in build order; for example, right-to-left with 3 options visits 2, 1,
                // then 0 and stops.
                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    count--;
                } else {
                    count++;
                }

                if (count >= 0 && count < options.size())
                    loop = true;
                else
                    loop = false;
            }
        }
    }
}
