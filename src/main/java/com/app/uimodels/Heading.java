/*
 * Builds a horizontal row for a labelled heading: a main title, a unit text in small print beside
 * it, and an optional round count badge. Styling comes from the UI element first, and falls back
 * to a theme entry looked up by this class's simple name. initViews runs once, from the
 * constructors that receive a UI element. It reads the selected currency or area unit and the
 * right-to-left setting to choose the text, padding and child order. The public methods later
 * rewrite the title and unit text in place, or show, hide or remove the badge, using the child
 * views and selectedUint that initViews set up.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.controllers.DataSyncManager;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.models.data.CurrencyInfo;
import com.app.utils.Utils;

import java.util.HashMap;

public class Heading extends LinearLayout {

    private UIElementObject uiElementObj;
    private ThemeElementObject themeObject;
    private TextView txtHeading;
    private TextView txtAppendedString;
    private TextView txtSubscript;
    /**
     * Set in initViews only when the currency map has an entry for the selected currency unit;
     * appendCurrencyUnitWithLabel and replacePriceUnitInHeading check it for null to choose
     * between HTML-styled and plain title text.
     */
    private String selectedUint;

    public Heading(Context context, UIElementObject uiElementObj) {
        super(context);
        this.uiElementObj = uiElementObj;
        initViews();
    }

    /**
     * The key is the runtime simple class name, so this class looks up the theme entry named
     * "Heading".
     */
    private ThemeElementObject extractObject() {

        String className = this.getClass().getSimpleName();

        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }


    /**
     * At this point the uiElementObj field has not been assigned and is still null, so initViews
     * is skipped and the layout gets no child views.
     */
    public Heading(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (uiElementObj != null) initViews();
    }

    /**
     * Supplying the theme object here means initViews skips extractObject, since it only looks the
     * theme up when themeObject is null.
     */
    public Heading(Context context, UIElementObject uiElementObj, ThemeElementObject themeElementObject) {
        super(context);
        this.uiElementObj = uiElementObj;
        themeObject = themeElementObject;
        initViews();
    }

    /**
     * Returns the main title view, which initViews creates; it stays null when initViews has not
     * run.
     */
    public TextView getTextView() {
        return txtHeading;
    }

    private void initViews() {

        if(themeObject==null)
            themeObject = extractObject();


        this.setOrientation(LinearLayout.HORIZONTAL);
        // uiElementObj must be non-null when initViews runs, because getID is called here before
        // any of the later null checks on it.
        this.setTag(uiElementObj.getID());
        txtHeading = new TextView(getContext());
        txtAppendedString = new TextView(getContext());
        LayoutParams mainLayout = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        String txtPriceLabel = null;

        String selectedCurrencyUnit = Utils.getSelectedCurrencyUnit(getContext());

        CurrencyInfo currencyInfo = null;
        // selectedUint is set only when the map exists and contains the selected unit; the first
        // flag passed to getUITitle comes from the app's showBankCode default.
        HashMap<String, CurrencyInfo> currencyUnitHashMap = DataSyncManager.getInstance(getContext()).getCurrencyInfo().getCurrencyUnitsHashMap(getContext());
        if (currencyUnitHashMap != null) {
            if (currencyUnitHashMap.containsKey(selectedCurrencyUnit)) {
                currencyInfo = currencyUnitHashMap.get(selectedCurrencyUnit);
            }
        }

        if (currencyInfo != null) {
            selectedUint = currencyInfo.getUITitle(getContext(), DataManager.getInstance(getContext()).getAppConfigurations().getAppSettings().getDefaults().isShowBankCode(), true, true);
        }

        // Both "@lblDesposits" and "@lblPrice" get the currency title wrapped in small tags, and
        // "@lblArea" gets the area unit title instead; an empty or missing title leaves
        // txtPriceLabel null.
        if (uiElementObj != null && uiElementObj.getID() != null && uiElementObj.getID().equals("@lblDesposits")) {
            if (selectedUint != null && selectedUint.length() > 0) {
                txtPriceLabel = "<small>" + selectedUint + "</small>";
            }

        }


        if (uiElementObj != null && uiElementObj.getID() != null && uiElementObj.getID().equals("@lblPrice")) {
            if (selectedUint != null && selectedUint.length() > 0) {
                txtPriceLabel = "<small>" + selectedUint + "</small>";
            }

        }

        if (uiElementObj != null && uiElementObj.getID() != null && uiElementObj.getID().equals("@lblArea")) {

            String areaUnitTitle = Utils.getAreaUnitTitle(getContext(), Utils.getSelectedAreaUnit(getContext()), false);

            if (areaUnitTitle != null && areaUnitTitle.length() > 0) {
                txtPriceLabel = "<small>" + areaUnitTitle + "</small>";
            }

        }


        String txtTitle = null;

        // IDs containing "@" are treated as language keys and translated, so "@lblPrice" shows its
        // localized text, while any other ID is shown exactly as written.
        if (uiElementObj != null && uiElementObj.getID() != null && uiElementObj.getID().contains("@")) {
            txtTitle = DataManager.getInstance(getContext()).getLanguage(uiElementObj.getID());
        } else {
            txtTitle = uiElementObj.getID();
        }




        // Only when a unit label exists is the title parsed as HTML and the unit text filled in;
        // otherwise the title is set as plain text and the unit view stays empty.
        if (txtPriceLabel != null ) {

            txtHeading.setText(Html.fromHtml(txtTitle));

            // TextUtils.concat keeps the small-text span and adds one space on each side of the
            // unit text.
            txtAppendedString.setText(TextUtils.concat(" ", Html.fromHtml(txtPriceLabel), " "));
        } else {
            txtHeading.setText(txtTitle);

        }

        // A positive element text size wins, otherwise the theme size is used, and both text views
        // always share the same size.
        if (uiElementObj != null && uiElementObj.getTextSize() > 0) {


            txtHeading.setTextSize(uiElementObj.getTextSize(getContext()));
            txtAppendedString.setTextSize(uiElementObj.getTextSize(getContext()));
        } else {

            txtHeading.setTextSize(themeObject.getTextSize(getContext()));
            txtAppendedString.setTextSize(themeObject.getTextSize(getContext()));
        }


        if (uiElementObj != null && uiElementObj.getElementFont() != null) {

            // With an icon element, substrings of the current title in square brackets get the
            // theme's font file applied through the regex before the element font is set on the
            // whole view.
            if (uiElementObj.isContainIcon())
                txtHeading.setText(Utils.applyFontOnSubStrings(txtHeading.getText().toString(), DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getFontFile()), "\\[([^>|^<]*)\\]"));
            txtHeading.setTypeface(DataManager.getInstance(getContext()).getFont(uiElementObj.getElementFont()));
            txtAppendedString.setTypeface(DataManager.getInstance(getContext()).getFont(uiElementObj.getElementFont()));
        } else if (themeObject.getElementFont() != null) {


            txtHeading.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
            txtAppendedString.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
        }


        // The title colour falls back from element to theme, but the unit text always takes the
        // theme colour, so the theme's text colour must be a parseable colour string.
        if (uiElementObj.getTextColor() != null) {
            txtHeading.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
        } else if (themeObject.getTextColor() != null) {
            txtHeading.setTextColor(Color.parseColor(themeObject.getTextColor()));
        }


        txtAppendedString.setTextColor(Color.parseColor(themeObject.getTextColor()));


        // The gravity is chosen from the text direction here; a "center" gravity on the element
        // replaces it further down.
        if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
            setGravity(Gravity.RIGHT);

        } else {

            setGravity(Gravity.LEFT);
        }


        // Element padding is used only when all four sides are positive; otherwise every side
        // comes from the theme.
        if (uiElementObj != null && uiElementObj.getPaddingLeft() > 0 && uiElementObj.getPaddingRight() > 0 && uiElementObj.getPaddingTop() > 0 && uiElementObj.getPaddingBottom() > 0) {

            // In both directions the title gets zero padding on the side facing the unit, and the
            // unit gets a fixed 3dp there. For example, left-to-right with element padding
            // 10,5,10,5 gives the title left 10dp and right 0, and the unit left 3dp and right
            // 10dp.
            if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {


                setGravity(Gravity.RIGHT);

                txtHeading.setPadding(0, Utils.convertDpToPixel(uiElementObj.getPaddingTop(), getContext()), Utils.convertDpToPixel(uiElementObj.getPaddingRight(), getContext()), Utils.convertDpToPixel(uiElementObj.getPaddingBottom(), getContext()));


                txtAppendedString.setPadding(Utils.convertDpToPixel(uiElementObj.getPaddingLeft(), getContext()), Utils.convertDpToPixel(uiElementObj.getPaddingTop(), getContext()), Utils.convertDpToPixel(3, getContext()), Utils.convertDpToPixel(uiElementObj.getPaddingBottom(), getContext()));
            } else {

                txtHeading.setPadding(Utils.convertDpToPixel(uiElementObj.getPaddingLeft(), getContext()), Utils.convertDpToPixel(uiElementObj.getPaddingTop(), getContext()), 0, Utils.convertDpToPixel(uiElementObj.getPaddingBottom(), getContext()));


                txtAppendedString.setPadding(Utils.convertDpToPixel(3, getContext()), Utils.convertDpToPixel(uiElementObj.getPaddingTop(), getContext()), Utils.convertDpToPixel(uiElementObj.getPaddingRight(), getContext()), Utils.convertDpToPixel(uiElementObj.getPaddingBottom(), getContext()));

            }
        } else {
            if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {

                txtHeading.setPadding(0, Utils.convertDpToPixel(themeObject.getPaddingTop(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingRight(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingBottom(), getContext()));


                txtAppendedString.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingTop(), getContext()), Utils.convertDpToPixel(3, getContext()), Utils.convertDpToPixel(themeObject.getPaddingBottom(), getContext()));
            } else {

                txtHeading.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingTop(), getContext()), 0, Utils.convertDpToPixel(themeObject.getPaddingBottom(), getContext()));


                txtAppendedString.setPadding(Utils.convertDpToPixel(3, getContext()), Utils.convertDpToPixel(themeObject.getPaddingTop(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingRight(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingBottom(), getContext()));


            }

        }


        if (uiElementObj != null && uiElementObj.getGravity() != null && uiElementObj.getGravity().equals("center")) {

            setGravity(Gravity.CENTER);
        }


        ((View) this).setLayoutParams(mainLayout);

        txtHeading.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        txtAppendedString.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutParams layoutParms = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mainLayout.setMargins(Utils.convertDpToPixel(5, getContext()), 0, Utils.convertDpToPixel(5, getContext()), 0);

        // The count badge is hidden until setImageDrawableCount gets a positive count, is at least
        // 20dp square, and uses the theme's second colour and size over a background drawn from
        // the theme background colour.
        txtSubscript = new TextView(getContext());
        txtSubscript.setId(111);

        txtSubscript.setVisibility(GONE);
        txtSubscript.setTextColor(Color.parseColor(themeObject.getTextColor2()));

        txtSubscript.setTextSize(themeObject.getTextSize2(getContext()));

        txtSubscript.setGravity(Gravity.CENTER);

        txtSubscript.setMinHeight(Utils.convertDpToPixel(20, getContext()));

        txtSubscript.setMinWidth(Utils.convertDpToPixel(20, getContext()));


        txtSubscript.setLayoutParams(layoutParms);


        // The same value is passed as both the extra spacing and the multiplier, so 1.5 adds 1.5
        // pixels and also scales the line height by 1.5.
        if (uiElementObj.getLineSpacing() > 0) {


            txtHeading.setLineSpacing(uiElementObj.getLineSpacing(), uiElementObj.getLineSpacing());
        }

        if (uiElementObj.getElementFont() != null) {
            txtSubscript.setTypeface(DataManager.getInstance(getContext()).getFont(uiElementObj.getElementFont()));
        }


        Utils.setBorderRadius(txtSubscript, Color.parseColor(themeObject.getBackgroundColor()), Color.parseColor(themeObject.getBackgroundColor()), 50, 0);


        // In right-to-left layouts the children are added in reverse order
        if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {

            // The badge is attached only when the element asks to show a count; otherwise
            // setImageDrawableCount still toggles a view that is never shown.
            if (uiElementObj.isShowCount()) {
                addView(txtSubscript);
            }
            addView(txtAppendedString);

            addView(txtHeading);


        } else {
            addView(txtHeading);
            addView(txtAppendedString);
            if (uiElementObj.isShowCount()) {
                addView(txtSubscript);
            }
        }

    }


    /**
     * After removal, setImageDrawableCount keeps updating the detached badge, but nothing appears
     * on screen.
     */
    public void removeSubscriptView() {

        if (txtSubscript != null)
            removeView(txtSubscript);

    }

    /**
     * Two IDs map to fixed language keys and every other ID is translated directly. The argument
     * is shown in parentheses in small print, but only when initViews found a currency title;
     * otherwise the title is set as plain text and the unit view keeps its previous text.
     */
    public void appendCurrencyUnitWithLabel(String selectedUnit) {

        String txtPriceLabel = null;


        if (uiElementObj.getID().equalsIgnoreCase("@depositPrice")) {
            txtPriceLabel = Utils.convertToLanguage("@txt_rental_price", getContext());
        } else if (uiElementObj.getID().equalsIgnoreCase("@deposit_title")) {

            txtPriceLabel = Utils.convertToLanguage("@lblDesposits", getContext());
        } else {

            txtPriceLabel = DataManager.getInstance(getContext()).getLanguage(uiElementObj.getID());

        }

        if (selectedUint != null) {

            txtHeading.setText(Html.fromHtml(txtPriceLabel));

            // Because of the short-circuit, selectedUnit is only dereferenced in right-to-left
            // mode, where "IRT" is swapped for its translated label.
            if(DataManager.getInstance(getContext()).isRightToLeftLanguage() && selectedUnit.equalsIgnoreCase("IRT"))
            {
                selectedUnit=Utils.convertToLanguage("@IRT",getContext());
            }



            txtAppendedString.setText(Html.fromHtml("<small> (" + selectedUnit + ") </small>"));

        } else {
            txtHeading.setText(txtPriceLabel);

        }

    }


    public void replacePriceUnitInHeading(String purpose) {

        String txtPriceLabel;
        if(uiElementObj.getID().equalsIgnoreCase("@lblPrice") && DataManager.getInstance(getContext()).getAppConfigurations().getAppName().equalsIgnoreCase("iHome") && purpose.equals("2"))
        {

            txtPriceLabel = Utils.convertToLanguage("@txt_rental_price", getContext());
        }else{
            txtPriceLabel = DataManager.getInstance(getContext()).getLanguage(uiElementObj.getID());
        }


        if (selectedUint != null) {



            // The title is rebuilt from its language key, so any unit HTML that initViews placed
            // in the title view is replaced.
            txtHeading.setText(Html.fromHtml(txtPriceLabel));
            // The &lrm; entity is a left-to-right mark that anchors the unit's direction next to
            // right-to-left text.
            txtAppendedString.setText(Html.fromHtml("&lrm; <small>" + selectedUint + "</small>"));

        } else {
            txtHeading.setText(txtPriceLabel);

        }

    }

    public void appendAreaUnitToLabel(String selectedUnit) {




        String txtAreaUnit = null;


        if (selectedUnit != null && selectedUnit.length() > 0) {
            txtAreaUnit = "<small> (" + selectedUnit + ") </small>";
        }


        if (txtAreaUnit != null) {

            txtHeading.setText(Html.fromHtml(Utils.convertToLanguage("@lblArea", getContext())));

            txtAppendedString.setText(Html.fromHtml(txtAreaUnit));

        } else {
            txtHeading.setText(Utils.convertToLanguage("@lblArea", getContext()));

        }


    }

    /**
     * Zero or negative counts hide the badge, and a positive count shows it as a decimal number.
     */
    public void setImageDrawableCount(int count) {

        if (count > 0) {
            txtSubscript.setVisibility(VISIBLE);
            txtSubscript.setText(String.valueOf(count));
        } else {
            txtSubscript.setVisibility(GONE);
        }

    }
}
