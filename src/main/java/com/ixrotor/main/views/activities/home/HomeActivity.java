/*
 * Hosts the main screen: a toolbar, a navigation drawer and one fragment container whose content
 * changes as drawer items are picked. onCreate syncs data when online, sets up the toolbar icons
 * and drawer in initUI, and shows the home fragment. It then routes a "next_screen" extra or a
 * deep-link URI to a screen, and onNewIntent repeats the deep-link step. Drawer positions map to
 * fragments or other activities, and positions 7 to 9 shift by one depending on whether a user is
 * logged in. Non-home fragments go through replaceFragmentWithBackstack, while a back press or the
 * home item clears the stack and puts back the home fragment with its transparent toolbar.
 */
package com.ixrotor.main.views.activities.home;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrotor.main.R;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.BaseActivity;
import com.ixrotor.main.base.BaseFragment;
import com.ixrotor.main.customui.LanguageDialog;
import com.ixrotor.main.customui.SearchPropertyDialog;
import com.ixrotor.main.databinding.ActivityHomeBinding;
import com.ixrotor.main.deeplink.DeepLinkManager;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.UpdateHelper;
import com.ixrotor.main.viewmodels.HomeViewModel;
import com.ixrotor.main.views.activities.AddPropertyActivity;
import com.ixrotor.main.views.activities.FilterSearchActivity;
import com.ixrotor.main.views.activities.SaveSearchActivity;
import com.ixrotor.main.views.activities.accounts.LoginViaPhoneActivity;
import com.ixrotor.main.views.activities.accounts.ProfileSettingsActivity;
import com.ixrotor.main.views.fragments.AboutFragment;
import com.ixrotor.main.views.fragments.ContactUsFragment;
import com.ixrotor.main.views.fragments.FavouritesFragment;
import com.ixrotor.main.views.fragments.HomeFragment;
import com.ixrotor.main.views.fragments.MyPropertiesHolderFragment;
import com.ixrotor.main.views.fragments.QuotaFragment;
import com.ixrotor.main.views.fragments.SavedSearchFragment;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Serves as the drawer's callback target and as the single click listener for all four toolbar
 * icons, which onClick tells apart by view id.
 */
public class HomeActivity extends BaseActivity<HomeViewModel, ActivityHomeBinding> implements NavigationDrawerFragment.NavigationDrawerCallbacks, View.OnClickListener {

    private NavigationDrawerFragment mNavigationDrawerFragment;
    private DrawerLayout drawer;
    public static final String TAG = "HomeActivity";
    private static final String BACK_STACK_ROOT_TAG = "home_fragment";
    /**
     * Set on the first back press when the back stack is empty and cleared by a Handler 2000 ms
     * later; a second press inside that window exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Assigned only by replaceFragmentWithBackstack; onClick uses an instanceof check on it to
     * route the quota refresh and agent filter icons.
     */
    BaseFragment currentFragment;
    private TextView tbTitle;
    private Toolbar toolbar;
    private ImageView languageBtn;
    private ImageView searchByIdIv;
    private ImageView refreshQuotaIv;
    private RelativeLayout homeRelativeBg;
    private FrameLayout fragment_container;
    private ImageView filterAgent;
    /**
     * Tab name passed to MyPropertiesHolderFragment; onCreate resets it to null, and
     * replaceMyPropertiesFragment fills in "Properties" when it is still null.
     */
    public String propertyScreen;
    private LinearLayout progressBar;
    /**
     * Kept so that each onResume can remove the previous observer before subscribing again, which
     * stops observers from piling up.
     */
    private LiveData<List<PropertyInfoApi6>> pendingPropertiesLiveData;
    private LiveData<SearchQueryModel> searchQueryLiveData;

    /**
     * Filled in by HomeActivity_MembersInjector and used at the end of onCreate to check for a
     * newer app version.
     */
    @Inject
    UpdateHelper updateHelper;

    /**
     * CLEAR_TOP brings an existing HomeActivity in the task to the front and finishes the
     * activities above it; the caller's scene-transition bundle is passed along.
     */
    public static void openHomeActivity(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityCompat.startActivity(activity, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle());
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressBar = findViewById(R.id.progressBar);
        // Layouts that are not right-to-left switch to the English theme.
        if (!viewModel.isRtl()) {
            setTheme(R.style.AppThemeEn);
        }
        Logger.e("homeoncreate", "in");
        propertyScreen = null;
        // The database sync runs only when a connection is reported; otherwise an alert is shown
        // and the activity still builds its UI.
        if (viewModel.isInterNetAvailable()) {
            viewModel.syncDatabase();
        } else {
            AppAlerts.showAlert(this, this.getString(R.string.NO_INTERNET_CONNECTIVITY), null);
        }
        TrackingController.openScreenEvent(this, "home");
        initUI();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("next_screen")) {
                String className = bundle.getString("next_screen");
                // A false return means openInnerScreen already started SaveSearchActivity or
                // AddPropertyActivity itself, so no drawer item is selected.
                if (openInnerScreen(className)) {
                    // The class name is mapped to a drawer index and handled as if tapped, so the
                    // login checks inside onNavigationDrawerItemSelected still apply.
                    int position = viewModel.getMenuPosition(className);
                    if (drawer.isDrawerOpen(GravityCompat.START)) {
                        drawer.closeDrawer(GravityCompat.START);
                    }
                    onNavigationDrawerItemSelected(position);
                }
            }
        }
        // Deep links are handled after any "next_screen" routing, and the drawer is then closed
        // whatever happened above.
        deepLinkData();
        drawer.closeDrawer(GravityCompat.START);
        updateHelper.checkForNewVersion(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes deepLinkData read the URI of this new intent rather than the one that
        // first started the activity.
        setIntent(intent);
        deepLinkData();
    }

    /**
     * Passes the URI, together with the app manager and the location and property-type DAOs, to
     * DeepLinkManager, which opens the matching screen; without a URI it only logs.
     */
    public void deepLinkData() {
        Uri uri = getIntent().getData();
        if (uri != null) {
            new DeepLinkManager().openScreenFromUrlDynamically(this, uri, viewModel.getAppManager(), viewModel.getLocationsDao(), viewModel.getPropertyTypesDao());
        } else {
            Logger.e("deepLinkData", "null");
        }
    }

    @Override
    public void onObserve(ViewModelEventsEnum callback, Object returnedData) {
        super.onObserve(callback, returnedData);

        switch (callback) {
            case NO_INTERNET_CONNECTION:
                progressBar.setVisibility(View.GONE);
                AppAlerts.showAlert(this, this.getString(R.string.NO_INTERNET_CONNECTIVITY), null);
                break;
            case ON_API_REQUEST_FAILURE:
                Logger.e("failure", "in");
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Each toolbar icon starts hidden with this activity as its listener, and replaceHome then
     * shows the ones the home screen needs. Any exception is printed and swallowed, so fields
     * assigned after the failing step stay null.
     */
    private void initUI() {
        try {
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            tbTitle = findViewById(R.id.tbTitle);
            languageBtn = findViewById(R.id.language_btn_tb);
            languageBtn.setVisibility(View.GONE);
            languageBtn.setOnClickListener(this);

            searchByIdIv = findViewById(R.id.search_id_iv_tb);
            searchByIdIv.setVisibility(View.GONE);
            searchByIdIv.setOnClickListener(this);

            refreshQuotaIv = findViewById(R.id.refresh_quota_btn_tb);
            refreshQuotaIv.setVisibility(View.GONE);
            refreshQuotaIv.setOnClickListener(this);

            filterAgent = toolbar.findViewById(R.id.agent_filter_properties);
            filterAgent.setVisibility(View.GONE);
            filterAgent.setOnClickListener(this);

            fragment_container = findViewById(R.id.fragment_container);
            homeRelativeBg = findViewById(R.id.home_relative_bg);
            drawer = findViewById(R.id.drawer_layout);

            mNavigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
            // The drawer fragment comes from the layout and is linked here to the toolbar and the
            // drawer layout.
            mNavigationDrawerFragment.setUp(R.id.navigation_drawer, toolbar, (DrawerLayout) findViewById(R.id.drawer_layout));
            // The first home fragment is committed without a back-stack entry, so it acts as the
            // root.
            replaceHome(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the container's fragment without adding a back-stack entry. If commit throws, for
     * example after the state has been saved, it retries with commitAllowingStateLoss, and that
     * change can be lost if the state is later restored.
     */
    public void replaceFragment(Fragment fragment, String tag, Boolean addToBackStack, Boolean animate) {
        try {
            // The container is looked up again when initUI did not get as far as assigning it.
            if (fragment_container == null) {
                fragment_container = findViewById(R.id.fragment_container);
            }
            final FragmentTransaction transaction;
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(fragment_container.getId(), fragment, tag);
            try {
                transaction.commit();
            } catch (Exception e) {
                // A fresh transaction is built for the retry, because the first one was already
                // committed.
                getSupportFragmentManager().beginTransaction().replace(fragment_container.getId(), fragment, tag).commitAllowingStateLoss();
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pops down to and including an entry named BACK_STACK_ROOT_TAG, and pops nothing if no entry
     * has that name. It then adds the new fragment under its own tag as the back-stack name. The
     * fragment must be a BaseFragment, or the cast into currentFragment throws.
     */
    public void replaceFragmentWithBackstack(Fragment fragment, String tag) {
        getSupportFragmentManager().popBackStackImmediate(BACK_STACK_ROOT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The first pair animates moving forward and the second pair animates popping back.
        transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        transaction.replace(fragment_container.getId(), fragment, tag).addToBackStack(tag).commit();
        currentFragment = (BaseFragment) fragment;
    }

    @Override
    public void onBackPressed() {
        // Closing the drawer does not end handling, so the same press also goes on to exit or pop.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }

        // With an empty stack a second press within 2000 ms exits. Otherwise every entry is popped
        // and home is restored; for example, with Favourites open (one entry) one press goes
        // straight to home.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }
            doubleBackToExitPressedOnce = true;
            Toast.makeText(this, this.getString(R.string.STR_PRESS_EXIT), Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;

                }
            }, 2000);
        } else {
            FragmentManager fm = this.getSupportFragmentManager();
            // The count is read once before the loop, since each popBackStackImmediate lowers it.
            int count = fm.getBackStackEntryCount();
            for (int i = 0; i < count; ++i) {
                fm.popBackStackImmediate();
            }
            replaceHomeOnBackPress();
            // Re-checks item 0 so the drawer highlight matches the home screen.
            mNavigationDrawerFragment.mDrawerListView.setItemChecked(0, true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.language_btn_tb:
                LanguageDialog languageDialog = new LanguageDialog(HomeActivity.this);
                languageDialog.setCancelable(true);
                languageDialog.show();
                break;
            case R.id.search_id_iv_tb:
                SearchPropertyDialog searchPropertyDialog = new SearchPropertyDialog(HomeActivity.this);
                searchPropertyDialog.setCancelable(true);
                // The window attributes are changed before show, placing the dialog at the top
                // with a y offset of 100 pixels.
                WindowManager.LayoutParams wmlp = searchPropertyDialog.getWindow().getAttributes();

                wmlp.gravity = Gravity.TOP;
                wmlp.y = 100;

                searchPropertyDialog.show();
                break;
            case R.id.refresh_quota_btn_tb:
                // The refresh icon acts only while a QuotaFragment is current, and the agent
                // filter icon only while a MyPropertiesHolderFragment is current.
                if (currentFragment != null && currentFragment instanceof QuotaFragment)
                    ((QuotaFragment) currentFragment).refreshQuota();
                break;
            case R.id.agent_filter_properties:
                if (currentFragment != null && currentFragment instanceof MyPropertiesHolderFragment) {
                    ((MyPropertiesHolderFragment) currentFragment).openAgentFilterActivity();
                }
                break;
        }
    }

    /**
     * Returns true when no user is logged in, after starting the login screen with the requested
     * screen under "next_screen", the same key onCreate reads; returns false when a user exists.
     */
    public Boolean showLoginScreen(String selectedMenu) {
        if (viewModel.getLoginUser() == null) {
            Intent intent = new Intent(this, LoginViaPhoneActivity.class);
            intent.putExtra("next_screen", selectedMenu);
            startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscriptions are renewed on every resume, and the drawer adapter is told to redraw its
        // list.
        getSearchQuery();
        getPendingProperties();
        if (mNavigationDrawerFragment != null && mNavigationDrawerFragment.getDrawerListAdapter() != null)
            mNavigationDrawerFragment.getDrawerListAdapter().notifyDataSetChanged();
    }

    public void getPendingProperties() {
        if (pendingPropertiesLiveData != null) {
            pendingPropertiesLiveData.removeObservers(this);
        }
        pendingPropertiesLiveData = viewModel.getPropertyListByUserId();
        pendingPropertiesLiveData.observe(this, new Observer<List<PropertyInfoApi6>>() {
            @Override
            public void onChanged(@Nullable List<PropertyInfoApi6> propertyList) {
                // A non-empty list shows its size as the draft badge, for example 3 items gives
                // "3"; null or empty clears the badge with "".
                if (propertyList != null && propertyList.size() > 0) {
                    mNavigationDrawerFragment.drawerListAdapter.addBadgeToDraft(propertyList.size() + "");
                } else {
                    mNavigationDrawerFragment.drawerListAdapter.addBadgeToDraft("");
                }
            }
        });
    }

    private void getSearchQuery() {
        if (searchQueryLiveData != null) {
            searchQueryLiveData.removeObservers(this);
        }
        searchQueryLiveData = viewModel.getSearchQuery();
        searchQueryLiveData.observe(this, new Observer<SearchQueryModel>() {
            @Override
            public void onChanged(@Nullable SearchQueryModel searchQueryModel) {
                // Copies each stored search query into the view model, so drawer position 2 can
                // use it without waiting.
                viewModel.setSearchQueryModel(searchQueryModel);
            }
        });
    }

    @Override
    public void onNavigationDrawerItemSelected(int position) {
        Logger.e("drawer", "actualitemclick");
        // Positions 0 to 6 are fixed. For 7 to 9, a logged-in user gets 7 profile, 8 contact and 9
        // about, while a logged-out user gets 7 contact and 8 about. Position 10 is logout, and
        // any other position only logs.
        if (position == 0) {
            replaceHomeFromMenu();
            filterAgent.setVisibility(View.GONE);
        } else if (position == 1) {
            // Position 1 opens a new search with no query model.
            FilterSearchActivity.openFilterSearchActivity(this, null, false);
            filterAgent.setVisibility(View.GONE);
        } else if (position == 2) {
            // Position 2 reopens the last search: it uses the cached model if present, and
            // otherwise waits for the stored one.
            if (viewModel.getSearchQueryModel() != null) {
                FilterSearchActivity.openFilterSearchActivity(this, viewModel.getSearchQueryModel(), true);
            } else {
                final LiveData<SearchQueryModel> searchQuery = viewModel.getSearchQuery();
                searchQuery.observe(this, new Observer<SearchQueryModel>() {
                    @Override
                    public void onChanged(@Nullable SearchQueryModel searchQueryModel) {
                        // The observer removes itself on its first value, so later emissions do
                        // not reopen the filter screen; a null value shows a "no search yet" alert
                        // instead.
                        searchQuery.removeObserver(this);
                        viewModel.setSearchQueryModel(searchQueryModel);
                        if (searchQueryModel != null) {
                            FilterSearchActivity.openFilterSearchActivity(HomeActivity.this, viewModel.getSearchQueryModel(), true);
                        } else {
                            AppAlerts.showAlert(HomeActivity.this, HomeActivity.this.getString(R.string.STR_NO_SEARCH_YET), null);
                        }
                    }
                });
            }
            // Home is restored at once, without waiting for the query to load.
            replaceHomeFromMenu();
            filterAgent.setVisibility(View.GONE);
        } else if (position == 3) {
            // When login is needed the fragment is not shown, but the agent filter icon is still
            // hidden.
            if (!showLoginScreen("SavedSearchFragment")) {
                homeRelativeBg.setBackground(null);
                languageBtn.setVisibility(View.GONE);
                searchByIdIv.setVisibility(View.GONE);
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                tbTitle.setText(this.getString(R.string.saved_searches));
                replaceFragmentWithBackstack(SavedSearchFragment.newInstance(null, null), "SavedSearch");
            }
            filterAgent.setVisibility(View.GONE);
        } else if (position == 4) {
            if (!showLoginScreen("FavouritesFragment")) {
                homeRelativeBg.setBackground(null);
                hideTopbarButtonsIcons();
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                tbTitle.setText(this.getString(R.string.STR_FAVOURITES));
                replaceFragmentWithBackstack(FavouritesFragment.newInstance(null, null), "Favourites");
            }
            filterAgent.setVisibility(View.GONE);
        } else if (position == 5) {
            if (!showLoginScreen("MyPropertiesFragment")) {
                replaceMyPropertiesFragment();
            }
        } else if (position == 6) {
            if (!showLoginScreen("QuotaFragment")) {
                homeRelativeBg.setBackground(null);
                hideTopbarButtonsIcons();
                // The refresh icon is shown only after hideTopbarButtonsIcons has hidden all four
                // icons.
                refreshQuotaIv.setVisibility(View.VISIBLE);
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                tbTitle.setText(this.getString(R.string.mylisting_quota_str));
                replaceFragmentWithBackstack(new QuotaFragment(), "Quota");
            }
        } else if (viewModel.getLoginUser() != null && position == 7) {
            if (!showLoginScreen("ProfileSettingsActivity")) {
                // The profile screen is a separate activity, so the drawer selection goes back to
                // item 0.
                mNavigationDrawerFragment.mDrawerListView.setItemChecked(0, true);
                doStartActivity(this, ProfileSettingsActivity.class);
            }
            filterAgent.setVisibility(View.GONE);
        } else if ((viewModel.getLoginUser() == null && position == 7) || (viewModel.getLoginUser() != null && position == 8)) {
            homeRelativeBg.setBackground(null);
            hideTopbarButtonsIcons();
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            tbTitle.setText(this.getString(R.string.contactus_title));
            replaceFragmentWithBackstack(new ContactUsFragment(), "Contact Us");
            filterAgent.setVisibility(View.GONE);
        } else if ((viewModel.getLoginUser() == null && position == 8) || (viewModel.getLoginUser() != null && position == 9)) {
            homeRelativeBg.setBackground(null);
            hideTopbarButtonsIcons();
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            tbTitle.setText(this.getString(R.string.aboutus_title));
            replaceFragmentWithBackstack(new AboutFragment(), "About Us");
            filterAgent.setVisibility(View.GONE);
        } else if (position == 10) {
            AppAlerts.showConfirmationDialogYesNo(this, "", this.getString(R.string.STR_CONFIRM_LOGOUT), new AppAlerts.ConfirmationDialogCallBack() {
                @Override
                public void onDialogPositiveButtonResponse(String response) {
                    // Only the "@Yes" response starts the logout.
                    if (response.equals("@Yes")) {
                        userLogoutApiCall();
                    }
                }
            });
        }
        Logger.e(TAG, position + "");
    }

    /**
     * Pops every back-stack entry before replacing home, so no drawer screen remains beneath it.
     */
    private void replaceHomeFromMenu() {
        FragmentManager fm = this.getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        for (int i = 0; i < count; ++i) {
            fm.popBackStackImmediate();
        }
        replaceHome(false);
        mNavigationDrawerFragment.mDrawerListView.setItemChecked(0, true);
    }

    /**
     * Unlike replaceHome, it leaves the visibility of the toolbar icons unchanged.
     */
    private void replaceHomeOnBackPress() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        tbTitle.setText("");
        homeRelativeBg.setBackground(ContextCompat.getDrawable(this, R.drawable.homescreenbackground));
        replaceFragment(new HomeFragment(), BACK_STACK_ROOT_TAG, true, true);
    }

    private void replaceHome(Boolean animate) {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        tbTitle.setText("");
        // Logged-out users see the language button, and logged-in users get zero padding on the
        // search icon. The search icon is shown in both cases and the quota refresh icon is
        // hidden.
        if (!viewModel.isUserLogin()) {
            languageBtn.setVisibility(View.VISIBLE);
        } else {
            searchByIdIv.setPadding(0, 0, 0, 0);
        }
        searchByIdIv.setVisibility(View.VISIBLE);
        refreshQuotaIv.setVisibility(View.GONE);
        homeRelativeBg.setBackground(ContextCompat.getDrawable(this, R.drawable.homescreenbackground));
        replaceFragment(new HomeFragment(), BACK_STACK_ROOT_TAG, false, animate);
    }

    private void replaceMyPropertiesFragment() {
        homeRelativeBg.setBackground(null);
        hideTopbarButtonsIcons();
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        tbTitle.setText(HomeActivity.this.getString(R.string.STR_MY_PROPERTIES));
        // A value set earlier is kept, so later visits reuse whatever tab was last chosen.
        if (propertyScreen == null) {
            propertyScreen = "Properties";
        }
        replaceFragmentWithBackstack(MyPropertiesHolderFragment.newInstance(propertyScreen, null), "MyProperties");
        // getLoginUser is non-null here because every path reaches this method through position 5
        // after showLoginScreen returns false. Only agency managers see the agent filter icon.
        if (viewModel.getLoginUser().isAgencyManager()) {
            filterAgent.setVisibility(View.VISIBLE);
        } else {
            filterAgent.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the title into the custom toolbar TextView, which can wrap over several lines, and
     * does not call the default setTitle.
     */
    @Override
    public void setTitle(CharSequence title) {
        tbTitle.setSingleLine(false);
        tbTitle.setText(title);
    }

    private void hideTopbarButtonsIcons() {
        languageBtn.setVisibility(View.GONE);
        searchByIdIv.setVisibility(View.GONE);
        refreshQuotaIv.setVisibility(View.GONE);
        filterAgent.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_home;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.e("homeoncreate", "ondestory");
    }

    public void setImageAgentFilter(Set<String> agentContacIds) {
        // Any selected agent id switches to the highlighted icon, and an empty set restores the
        // plain one. The set must not be null.
        if (agentContacIds.size() > 0) {
            filterAgent.setImageResource(R.drawable.ic_agent_selected_listing);
        } else {
            filterAgent.setImageResource(R.drawable.ic_agent_listing);
        }
    }

    public void openMenu() {
        // drawer stays null if initUI failed before assigning it.
        if (drawer != null) {
            drawer.openDrawer(GravityCompat.START);
        }
    }

    public void hideAgencyFilter() {
        // Swaps a screen-specific icon back to the search-by-id icon.
        filterAgent.setVisibility(View.GONE);
        searchByIdIv.setVisibility(View.VISIBLE);
    }

    public void hideQuotaRefresh() {
        refreshQuotaIv.setVisibility(View.GONE);
        searchByIdIv.setVisibility(View.VISIBLE);
    }

    public void showSearchById() {
        searchByIdIv.setVisibility(View.VISIBLE);
        // The language button is shown only when no user is logged in.
        if (viewModel.getLoginUser() == null) {
            languageBtn.setVisibility(View.VISIBLE);
        }
    }

    private void userLogoutApiCall() {
        if (viewModel.isInterNetAvailable()) {
            progressBar.setVisibility(View.VISIBLE);
            // The progress bar is hidden and the session cleared on the first change of the
            // returned LiveData, whatever its value. When offline, a snackbar anchored on the
            // drawer is shown instead.
            viewModel.userLogout().observe(this, new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object o) {
                    progressBar.setVisibility(View.GONE);
                    clearUserSession();
                }
            });
        } else {
            AppAlerts.showSnack(drawer, this, getString(R.string.NO_INTERNET_CONNECTIVITY));
        }
    }

    /**
     * Returns false when the name was handled here by starting SaveSearchActivity or
     * AddPropertyActivity, and true when the caller should select a drawer item.
     */
    private boolean openInnerScreen(String name) {
        if (name != null && name.equalsIgnoreCase("SaveSearchActivity")) {
            openSaveSearchActivity();
            return false;
        }
        if (name != null && name.equalsIgnoreCase("AddPropertyActivity")) {
            startActivity(new Intent(this, AddPropertyActivity.class));
            return false;
        }
        return true;
    }

    public void openSaveSearchActivity() {
        Intent intent = new Intent(this, SaveSearchActivity.class);
        // Passes the cached query, which is null when none has been loaded yet.
        intent.putExtra("SearchQueryModel", viewModel.getSearchQueryModel());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards favourite-request results to the fragment registered under "Favourites", the
        // tag used for drawer position 4; if no such fragment exists the result is dropped.
        if (requestCode == FavouritesFragment.REQUEST_CODE_MY_FAVORITE) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("Favourites");
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

}
