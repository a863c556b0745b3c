/*
 * Builds one footer sort button per UI element, and also acts as a controller that restyles the
 * whole footer row. A button instance comes from the element-and-listener constructor. It lays out
 * an icon-and-caption column between two side columns, tags each view with its lowercased element
 * ID plus a suffix, and flips its arrow between the up and down icons on click before notifying
 * the listener. A controller instance comes from the footer-and-currency constructor and builds no
 * views. It finds the row with ID 987654321 inside the given footer, casts each child to this
 * class, and drives highlighting through tag lookups. Both kinds share the static enabled flag and
 * take their colours from the theme entry named after this class.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ScreensObject;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.CacheHandler;
import com.app.utils.Utils;

import java.util.ArrayList;

public class ToggleFooterVerticle extends LinearLayout
{
    // Initializing
    private TextView labelArrow, labelIcon, txtHi, txtLo;
    private AutoResizeTextView labelText;
    private LinearLayout containerLayout, arrowLayoutLeft, arrowLayoutRight;
    private RelativeLayout footerLayout;
    private UIElementObject uiElementObj;
    private Events listener;
    private ThemeElementObject themeObject;
    /**
     * Static, so one value is shared by every instance: creating a controller sets it true, and
     * each button's click handler checks it before reacting.
     */
    public static boolean isFooterButtonEnabled = false;
    /**
     * Currency code used by getCurrencyTitle when the last search is not used; when it is null the
     * app default currency is shown instead.
     */
    private String currencyUnit;

    /**
     * Builds a complete button; uiElement must be non-null because initView reads its ID, width,
     * icons and flags.
     */
    public ToggleFooterVerticle(Context context, UIElementObject uiElement, Events listener)
    {
        super(context);
        this.uiElementObj = uiElement;
        this.listener = listener;
        initView();
    }

    /**
     * Controller constructor: it builds no child views, so this instance's own label fields stay
     * null and it only acts on the buttons found inside footer.
     */
    public ToggleFooterVerticle(RelativeLayout footer, Context context, String currencyUnit)
    {
        super(context);
        footerLayout = footer;
        // The theme is loaded here because initView, which loads it on the button path, is not
        // called on this path.
        themeObject = extractObject();
        isFooterButtonEnabled = true;
        this.currencyUnit = currencyUnit;
    }

    /**
     * Returns the inner container whose tag is the bare lowercased element ID; it is the view that
     * takes clicks and the pressed background.
     */
    public LinearLayout getFooterButton()
    {
        return containerLayout;
    }

    /**
     * These getters are private but are called on other instances in resetAllFooterButtons, which
     * Java allows within the same class.
     */
    private TextView getLabelIcon()
    {
        return labelIcon;
    }

    private AutoResizeTextView getLabelText()
    {
        return labelText;
    }

    private TextView getLabelArrow()
    {
        return labelArrow;
    }

    private LinearLayout getHILOLinearLayoutRight()
    {
        return arrowLayoutRight;
    }

    private TextView getLoTextView()
    {
        return txtLo;
    }

    private TextView getHiTextView()
    {
        return txtHi;
    }

    private void setButtonTextColors(String tag)
    {
        if (tag.equalsIgnoreCase("@popularity"))
        {
            if (footerLayout.findViewWithTag(tag + "HiLo") != null)
            {
                // INVISIBLE keeps the column's space, so the other views do not shift when the
                // column is hidden.
                footerLayout.findViewWithTag(tag + "HiLo").setVisibility(View.INVISIBLE);
                ((LinearLayout) footerLayout.findViewWithTag("@popularity")).setGravity(Gravity.CENTER);
            }
        }
        else
        {
            if (footerLayout.findViewWithTag(tag + "HiLo") != null)
            {
                footerLayout.findViewWithTag(tag + "HiLo").setVisibility(View.VISIBLE);
            }
        }

        if (footerLayout.findViewWithTag(tag + "hi") != null)
        {
            ((TextView) footerLayout.findViewWithTag(tag + "hi"))
                .setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
        }

        if (footerLayout.findViewWithTag(tag + "lo") != null)
        {
            ((TextView) footerLayout.findViewWithTag(tag + "lo"))
                .setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
        }

        if (footerLayout.findViewWithTag(tag + "icon") != null)
        {
            ((TextView) footerLayout.findViewWithTag(tag + "icon"))
                .setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
        }

        if (footerLayout.findViewWithTag(tag + "text") != null)
        {
            ((TextView) footerLayout.findViewWithTag(tag + "text"))
                .setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
        }

        if (footerLayout.findViewWithTag(tag + "arrow") != null)
        {
            ((TextView) footerLayout.findViewWithTag(tag + "arrow"))
                .setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
        }
    }

    /**
     * Works in two passes. First, every button in the row goes back to the normal background and
     * text colours, with its HiLo column hidden. Then each button's arrow gets its element's up
     * icon, and the clicked button's icon label gets the currency title. Buttons are paired with
     * sObject's footer list by index, so the list must hold the same elements in the same order as
     * the row's children.
     */
    public void resetAllFooterButtons(ScreensObject sObject, String idThatGotClicked, String currentScreenId)
    {
        ArrayList<UIElementObject> list = sObject.getFooter();

        // The row is found by its fixed ID; every child must be a ToggleFooterVerticle, or the
        // cast below fails.
        LinearLayout footerLinearLayout = footerLayout.findViewById(987654321);

        for (int x = 0; x < footerLinearLayout.getChildCount(); x++)
        {

            final ToggleFooterVerticle item = (ToggleFooterVerticle) footerLinearLayout.getChildAt(x);

            item.getFooterButton()
                .setBackgroundColor(Color.parseColor(themeObject.getBackgroundColor()));
            item.getLabelText().setTextColor(Color.parseColor(themeObject.getTextColor()));
            item.getLabelArrow().setTextColor(Color.parseColor(themeObject.getTextColor()));
            item.getLabelIcon().setTextColor(Color.parseColor(themeObject.getTextColor()));
            item.getHiTextView().setTextColor(Color.parseColor(themeObject.getTextColor()));
            item.getLoTextView().setTextColor(Color.parseColor(themeObject.getTextColor()));
            item.getHILOLinearLayoutRight().setVisibility(View.INVISIBLE);
        }

        int newX = 0;

        // In right-to-left mode the row's children stand in reversed list order. With 3 elements,
        // child 0 pairs with list index 2, child 1 with 1, and child 2 with 0; newX counts
        // children up while x counts down.
        if (DataManager.getInstance(getContext()).isRightToLeftLanguage())
        {

            for (int x = list.size() - 1; x >= 0; x--)
            {

                final ToggleFooterVerticle item = (ToggleFooterVerticle) footerLinearLayout.getChildAt(newX);

                item.getLabelArrow().setText(list.get(x).getIconArrowUp());
                newX++;

                // The ID match ignores case; a null idThatGotClicked means no button gets the
                // currency title.
                if (idThatGotClicked != null && idThatGotClicked.equalsIgnoreCase(list.get(x).getID()))
                {

                    // Only the last-search screen uses the last search's currency; on any other
                    // screen both branches below give the same title.
                    if (currentScreenId != null && currentScreenId.equals("@scrLastSearch"))
                    {
                        item.getLabelIcon().setText(getCurrencyTitle(true));
                    }
                    else
                    {
                        //User either can be logged In or Not... In Both cases default currency.
                        if (CacheHandler.isUserLoggedIn(getContext()))
                        {
                            item.getLabelIcon().setText(getCurrencyTitle(false));
                        }
                        else
                        {
                            item.getLabelIcon().setText(getCurrencyTitle(false));
                        }
                    }

                    // The icon label switches from the icon font to the element font at the
                    // theme's second text size, so the currency title renders as plain text.
                    item.getLabelIcon()
                        .setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
                    item.getLabelIcon().setTextSize(themeObject.getTextSize2(getContext()));

                }
            }
        }
        else
        {

            // In left-to-right mode, child x pairs directly with list index x.
            for (int x = 0; x < list.size(); x++)
            {

                final ToggleFooterVerticle item = (ToggleFooterVerticle) footerLinearLayout.getChildAt(x);

                item.getLabelArrow().setText(list.get(x).getIconArrowUp());

                if (idThatGotClicked != null && idThatGotClicked.equalsIgnoreCase(list.get(x).getID()))
                {

                    if (currentScreenId != null && currentScreenId.equals("@scrLastSearch"))
                    {
                        item.getLabelIcon().setText(getCurrencyTitle(true));
                    }
                    else
                    {
                        //User either can be logged In or Not... In Both cases default currency.
                        if (CacheHandler.isUserLoggedIn(getContext()))
                        {
                            item.getLabelIcon().setText(getCurrencyTitle(false));
                        }
                        else
                        {
                            item.getLabelIcon().setText(getCurrencyTitle(false));
                        }
                    }

                    item.getLabelIcon()
                        .setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
                    item.getLabelIcon().setTextSize(themeObject.getTextSize2(getContext()));
                }
            }
        }
    }

    /**
     * true returns the unit from the cached last-search criteria. false formats currencyUnit
     * through getUITitleForCurrency, or returns the app default currency when currencyUnit is
     * null.
     */
    private String getCurrencyTitle(boolean bUseLastSearch)
    {
        return bUseLastSearch ?
            Utils.getLastSearchCurrencyUnit(getContext(), CacheHandler.getLastSearchCriteria(getContext()), true) :
            (currencyUnit != null ? Utils.getUITitleForCurrency(getContext(), currencyUnit, false, false, false) :
                Utils.getDefaultAppCurrency(getContext()));
    }

    /**
     * Highlights the button whose container tag equals tag: first the pressed background, then the
     * pressed text colours. A failure such as no matching view or an unparsable colour is caught
     * and printed, and any styling already applied stays in place.
     */
    public void setActive(String tag)
    {
        try
        {
            footerLayout.findViewById(987654321).findViewWithTag(tag)
                .setBackgroundColor(Color.parseColor(themeObject.getBackgroundColorPressed()));
            setButtonTextColors(tag);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The theme lookup key is the runtime simple class name, so a subclass would read a different
     * theme entry.
     */
    private ThemeElementObject extractObject()
    {
        String className = this.getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }

    /**
     * Writes the static flag, so enabling or disabling through any instance affects every button.
     */
    public void setFooterButtonEnabled(boolean toToggle)
    {
        isFooterButtonEnabled = toToggle;
    }

    public boolean isFooterButtonEnabled()
    {
        return isFooterButtonEnabled;
    }

    /**
     * GONE removes the row from layout, so the footer collapses instead of leaving blank space.
     */
    public void hideShowFooterButtons(boolean toShow)
    {
        if (!toShow)
        {
            footerLayout.findViewById(987654321).setVisibility(View.GONE);
        }
        else
        {
            footerLayout.findViewById(987654321).setVisibility(View.VISIBLE);
        }
    }

    // Instantiating elements

    public void initView()
    {
        // Builds this tree: this, then containerLayout holding [side column, central column of
        // icon over caption, side column], plus an optional separator after the container. The
        // theme must be loaded first because every size and colour below comes from it.
        themeObject = extractObject();
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER);

        containerLayout = new LinearLayout(getContext());
        containerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT));

        containerLayout.setOrientation(LinearLayout.HORIZONTAL);
        containerLayout.setGravity(Gravity.CENTER);

        LinearLayout centeralLayout = new LinearLayout(getContext());
        centeralLayout.setOrientation(LinearLayout.VERTICAL);
        // The central column asks Utils.getPercentageWidth for 12, each side column for 6, and the
        // whole button for the element's own width value.
        centeralLayout.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(getContext(), 12),
            LinearLayout.LayoutParams.MATCH_PARENT));
        centeralLayout.setGravity(Gravity.CENTER);

        arrowLayoutRight = new LinearLayout(getContext());
        arrowLayoutRight.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(getContext(), 6),
            LinearLayout.LayoutParams.WRAP_CONTENT));
        arrowLayoutRight.setGravity(Gravity.CENTER);

        arrowLayoutLeft = new LinearLayout(getContext());
        arrowLayoutLeft.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(getContext(), 6),
            LinearLayout.LayoutParams.WRAP_CONTENT));
        arrowLayoutLeft.setGravity(Gravity.CENTER);

        this.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(getContext(), uiElementObj.getWidth()),
            LinearLayout.LayoutParams.MATCH_PARENT));


        labelIcon = new TextView(getContext());
        labelText = new AutoResizeTextView(getContext());
        labelArrow = new TextView(getContext());
        final View separator = new View(getContext());
        labelIcon.setText(uiElementObj.getIconTextUp());

        if (uiElementObj.isUppercase())
        {
            // The caption is the translation of the element ID, upper-cased when the element asks
            // for it.
            labelText.setText(Utils.convertToLanguage(uiElementObj.getID(), getContext()).toUpperCase());
        }
        else
        {
            labelText.setText(Utils.convertToLanguage(uiElementObj.getID(), getContext()));
        }

        labelText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
        labelIcon.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));

        labelArrow.setText(uiElementObj.getIconArrowUp());

        labelIcon.setTextSize(themeObject.getIconSize(getContext()));
        labelIcon.setTextColor(Color.parseColor(themeObject.getTextColor()));
        labelIcon.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext())
            .getAppConfigurations().getTheme().getFontFile()));
        labelIcon.setGravity(Gravity.CENTER);

        labelText.setTextSize(themeObject.getTextSize(getContext()));
        labelText.setTextColor(Color.parseColor(themeObject.getTextColor()));
        labelText.setGravity(Gravity.CENTER);
        // ------------------
        if (uiElementObj.getElementFont() != null)
        {
            this.labelText
                .setTypeface(DataManager.getInstance(this.getContext()).getFont(uiElementObj.getElementFont()));
        }
        else if (themeObject.getElementFont() != null)
        {
            this.labelText
                .setTypeface(DataManager.getInstance(this.getContext()).getFont(themeObject.getElementFont()));
        }
        // ---------------

        labelArrow.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext())
            .getAppConfigurations().getTheme().getFontFile()));
        // Arrow padding comes from the theme's dp values, converted to pixels.
        labelArrow.setPadding(
            Utils.convertDpToPixel(themeObject.getPaddingLeft(), getContext()),
            Utils.convertDpToPixel(themeObject.getPaddingTop(), getContext()),
            Utils.convertDpToPixel(themeObject.getPaddingRight(), getContext()),
            Utils.convertDpToPixel(themeObject.getPaddingBottom(), getContext()));

        labelArrow.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT));
        labelArrow.setTextSize(themeObject.getTextSize(getContext()));
        labelArrow.setTextColor(Color.parseColor(themeObject.getTextColor()));
        labelArrow.setGravity(Gravity.CENTER);

        separator.setLayoutParams(
            new LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT));
        separator.setBackgroundColor(Color.parseColor(themeObject.getTextColor2()));

        //-------
        txtHi = new TextView(getContext());
        txtLo = new TextView(getContext());

        // The date button has its own hi and lo wording; every other button shares the generic
        // labels.
        if (uiElementObj.getID().equalsIgnoreCase("@date"))
        {
            txtHi.setText(Utils.convertToLanguage("@txt_date_hi", getContext()));
            txtLo.setText(Utils.convertToLanguage("@txt_date_lo", getContext()));
        }
        else
        {
            txtHi.setText(Utils.convertToLanguage("@txt_hi", getContext()));
            txtLo.setText(Utils.convertToLanguage("@txt_lo", getContext()));
        }

        txtHi.setTextSize(themeObject.getTextSize3(getContext()));
        txtLo.setTextSize(themeObject.getTextSize3(getContext()));

        // The right column stacks the hi label, the arrow and the lo label from top to bottom. Its
        // HiLo tag is what setButtonTextColors and resetAllFooterButtons toggle.
        arrowLayoutRight.addView(txtHi);
        arrowLayoutRight.addView(labelArrow);
        arrowLayoutRight.addView(txtLo);

        arrowLayoutRight.setOrientation(LinearLayout.VERTICAL);
        arrowLayoutRight.setGravity(Gravity.CENTER);

        centeralLayout.addView(labelIcon);
        centeralLayout.addView(labelText);

        // The left column holds three empty TextViews, matching the right column's three rows so
        // that the central column stays centred.
        arrowLayoutLeft.addView(new TextView(getContext()));
        arrowLayoutLeft.addView(new TextView(getContext()));
        arrowLayoutLeft.addView(new TextView(getContext()));

        arrowLayoutLeft.setOrientation(LinearLayout.VERTICAL);
        arrowLayoutLeft.setGravity(Gravity.CENTER);

        // In right-to-left mode the HiLo column goes first and the blank column last; in
        // left-to-right mode the order is reversed. Both are left out when the element hides its
        // side buttons.
        if (!uiElementObj.isHideSideButton())
        {
            if (DataManager.getInstance(this.getContext()).isRightToLeftLanguage())
            {
                containerLayout.addView(arrowLayoutRight);
            }
            else
            {
                containerLayout.addView(arrowLayoutLeft);
            }
        }

        containerLayout.addView(centeralLayout);

        if (!uiElementObj.isHideSideButton())
        {
            if (DataManager.getInstance(this.getContext()).isRightToLeftLanguage())
            {
                containerLayout.addView(arrowLayoutLeft);
            }
            else
            {
                containerLayout.addView(arrowLayoutRight);
            }
        }

        // With the side columns hidden, the central column fills the container through weight 100.
        if (uiElementObj.isHideSideButton())
        {
            arrowLayoutLeft.setVisibility(View.GONE);
            arrowLayoutRight.setVisibility(View.GONE);

            containerLayout.setGravity(Gravity.CENTER);
            centeralLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, 100f));
        }
        //------

        arrowLayoutRight.setTag(uiElementObj.getID().toLowerCase() + "HiLo");
        // Tags join the lowercased element ID and a suffix; for example, ID "@Price" gives
        // "@pricehi", "@pricelo" and "@pricearrow". Lookups elsewhere use lowercase literals,
        // which only match because of this lowercasing.
        txtHi.setTag(uiElementObj.getID().toLowerCase() + "hi");
        txtLo.setTag(uiElementObj.getID().toLowerCase() + "lo");
        labelIcon.setTag(uiElementObj.getID().toLowerCase() + "icon");
        labelText.setTag(uiElementObj.getID().toLowerCase() + "text");
        labelArrow.setTag(uiElementObj.getID().toLowerCase() + "arrow");
        // The container's tag is the bare lowercased ID; setActive and setActiveSortOrder find a
        // button by it.
        containerLayout.setTag(uiElementObj.getID().toLowerCase());

        addView(containerLayout);

        // The separator is added only when the element asks for it.
        if (uiElementObj.isShowSeperator())
        {
            this.addView(separator);
        }

        this.setOrientation(LinearLayout.HORIZONTAL);

        // On Click Listener
        containerLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The static flag gates every button at once, whichever instance set it.
                if (isFooterButtonEnabled())
                {
                    // If the arrow shows the down icon, every label turns to the pressed colour
                    // and the arrow shows up; otherwise only hi, lo and the arrow turn pressed and
                    // the arrow shows down. Repeated clicks therefore alternate the direction.
                    if (labelArrow.getText().equals(uiElementObj.getIconArrowDown()))
                    {
                        labelIcon.setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
                        labelText.setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
                        labelArrow.setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
                        txtHi.setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
                        txtLo.setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
                        labelArrow.setText(uiElementObj.getIconArrowUp());
                    }
                    else
                    {
                        txtHi.setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
                        txtLo.setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
                        labelArrow.setText(uiElementObj.getIconArrowDown());
                        labelArrow.setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
                    }

                    // The listener is optional; it receives the clicked view and the element ID,
                    // and the remaining arguments are fixed.
                    if (listener != null)
                    {
                        listener.onClickListener(view, uiElementObj.getID(), false, false, null);
                    }
                }
            }
        });
    }

    /**
     * Set the active footer button depending on the given sort order.
     *
     * @param order the current sort order, eg: beds asc
     */
    public void setActiveSortOrder(String order)
    {
        // A null order changes nothing.
        if (order != null)
        {
            // Substring checks run in a fixed order and the first match wins; an empty or
            // unmatched order selects "@popularity". For example, "price desc" gives "@price",
            // "land asc" gives "@area", and "deposit desc" also gives "@price".
            String uiElementActivatedTAG = "@popularity";

            if (order.contains("popularity") || order.length() <= 0)
            {
                uiElementActivatedTAG = "@popularity";
            }
            else if (order.contains("date"))
            {
                uiElementActivatedTAG = "@date";
            }
            else if (order.contains("land") || order.contains("area"))
            {
                uiElementActivatedTAG = "@area";
            }
            else if (order.contains("price") || order.contains("deposit"))
            {
                uiElementActivatedTAG = "@price";
            }
            else if (order.contains("beds"))
            {
                uiElementActivatedTAG = "@beds";
            }

            LinearLayout layout = footerLayout.findViewById(987654321);

            if (footerLayout != null)
            {
                // Only the date, beds and price buttons get their hi and lo labels rewritten;
                // popularity and area keep the labels set at build time. The lookups go through
                // the button's container, so suffix tags are searched only inside that button.
                String arrowTxt = "";
                if (footerLayout != null && footerLayout.findViewWithTag(uiElementActivatedTAG)
                    .findViewWithTag(uiElementActivatedTAG + "hi") != null)
                {
                    if (uiElementActivatedTAG.equalsIgnoreCase("@date"))
                    {
                        ((TextView) footerLayout.findViewWithTag(uiElementActivatedTAG)
                            .findViewWithTag(uiElementActivatedTAG + "hi"))
                            .setText(Utils.convertToLanguage("@txt_date_hi", getContext()));
                    }

                    if (uiElementActivatedTAG.equalsIgnoreCase("@beds"))
                    {
                        ((TextView) footerLayout.findViewWithTag(uiElementActivatedTAG)
                            .findViewWithTag(uiElementActivatedTAG + "hi"))
                            .setText(Utils.convertToLanguage("@txt_beds_hi", getContext()));
                    }

                    if (uiElementActivatedTAG.equalsIgnoreCase("@price"))
                    {
                        ((TextView) footerLayout.findViewWithTag(uiElementActivatedTAG)
                            .findViewWithTag(uiElementActivatedTAG + "hi"))
                            .setText(Utils.convertToLanguage("@txt_price_hi", getContext()));
                    }
                }

                if (footerLayout != null && footerLayout.findViewWithTag(uiElementActivatedTAG)
                    .findViewWithTag(uiElementActivatedTAG + "lo") != null)
                {
                    if (uiElementActivatedTAG.equalsIgnoreCase("@date"))
                    {
                        ((TextView) footerLayout.findViewWithTag(uiElementActivatedTAG)
                            .findViewWithTag(uiElementActivatedTAG + "lo"))
                            .setText(Utils.convertToLanguage("@txt_date_lo", getContext()));
                    }
                    else if (uiElementActivatedTAG.equalsIgnoreCase("@price"))
                    {
                        ((TextView) footerLayout.findViewWithTag(uiElementActivatedTAG)
                            .findViewWithTag(uiElementActivatedTAG + "lo"))
                            .setText(Utils.convertToLanguage("@txt_price_lo", getContext()));
                    }
                    else if (uiElementActivatedTAG.equalsIgnoreCase("@beds"))
                    {
                        ((TextView) footerLayout.findViewWithTag(uiElementActivatedTAG)
                            .findViewWithTag(uiElementActivatedTAG + "lo"))
                            .setText(Utils.convertToLanguage("@txt_beds_lo", getContext()));
                    }
                }

                // arrow up|down
                if (order.contains("asc"))
                {
                    // "asc" picks the theme's up icon and "desc" its down icon; "price desc" shows
                    // the down arrow. When neither appears, arrowTxt keeps its initial value.
                    arrowTxt = DataManager.getInstance(getContext()).getAppConfigurations().getTheme()
                        .getIconArrowUp();
                }
                else if (order.contains("desc"))
                {
                    arrowTxt = DataManager.getInstance(getContext()).getAppConfigurations().getTheme()
                        .getIconArrowDown();
                }

                // The pressed background goes on the matched container inside the row.
                layout.findViewWithTag(uiElementActivatedTAG)
                    .setBackgroundColor(Color.parseColor(themeObject.getBackgroundColorPressed()));

                if (footerLayout.findViewWithTag(uiElementActivatedTAG)
                    .findViewWithTag(uiElementActivatedTAG + "arrow") != null)
                {
                    ((TextView) footerLayout.findViewWithTag(uiElementActivatedTAG)
                        .findViewWithTag(uiElementActivatedTAG + "arrow")).setText(arrowTxt);
                }
                // Pressed text colours are applied last; for "@popularity" this also hides the
                // HiLo column.
                setButtonTextColors(uiElementActivatedTAG);
            }
        }
    }


}
