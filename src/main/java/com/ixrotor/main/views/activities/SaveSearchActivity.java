/*
 * Lets the user name a search, choose push and email alert settings, and then either save it as a
 * new search or update an existing one. The search arrives as a parcelable extra and is held in
 * the view model. attemptSave validates the name and email and maps the chosen frequency, then
 * networkCall picks the path. When no search was passed, the view model's search query is observed
 * first, and the save goes ahead only if that query is non-null. A non-zero search id selects
 * update over create, and a confirmation dialog then closes the screen.
 */
package com.ixrotor.main.views.activities;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.ixrotor.main.R;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseActivity;
import com.ixrotor.main.databinding.ActivitySaveSearchBinding;
import com.ixrotor.main.enums.EmailFrequencyEnum;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.StringUtils;
import com.ixrotor.main.viewmodels.SaveSearchViewModel;

public class SaveSearchActivity extends BaseActivity<SaveSearchViewModel, ActivitySaveSearchBinding> {

  /**
   * Log tag used when UI setup throws.
   */
  public static final String TAG = "SaveSearchActivity";
  /**
   * Progress overlay shown while an API call runs; it is also the view passed to
   * AppAlerts.showSnack for messages.
   */
  private LinearLayout progressBar;
  private AppCompatEditText searchName;
  private AppCompatEditText email;
  private SwitchCompat pushSwitch;
  private SwitchCompat emailSwitch;
  /**
   * Holds the email frequency choices and is visible only while the email alerts switch is
   * checked.
   */
  private ConstraintLayout constraintEmailFrequency;
  /**
   * Read in attemptSave to pick the email frequency; it stays null if initUI failed before
   * reaching it.
   */
  private RadioGroup radioGroup;

  @Override
  public int getLayoutRes() {
    return R.layout.activity_save_search;
  }

  @Override
  public Class<SaveSearchViewModel> getViewModel() {
    return SaveSearchViewModel.class;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Records a screen-open analytics event under a fixed screen name.
    TrackingController.openScreenEvent(SaveSearchActivity.this, "savesearchsettings");

    // May be null when the caller passed no search; networkCall then fetches a search query from
    // the view model before saving.
    SearchQueryModel searchQueryModel = getIntent().getParcelableExtra("SearchQueryModel");
    // Must run before initUI, which pre-fills the name field from this model.
    viewModel.setSearchQueryModel(searchQueryModel);

    initUI();
  }

  @Override
  public void onObserve(ViewModelEventsEnum event, Object msg) {
    // The base class sees every event first; this switch then only adjusts the progress bar and
    // snackbars.
    super.onObserve(event, msg);
    switch (event) {
      case ON_API_CALL_START: {
        progressBar.setVisibility(View.VISIBLE);
        break;
      }
      case NO_INTERNET_CONNECTION: {
        AppAlerts.showSnack(progressBar, this, getString(R.string.NO_INTERNET_CONNECTIVITY));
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
          AppAlerts.showSnack(progressBar, this, msg.toString());
        }
        break;
      }
      // Any other event that carries a message shows it as a snackbar and leaves the progress bar
      // unchanged.
      default: {
        if (msg != null) {
          AppAlerts.showSnack(progressBar, this, msg.toString());
        }
        break;
      }
    }
  }

  /**
   * Binds views, sets up the toolbar and pre-fills the form. Any exception is logged and the
   * remaining steps are skipped, so fields assigned after the failing step stay null.
   */
  private void initUI() {
    try {
      Toolbar toolbar = findViewById(R.id.toolbar);
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setTitle(getString(R.string.STR_SAVE));
      progressBar = findViewById(R.id.progressBar);
      progressBar.setVisibility(View.GONE);
      searchName = findViewById(R.id.search_name_et);
      email = findViewById(R.id.email_et);
      constraintEmailFrequency = findViewById(R.id.email_frequency_constraint);
      // Hidden at start; the email switch listener below shows it when the switch is turned on.
      constraintEmailFrequency.setVisibility(View.GONE);

      pushSwitch = findViewById(R.id.push_notification_switch);
      emailSwitch = findViewById(R.id.email_alerts_switch);
      // Email frequency options are only shown while email alerts are on.
      emailSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
          if (isChecked) {
            constraintEmailFrequency.setVisibility(View.VISIBLE);
          } else {
            constraintEmailFrequency.setVisibility(View.GONE);
          }
        }
      });


      // Pre-fills the email with the logged-in user's address when a user is stored.
      UserDataInfo userDataInfo = viewModel.getUserRepository().getLoginUser();
      if (userDataInfo != null) {
        binding.emailEt.setText(userDataInfo.getEmail());
      }
      // Pre-fills the name only when a search model was passed in.
      if(viewModel.getSearchQueryModel()!=null){
        binding.searchNameEt.setText(viewModel.getSearchQueryModel().getSearchName());
      }
      radioGroup = findViewById(R.id.email_frequency_radio_group);
    } catch (Exception e) {
      Logger.e(TAG, "Error while initialize UI components and message =" + e.getMessage());
    }
  }

  /**
   * Takes a View so it can serve as a click handler. Each field is checked, and a save starts only
   * if none failed.
   */
  public void attemptSave(View view) {
    // Reset errors.
    searchName.setError(null);
    email.setError(null);

    // Store values at the time of the save attempt.
    String searchNameStr = searchName.getText().toString();
    String emailStr = email.getText().toString();
    boolean cancel = false;
    // Stays null when all fields pass; otherwise it holds the last failing field, so with both
    // fields empty the focus lands on email.
    View focusView = null;
    if (TextUtils.isEmpty(searchNameStr)) {
      searchName.setError(getString(R.string.error_field_required));
      focusView = searchName;
      cancel = true;
    }
    // The email must be non-empty and pass StringUtils.isValidEmail; at most one of the two
    // messages is set.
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
      // There was an error; don't attempt saving and focus the
      // form field with an error.
      focusView.requestFocus();
    } else {
      EmailFrequencyEnum frequencyEnum = EmailFrequencyEnum.ASAP;
      int id=0;
      // Without a radio group the id stays 0, which matches no radio button id and so maps to
      // ASAP.
      if(radioGroup!=null && radioGroup.getCheckedRadioButtonId()!=0){
        id=radioGroup.getCheckedRadioButtonId();
      }
      frequencyEnum = getFrequency(id);

      // The email text is validated above but is not passed on; only the name and frequency go
      // forward.
      networkCall(searchNameStr, frequencyEnum);
    }
  }

  // Maps the checked radio button to an email frequency, ASAP by default.
  private EmailFrequencyEnum getFrequency(int buttonId) {
    // For example, the daily button's id returns DAILY, while 0 or any unlisted id falls to ASAP.
    switch (buttonId) {
      case R.id.asap_radio:
        return EmailFrequencyEnum.ASAP;
      case R.id.daily_radio:
        return EmailFrequencyEnum.DAILY;
      case R.id.weekly_radio:
        return EmailFrequencyEnum.WEEKLY;
      case R.id.monthly_radio:
        return EmailFrequencyEnum.MONTHLY;
      default:
        return EmailFrequencyEnum.ASAP;
    }
  }

  /**
   * Reads both switches at the moment of saving. It saves directly when a search model is already
   * held, otherwise it fetches one first.
   */
  private void networkCall(final String searchNameStr, final EmailFrequencyEnum frequencyEnum) {
    // Switch states are sent as "1"/"0" flags.
    final String pushNotification = pushSwitch.isChecked() ? "1" : "0";
    final String emailAlert = emailSwitch.isChecked() ? "1" : "0";

    if(viewModel.getSearchQueryModel()!=null){
      sendRequestSaveSearchSettings(searchNameStr, frequencyEnum, pushNotification, emailAlert);
    }
    else {
      getSearchQuery(searchNameStr, frequencyEnum, pushNotification, emailAlert);
    }
  }

  /**
   * Each emission from the view model's search query replaces the held model. A non-null query
   * triggers the save; null shows a no-search-yet snackbar. The observer is bound to this
   * activity's lifecycle.
   */
  private void getSearchQuery(final String searchNameStr, final EmailFrequencyEnum frequencyEnum,
                              final String pushNotification, final String emailAlert) {
    viewModel.getSearchQuery().observe(this, new Observer<SearchQueryModel>() {
      @Override
      public void onChanged(@Nullable SearchQueryModel searchQueryModel) {
        viewModel.setSearchQueryModel(searchQueryModel);
        if(searchQueryModel!=null){
          sendRequestSaveSearchSettings(searchNameStr, frequencyEnum, pushNotification, emailAlert);
        }
        else {
          AppAlerts.showSnack(binding.mainConstraint,SaveSearchActivity.this,getString(R.string.STR_NO_SEARCH_YET));
        }
      }
    });
  }

  /**
   * Expects a non-null search model. A non-zero id sends an update of that search; an id of 0
   * creates a new saved search.
   */
  private void sendRequestSaveSearchSettings(final String searchNameStr,
                                             final EmailFrequencyEnum frequencyEnum,
                                             final String pushNotification,
                                             final String emailAlert) {
    if(viewModel.getSearchQueryModel().getId()!=0){
      // Passed to the view model; the observer acts only when the flag reports handled, then
      // clears it so later emissions are ignored until it is set again.
      final LiveDataApiHandleEvent apiHandleEvent = new LiveDataApiHandleEvent();
      viewModel.updateSearchRequest(searchNameStr, pushNotification,
          emailAlert, frequencyEnum,apiHandleEvent)
              .observe(SaveSearchActivity.this, new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object object) {
                  if (apiHandleEvent.getHasBeenHandled()) {
                    apiHandleEvent.setHasBeenHandled(false);
                    Logger.e("message", "success");
                    AppAlerts.showAlert(SaveSearchActivity.this, getString(R.string.STR_SEARCH_UPDATED), new AppAlerts.ConfirmationDialogCallBack() {
                      @Override
                      public void onDialogPositiveButtonResponse(String tag) {
                        finish();
                      }
                    });
                  }

                }
              });
    }
    else {
      // On the create path the success dialog appears on every emission, and the flag is checked
      // only when the dialog is confirmed, to decide whether the screen closes.
      final LiveDataApiHandleEvent apiHandleEvent = new LiveDataApiHandleEvent();

      viewModel.saveSearchRequest(searchNameStr, pushNotification,
          emailAlert, frequencyEnum,apiHandleEvent)
              .observe(SaveSearchActivity.this, new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object object) {
                  Logger.e("message", "success");
                  AppAlerts.showAlert(SaveSearchActivity.this, getString(R.string.STR_SEARCH_SAVED), new AppAlerts.ConfirmationDialogCallBack() {
                    @Override
                    public void onDialogPositiveButtonResponse(String tag) {
                      if (apiHandleEvent.getHasBeenHandled()) {
                        apiHandleEvent.setHasBeenHandled(false);
                        finish();
                      }
                    }
                  });
                }
              });
    }


  }

  @Override
  public boolean onSupportNavigateUp() {
    // Treats the toolbar up arrow as a back press before the default up handling runs.
    super.onBackPressed();
    return super.onSupportNavigateUp();
  }


}
