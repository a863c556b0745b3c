/*
 * Shows the logged-in user's profile and lets the user edit it, along with language, currency and
 * area-unit preferences, sending changes through UserProfileViewModel. onCreate copies the launch
 * extras into the inherited bundle and calls initUI, which wires the click listeners and registers
 * LiveData observers that fill the currency and area spinners when their lists arrive. It then
 * calls setValuesUI, which loads the user record into userInfo; the spinner setters read that
 * record. attemptUpdate validates the form and hands off to updateUserProfileAPI. The result
 * observer of that call stores the chosen units and language in the app manager, then either opens
 * HomeActivity or stays, depending on the "isNumberVerified" extra. View-model API events show or
 * hide the progress overlay and raise snackbars.
 */
package com.ixrotor.main.views.activities.accounts;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.ixrotor.main.R;
import com.ixrotor.main.adapters.DropdownListAdapter;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseActivity;
import com.ixrotor.main.databinding.ActivityProfileSettingsBinding;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.AreaUnitInfo;
import com.ixrotor.main.models.CurrencyInfo;
import com.ixrotor.main.models.KeyValueModel;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.utils.ConverstionUtils;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.StringUtils;
import com.ixrotor.main.utils.Utils;
import com.ixrotor.main.utils.constants.AppConstants;
import com.ixrotor.main.viewmodels.UserProfileViewModel;
import com.ixrotor.main.views.activities.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the update button and the cell-status view, and onClick tells
 * them apart by view id.
 */
public class ProfileSettingsActivity extends BaseActivity<UserProfileViewModel, ActivityProfileSettingsBinding>
        implements View.OnClickListener {


    public static final String TAG = "ProfileSettingsActivity";

    /**
     * Form text as read by the most recent attemptUpdate call; updateUserProfileAPI sends the
     * name, email and password from here.
     */
    String userNameStr;
    String emailStr;
    String passStr;
    String cellNoStr;
    /**
     * Number from the "MobileNumber" extra. An update sends it as the phone argument, and it is
     * reset to null after a handled update, so later updates send an empty string instead.
     */
    String mobileNumber;
    /**
     * Raw currency list from the latest currency LiveData emission; the spinner itself is filled
     * from a key/value list built from it.
     */
    List<CurrencyInfo> currencyUnits;

    /**
     * Currency and area keys sent with the last update request, after an empty spinner result has
     * been replaced by a default.
     */
    String currency;
    String area;

    LinearLayout progressBar;

    /**
     * Logged-in user record set by setValuesUI; the area and currency spinner setters read and
     * write its settings.
     */
    UserDataInfo userInfo;

    /**
     * Call this method from any activity to open ProfileSettingActivity
     *
     * @param activity
     * @param bundle
     */
    public static void openProfileSettings(Activity activity, final Bundle bundle) {

        // CLEAR_TOP reuses an instance of this screen already in the task and removes the
        // activities above it, rather than stacking a second copy.
        Intent intent = new Intent(activity, ProfileSettingsActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        activity.startActivity(intent);

    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object o) {
        super.onObserve(event, o);
        switch (event) {
            case NO_INTERNET_CONNECTION:
                progressBar.setVisibility(View.GONE);
                AppAlerts.showSnack(progressBar, this, getString(R.string.NO_INTERNET_CONNECTIVITY));
                break;
            case ON_API_REQUEST_FAILURE:
                progressBar.setVisibility(View.GONE);
                if (o != null)
                    AppAlerts.showSnack(progressBar, this, o.toString());
                break;
            case ON_API_CALL_START:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case ON_API_CALL_STOP:
                progressBar.setVisibility(View.GONE);
                break;
            default:
                progressBar.setVisibility(View.GONE);
                if (o != null)
                    AppAlerts.showSnack(progressBar, this, o.toString());
                break;

        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_profile_settings;
    }

    @Override
    public Class<UserProfileViewModel> getViewModel() {
        return UserProfileViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null extras bundle is replaced by an empty one, so the later containsKey and putString
        // calls need no null checks.
        bundle = getIntent().getExtras();
        progressBar = findViewById(R.id.progressBar);

        if (bundle == null) {
            bundle = new Bundle();
        } else if (bundle.containsKey("MobileNumber")) {
            mobileNumber = bundle.getString("MobileNumber");
        }

        TrackingController.openScreenEvent(this, "userprofile");
        // initUI only registers observers here; LiveData delivers to them once the activity is
        // started, which is after setValuesUI has run.
        initUI();
        setValuesUI();

    }

    /*
    To initialize All UIcomponents
     */
    private void initUI() {

        // Any exception is logged and skips the remaining steps, so a failure in the toolbar setup
        // leaves the click listeners and spinners unset.
        try {

            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.profilesettings_cap_str));

            binding.updateBtn.setOnClickListener(ProfileSettingsActivity.this);
            binding.cellStatus.setOnClickListener(ProfileSettingsActivity.this);

            // Area Units
            viewModel.getAreaUnits().observe(this, new Observer<List<AreaUnitInfo>>() {
                @Override
                public void onChanged(@Nullable List<AreaUnitInfo> areaUnitInfos) {
                    if (areaUnitInfos != null) {
                        ArrayList<KeyValueModel> areaUnits = Utils.getNameValuePairsObjectList(viewModel, false, areaUnitInfos);
                        setAreaSpinner(areaUnits, areaUnitInfos);
                    }
                }
            });

            // Currency Unit
            viewModel.getCurrencyUnits().observe(this, new Observer<List<CurrencyInfo>>() {
                @Override
                public void onChanged(@Nullable List<CurrencyInfo> currencyInfos) {
                    if (currencyInfos != null) {
                        // The raw list goes into the field, while the local of the same name holds
                        // the key/value list for the adapter.
                        currencyUnits = currencyInfos;
                        ArrayList<KeyValueModel> currencyUnits = Utils.getNameValuePairsObjectList(viewModel, false, true, currencyInfos);
                        setCurrencySpinner(currencyUnits);
                    }
                }
            });


            // Available Languages
            ArrayList<KeyValueModel> languages = new ArrayList<>(AppConstants.languages);
            setLanguageSpinner(languages);

        } catch (Exception e) {
            Logger.e(TAG, "Error while initialize UI components and message =" + e.getMessage());
        }
    }

    /*
    To Call Area spinner
     */
    private void setAreaSpinner(ArrayList<KeyValueModel> areaUnits, List<AreaUnitInfo> areaUnitInfos) {

        binding.spinnerAreaUnit.setAdapter(new DropdownListAdapter(getApplicationContext(), R.layout.single_textview, areaUnits));

        // An area default of "-1" or an empty one counts as unset. The stored value then ends up
        // as the key of the spinner's current selection, because the second setValue replaces the
        // first.
        if (userInfo.getUserSettings().getAreaUnitSetting().getDefaultValue().equals("-1") ||
                userInfo.getUserSettings().getAreaUnitSetting().getDefaultValue().length() <= 0) {

            userInfo.getUserSettings().getAreaUnitSetting().setValue(ConverstionUtils.getDefaultArea(viewModel.getPreferenceHandler().getLanguage()));
            userInfo.getUserSettings().getAreaUnitSetting().setValue(getSpinnerSelectedValue(binding.spinnerAreaUnit));
        }

        // Prefers the user's saved area unit and uses the setting's default only when the value is
        // null.
        String areaUnit = userInfo.getUserSettings().getAreaUnitSetting().getValue() != null ? userInfo.getUserSettings().getAreaUnitSetting().getValue() : userInfo.getUserSettings().getAreaUnitSetting().getDefaultValue();
        // Starts from the first key-or-value match (case-insensitive), or 0. The title loop then
        // overrides this with the last exact title match and uses its position in areaUnitInfos as
        // the spinner position, so both lists are taken to share one order. Example: if item 2's
        // second-language title equals areaUnit, position 2 is selected even when no key or value
        // matched.
        int areaIndex = getCurrencyIndexAgainstName(areaUnit, areaUnits);
        // The value is the unit's title in the language it was saved in, so either title is matched.
        for (int i = 0; i < areaUnitInfos.size(); i++)
            if (TextUtils.equals(areaUnit, areaUnitInfos.get(i).getTitleLang1()) || TextUtils.equals(areaUnit, areaUnitInfos.get(i).getTitleLang2()))
                areaIndex = i;

        binding.spinnerAreaUnit.setSelection(areaIndex);
    }


    /*
    To Call Currency Spinner
     */
    private void setCurrencySpinner(ArrayList<KeyValueModel> currencyUnits) {

        binding.spinnerCurrency.setAdapter(new DropdownListAdapter(getApplicationContext(), R.layout.single_textview, currencyUnits));

        // The currency is reset only when its value is "-1" or empty and the default constant is
        // non-null; the final value is again the key of the spinner's current selection.
        if (userInfo.getUserSettings().getCurrencySetting().getValue().equals("-1") ||
                userInfo.getUserSettings().getCurrencySetting().getValue().length() <= 0) {
            if (AppConstants.DEFAULT_CURRENCY_UNIT != null) {
                userInfo.getUserSettings().getCurrencySetting().setValue(AppConstants.DEFAULT_CURRENCY_UNIT);
                userInfo.getUserSettings().getCurrencySetting().setValue(getSpinnerSelectedValue(binding.spinnerCurrency));
            }
        }

        // A null value falls back to the setting's default value.
        String currencyUnit = userInfo.getUserSettings().getCurrencySetting().getValue() != null ? userInfo.getUserSettings().getCurrencySetting().getValue() : userInfo.getUserSettings().getCurrencySetting().getDefaultValue();
        final int cIndex = getCurrencyIndexAgainstName(currencyUnit, currencyUnits);
        binding.spinnerCurrency.setSelection(cIndex);

    }

    private void setLanguageSpinner(ArrayList<KeyValueModel> languages) {

        binding.spinnerLanguage.setAdapter(new DropdownListAdapter(getApplicationContext(), R.layout.single_textview, languages));
        // With no saved language, the default language's id is looked up. In both branches
        // getIndexAgainstId returns -1 when the id is not in AppConstants.languages.
        if (viewModel.getPreferenceHandler().getLanguage() == null) {
            binding.spinnerLanguage.setSelection(getIndexAgainstId(LanguageEnum.DEFAULT_LANGUAGE.getValue()));// setting default language
        } else {
            binding.spinnerLanguage.setSelection(getIndexAgainstId(viewModel.getPreferenceHandler().getLanguage()));
        }
    }

    /*
    To Fill All values of user information
     */
    private void setValuesUI() {

        // Fields are filled only when a user is logged in. Email becomes non-focusable once it is
        // present, and the phone field is non-focusable either way, so the number is changed only
        // through the cell-status path.
        if (viewModel.getLoginUser() != null) {

            userInfo = viewModel.getLoginUser();

            if (userInfo.isVerifiedCell()) {
                binding.cellStatusTv.setText(getString(R.string.txt_verified));
            } else {
                binding.cellStatusTv.setText(getString(R.string.txt_unverified));
            }

            binding.phoneEt.setFocusable(false);

            if (userInfo.getName() != null) {
                binding.nameEt.setText(userInfo.getName());
            }
            if (userInfo.getEmail() != null) {
                binding.emailEt.setText(userInfo.getEmail());
                binding.emailEt.setFocusable(false);
            }
            if (userInfo.getPassword() != null) {
                binding.passwordEt.setText(userInfo.getPassword());
            }
            if (userInfo.getCell() != null) {
                binding.phoneEt.setText(userInfo.getCell());
            }
        }


        // On return from verification, an isNumberVerified of true shows the passed number, and
        // false starts an update at once with the form as it stands.
        if (bundle.containsKey("isNumberVerified")) {
            if (bundle.getBoolean("isNumberVerified")) {
                binding.phoneEt.setText(mobileNumber);
            } else {
                attemptUpdate();
            }
        }
    }


    /**
     * To get value of selected item from Spinner
     *
     * @param spinner
     */
    public String getSpinnerSelectedValue(Spinner spinner) {

        // Returns the selected item's key, or "" (never null) when the spinner has no adapter or
        // the adapter is empty.
        String valueFound = "";

        if (spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0) {
            final KeyValueModel selectedItem = (KeyValueModel) spinner.getAdapter().getItem(spinner.getSelectedItemPosition());
            valueFound = selectedItem.getKey();
        }

        return valueFound;
    }

    /*
    To Get Index of Selected Currency Value
     */
    private int getCurrencyIndexAgainstName(String currencyName, List<KeyValueModel> currencys) {


        // Returns the first index whose key or value equals the name ignoring case, otherwise 0.
        // Example: with [(USD, Dollar), (PKR, Rupee)], "rupee" gives 1 and "EUR" gives 0.
        if (currencys != null) {
            for (int i = 0; i < currencys.size(); i++) {
                if (currencys.get(i).getKey().equalsIgnoreCase(currencyName) || currencys.get(i).getValue().equalsIgnoreCase(currencyName)) {
                    return i;
                }
            }
        }

        return 0;

    }

    /*
    To Get Index of selected language
     */
    public int getIndexAgainstId(String langID) {
        // Stays -1 when no language key matches; matching ignores case and stops at the first hit.
        int valueFound = -1;
        ArrayList<KeyValueModel> languages = new ArrayList<>(AppConstants.languages);

        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).getKey().equalsIgnoreCase(langID)) {
                valueFound = i;
                break;

            }
        }

        return valueFound;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.update_btn:
                attemptUpdate();
                break;

            case R.id.cell_status:
                // These keys are written into the shared bundle, so they remain there afterwards,
                // and the whole bundle, including the original extras, is passed on.
                bundle.putString("CellNumber", binding.phoneEt.getText().toString());
                bundle.putString("back_screen", "ProfileSettingsActivity");
                VerifyPhoneActivity.openVerifyPhoneActivity(ProfileSettingsActivity.this, bundle);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens HomeActivity instead of returning to the previous activity.
        HomeActivity.openHomeActivity(ProfileSettingsActivity.this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The slide-out animation runs only when the activity is finishing, not when another
        // screen merely covers it.
        if (isFinishing()) {
            overridePendingTransition(0, R.anim.anim_slide_out_right);
        }
    }

    /**
     * Validates the form and, if it is valid, updates the user profile.
     */
    private void attemptUpdate() {

        // Old errors are cleared first so only this run's failures are shown.
        binding.nameEt.setError(null);
        binding.emailEt.setError(null);
        binding.passwordEt.setError(null);
        binding.phoneEt.setError(null);

        boolean cancel = false;
        View focusView = null;

        userNameStr = binding.nameEt.getText().toString();
        emailStr = binding.emailEt.getText().toString();
        passStr = binding.passwordEt.getText().toString();
        cellNoStr = binding.phoneEt.getText().toString();

        // Each field is checked even after an earlier failure, so all errors show at once; email
        // must be non-empty and also pass StringUtils.isValidEmail.
        if (TextUtils.isEmpty(userNameStr)) {
            binding.nameEt.setError(getString(R.string.error_field_required));
            focusView = binding.nameEt;
            cancel = true;
        }

        if (TextUtils.isEmpty(emailStr)) {
            binding.emailEt.setError(getString(R.string.error_field_required));
            focusView = binding.emailEt;
            cancel = true;
        } else if (!StringUtils.isValidEmail(emailStr)) {
            binding.emailEt.setError(getString(R.string.error_invalid_email));
            focusView = binding.emailEt;
            cancel = true;
        }

        if (TextUtils.isEmpty(passStr)) {
            binding.passwordEt.setError(getString(R.string.error_field_required));
            focusView = binding.passwordEt;
            cancel = true;
        }

        if (TextUtils.isEmpty(cellNoStr)) {
            binding.phoneEt.setError(getString(R.string.error_field_required));
            focusView = binding.phoneEt;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt the update and focus the
            // last form field with an error.
            focusView.requestFocus();
        } else {
            // Passes the field mobileNumber, which may be null.
            updateUserProfileAPI(mobileNumber);
        }
    }


    private void updateUserProfileAPI(final String mobileNumber) {

        String selectedLanguageKey = getSpinnerSelectedValue(binding.spinnerLanguage);

        if (selectedLanguageKey == null) {
            selectedLanguageKey = viewModel.getPreferenceHandler().getLanguage();
        }

        // Empty selections fall back: currency to AppConstants.DEFAULT_CURRENCY_UNIT, and area to
        // the default for the saved language.
        currency = getSpinnerSelectedValue(binding.spinnerCurrency);

        if (TextUtils.isEmpty(currency)) {
            currency = AppConstants.DEFAULT_CURRENCY_UNIT;
        }

        area = getSpinnerSelectedValue(binding.spinnerAreaUnit);

        if (TextUtils.isEmpty(area)) {
            area = ConverstionUtils.getDefaultArea(viewModel.getPreferenceHandler().getLanguage());
        }

        // A missing auth key is sent as an empty string.
        String authKey = userInfo.getAuth_key();

        if (authKey == null) {
            authKey = "";
        }

        if (mobileNumber != null) {
            cellNoStr = mobileNumber;
        }

        final String finalSelectedLanguageKey = selectedLanguageKey;
        final LiveDataApiHandleEvent apiHandleEvent = new LiveDataApiHandleEvent();
        // The phone argument is the passed number or "", not the typed cell text.
        viewModel.processServerRequest(finalSelectedLanguageKey, userNameStr, emailStr, passStr, mobileNumber == null ? "" : mobileNumber, currency, area, authKey, apiHandleEvent)
                .observe(this, new Observer<UserDataInfo>() {
                    @Override
                    public void onChanged(@Nullable UserDataInfo userDataInfo) {
                        // Acts only once the event object reports handled. It then records the new
                        // settings and clears the field mobileNumber, which the parameter of the
                        // same name shadows here, so the passed number is not sent again.
                        if (apiHandleEvent.getHasBeenHandled()) {
                            updateUserSession(getSpinnerSelectedValue(binding.spinnerLanguage), area, currency);
                            ProfileSettingsActivity.this.mobileNumber = null;
                        }
                    }
                });

    }

    private void updateUserSession(final String language, final String area, final String price) {
        Toast.makeText(ProfileSettingsActivity.this, getString(R.string.STR_PROFILE_UPDATE), Toast.LENGTH_SHORT).show();
        String currentLang = viewModel.getPreferenceHandler().getLanguage();
        // Area, price unit and language are saved to the app manager before the screen decides
        // where to go next.
        viewModel.getAppManager().setSelectedAreaUnit(area);
        viewModel.getAppManager().setSelectedPriceUnit(price);
        viewModel.getAppManager().setLanguage(language);
        // Only an isNumberVerified of false keeps the user here, refreshing the phone text and the
        // verified label from userInfo. A value of true, or no such key, opens HomeActivity.
        if (bundle.containsKey("isNumberVerified")) {
            if (bundle.getBoolean("isNumberVerified")) {
                HomeActivity.openHomeActivity(ProfileSettingsActivity.this);
            } else {
                if (mobileNumber != null) {
                    binding.phoneEt.setText(mobileNumber);
                }

                if (userInfo.isVerifiedCell()) {
                    binding.cellStatusTv.setText(getString(R.string.txt_verified));
                } else {
                    binding.cellStatusTv.setText(getString(R.string.txt_unverified));
                }
            }
        } else {
            HomeActivity.openHomeActivity(ProfileSettingsActivity.this);

        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation opens HomeActivity, then still runs the default handling and returns its
        // result.
        HomeActivity.openHomeActivity(ProfileSettingsActivity.this);
        return super.onSupportNavigateUp();
    }

    public int getDefaultId() {
        return 0;
    }


}
