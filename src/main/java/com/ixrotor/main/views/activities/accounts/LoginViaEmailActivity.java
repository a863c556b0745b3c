/*
 * Lets a user sign in with email and password, then moves on according to the extras the launching
 * screen passed in. onCreate binds the layout, keeps the launch extras (or an empty Bundle) for
 * routing, logs the screen and sets text sizes and the logo. attemptLogin checks both fields and
 * sends the request through the view model only when both pass, then observes the returned
 * LiveData. Progress and error feedback arrive separately as view-model events in onObserve. The
 * observer's success path calls doNextActivity, which reads the kept bundle to choose between the
 * home screen, a RESULT_OK back to the caller, or profile settings.
 */
package com.ixrotor.main.views.activities.accounts;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import com.ixrotor.main.R;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseActivity;
import com.ixrotor.main.databinding.ActivityLoginBinding;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.utils.StringUtils;
import com.ixrotor.main.utils.constants.TextSizeConstants;
import com.ixrotor.main.viewmodels.LoginEmailViewModel;
import com.ixrotor.main.views.activities.PropertyDetailsActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.ixrotor.main.views.fragments.SearchResultFragment;

public class LoginViaEmailActivity extends BaseActivity<LoginEmailViewModel, ActivityLoginBinding> {

    private static final String TAG = "LoginViaEmailActivity";

    /**
     * Overlay shown while an API call runs; onObserve also uses it as the anchor view for
     * snackbars.
     */
    private LinearLayout progressBar;
    /**
     * Launch extras, never null once onCreate has run; doNextActivity reads route_screen and
     * next_screen from it and forwards it to the next screen.
     */
    Bundle bundle;

    /**
     * Starts this screen for a result with request code LOGIN_VIA_EMAIL_ACTIVITY, which
     * LoginViaPhoneActivity.onActivityResult uses to finish itself when this login succeeds. The
     * route_screen and next_screen keys in the given bundle decide where doNextActivity goes.
     */
    public static void openLoginViewEmailActivity(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, LoginViaEmailActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, LoginViaPhoneActivity.LOGIN_VIA_EMAIL_ACTIVITY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setContext(this);
        progressBar = findViewById(R.id.progressBar);
        bundle = getIntent().getExtras();
        // Falls back to an empty bundle so doNextActivity can call getString and containsKey
        // without null checks; with no extras at all, login ends in the profile-settings branch.
        if (bundle == null) {
            bundle = new Bundle();
        }
        TrackingController.openScreenEvent(this, "login");

        setTextStyle();
    }

    @Override
    public void onObserve(ViewModelEventsEnum vmee, @Nullable Object object) {
        super.onObserve(vmee, object);
        switch (vmee) {
            case NO_INTERNET_CONNECTION:
                progressBar.setVisibility(View.GONE);
                AppAlerts.showSnack(progressBar, LoginViaEmailActivity.this,
                        getString(R.string.NO_INTERNET_CONNECTIVITY));
                break;

            case ON_API_CALL_START:
                progressBar.setVisibility(View.VISIBLE);
                break;

            case ON_API_CALL_STOP:
                progressBar.setVisibility(View.GONE);
                break;

            case ON_API_REQUEST_FAILURE:
                progressBar.setVisibility(View.GONE);
                // A failure with no payload only hides the overlay, with no message.
                if (object != null) {
                    AppAlerts.showSnack(progressBar, LoginViaEmailActivity.this,
                            object.toString());
                }
                break;

        }
    }

    /**
     * Sets sizes in the unit TextSizeConstants.complexUnit: 13 for the forgot-password link and 12
     * for every other field and button. It then picks the logo that matches the app manager's RTL
     * setting.
     */
    private void setTextStyle() {
        binding.emailEt.setTextSize(TextSizeConstants.complexUnit, 12.0F);
        binding.passwordEt.setTextSize(TextSizeConstants.complexUnit, 12.0F);
        binding.signinBtn.setTextSize(TextSizeConstants.complexUnit, 12.0F);
        binding.forgotPassTv.setTextSize(TextSizeConstants.complexUnit, 13.0F);

        binding.needAccountTv.setTextSize(TextSizeConstants.complexUnit, 12.0F);
        binding.loginCreateNewAccountBtn.setTextSize(TextSizeConstants.complexUnit, 12.0F);


        // set logo by layout direction
        if (viewModel.getAppManager().isRTL()) {
            binding.homeLogo.setImageResource(R.drawable.app_logo);//arabic
        } else {
            binding.homeLogo.setImageResource(R.drawable.app_logo_en);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Cancel action
     */
    public void onCancel(View view) {
        onBackPressed();
    }


    public void onForgotPass(View view) {
        startActivity(new Intent(LoginViaEmailActivity.this, ForgotPassActivity.class));
    }

    public void onSignUp(View view) {
        startActivity(new Intent(LoginViaEmailActivity.this, RegisterActivity.class));
    }

    /**
     * Login attempt will be triggered
     */
    public void attemptLogin(View loginView) {

        // Runs an alpha animation from 1.0 to 0.8 on the tapped view as touch feedback; it does
        // not disable the button.
        loginView.startAnimation(new AlphaAnimation(1.f, .8f));
        // Reset errors.
        // Clears errors left by the previous attempt so only current problems show.
        binding.emailEt.setError(null);
        binding.passwordEt.setError(null);

        // Store values at the time of the login attempt.
        String emailStr = binding.emailEt.getText().toString();
        String passwordStr = binding.passwordEt.getText().toString();

        // Both fields are checked before deciding, so each invalid field shows its own error.
        // focusView ends on the last failing field, so an empty password takes focus even when the
        // email is also wrong.
        boolean cancel = false;
        View focusView = null;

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

        if (TextUtils.isEmpty(passwordStr)) {
            binding.passwordEt.setError(getString(R.string.error_field_required));
            focusView = binding.passwordEt;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the
            // form field with an error.
            focusView.requestFocus();

        } else {
            // Send the login request and observe its result.
            LiveDataApiHandleEvent apiHandleEvent = new LiveDataApiHandleEvent();
            // Values are trimmed only here, so validation above ran on the untrimmed text. A new
            // LiveDataApiHandleEvent is made for each attempt and sent with the request. The
            // observer moves on only when that event reports it was handled, then clears the flag
            // so a later emission of the same LiveData does not navigate twice.
            viewModel.processServerRequest(emailStr.trim(), passwordStr.trim(), apiHandleEvent)
                    .observe(LoginViaEmailActivity.this, new Observer<UserDataInfo>() {
                        @Override
                        public void onChanged(@Nullable UserDataInfo userDataInfo) {
                            if (apiHandleEvent.getHasBeenHandled()) {
                                apiHandleEvent.setHasBeenHandled(false);
                                doNextActivity();
                            }
                        }
                    });
        }
    }

    /**
     * With a next_screen key, HomeActivity opens with CLEAR_TOP and all the extras. With a
     * route_screen naming PropertyDetailsActivity or SearchResultFragment, RESULT_OK goes back to
     * the caller. Any other case opens profile settings with the same bundle, and every branch
     * finishes this screen. Example: extras holding only route_screen set to
     * PropertyDetailsActivity's class name return RESULT_OK, and LoginViaPhoneActivity passes that
     * on for LOGIN_VIA_EMAIL_ACTIVITY.
     */
    private void doNextActivity() {

        // Null when the key is absent; the equals calls below are made on the class names, so a
        // null route falls through to the last branch.
        String routeScreen = bundle.getString("route_screen");
        if (bundle.containsKey("next_screen")) {
            Intent intent = new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else if (PropertyDetailsActivity.class.getName().equals(routeScreen) ||
                SearchResultFragment.class.getName().equals(routeScreen)) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            ProfileSettingsActivity.openProfileSettings(this, bundle);
            finish();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    public Class<LoginEmailViewModel> getViewModel() {
        return LoginEmailViewModel.class;
    }
}
