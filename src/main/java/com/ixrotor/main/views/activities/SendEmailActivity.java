/*
 * Shows a form for emailing about a property. Name, email and phone are pre-filled from the
 * logged-in user, and the message is built by the view model from a default text.
 * openEmailActivity passes the property as a parcelable extra, and onCreate hands it to the view
 * model before the form is built. attemptSend checks every field and, if all pass, sends the
 * request with the property id. When the returned LiveData emits, it logs analytics, shows a toast
 * and closes the screen.
 */
package com.ixrotor.main.views.activities;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ixrotor.main.R;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.BaseActivity;
import com.ixrotor.main.databinding.ActivitySendEmailBinding;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.StringUtils;
import com.ixrotor.main.viewmodels.SendEmailViewModel;

public class SendEmailActivity extends BaseActivity<SendEmailViewModel, ActivitySendEmailBinding> {

  /**
   * The fully qualified class name serves as the log tag.
   */
  private static final String TAG = SendEmailActivity.class.getCanonicalName();

  private LinearLayout progressBar;

  @Override
  public int getLayoutRes() {
    return R.layout.activity_send_email;
  }

  @Override
  public Class<SendEmailViewModel> getViewModel() {
    return SendEmailViewModel.class;
  }

  /**
   * Entry point for this screen; the extra key must match the one read in onCreate.
   */
  public static void openEmailActivity(Activity activity, PropertyInfoApi6 propertyInfo) {
    Intent intent = new Intent(activity, SendEmailActivity.class);
    intent.putExtra("PropertyInfoApi6", propertyInfo);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    TrackingController.openScreenEvent(SendEmailActivity.this, "email");
    PropertyInfoApi6 propertyInfo = getIntent().getParcelableExtra("PropertyInfoApi6");
    // Set before initUI and before attemptSend, which reads the property id from it.
    viewModel.setPropertyInfo(propertyInfo);

    initUI();
  }

  @Override
  public void onObserve(ViewModelEventsEnum event, Object msg) {
    super.onObserve(event, msg);
    // There is no default branch, so events not listed here are handled only by the base class.
    switch (event) {
      case ON_API_CALL_START: {
        progressBar.setVisibility(View.VISIBLE);
        break;
      }
      // Only hides the overlay; unlike a request failure, no message is shown.
      case NO_INTERNET_CONNECTION: {
        progressBar.setVisibility(View.GONE);
        break;
      }
      case ON_API_CALL_STOP: {
        progressBar.setVisibility(View.GONE);
        break;
      }
      case ON_API_REQUEST_FAILURE: {
        progressBar.setVisibility(View.GONE);
        if (msg != null) {
          Toast.makeText(this, msg.toString(), Toast.LENGTH_SHORT).show();
        } else {
          // Falls back to a generic error text when the failure has no message.
          Toast.makeText(this, getString(R.string.STR_ERROR), Toast.LENGTH_SHORT).show();
        }
        break;
      }
    }
  }

  /**
   * Any exception is logged and the remaining setup steps are skipped.
   */
  private void initUI() {
    try {
      Toolbar toolbar = findViewById(R.id.toolbar);
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setTitle(getString(R.string.email_str));
      progressBar = findViewById(R.id.progressBar);
      progressBar.setVisibility(View.GONE);

      UserDataInfo userDataInfo = viewModel.getLoginUser();
      if (userDataInfo != null) {
        binding.nameEt.setText(userDataInfo.getName());
        binding.emailEt.setText(userDataInfo.getEmail());
        binding.phoneEt.setText(userDataInfo.getCell());
      }

      String defaultMsg = this.getString(R.string.STR__EMAIL_PROPERTTY_MSG);
      // The view model returns the text to display, given the default message.
      String msg = viewModel.setMailDesceiption(defaultMsg);
      binding.descriptionEt.setText(msg);


    } catch (Exception e) {
      Logger.e(TAG, "Error while initialize UI components and message =" + e.getMessage());
    }
  }

  /**
   * Each failing field gets its own error, and focus goes to the last failing one in the order
   * name, email, phone, description. For example, with name and phone both empty, both show errors
   * and focus lands on phone.
   */
  public void attemptSend(View view) {
    // Reset errors.
    binding.nameEt.setError(null);
    binding.emailEt.setError(null);
    binding.phoneEt.setError(null);
    binding.descriptionEt.setError(null);

    // Store values at the time of the send attempt.
    String nameStr = binding.nameEt.getText().toString();
    String emailStr = binding.emailEt.getText().toString();
    String phoneStr = binding.phoneEt.getText().toString();
    String descriptionStr = binding.descriptionEt.getText().toString();
    boolean cancel = false;
    View focusView = null;
    if (TextUtils.isEmpty(nameStr)) {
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
    // The phone must be non-empty and pass StringUtils.isValidPhoneNumberWholeNumber; at most one
    // of the two messages is set.
    if (TextUtils.isEmpty(phoneStr)) {
      binding.phoneEt.setError(getString(R.string.error_field_required));
      focusView = binding.phoneEt;
      cancel = true;
    } else if (!StringUtils.isValidPhoneNumberWholeNumber(phoneStr)) {
      binding.phoneEt.setError(getString(R.string.valid_phone_required));
      focusView = binding.phoneEt;
      cancel = true;
    }

    if (TextUtils.isEmpty(descriptionStr)) {
      binding.descriptionEt.setError(getString(R.string.error_field_required));
      focusView = binding.descriptionEt;
      cancel = true;
    }

    if (cancel) {
      // There was an error; don't attempt sending and focus the
      // form field with an error.
      focusView.requestFocus();
    } else {
      // The property id comes from the model set in onCreate.
      final LiveData<String> liveData = viewModel.processServerRequest(
              nameStr, emailStr, phoneStr, viewModel.getPropertyInfo().getProperty_id(), descriptionStr);
      liveData.observe(SendEmailActivity.this, new Observer<String>() {
        @Override
        public void onChanged(@Nullable String s) {
          // Each emission counts as a sent email: it records analytics with the property and the
          // stored language, confirms with a toast and closes the screen.
          TrackingController.pushEmailSent(SendEmailActivity.this,viewModel.getPropertyInfo(),viewModel.getPreferenceHandler().getLanguage());

          Toast.makeText(SendEmailActivity.this, getString(R.string.STR_EMAIL_MSG), Toast.LENGTH_SHORT).show();
          finish();
        }
      });

    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs the slide-in animation each time the screen resumes.
    openingTransition();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Runs the slide-out animation each time the screen pauses.
    exitTransition();
  }

  public void openingTransition() {
    overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_no_change);
  }

  public void exitTransition() {
    overridePendingTransition(R.anim.slide_no_change, R.anim.slide_out_to_right);
  }


  @Override
  public boolean onSupportNavigateUp() {
    // Treats the toolbar up arrow as a back press before the default up handling runs.
    super.onBackPressed();
    return super.onSupportNavigateUp();
  }
}
