/*
 * Base for data-bound activities. onCreate injects dependencies, gets the subclass's view model
 * from the injected factory, subscribes to its events, applies the saved language and then
 * inflates the subclass's layout. View model events are handled here: an invalid auth key logs the
 * user out and returns to HomeActivity, and a server exception shows its message as an alert. Taps
 * outside a focused text field also hide the soft keyboard.
 */
package com.ixrotor.main.base;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.ixrotor.main.R;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.interfaces.ViewModelCallBackObserver;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.views.activities.home.HomeActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Locale;

import javax.inject.Inject;

public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends AppCompatActivity implements ViewModelCallBackObserver, HasSupportFragmentInjector {

    public static final int SELECT_LOCATION_REQUEST_CODE = 300;
    public static final String KEY_SELECT_LOCATION_REQUEST_CODE = "SELECT_LOCATION_REQUEST_CODE";

    /**
     * Subclasses return the view model class the factory should create.
     */
    public abstract Class<VM> getViewModel();

    @LayoutRes
    public abstract int getLayoutRes();

    public DB binding;

    public VM viewModel;

    public Bundle bundle;

    /**
     * Set by AndroidInjection.inject in onCreate; it must be in place before the view model is
     * requested.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentAndroidInjector;

    @Override
    public void onObserve(ViewModelEventsEnum event, Object message) {
        if (message instanceof String)
            if (event == ViewModelEventsEnum.ON_INVALID_AUTH_KEY) {
                clearUserSession();
            } else if (event == ViewModelEventsEnum.ON_SERVER_EXCEPTION) {

                AppAlerts.showAlert(this, message.toString(), null);
            }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come first, because the next line reads viewModelFactory.
        AndroidInjection.inject(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModel());
        viewModel.addObserver(this);
        // setLanguage needs viewModel, so it must follow its creation. It also runs before
        // super.onCreate and setContentView, so the layout is inflated with the chosen locale.
        setLanguage();
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, getLayoutRes());
    }



    /**
     * Applies the language code stored in preferences to this activity's resources and to the
     * AppManager context. On API 17 and later, the AppManager gets a new configuration context; on
     * older versions, the existing context's resources are updated in place.
     */
    protected void setLanguage() {

        PreferenceHandler preference = new PreferenceHandler(getBaseContext());
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        Configuration config = getResources().getConfiguration();

        Locale locale = new Locale(preference.getLanguage());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
            // Skipped when the AppManager has no context yet, so only the activity's resources
            // change.
            if (viewModel.getAppManager().getContext() != null) {

                Context context = viewModel.getAppManager().getContext().createConfigurationContext(config);
                viewModel.getAppManager().setContext(context);
            }

            this.getResources().updateConfiguration(config, dm);


        } else {
            config.locale = locale;

            if (viewModel.getAppManager().getContext() != null)
                viewModel.getAppManager().getContext().getResources().updateConfiguration(config, dm);
            this.getResources().updateConfiguration(config, dm);

        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentAndroidInjector;
    }

    /**
     * Plain start, with no extras or flags.
     */
    protected void doStartActivity(Context context, Class activity) {
        Intent intent = new Intent(context, activity);
        startActivity(intent);
    }


    /**
     * Logs out through the view model, then opens HomeActivity with CLEAR_TOP. If HomeActivity is
     * already in the task, the activities above it are removed. It then shows the logout message
     * and closes this activity without an animation.
     */
    protected void clearUserSession() {

        viewModel.logout();

        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        Toast.makeText(this, this.getString(R.string.STR_LOGOUT), Toast.LENGTH_LONG).show();
        overridePendingTransition(0, 0);
        this.finish();
    }

    // Hides the soft keyboard when the user taps outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Focus is read before dispatch, because the touch may move focus; the keyboard logic runs
        // only if an EditText had focus at that moment.
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);

        if (v instanceof EditText) {
            View w = getCurrentFocus();
            int scrcoords[] = new int[2];
            if (w != null) {
                w.getLocationOnScreen(scrcoords);
                // Converts the raw screen point into the parent coordinates of the view now
                // focused. For example, a view with left 20 and screen x 50 turns raw x 100 into
                // 100+20-50=70, which is then compared with left and right.
                float x = ev.getRawX() + w.getLeft() - scrcoords[0];
                float y = ev.getRawY() + w.getTop() - scrcoords[1];

                // The keyboard is hidden only on finger-up outside the focused view's bounds.
                if (ev.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w.getBottom())) {

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null && getWindow().getCurrentFocus() != null)
                        imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
                }
            }
        }
        // The normal dispatch result is returned as is; hiding the keyboard does not consume the
        // event.
        return ret;
    }


}
