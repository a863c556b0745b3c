/*
 * Shows a full-screen language picker: a centered card with an image, a title, one radio button
 * per configured language option and a select button, with a skip button below the card. initViews
 * builds everything from the constructor. It keeps selectedLanguageIndex pointing into list,
 * starting at the app's current language and moving with radio checks. The select button reports
 * the chosen option's value through the Events listener, and skip reports "@btn_skip".
 * setSelectedValue can later re-check the current language's button, and relies on the radio
 * children being in list order.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.graphics.FontIconDrawable;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.NameValuePairsObject;
import com.app.models.ThemeElementObject;
import com.app.utils.Logger;
import com.app.utils.ScreenUtils;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageSelectionDialog extends LinearLayout {

    private String title;
    private Events listener;
    private ImageView imageView;
    private TextView txtTitle, txtButton, txtButtonSkip;
    private ThemeElementObject themeObject;
    /**
     * Loaded in initViews; radio child i, its tag and its id all correspond to list index i.
     */
    ArrayList<NameValuePairsObject> list;
    /**
     * Index into list whose value the select button sends; radio checks move it only while a
     * listener is set.
     */
    int selectedLanguageIndex = 0;
    /**
     * Set to the index sent at the latest select click.
     */
    int lastSelectedIndex = 0;

    public LanguageSelectionDialog(Context context, String title, Events listener) {
        super(context);
        this.title = title;
        this.listener = listener;
        initViews();
    }

    private ThemeElementObject extractObject() {
        final String className = this.getClass().getSimpleName();
        return DataManager.getInstance(getContext())
                .getAppConfigurations().getTheme().getElementbyName(className);
    }

    /**
     * Only the field changes; the title text and view tag were taken from the constructor's title
     * when initViews ran and are not refreshed here.
     */
    public void setDialogAttributes(String title) {
        this.title = title;

    }

    @SuppressLint("NewApi")
    private void initViews() {
        themeObject = extractObject();
        setTag(title);
        // A clickable root consumes touches, so taps on the backdrop do not reach views
        // underneath.
        setClickable(true);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor(themeObject.getBackgroundColor()));

        LinearLayout childLayout = new LinearLayout(getContext());
        childLayout.setOrientation(LinearLayout.VERTICAL);
        childLayout.setGravity(Gravity.CENTER);
        // The card is a fixed 190 by 250 dp; its background and rounded fill both use the theme's
        // second text color.
        childLayout.setLayoutParams(new LayoutParams(Utils.convertDpToPixel(190, getContext()), Utils.convertDpToPixel(250, getContext())));
        childLayout.setBackgroundColor(Color.parseColor(themeObject.getTextColor2()));
        Utils.setBorderRadius(childLayout, Color.parseColor(themeObject.getTextColor2()), Color.parseColor(themeObject.getTextColor2()),
                Utils.convertDpToPixel(3, getContext()),0);

        imageView = new ImageView(getContext());
        txtTitle = new TextView(getContext());
        txtButton = new TextView(getContext());
        txtButtonSkip = new TextView(getContext());


        // The theme-aware getDrawable overload exists only from API 21 on, so older devices use
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView.setImageDrawable(getResources().getDrawable(
                    R.drawable.img_large_lang, getContext().getTheme()));
        } else {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.img_large_lang));
        }

        LinearLayout imageContainer = new LinearLayout(getContext());
        // Inside the card, leftover height is split 10:10:30 between the image row, the title and
        // the button row; the radio group gets only its wrapped height.
        imageContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 10));
        imageContainer.addView(imageView);
        imageContainer.setGravity(Gravity.CENTER);
        imageView.setLayoutParams(new LayoutParams(Utils.convertDpToPixel(70, getContext()), Utils.convertDpToPixel(70, getContext())));

        txtTitle.setText(Utils.convertToLanguage(title, getContext()));

        txtTitle.setTextSize(themeObject.getTextSize(getContext()));
        txtTitle.setTextColor(Color.parseColor(themeObject.getTextTitleColor()));
        txtTitle.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
        txtTitle.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 10));
        txtTitle.setGravity(Gravity.CENTER);

        txtButton.setMinWidth(Utils.getPercentageWidth(getContext(), 25));
        // The localized label is uppercased with the default locale only when the theme asks for
        // uppercase; the skip label follows the same rule.
        txtButton.setText(themeObject.isUppercase() ? Utils.convertToLanguage("@btn_select", getContext()).toUpperCase(Locale.getDefault()) : Utils.convertToLanguage("@btn_select", getContext()));

        txtButton.setTextSize(themeObject.getTextSize3(getContext()));
        txtButton.setTextColor(Color.parseColor(themeObject.getTextColor2()));
        txtButton.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont3()));
        txtButton.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        txtButton.setGravity(Gravity.CENTER);
        // In RTL the left padding is reduced by 3 dp before conversion and the right padding by 3
        // px after it; with a theme padding of 10 on both sides, that gives convertDpToPixel(7) on
        // the left and convertDpToPixel(10) minus 3 on the right.
        if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
                txtButton.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft() - 3,
                        getContext()), Utils.convertDpToPixel(themeObject.getPaddingTop(),
                        getContext()), Utils.convertDpToPixel(
                        themeObject.getPaddingRight(), getContext()) - 3,
                        Utils.convertDpToPixel(
                                themeObject.getPaddingBottom(), getContext()));
            } else{
                txtButton.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(),
                        getContext()), Utils.convertDpToPixel(themeObject.getPaddingTop(),
                        getContext()), Utils.convertDpToPixel(
                        themeObject.getPaddingRight(), getContext()),
                        Utils.convertDpToPixel(
                                themeObject.getPaddingBottom(), getContext()));
            }       Utils.setBorderRadius(txtButton, Color.parseColor(themeObject.getTextColor()), Color.parseColor(themeObject.getTextColor()), 0,1);

        LinearLayout buttonContainer = new LinearLayout(getContext());
        buttonContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 30));
        buttonContainer.setGravity(Gravity.CENTER);
        buttonContainer.addView(txtButton);

        txtButtonSkip.setText(themeObject.isUppercase() ? Utils.convertToLanguage("@Skip", getContext()).toUpperCase(Locale.getDefault()) : Utils.convertToLanguage("@Skip", getContext()));
        txtButtonSkip.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        txtButtonSkip.setTextColor(Color.parseColor(themeObject.getTextColor2()));

        txtButtonSkip.setTextSize(themeObject.getTextSize3(getContext()));
        txtButtonSkip.setGravity(Gravity.CENTER_HORIZONTAL);

        // Skip gets twice the theme's vertical padding, so a top padding of 8 becomes 16 dp.
        txtButtonSkip.setPadding(0, Utils.convertDpToPixel(themeObject.getPaddingTop() * 2, getContext()), 0, Utils.convertDpToPixel(themeObject.getPaddingBottom() * 2, getContext()));
        txtButtonSkip.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont3()));

        // The listener receives txtButton itself, so this tag lets it tell the select click apart.
        txtButton.setTag("@btn_select");
        txtButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    lastSelectedIndex = selectedLanguageIndex;
                    // Sends the value of the option at selectedLanguageIndex; with no radio
                    // change, this is the language that was current when the dialog was built.
                    listener.onClickListener(txtButton, list.get(selectedLanguageIndex).getValue(), false, false, null);
                    Logger.i("language index", "" + list.get(selectedLanguageIndex).getValue());
                }
            }
        });

        txtButtonSkip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends the fixed "@btn_skip" value together with the clicked view.
                    listener.onClickListener(v, "@btn_skip", false, false, null);
                }
            }
        });

        RadioGroup rg = new RadioGroup(getContext());
        rg.setOrientation(LinearLayout.VERTICAL);
        rg.setTag("languageGroup");

        // Each option is added in list order and pre-checked if it matches the current language.
        // The index ends on the last exact match and stays 0 if none matches.
        list = DataManager.getInstance(getContext()).getAppConfigurations().getAppSettings().getSearchOptions().getLanguageOptions();

        for (int i = 0; i < list.size(); i++) {

            addRadioGroupsButtons(rg, list, i, getContext(), themeObject.getTextSize2(getContext()));

            if (list.get(i).getValue().equals(DataManager.getInstance(getContext()).getSelectedLanguage())) {
                selectedLanguageIndex = i;
            }
        }

        // Registered after the buttons exist, so the initial pre-check does not pass through it;
        // the loop above sets the starting index instead.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (group != null) {
                    group.invalidate();
                }
                RadioButton btn = (RadioButton) group.findViewById(checkedId);
                if (btn != null) {
                    if (listener != null) {
                        // The tag holds the list index set in addRadioGroupsButtons, and parsing
                        // its string form gives back that int.
                        selectedLanguageIndex = Integer.parseInt(btn.getTag().toString());
                    }
                }
            }
        });

        // Card children stack top to bottom in this order, and skip sits under the card in the
        // root.
        childLayout.addView(imageContainer);
        childLayout.addView(txtTitle);
        childLayout.addView(rg);
        childLayout.addView(buttonContainer);

        addView(childLayout);
        addView(txtButtonSkip);

        setId(1122);
    }

    /**
     * Inflates a radio button for list entry i and draws its check marks as font icons from the
     * theme. It places the mark on the start side for the current text direction and pre-checks
     * the button when it matches the current language.
     */
    @SuppressLint("NewApi")
    protected void addRadioGroupsButtons(RadioGroup radioGroupTypes,
                                         ArrayList<NameValuePairsObject> list, int i, Context context, float textsize) {

        LayoutInflater inflater = (LayoutInflater) getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.radio_item_add_property, null);

        radioButton.setTextSize(textsize);
        Drawable checkDrawable = new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconTickCheck(), Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor5()), 0, Utils.convertDpToPixel(16, context), 0, false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), 1, context);
        Drawable uncheckDrawable = new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconUncheck(), Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor5()), 0, Utils.convertDpToPixel(16, context), 0, false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), 1, context);
        // Pairs a checked and an unchecked drawable, built from the theme's tick and uncheck icons
        // in the theme's fifth color at 16 dp.
        StateListDrawable stateChangeableDrawable = ScreenUtils.getRadioButtonDrawableStateList(checkDrawable, uncheckDrawable);


        // setCompoundDrawables uses each drawable's existing bounds, so bounds from the theme's
        // radio button padding values must be set first. In RTL the right and bottom values grow
        // by 10 and 5 dp before conversion.
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            stateChangeableDrawable.setBounds(Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getRadioButtonPaddingLeft(), context),
                    Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getRadioButtonPaddingTop(), context),
                    Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getRadioButtonPaddingRight() +10 , context),
                    Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getRadioButtonPaddingBottom() +5, context));


        } else {
            stateChangeableDrawable.setBounds(Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getRadioButtonPaddingLeft(), context),
                    Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getRadioButtonPaddingTop(), context),
                    Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getRadioButtonPaddingRight(), context),
                    Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getRadioButtonPaddingBottom(), context));
        }

        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            radioButton.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            radioButton.setCompoundDrawables(null, null, stateChangeableDrawable, null);
        } else {
            radioButton.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            radioButton.setCompoundDrawables(stateChangeableDrawable, null,
                    null, null);
        }

        // The tag is read back as the list index on check changes, and the id lets the group find
        // this button through findViewById(checkedId).
        radioButton.setTag(i);
        radioButton.setId(i);
        radioButton.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont()));
        // The option name is fetched for the default language and then passed through
        // convertToLanguage.
        radioButton.setText(Utils.convertToLanguage(list.get(i).getName(context, DataManager.getInstance(context).getDefaultLanguage()), context));
        LayoutParams params = new RadioGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(Utils.convertDpToPixel(themeObject.getPaddingLeft(), getContext()), 0, Utils.convertDpToPixel(themeObject.getPaddingRight(), getContext()), 0);
        radioButton.setLayoutParams(params);

        // Checking before the add lets the group adopt this button as its checked one when it is
        // added.
        if (DataManager.getInstance(context).getSelectedLanguage().equals(list.get(i).getValue())) {
            radioButton.setChecked(true);
        }
        radioGroupTypes.addView(radioButton);
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            radioGroupTypes.setGravity(Gravity.RIGHT);
        }
    }

    /**
     * Assumes that child x of the group is the button for list entry x. The match ignores case,
     * unlike the exact match in initViews. Checking a child goes through the group's change
     * listener, which moves selectedLanguageIndex when a listener is set.
     */
    public void setSelectedValue() {
        RadioGroup availableLanguages = (RadioGroup) findViewWithTag("languageGroup");

        for (int x = 0; x < availableLanguages.getChildCount(); x++) {
            if (DataManager.getInstance(getContext()).getSelectedLanguage().equalsIgnoreCase(list.get(x).getValue())) {

                ((RadioButton) availableLanguages.getChildAt(x)).setChecked(true);

            }
        }
    }
}
