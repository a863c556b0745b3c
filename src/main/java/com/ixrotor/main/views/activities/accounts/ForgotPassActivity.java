/*
 * Password recovery screen. It validates the email typed into email_et and, when the email is
 * non-empty and valid, passes it to ForgotPasswordViewModel.processServerRequest. It then clears
 * the field and shows the server's reply in a snackbar. onCreate reports a forgotpassword screen
 * event, then wires the toolbar and the send button. onObserve toggles the progress overlay and
 * shows connectivity or failure messages for the view model's API events.
 */
package com.ixrotor.main.views.activities.accounts;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixrotor.main.R;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseActivity;
import com.ixrotor.main.databinding.ActivityForgotPassBinding;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.StringUtils;
import com.ixrotor.main.viewmodels.ForgotPasswordViewModel;

public class ForgotPassActivity extends BaseActivity<ForgotPasswordViewModel, ActivityForgotPassBinding> implements View.OnClickListener {

    private static final String TAG = "ForgotPassActivity";
    /**
     * Assigned in initUI. It stays null if an exception occurs before its lookup.
     */
    private AppCompatEditText email;
    private Button sendBtn;
    private LinearLayout progressBar;

    /**
     * Same event handling as ConfirmationCodeActivity. The overlay hides on the no-connection,
     * failure and stop events and shows on start. A null failure payload shows no message.
     */
    @Override
    public void onObserve(ViewModelEventsEnum vmee, Object object) {
        super.onObserve(vmee, object);
        switch (vmee) {
            case NO_INTERNET_CONNECTION:
                progressBar.setVisibility(View.GONE);
                AppAlerts.showSnack(progressBar, this, getString(R.string.NO_INTERNET_CONNECTIVITY));
                break;
            case ON_API_REQUEST_FAILURE:
                Logger.e("failfure", "failure");
                progressBar.setVisibility(View.GONE);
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

    @Override
    public Class<ForgotPasswordViewModel> getViewModel() {
        return ForgotPasswordViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The overlay also anchors every snackbar on this screen.
        progressBar = findViewById(R.id.progressBar);
        TrackingController.openScreenEvent(this, "forgotpassword");
        initUI();
        Logger.e("onCreate","onCreate");
    }

    /**
     * initialize UI components
     */
    private void initUI() {
        // Any exception during toolbar or view setup is logged. The screen carries on with
        // whatever was assigned before the failure.
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.pass_recovery_str));
            sendBtn = findViewById(R.id.send_btn);
            sendBtn.setOnClickListener(this);
            email = findViewById(R.id.email_et);
        } catch (Exception ex) {
            Logger.e(TAG, "Error while initialize UI components and message =" + ex.getMessage());
        }

    }

    @Override
    public void onClick(View v) {
        // Only the send button registers this listener.
        switch (v.getId()) {
            case R.id.send_btn:
                attemptForgotPass();
                break;
        }
    }

    /**
     * request to forgot password
     */
    private void attemptForgotPass() {

        // Reset errors.
        email.setError(null);

        // Store values at the time of the request attempt.
        String emailStr = email.getText().toString();

        View focusView = null;
        boolean cancel = false;

        // Check for a valid email address.
        if (TextUtils.isEmpty(emailStr)) {
            email.setError(getString(R.string.error_field_required));
            focusView = email;
            cancel = true;
        } else if (!StringUtils.isValidEmail(emailStr)) {
            email.setError(getString(R.string.error_invalid_email));
            focusView = email;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't send the request and focus the
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Each request gets a new event object, so each observer checks its own handled flag.
            final LiveDataApiHandleEvent apiHandleEvent = new LiveDataApiHandleEvent();
            viewModel.processServerRequest(emailStr, apiHandleEvent).observe(this, new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object object) {
                    // Reacts only to a non-null reply while the flag reads true. The field is then
                    // cleared and the reply's text is shown.
                    if (object != null && apiHandleEvent.getHasBeenHandled()) {
                        apiHandleEvent.setHasBeenHandled(true);
                        email.setText("");
                        AppAlerts.showSnack(progressBar, ForgotPassActivity.this, object.toString());
                    }
                }
            });
        }
    }

    /**
     * handle navigate up
     *
     * @return
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Runs the base back handling directly, then the default up handling.
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * set layout xml
     *
     * @return
     */
    @Override
    public int getLayoutRes() {
        return R.layout.activity_forgot_pass;
    }
}
