/*
 * Screen where the user types the SMS confirmation code for the phone number passed in the launch
 * extras under CellNumber, and can resend or verify it through LoginPhoneViewModel. Each request
 * branches on whether the view model already holds a logged-in user. With one, it runs the
 * cell-verification calls with that user's auth key and then opens profile settings. Without one,
 * it runs the phone-login calls, stores the returned user and moves on to home or profile
 * settings. The inherited bundle, replaced in onCreate, carries the route_screen, next_screen and
 * back_screen keys that pick each exit, and it is forwarded to the next screen. onObserve toggles
 * the progress overlay and shows network or failure messages.
 */
package com.ixrotor.main.views.activities.accounts;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import com.ixrotor.main.R;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseActivity;
import com.ixrotor.main.databinding.ActivityConfirmationCodeBinding;
import com.ixrotor.main.enums.AuthTypes;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.UserDataLoginPhone;
import com.ixrotor.main.models.response.GeneralResponse;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.utils.NetworkUtils;
import com.ixrotor.main.utils.StringUtils;
import com.ixrotor.main.viewmodels.LoginPhoneViewModel;
import com.ixrotor.main.views.activities.home.HomeActivity;

public class ConfirmationCodeActivity extends BaseActivity<LoginPhoneViewModel, ActivityConfirmationCodeBinding> implements View.OnClickListener {

    public static final String TAG = "ConfirmationCodeActivity";

    /**
     * Text read from the code field, refreshed on every confirm click before validation.
     */
    private String confirmCodeStr;
    /**
     * Phone number from the CellNumber extra. It stays null if the extra is missing, and it is
     * used both in the description text and in every request.
     */
    private String mobileNumberStr;
    /**
     * Loading overlay. It is also the anchor view for every snackbar on this screen.
     */
    private LinearLayout progressBar;

    /**
     * open ConfirmationCodeActivity
     *
     * @param activity
     * @param bundle
     */
    public static void openConfirmationCodeActivity(Activity activity, Bundle bundle) {
        // CLEAR_TOP closes the activities above an existing instance of this screen in the task
        // instead of stacking another. The request code lets the caller receive the RESULT_OK that
        // the skip path sets. The same bundle is passed as extras and as the start options
        // argument.
        Intent intent = new Intent(activity, ConfirmationCodeActivity.class);
        intent.putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, LoginViaPhoneActivity.LOGIN_VIA_CODE_ACTIVITY, bundle);
    }

    /**
     * observe on live fragment data to handle
     * loading api and request events
     *
     * @param vmee
     * @param object
     */
    @Override
    public void onObserve(ViewModelEventsEnum vmee, Object object) {
        super.onObserve(vmee, object);
        // The overlay hides on the no-connection, failure and stop events and shows on start.
        // Other event values get only the base handling.
        switch (vmee) {
            case NO_INTERNET_CONNECTION:
                progressBar.setVisibility(View.GONE);
                AppAlerts.showSnack(progressBar, this, getString(R.string.NO_INTERNET_CONNECTIVITY));
                break;
            case ON_API_REQUEST_FAILURE:
                progressBar.setVisibility(View.GONE);
                // The failure payload is shown through toString(). A null payload just hides the
                // overlay with no message.
                if (object != null) {
                    AppAlerts.showSnack(progressBar, this, object.toString());
                }
                break;
            case ON_API_CALL_START:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case ON_API_CALL_STOP:
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * set view model reference
     *
     * @return
     */
    @Override
    public Class<LoginPhoneViewModel> getViewModel() {
        return LoginPhoneViewModel.class;
    }

    /**
     * on create method override
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up only after super.onCreate, since findViewById finds nothing until a content
        // view exists.
        progressBar = findViewById(R.id.progressBar);
        // Replaces the inherited bundle with the launch extras. onClick, doNextActivity,
        // updateCellNoInUserObject and onBackPressed read, extend and forward this same object.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("CellNumber")) {
                mobileNumberStr = bundle.getString("CellNumber");
            }
        }
        // setValueToUI formats mobileNumberStr, so it must run after the extras are read above.
        initUI();
        setValueToUI();
    }

    /**
     * initialize UI components
     */
    private void initUI() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow is routed through onSupportNavigateUp into the same back handling. The
        // empty title hides the default label.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        binding.confirmBtn.setOnClickListener(this);
        binding.resendCodeBtn.setOnClickListener(this);
        // Skip is offered only to a logged-in user. INVISIBLE keeps its layout space, so the rest
        // of the screen doesn't shift.
        if (viewModel.getLoginUser() == null) {
            binding.skipView.setVisibility(View.INVISIBLE);
        } else {
            binding.skipView.setOnClickListener(this);
        }
    }

    /**
     * set value to view components
     */
    private void setValueToUI() {
        String confirmDesStr;
        // For the default language the number is prefixed with a left-to-right mark entity and
        // passed through Html.fromHtml. That turns the entity into the mark character, so the
        // number keeps left-to-right order inside the formatted sentence. For example, 12345
        // becomes the mark followed by 12345 before String.format inserts it. Other languages get
        // the raw number.
        if (viewModel.getPreferenceHandler().getLanguage().equalsIgnoreCase(LanguageEnum.DEFAULT_LANGUAGE.getValue())) {
            String mobileNo = Html.fromHtml("&lrm;" + mobileNumberStr).toString();
            confirmDesStr = String.format(getString(R.string.confirm_code_des_str), mobileNo);
        } else {
            confirmDesStr = String.format(getString(R.string.confirm_code_des_str), mobileNumberStr);
        }
        binding.confirmationCodeDesTv.setText(confirmDesStr);
    }

    /**
     * handle click event
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Dispatches by view id. Only the confirm, resend and skip views register this listener,
        // and skip only for a logged-in user.
        switch (v.getId()) {
            case R.id.confirm_btn:
                verifySMSCode();
                break;
            case R.id.resend_code_btn:
                reSendSMSCode();
                break;
            case R.id.skip_view:
                // When this screen came from the phone-login flow (route_screen equals
                // LoginViaPhoneActivity's class name), skip returns RESULT_OK to the caller and
                // closes. Otherwise it opens profile settings with the same bundle without
                // finishing this screen.
                if (LoginViaPhoneActivity.class.getName().equals(bundle.getString("route_screen"))) {
                    setResult(Activity.RESULT_OK);
                    finish();
                } else
                    ProfileSettingsActivity.openProfileSettings(this, bundle);
                break;

        }
    }

    /**
     * request for api to get SMS code again
     */
    private void reSendSMSCode() {
        // Each resend gets a fresh event object, so each observer tracks its own handled flag.
        final LiveDataApiHandleEvent apiHandleEvent = new LiveDataApiHandleEvent();
        // A logged-in user resends a cell-verification code with their auth key. Anyone else
        // resends a login code. Both send the device's local IP address from NetworkUtils.
        if (viewModel.getLoginUser() != null) {
            String authKey = viewModel.getLoginUser().getAuth_key();
            viewModel.sendPhoneSMSCodeRequest(mobileNumberStr, authKey, AuthTypes.CELL_VERFICATION.getValue(), NetworkUtils.getLocalIpAddress(), apiHandleEvent).observe(this, new Observer<GeneralResponse>() {
                @Override
                public void onChanged(@Nullable GeneralResponse response) {
                    // Shows the server message only while the event flag reads true, then clears
                    // the flag. The same observer won't show the message again unless something
                    // sets the flag once more.
                    if (response != null && apiHandleEvent.getHasBeenHandled()) {
                        apiHandleEvent.setHasBeenHandled(false);
                        AppAlerts.showSnack(progressBar, ConfirmationCodeActivity.this, response.getMessage());
                    }
                }
            });
        } else {
            viewModel.loginConfirmSMSCodeRequest(mobileNumberStr, AuthTypes.CELL_LOGIN.getValue(), NetworkUtils.getLocalIpAddress(), apiHandleEvent).observe(this, new Observer<GeneralResponse>() {
                @Override
                public void onChanged(@Nullable GeneralResponse response) {
                    // Same one-shot message handling as the verification branch above.
                    if (response != null && apiHandleEvent.getHasBeenHandled()) {
                        apiHandleEvent.setHasBeenHandled(false);
                        AppAlerts.showSnack(progressBar, ConfirmationCodeActivity.this, response.getMessage());
                    }
                }
            });
        }
    }

    /**
     * request to verify Phone/Confirm SM$ code
     */
    private void verifySMSCode() {
        // Reset errors.
        binding.confirmCodeEt.setError(null);

        // Store values at the time of the verification attempt.
        confirmCodeStr = binding.confirmCodeEt.getText().toString();

        // Only the code field is validated on screen, so both error cases focus it.
        View focusView = null;
        boolean cancel = false;

        // Check for a confirmation code and a valid phone number.
        if (confirmCodeStr == null || confirmCodeStr.length() == 0) {
            binding.confirmCodeEt.setError(getString(R.string.error_field_required));
            focusView = binding.confirmCodeEt;
            cancel = true;
        } else if (!StringUtils.isValidPhoneNumberWholeNumber(mobileNumberStr)) {
            // An invalid phone number from the extras also blocks the request, and its error
            // appears on the code field. An empty code is checked first, so with both problems
            // only the required-field error shows.
            binding.confirmCodeEt.setError(getString(R.string.valid_phone_required));
            focusView = binding.confirmCodeEt;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't send the request and focus the
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Mirrors reSendSMSCode. A logged-in user verifies the number with their auth key,
            // while anyone else logs in with the number and the code.
            if (viewModel.getLoginUser() != null) {
                // logged-in user: verify the phone number
                String authKey = viewModel.getLoginUser().getAuth_key();
                viewModel.verifyPhoneConfirmSMSCode(mobileNumberStr, confirmCodeStr, authKey, AuthTypes.CELL_VERFICATION.getValue(), NetworkUtils.getLocalIpAddress()).observe(this, new Observer<GeneralResponse>() {
                    @Override
                    public void onChanged(@Nullable GeneralResponse response) {
                        // The response content isn't inspected. Every emission of this LiveData
                        // moves on to updating the user and opening profile settings.
                        updateCellNoInUserObject();
                    }
                });
            } else {
                viewModel.loginConfirmMSCodeRequest(mobileNumberStr, confirmCodeStr, AuthTypes.CELL_LOGIN.getValue(), NetworkUtils.getLocalIpAddress()).observe(this, new Observer<UserDataLoginPhone>() {
                    @Override
                    public void onChanged(@Nullable UserDataLoginPhone userDataLoginPhone) {
                        // The first user record in the response becomes the session user before
                        // navigating on.
                        updateUserSession(userDataLoginPhone.getUserDataInfos().get(0));
                        doNextActivity();
                    }
                });
            }
        }
    }

    /**
     * take next action to open next activity
     */
    private void doNextActivity() {
        // A next_screen key with any value sends the user to HomeActivity with the same extras,
        // closing activities above an existing HomeActivity. Without the key the flow continues to
        // profile settings. This screen finishes in both cases.
        if (bundle.containsKey("next_screen")) {
            Intent intent = new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else {
            ProfileSettingsActivity.openProfileSettings(this, bundle);
            finish();
        }
    }

    /**
     * update user session
     *
     * @param userDataInfo
     */
    private void updateUserSession(UserDataInfo userDataInfo) {
        // Null user info leaves the session untouched.
        if (userDataInfo != null) {
            // Stores the current language preference on the user, or the default language value
            // when none is set. The user is then set as the app's login user and saved to the
            // repository.
            if (viewModel.getPreferenceHandler().getLanguage() != null) {
                userDataInfo.setCurrentlangaue(viewModel.getPreferenceHandler().getLanguage());
            } else {
                userDataInfo.setCurrentlangaue(LanguageEnum.DEFAULT_LANGUAGE.getValue());
            }
            viewModel.getAppManager().setLoginUser(userDataInfo);
            viewModel.getUserRepository().saveOrEditUserData(userDataInfo);
        }
    }

    /**
     * update User Cell no
     */
    private void updateCellNoInUserObject() {
        // The cell is marked verified only when the logged-in user's stored number equals the
        // entered one, ignoring case. For example, stored 12345 and entered 12345 sets
        // isNumberVerified to true and saves the user. A different or missing stored number
        // records false and saves nothing.
        UserDataInfo dataUser = viewModel.getLoginUser();
        String oldNumber = null;
        if (dataUser != null) {
            oldNumber = dataUser.getCell();
        }
        if (oldNumber != null && oldNumber.equalsIgnoreCase(mobileNumberStr)) {
            bundle.putBoolean("isNumberVerified",true);
            dataUser.setVerifiedCell(true);
            viewModel.getUserRepository().saveOrEditUserData(dataUser);
        } else {
            bundle.putBoolean("isNumberVerified",false);
        }
        // Profile settings receives the number under MobileNumber, next to the verification flag,
        // in the same bundle.
        bundle.putString("MobileNumber", mobileNumberStr);
        // Writes the same user object back into the view model before leaving this screen.
        viewModel.setLoginUser(dataUser);
        ProfileSettingsActivity.openProfileSettings(this, bundle);
    }

    /**
     * handle back pressed
     */
    @Override
    public void onBackPressed() {
        // back_screen names the screen to reopen with this bundle: VerifyPhoneActivity or
        // ProfileSettingsActivity. Any other value, or a missing key, opens nothing. The default
        // back handling still runs afterwards in every case.
        if (bundle != null) {
            if (bundle.containsKey("back_screen")) {
                if (bundle.getString("back_screen").equals("VerifyPhoneActivity")) {
                    VerifyPhoneActivity.openVerifyPhoneActivity(this, bundle);
                } else if (bundle.getString("back_screen").equals("ProfileSettingsActivity")) {
                    ProfileSettingsActivity.openProfileSettings(this, bundle);
                }
            }
        }
        super.onBackPressed();
    }

    /**
     * handle navigate up
     *
     * @return
     */
    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow uses the same back_screen routing as the back key, followed by the default
        // up handling.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * set layout xml
     *
     * @return
     */
    @Override
    public int getLayoutRes() {
        // Layout resource behind the binding used throughout this screen.
        return R.layout.activity_confirmation_code;
    }
}
