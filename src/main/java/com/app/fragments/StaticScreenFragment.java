/*
 * Shows a full-screen message (title, HTML message, error icon, optional close and store buttons)
 * described by a StaticScreenInfo passed in the arguments, styled by the theme element named after
 * this class. onCreateView reads the arguments, hides the header, and calls initViews. initViews
 * applies the theme, sets texts and visibility, and records the view time in preferences. onClick
 * handles the close button: it updates the show-once and remaining-frequency preferences, then
 * finishes the activity or opens HomeScreen. It also handles the store button, which goes through
 * openLink to a store page for this app's package.
 */
package com.app.fragments;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.controllers.StaticScreensController;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.HeadersInfo;
import com.app.models.ThemeElementObject;
import com.app.models.data.StaticScreenInfo;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.utils.AnimationConstants;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

public class StaticScreenFragment extends AppFragment implements View.OnClickListener, Events {

    /**
     * Theme element from extractObject; supplies fonts, text sizes, colours and padding for
     * initViews.
     */
    private ThemeElementObject themeObject;

    TextView txtTitle, txtMessage, txtHeading;
    TextView btnClose;
    ImageView btnGooglePlay;
    ImageView imgError;

    private LinearLayout headerLayout,imageContainer,buttonContainer;
    private StaticScreenInfo screenInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.static_screen, container, false);
        // context and the theme object must be set before initViews, which reads both.
        context = view.getContext();
        bundle = getArguments();
        themeObject = extractObject();
        uiTranslator = new UiTranslator(inflater, this);
        if (bundle != null) {
            // The "staticScreenData" key supplies a serialized StaticScreenInfo; if it is absent,
            // a default instance is used.
            if (bundle.containsKey("staticScreenData"))
                screenInfo = (StaticScreenInfo) bundle.getSerializable("staticScreenData");
            else screenInfo = new StaticScreenInfo();

        }
        // A HeadersInfo with visibility off is passed so the header translator hides the header
        // for this screen.
        HeadersInfo headerInfo = new HeadersInfo();
        headerInfo.setHeaderVisible(false);
        uiTranslator.headerTranslator(headerInfo, null, context);

        initViews(view);

        // Written as false each time this screen is created.
        Utils.putBooleanInPreference(false,"staticScreenFirstLaunch",context);
        btnClose.setOnClickListener(this);
        btnGooglePlay.setOnClickListener(this);
        // The buttons get fixed ids so onClick can tell them apart by R.id._close and
        // R.id._googlePlay.
        btnClose.setId(R.id._close);
        btnGooglePlay.setId(R.id._googlePlay);
        return view;

    }

    @SuppressLint("NewApi")
    private void initViews(View view) {
        txtTitle = (TextView) view.findViewById(R.id.txt_title);

        txtMessage = (TextView) view.findViewById(R.id.txt_message);
        txtHeading = (TextView) view.findViewById(R.id.txt_heading);
        headerLayout = (LinearLayout) view.findViewById(R.id.headerLayout);
        // Header height comes from Utils.getPercentageHeight with 9, at full width.
        headerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(context,9)));
        // Right-to-left languages use the right-hand close button and others the left-hand one;
        // only the chosen view is made visible here.
        if (DataManager.getInstance(context).isRightToLeftLanguage())
        btnClose = (TextView) view.findViewById(R.id.btn_close_right);
        else
        btnClose = (TextView) view.findViewById(R.id.btn_close_left);
        btnClose.setVisibility(View.VISIBLE);
        btnGooglePlay = (ImageView) view.findViewById(R.id.btn_play_store);

        imgError = (ImageView) view.findViewById(R.id.img_error);
        imageContainer = (LinearLayout) view.findViewById(R.id.image_container);
        buttonContainer = (LinearLayout) view.findViewById(R.id.button_container);

        txtTitle.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));

        txtMessage.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont2()));
        txtHeading.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont2()));
        btnClose.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));

        txtTitle.setTextSize(themeObject.getTextSize(context));
        txtMessage.setTextSize(themeObject.getTextSize2(context));
        txtHeading.setTextSize(themeObject.getTextSize3(context));
        btnClose.setTextSize(themeObject.getTextSize3(context));

        txtTitle.setTextColor(Color.parseColor(themeObject.getTextTitleColor()));
        txtMessage.setTextColor(Color.parseColor(themeObject.getTextMessageColor()));
        txtHeading.setTextColor(Color.parseColor(themeObject.getTextColor()));
        btnClose.setTextColor(Color.parseColor(themeObject.getTextColor()));

        // Plain texts are set first; the null checks below overwrite them, with the message parsed
        // as HTML when present.
        txtTitle.setText(screenInfo.getTitle(DataManager.getInstance(context).getSelectedLanguage()));
        txtMessage.setText(screenInfo.getMessage(DataManager.getInstance(context).getSelectedLanguage()));
        txtHeading.setText(screenInfo.getTitle(DataManager.getInstance(context).getSelectedLanguage()));

        int drawableResource;
        // Type "server_maintenance" shows the server icon; every other type shows the warning
        // icon.
        if (screenInfo.getType().equals("server_maintenance"))
            drawableResource = R.drawable.ic_error_large_server;
        else
            drawableResource = R.drawable.ic_error_warning;
        // From Lollipop on, the theme-aware getDrawable overload is used; older releases use the
        // one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP ) {
            imgError.setImageDrawable(getResources().getDrawable(drawableResource, getContext().getTheme()));
        } else {
            imgError.setImageDrawable(getResources().getDrawable(drawableResource ));
        }

        if (screenInfo.getTitle(DataManager.getInstance(context).getSelectedLanguage())!=null)
            txtTitle.setText(screenInfo.getTitle(DataManager.getInstance(context).getSelectedLanguage()));
        if (screenInfo.getMessage(DataManager.getInstance(context).getSelectedLanguage())!=null)
            txtMessage.setText(Html.fromHtml(screenInfo.getMessage(DataManager.getInstance(context).getSelectedLanguage())));


        // The same four theme paddings, converted from dp to pixels, are applied to the title,
        // message, image container and button container.
        txtTitle.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), getContext()),
                Utils.convertDpToPixel(themeObject.getPaddingTop(), getContext()),
                Utils.convertDpToPixel(themeObject.getPaddingRight(), getContext()),
                Utils.convertDpToPixel(themeObject.getPaddingBottom(), getContext()));
        txtMessage.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), getContext()),
                Utils.convertDpToPixel(themeObject.getPaddingTop(), getContext()),
                Utils.convertDpToPixel(themeObject.getPaddingRight(), getContext()),
                Utils.convertDpToPixel(themeObject.getPaddingBottom(), getContext()));
        imageContainer.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), getContext()),
                Utils.convertDpToPixel(themeObject.getPaddingTop(), getContext()),
                Utils.convertDpToPixel(themeObject.getPaddingRight(), getContext()),
                Utils.convertDpToPixel(themeObject.getPaddingBottom(), getContext()));
        buttonContainer.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), getContext()),
                Utils.convertDpToPixel(themeObject.getPaddingTop(), getContext()),
                Utils.convertDpToPixel(themeObject.getPaddingRight(), getContext()),
                Utils.convertDpToPixel(themeObject.getPaddingBottom(), getContext()));

        buttonContainer.setGravity(Gravity.CENTER);

        buttonContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // INVISIBLE rather than GONE keeps the container's space in the layout when the store
        // button is hidden.
        if (screenInfo.isShowGooglePlayButton())
            buttonContainer.setVisibility(View.VISIBLE);
        else buttonContainer.setVisibility(View.INVISIBLE);

        if (screenInfo.isShowCrossButton()) {
            btnClose.setVisibility(View.VISIBLE);
        } else {
            btnClose.setVisibility(View.INVISIBLE);
        }
        // A show-once screen always shows the close button, even when the cross button is
        // configured off.
        if (screenInfo.isShowOnce())
            btnClose.setVisibility(View.VISIBLE);
        // Records when the screen was shown and clears the close flag; onClick sets that flag to
        // true.
        Utils.putLongInPreference("ss_lastViewTime", System.currentTimeMillis(), context);
        Utils.putBooleanInPreference(false,"isClosePressed",context);
    }

    /**
     * Parses the installed versionName as a float and returns true when it is less than or equal
     * to currentVersion; for example "2.5" with 3.0 gives true. It returns false when the package
     * lookup fails.
     */
    private boolean isUpdateRequired(float currentVersion) {

        boolean isRequired = false;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            float version = Float.parseFloat(pInfo.versionName);
            if (version <= currentVersion)
                isRequired = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return isRequired;
    }

    private ThemeElementObject extractObject() {
        // The theme element is looked up by the runtime class's simple name, so a subclass would
        // read its own entry.
        String className = this.getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }

    @Override
    public void onItemClickListner(View view, int position, String from, String tag) {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onClick(View v) {

        int id = screenInfo.getId();
        // Close button: a "temporary" screen has its exit time updated through
        // StaticScreensController, and the close flag is set before the screen is left.
        if (v.getId() == R.id._close) {
            if (screenInfo!=null && screenInfo.getType().equals("temporary"))
                StaticScreensController.changeExitTimeInHashMap(context,screenInfo.getId());

            Utils.putBooleanInPreference(true,"isClosePressed",context);
            // Per-screen counters are keyed by the screen id. A show-once screen is marked done;
            // otherwise the remaining count drops by one and stops at 0. For example, 3 becomes 2,
            // and 0 stays 0.
            int frequencyLeft = Utils.getIntegerFromPreference("frequencyLeft" + id, context);
            if (screenInfo.isShowOnce()) {
                Utils.putBooleanInPreference(true, "showOnceDone" + id, context);
            } else {
                if (frequencyLeft > 0) {
                    int frequency = frequencyLeft - 1;
                    Utils.putIntegerInPreference(frequency, "frequencyLeft" + id, context);
                    Logger.e("frequency1", "" + Utils.getIntegerFromPreference("frequencyLeft" + id, context));
                }
            }
            // The action "exit", matched in any letter case, finishes the activity. Any other
            // action opens HomeScreen with an empty bundle.
            if (screenInfo.getCrossButtonAction().equalsIgnoreCase("exit")) {
                if (screenInfo!=null && screenInfo.getType().equals("temporary"))
                    StaticScreensController.changeExitTimeInHashMap(context,screenInfo.getId());

                getActivity().finish();
            }
            else
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new HomeScreen(), new Bundle(), AnimationConstants.ENTER_SCREEN);
        }
        else if (v.getId() == R.id._googlePlay) {
            // The package name is passed as appPackageName and the market scheme prefix as from,
            // so openLink builds the market URI for this app.
            openLink(v,getContext().getPackageName(), "market://details?id=");
        }
    }

    @Override
    public void onClickListener(View view, String id, boolean isParentSelectable, boolean isShowChildLocation , String dataReference) {

    }

    @Override
    public void onStartSearchForNextPage(String id, int pageSize) {

    }

    @Override
    public void onDialogResponse(String string) {


    }

    @Override
    public void onTextChanged(final String label, String value, View view) {
    }

    @Override
    public void onItemLongClick(View view, int index) {

    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId, String tag) {
    }

    @Override
    public void onDialogPositiveButtonResponse(String message) {

    }

    @Override
    public void onSeekbarValueChanged(long value1, long value2) {

    }
    @Override
    public void onScrollY(boolean isScrolldown, String from) {

    }

    @Override
    public void onTabSelected(String tag, int index) {

    }

    @Override
    public void onSeekbarChangeListener(CustomMultipleSelectionButton seekbar, int progress, boolean fromUser) {

    }

    @Override
    public void onDailogYesButtonPressedFromLongPress(String string, int id) {

    }


    @Override
    public void onInsideItemClickListener(View view, Object data, int parentIndex) {

    }



    @Override
    public void onCallButtonPressed(View view, String number) {

    }

    /**
     * Opens from + appPackageName in a viewer. If no activity handles that URI, it opens the
     * store's https details page for the same package instead. Nothing happens when the package
     * name is null.
     */
    @Override
    public void openLink(View v, String appPackageName ,String from) {

        if (appPackageName !=null) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(from +appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }
    }

    @Override
    public void onItemSelected(int position, long id, String tag) {


    }

    @Override
    public void onAutoCompleteSelectionListener(View view, int position, long id) {

    }

    @Override
    public void onKeyBoardShowOrHide(boolean isShown) {

    }
    @Override
    public void onPullToRefresh() {

    }

    @Override
    public void onPageSelected(int currentPosition,String tag) {


    }
}
