/*
 * Lets a signed-in user send an SMS verification code to a phone number and then moves on to
 * ConfirmationCodeActivity, or lets them skip to HomeActivity. The number shown comes from the
 * CellNumber extra, and the auth key comes from the user held by LoginPhoneViewModel. onObserve
 * drives the progress overlay and error snackbars for every call. When back_screen is
 * ProfileSettingsActivity, both back and up navigation reopen ProfileSettingsActivity.
 */
package com.ixrotor.main.views.activities.accounts;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.ixrotor.main.R;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseActivity;
import com.ixrotor.main.databinding.ActivityVerifyPhoneBinding;
import com.ixrotor.main.enums.AuthTypes;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.response.GeneralResponse;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.utils.NetworkUtils;
import com.ixrotor.main.utils.StringUtils;
import com.ixrotor.main.utils.constants.AppConstants;
import com.ixrotor.main.viewmodels.LoginPhoneViewModel;
import com.ixrotor.main.views.activities.home.HomeActivity;

public class VerifyPhoneActivity extends BaseActivity<LoginPhoneViewModel, ActivityVerifyPhoneBinding> implements View.OnClickListener {

    public static final String TAG = "VerifyPhoneActivity";
    /**
     * Holds the CellNumber extra at first, then whatever the user typed when Next is pressed,
     * without the country code.
     */
    private String mobileNumberStr;
    private LinearLayout progressBar;

    public static void openVerifyPhoneActivity(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, VerifyPhoneActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, an instance already in the task is brought forward and any
        // activities above it are closed.
        intent.putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    public void onObserve(ViewModelEventsEnum vmee, Object obj) {
        super.onObserve(vmee, obj);
        switch (vmee) {
            case ON_API_CALL_START:
                progressBar.setVisibility(View.VISIBLE);
                break;

            case ON_API_CALL_STOP:
                progressBar.setVisibility(View.GONE);
                break;
            case ON_API_REQUEST_FAILURE:
                progressBar.setVisibility(View.GONE);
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
    public Class<LoginPhoneViewModel> getViewModel() {
        return LoginPhoneViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_verify_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressBar = findViewById(R.id.progressBar);
        // The extras become the shared bundle, or an empty one if there are none; only a non-null
        // CellNumber value is copied into mobileNumberStr.
        bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        } else {
            if (bundle.getString("CellNumber") != null) {
                mobileNumberStr = bundle.getString("CellNumber");
            }
        }
        TrackingController.openScreenEvent(this, "login_via_verify_phone");
        initUI();
        setValueToUI();
    }

    private void initUI() {

        // Set up the action bar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");

        binding.nextBtn.setOnClickListener(this);
        binding.skipView.setOnClickListener(this);
    }

    /**
     * When the number contains AppConstants.COUNTRY_CODE, the first three characters are dropped
     * before display; sendSMSCode adds COUNTRY_CODE back when sending.
     */
    private void setValueToUI() {
        if (mobileNumberStr != null) {

            if (mobileNumberStr.contains(AppConstants.COUNTRY_CODE)) {
                binding.phoneEt.setText(mobileNumberStr.substring(3));
            } else {
                binding.phoneEt.setText(mobileNumberStr);
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_btn:
                sendSMSCode();
                break;
            case R.id.skip_view:
                // Skipping goes straight to HomeActivity; this screen stays in the back stack
                // unless CLEAR_TOP removes it.
                startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            default:
                break;
        }
    }

    /**
     * Checks that the field is filled and passes StringUtils.isValidPhoneNumber, then requests a
     * code for COUNTRY_CODE plus the number. The auth key comes from viewModel.getLoginUser(), so
     * a logged-in user must already be stored.
     */
    private void sendSMSCode() {
        // Reset errors.
        binding.phoneEt.setError(null);
        //Store in global string variable
        mobileNumberStr = binding.phoneEt.getText().toString();

        View focusView = null;
        boolean cancel = false;

        // Check for a valid mobile number, if the user entered one.
        if (mobileNumberStr == null || mobileNumberStr.length() == 0) {
            binding.phoneEt.setError(getString(R.string.error_field_required));
            focusView = binding.phoneEt;
            cancel = true;
        }

        // Check for a valid phone number.
        else if (!StringUtils.isValidPhoneNumber(mobileNumberStr)) {
            binding.phoneEt.setError(getString(R.string.valid_phone_required));
            focusView = binding.phoneEt;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt to check and focus the first form field with an error.
            focusView.requestFocus();
        } else {
            String cellNumber = AppConstants.COUNTRY_CODE + mobileNumberStr;
            String authKey = viewModel.getLoginUser().getAuth_key();
            LiveDataApiHandleEvent apiHandleEvent = new LiveDataApiHandleEvent();
            viewModel.sendPhoneSMSCodeRequest(cellNumber, authKey, AuthTypes.CELL_VERFICATION.getValue(),
                    NetworkUtils.getLocalIpAddress(), apiHandleEvent)
                    .observe(this, new Observer<GeneralResponse>() {
                        @Override
                        public void onChanged(@Nullable GeneralResponse generalResponse) {
                            // It acts only on a non-null response with the event flag set, and it
                            // clears the flag so the same value cannot open the next screen twice.
                            // This screen stays open after ConfirmationCodeActivity starts.
                            if (generalResponse != null && apiHandleEvent.getHasBeenHandled()) {
                                apiHandleEvent.setHasBeenHandled(false);
                                // The full number, with the country code, is passed on in the
                                // bundle under CellNumber.
                                String cellNum = AppConstants.COUNTRY_CODE + mobileNumberStr;
                                bundle.putString("CellNumber", cellNum);
                                bundle.putString("back_screen", "VerifyPhoneActivity");
                                ConfirmationCodeActivity.openConfirmationCodeActivity(VerifyPhoneActivity.this, bundle);
                            }
                        }
                    });
        }

    }


    /**
     * When the screen was reached from the profile settings flow, back first reopens
     * ProfileSettingsActivity and then does the normal back handling.
     */
    @Override
    public void onBackPressed() {
        if (bundle != null && bundle.containsKey("back_screen") &&
                bundle.getString("back_screen").equals("ProfileSettingsActivity")) {
            ProfileSettingsActivity.openProfileSettings(this, bundle);
        }
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (bundle != null && bundle.containsKey("back_screen") &&
                bundle.getString("back_screen").equals("ProfileSettingsActivity")) {
            ProfileSettingsActivity.openProfileSettings(this, bundle);
            // Up navigation from the profile settings flow also finishes this screen before the
            // normal back handling runs.
            finish();
        }
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }
}
