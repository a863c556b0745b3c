/*
 * Hosts the new-account form and the chain of server calls that follows a valid submit: register,
 * then log in, then request an SMS verification code. attemptCreate validates the fields and
 * starts registration. Each step observes the LiveData returned by RegisterViewModel and starts
 * the next step only when its LiveDataApiHandleEvent flag is set: makeLoginCall, then
 * makeConfirmationCodeCall and updateUserSession. The isVerifyCellNo field is shared with
 * onObserve, so a failure during the code request sends the user to VerifyPhoneActivity instead of
 * only showing an error. The shared bundle carries CellNumber and back_screen to whichever screen
 * opens next.
 */
package com.ixrotor.main.views.activities.accounts;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;

import com.ixrotor.main.R;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseActivity;
import com.ixrotor.main.databinding.ActivityRegisterBinding;
import com.ixrotor.main.enums.AuthTypes;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.response.GeneralResponse;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.NetworkUtils;
import com.ixrotor.main.utils.StringUtils;
import com.ixrotor.main.utils.constants.AppConstants;
import com.ixrotor.main.viewmodels.RegisterViewModel;
import com.ixrotor.main.views.activities.WebActivity;

public class RegisterActivity extends BaseActivity<RegisterViewModel, ActivityRegisterBinding> implements View.OnClickListener {

    public static final String TAG = "RegisterActivity";
    /**
     * These fields hold the form values read on the latest create attempt; passStr is later reused
     * as the login password once registration succeeds.
     */
    String nameStr = null;
    String emailStr = null;
    String passStr = null;
    String confirmPassStr = null;
    String phoneStr = null;
    LinearLayout progressBar;
    /**
     * This is true only while the SMS code request started by makeConfirmationCodeCall is the
     * active call; onObserve reads it to choose how to handle a failure.
     */
    private boolean isVerifyCellNo = false;

    /**
     * Copies the bundle into the intent extras and starts the screen for a result with the
     * LoginViaPhoneActivity.LOGIN_VIA_REGISTER_ACTIVITY request code, so the caller sees the
     * RESULT_OK set before a hand-off to VerifyPhoneActivity.
     */
    public static void openRegisterActivity(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, LoginViaPhoneActivity.LOGIN_VIA_REGISTER_ACTIVITY, bundle);
    }

    /**
     * Reacts to call-state events from the view model; the progress overlay is shown when a call
     * starts and hidden on failure or when there is no connection.
     */
    @Override
    public void onObserve(ViewModelEventsEnum vmee, Object obj) {
        super.onObserve(vmee, obj);
        switch (vmee) {
            case ON_API_CALL_START:
                if (progressBar.getVisibility() == View.GONE)
                    progressBar.setVisibility(View.VISIBLE);
                break;

            case ON_API_REQUEST_FAILURE:
                // A failure while the SMS code is being requested still moves the user on:
                // VerifyPhoneActivity opens with the typed phone number and a back_screen of
                // ProfileSettingsActivity, and this screen closes with RESULT_OK.
                if (isVerifyCellNo) {
                    bundle.putString("back_screen", "ProfileSettingsActivity");
                    bundle.putString("CellNumber", binding.phoneEt.getText().toString());
                    VerifyPhoneActivity.openVerifyPhoneActivity(this, bundle);
                    setResult(RESULT_OK);
                    finish();
                }
                progressBar.setVisibility(View.GONE);
                // The failure payload, when present, is shown as text through its toString.
                if (obj != null)
                    AppAlerts.showSnack(progressBar, this, obj.toString());
                break;

            case NO_INTERNET_CONNECTION:
                progressBar.setVisibility(View.GONE);
                AppAlerts.showSnack(progressBar, this, getString(R.string.NO_INTERNET_CONNECTIVITY));

                break;
            default:
                break;

        }
    }

    @Override
    public Class<RegisterViewModel> getViewModel() {
        return RegisterViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        progressBar = findViewById(R.id.progressBar);
        // Extras from the starting intent become the shared bundle, or an empty one if there are
        // none, so later putString calls always have a bundle to write to.
        bundle = getIntent().getExtras();
        if (bundle == null)
            bundle = new Bundle();
        TrackingController.openScreenEvent(this, "register");
        initUI();
    }

    /**
     * Sets up the toolbar, the click listeners and the HTML heading; if any of this throws, the
     * error is logged and the method returns early, so the link movement method is never set.
     */
    private void initUI() {
        try {
            // Set up the action bar.
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.SRT_NEW_ACCOUNT));

            binding.createAccBtn.setOnClickListener(this);
            binding.termsConditionTv.setOnClickListener(this);

            // From Android N on, Html.fromHtml needs a mode flag; older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Do something for android N and above versions
                binding.registerTv.setText(Html.fromHtml(getString(R.string.STR_REGISTER_HEADING), Html.FROM_HTML_MODE_LEGACY));
            } else {
                // do something for phones running an SDK before N
                binding.registerTv.setText(Html.fromHtml(getString(R.string.STR_REGISTER_HEADING)));
            }
        } catch (Exception e) {
            Logger.e(TAG, "Error while initialize UI components and message =" + e.getMessage());
            return;
        }


        try {
            // Lets links inside the HTML heading respond to taps.
            binding.registerTv.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {

        }

    }


    /**
     * Routes the terms link to openUrl and the create button to attemptCreate; any other view id
     * is ignored.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.terms_condition_tv:
                openUrl(getString(R.string.terms_in));
                break;
            case R.id.create_acc_btn:
                attemptCreate();
                break;
            default:
                break;
        }
    }


    public void openUrl(String url) {

        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("WebLink", url.toString());
        intent.putExtra("WebTitle", getString(R.string.termsofuser_str));
        startActivity(intent);
    }


    /**
     * Clears old errors, reads every field, and runs the checks from the phone field up to the
     * name field. Every failing check sets its own error, but the later ones overwrite focusView,
     * so the field checked last among the failures gets focus; with an empty name and a bad email,
     * both show errors and the name field is focused.
     */
    private void attemptCreate() {

        // Reset errors.
        binding.nameEt.setError(null);
        binding.emailEt.setError(null);
        binding.passwordEt.setError(null);
        binding.passconfirmEt.setError(null);
        binding.phoneEt.setError(null);
        nameStr = binding.nameEt.getText().toString();
        emailStr = binding.emailEt.getText().toString();
        passStr = binding.passwordEt.getText().toString();
        confirmPassStr = binding.passconfirmEt.getText().toString();
        phoneStr = binding.phoneEt.getText().toString();

        View focusView = null;
        // When cancel is true, at least one check has failed and focusView holds that field.
        boolean cancel = false;

        // Check for a valid phone number.
        if (TextUtils.isEmpty(phoneStr)) {
            binding.phoneEt.setError(getString(R.string.error_field_required));
            focusView = binding.phoneEt;
            cancel = true;
        } else if (!StringUtils.isValidPhoneNumber(phoneStr)) {
            binding.phoneEt.setError(getString(R.string.valid_phone_required));
            focusView = binding.phoneEt;
            cancel = true;
        }

        // Check for a valid confirm password, if the user entered one.
        if (TextUtils.isEmpty(confirmPassStr)) {
            binding.passconfirmEt.setError(getString(R.string.error_field_required));
            focusView = binding.passconfirmEt;
            cancel = true;
        } else if (!passStr.equals(confirmPassStr)) {
            binding.passconfirmEt.setError(getString(R.string.password_mismatch));
            focusView = binding.passconfirmEt;
            cancel = true;
        }

        // Check for a valid password, if the user entered one.
        if (TextUtils.isEmpty(passStr)) {
            binding.passwordEt.setError(getString(R.string.error_field_required));
            focusView = binding.passwordEt;
            cancel = true;
        }


        // Check for a valid email address.
        if (TextUtils.isEmpty(emailStr)) {
            binding.emailEt.setError(getString(R.string.error_field_required));
            focusView = binding.emailEt;
            cancel = true;
        } else if (!StringUtils.isValidEmail(emailStr)) {
            binding.emailEt.setError(getString(R.string.error_invalid_email));
            focusView = binding.emailEt;
            cancel = true;
        }

        // Check for a valid name.
        if (TextUtils.isEmpty(nameStr)) {
            binding.nameEt.setError(getString(R.string.error_field_required));
            focusView = binding.nameEt;
            cancel = true;
        }


        if (cancel) {
            // There was an error; don't attempt registration and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // The server receives the phone number with AppConstants.COUNTRY_CODE in front of it.
            String cellNumber = AppConstants.COUNTRY_CODE + phoneStr;
            // Reset so that a failure during registration or login only shows an error.
            isVerifyCellNo = false;
            LiveDataApiHandleEvent apiHandleEvent = new LiveDataApiHandleEvent();
            viewModel.userRegisterRequest(nameStr, emailStr, passStr, cellNumber, apiHandleEvent).observe(this,
                    new Observer<UserDataInfo>() {
                        @Override
                        public void onChanged(@Nullable UserDataInfo userDataInfo) {
                            // The handler runs only when the view model has set the event flag,
                            // and it clears the flag at once, so a later delivery of the same
                            // LiveData value cannot start a second login.
                            if (apiHandleEvent.getHasBeenHandled()) {
                                apiHandleEvent.setHasBeenHandled(false);
                                // Logs in with the email from the registration response and the
                                // password the user typed.
                                makeLoginCall(userDataInfo.getEmail(), passStr);
                            }
                        }
                    });
        }
    }

    /**
     * Logs in the new account; on a handled response it asks for the SMS code with the cell number
     * and auth key from the response, then saves that user as the session.
     */
    private void makeLoginCall(String email, String password) {
        LiveDataApiHandleEvent apiHandleEvent = new LiveDataApiHandleEvent();
        isVerifyCellNo = false;
        viewModel.processLoginRequest(email, password, apiHandleEvent).observe(this, new Observer<UserDataInfo>() {
            @Override
            public void onChanged(@Nullable UserDataInfo userDataInfo) {
                if(apiHandleEvent.getHasBeenHandled()) {
                    apiHandleEvent.setHasBeenHandled(false);
                    makeConfirmationCodeCall(userDataInfo.getCell(), userDataInfo.getAuth_key());
                    updateUserSession(userDataInfo);
                }
            }
        });
    }

    /**
     * Sets isVerifyCellNo before the request so that a failure is routed to VerifyPhoneActivity.
     * On success it opens ConfirmationCodeActivity with the cell number and a back_screen of
     * VerifyPhoneActivity, then closes this screen.
     */
    private void makeConfirmationCodeCall(String cellNumber, String authKey) {
        isVerifyCellNo = true;
        LiveDataApiHandleEvent apiHandleEvent = new LiveDataApiHandleEvent();
        viewModel.sendPhoneSMSCodeRequest(cellNumber, authKey, AuthTypes.CELL_VERFICATION.getValue(),
                NetworkUtils.getLocalIpAddress(), apiHandleEvent).observe(this, new Observer<GeneralResponse>() {
            @Override
            public void onChanged(@Nullable GeneralResponse generalResponse) {
                if (apiHandleEvent.getHasBeenHandled()) {
                    apiHandleEvent.setHasBeenHandled(false);
                    bundle.putString("back_screen", "VerifyPhoneActivity");
                    bundle.putString("CellNumber", cellNumber);
                    ConfirmationCodeActivity.openConfirmationCodeActivity(RegisterActivity.this, bundle);
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }


    /**
     * Fills in the current language from preferences, or the default language when none is stored,
     * plus the password from the form, then sets the user as the logged-in user and stores it
     * through the view model; a null response is ignored.
     */
    private void updateUserSession(UserDataInfo userDataInfo) {
        if (userDataInfo != null) {
            if (viewModel.getPreferenceHandler().getLanguage() != null) {
                userDataInfo.setCurrentlangaue(viewModel.getPreferenceHandler().getLanguage());
            } else {
                userDataInfo.setCurrentlangaue(LanguageEnum.DEFAULT_LANGUAGE.getValue());
            }
            userDataInfo.setPassword(binding.passwordEt.getText().toString());
            userDataInfo.setAuth_key(userDataInfo.getAuth_key());

            viewModel.setLoginUser(userDataInfo);
            viewModel.saveOrEditUserData(userDataInfo);
        }
    }
}
