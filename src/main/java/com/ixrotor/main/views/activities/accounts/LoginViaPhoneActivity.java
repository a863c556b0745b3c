/*
 * Starts sign-in by phone number: the entered number is checked, prefixed with the country code
 * and sent through the view model along with the auth type and local IP to request an SMS code. A
 * handled, non-null response opens the confirmation-code screen. Buttons also lead to email login
 * and to registration, and both receive the launch bundle. onActivityResult closes this screen
 * with RESULT_OK when the email, code or register flow reports success, so the caller gets one
 * result for the whole login. Progress and errors come in through onObserve as view-model events.
 */
package com.ixrotor.main.views.activities.accounts;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixrotor.main.R;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseActivity;
import com.ixrotor.main.databinding.ActivityLoginViaPhoneBinding;
import com.ixrotor.main.enums.AuthTypes;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.response.GeneralResponse;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.utils.NetworkUtils;
import com.ixrotor.main.utils.StringUtils;
import com.ixrotor.main.utils.constants.AppConstants;
import com.ixrotor.main.viewmodels.LoginPhoneViewModel;

public class LoginViaPhoneActivity extends BaseActivity<LoginPhoneViewModel,
        ActivityLoginViaPhoneBinding> implements View.OnClickListener {

    public static final String TAG = "LoginViaPhoneActivity";

    /**
     * Request codes for startActivityForResult; onActivityResult here reacts only to 200, 300 and
     * 400, and does not handle 100 or 500.
     */
    public static final int REQUEST_CODE_FAVOURITE = 100;
    public static final int LOGIN_VIA_EMAIL_ACTIVITY = 200;
    public static final int LOGIN_VIA_CODE_ACTIVITY = 300;
    public static final int LOGIN_VIA_REGISTER_ACTIVITY = 400;
    public static final int REQUEST_CODE_SAFE_SEARCH = 500;

    private ImageView cancelIv;
    private Button nextBtn;

    private AppCompatEditText mobileNumber;
    private String mobileNumberStr;

    private LinearLayout progressBar;


    /**
     * Always stores routeScreen under route_screen, creating a bundle if none is given, so later
     * screens can route back after login. CLEAR_TOP removes any activities above an existing
     * instance of this screen in the task. The caller gets its own requestCode back in its
     * onActivityResult.
     */
    public static void openLoginViaPhoneActivity(Activity activity,
                                                 Bundle bundle,
                                                 String routeScreen,
                                                 int requestCode) {
        Intent intent = new Intent(activity, LoginViaPhoneActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if(bundle==null) {
            bundle = new Bundle();
        }
        // When the caller passes a Bundle, this key is written into that same object.
        bundle.putString("route_screen",routeScreen);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onObserve(ViewModelEventsEnum vmee,@Nullable Object object) {
        super.onObserve(vmee, object);
        switch (vmee){
            case NO_INTERNET_CONNECTION:

                progressBar.setVisibility(View.GONE);
                AppAlerts.showSnack(progressBar, LoginViaPhoneActivity.this,
                        getString(R.string.NO_INTERNET_CONNECTIVITY));
                break;

            case ON_API_CALL_START:

                progressBar.setVisibility(View.VISIBLE);
                break;

            case ON_API_CALL_STOP:

                progressBar.setVisibility(View.GONE);
                break;

            case ON_API_REQUEST_FAILURE:

                if(object!=null){
                    AppAlerts.showSnack(progressBar, LoginViaPhoneActivity.this,
                            object.toString());
                }
                progressBar.setVisibility(View.GONE);
                break;

            default:
                if(object!=null){
                    AppAlerts.showSnack(progressBar, LoginViaPhoneActivity.this,
                            object.toString());
                }
                break;
        }
    }
    @Override
    public Class<LoginPhoneViewModel> getViewModel() {
        return LoginPhoneViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.setContext(this);
        progressBar = findViewById(R.id.progressBar);
        // Never null after this, so onClick can forward it and openConfirmationCodeScreen can copy
        // it without checks.
        bundle = getIntent().getExtras();
        if(bundle==null)
            bundle = new Bundle();
        initUI();

        TrackingController.openScreenEvent(this, "login_via_phone");
    }

    private void initUI() {


        findViewById(R.id.login_via_email_btn).setOnClickListener(this);
        findViewById(R.id.login_create_new_account_btn).setOnClickListener(this);

        cancelIv = findViewById(R.id.cancel_iv);
        cancelIv.setOnClickListener(this);

        nextBtn = findViewById(R.id.next_btn);
        nextBtn.setOnClickListener(this);

        mobileNumber = findViewById(R.id.phone_et);

        // set logo by layout direction
        if (viewModel.getAppManager().isRTL()) {
            binding.appLogo.setImageResource(R.drawable.app_logo);//arabic
        } else {
            binding.appLogo.setImageResource(R.drawable.app_logo_en);
        }
    }

    /**
     * Cancel finishes without setting a result. Email login opens for a result with
     * LOGIN_VIA_EMAIL_ACTIVITY, and registration also receives the unchanged launch bundle.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_iv:
                finish();
                break;

            case R.id.login_via_email_btn:
                LoginViaEmailActivity.openLoginViewEmailActivity(LoginViaPhoneActivity.this,bundle);
                break;


            case R.id.login_create_new_account_btn:
                RegisterActivity.openRegisterActivity(LoginViaPhoneActivity.this,bundle);
                break;

            case R.id.next_btn:
                sendSMSCode();
                break;
        }
    }

    /**
     * sendSMSCode to the API and obtain the code for confirm
     */
    private void sendSMSCode() {

        // Reset errors.
        mobileNumber.setError(null);
        // Uses the same check-then-focus pattern as the email screen, with a single field.
        View focusView = null;
        boolean cancel = false;

        // Kept in a field because openConfirmationCodeScreen rebuilds the full number from it after the
        // response arrives.
        this.mobileNumberStr = mobileNumber.getText().toString();

        // Check for a valid phone number.
        if (TextUtils.isEmpty(mobileNumberStr)) {
            mobileNumber.setError(getString(R.string.error_field_required));
            focusView = mobileNumber;
            cancel = true;
        } else if (!StringUtils.isValidPhoneNumber(mobileNumberStr)) {
            mobileNumber.setError(getString(R.string.valid_phone_required));
            focusView = mobileNumber;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't send the request and focus the
            // form field with an error.
            focusView.requestFocus();
        } else {
            // request API and observe its response
            String CountryCodeNumber = AppConstants.COUNTRY_CODE + mobileNumberStr;

            // The country code is joined by plain string concatenation, so the number goes out
            // exactly as typed, with whatever characters isValidPhoneNumber accepts.
            LiveDataApiHandleEvent apiHandleEvent = new LiveDataApiHandleEvent();
            // A fresh handled-flag event is made for each request. The observer continues only for
            // a non-null response whose event was marked handled, and it clears the flag so a
            // repeat emission does not open the confirmation screen twice.
            viewModel.loginConfirmSMSCodeRequest(CountryCodeNumber,
                    AuthTypes.CELL_LOGIN.getValue(),
                    NetworkUtils.getLocalIpAddress(),
                    apiHandleEvent).observe(this, new Observer<GeneralResponse>() {
                @Override
                public void onChanged(@Nullable GeneralResponse generalResponse) {
                    if(generalResponse!=null){
                        if(apiHandleEvent.getHasBeenHandled()) {
                            apiHandleEvent.setHasBeenHandled(false);

                            // continue to the confirmation code screen
                            openConfirmationCodeScreen();
                        }
                    }

                }
            });
        }
    }

    /**
     * Opens the confirmation code screen for the entered number.
     */
    private void openConfirmationCodeScreen() {
        // Copies the launch bundle so the keys added below stay out of this.bundle, which the
        // email and register buttons keep forwarding. In the copy, route_screen is replaced with
        // this class's name. Any exception is only printed, and the user stays on this screen.
        try {
            String celNumber = AppConstants.COUNTRY_CODE + mobileNumberStr;
            Bundle bundle = new Bundle(this.bundle);
            bundle.putString("CellNumber",celNumber);
            bundle.putString("back_screen", "ConfirmationCodeActivity");
            bundle.putString("route_screen", LoginViaPhoneActivity.class.getName());
            ConfirmationCodeActivity.openConfirmationCodeActivity(LoginViaPhoneActivity.this,bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only RESULT_OK from the email, code or register flow is passed up before this screen
     * finishes; other request codes and results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            case LOGIN_VIA_EMAIL_ACTIVITY:
            case LOGIN_VIA_CODE_ACTIVITY:
            case LOGIN_VIA_REGISTER_ACTIVITY:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;

        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_login_via_phone;
    }
}
