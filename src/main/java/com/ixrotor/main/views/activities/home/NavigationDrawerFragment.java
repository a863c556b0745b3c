/*
 * Runs the home screen's navigation drawer. On view creation and on every resume it rebuilds the
 * menu rows from string and icon resources, checks the remembered row, and shows either a sign-in
 * button or the logged-in user's name. The host activity must implement NavigationDrawerCallbacks,
 * which onAttach enforces, and must call setUp with its DrawerLayout and Toolbar. After that,
 * tapping a row closes the drawer, records the position and passes it to the activity. The
 * selected position is kept across recreation through the saved-instance bundle.
 */
package com.ixrotor.main.views.activities.home;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.adapters.DrawerListAdapter;
import com.ixrotor.main.base.BaseFragment;
import com.ixrotor.main.databinding.DrawerHomeBinding;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.viewmodels.NavigationViewModel;
import com.ixrotor.main.views.activities.accounts.LoginViaPhoneActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NavigationDrawerFragment extends BaseFragment<NavigationViewModel, DrawerHomeBinding> {

    /**
     * Bundle key that onSaveInstanceState writes mCurrentSelectedPosition under and onCreate reads
     * back.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";
    /**
     * Default shared-preferences key read in onCreate; a missing key counts as false, which lets
     * setUp open the drawer on first display.
     */
    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";
    /**
     * Replaced with a new adapter on each initUI run, so getDrawerListAdapter returns the one
     * built most recently.
     */
    DrawerListAdapter drawerListAdapter;
    public ListView mDrawerListView;
    /**
     * First holds the view returned from onCreateView; setUp then overwrites it with the activity
     * view found by fragmentId. Later initUI calls from onResume look up child views under that
     * view, and isDrawerOpen and openDrawer pass it as the drawer view.
     */
    private View mFragmentContainerView;
    /**
     * Index of the checked row; 0 (Home) until selectItem changes it or onCreate restores it from
     * the bundle.
     */
    private int mCurrentSelectedPosition = 0;
    private boolean mUserLearnedDrawer;
    private NavigationDrawerCallbacks mCallbacks;
    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    /**
     * Set only when onCreate receives a saved bundle; it stops setUp from opening the drawer
     * automatically on recreation.
     */
    private boolean mFromSavedInstanceState;
    private View mView;

    public NavigationDrawerFragment() {
    }

    @Override
    public Class<NavigationViewModel> getViewModel() {
        return NavigationViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.drawer_home;
    }

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEventsEnum, Object o) {
        super.onObserve(viewModelEventsEnum, o);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mUserLearnedDrawer = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(PREF_USER_LEARNED_DRAWER, false);

        // A bundle exists only when the fragment is recreated; on first creation the position
        // stays 0.
        if (savedInstanceState != null) {
            mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            mFromSavedInstanceState = true;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Indicate that this fragment would like to influence the set of actions in the action bar.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initUI finds every child view under mFragmentContainerView, so it must run after this
        // assignment.
        mFragmentContainerView = super.onCreateView(inflater, container, savedInstanceState);
        initUI();
        return mFragmentContainerView;
    }

    /**
     * Rebuilds the list from createDrawerData so the login-dependent rows appear or vanish, then
     * re-checks the current row and switches the header between sign-in and user name. Any
     * exception is printed and the remaining setup is skipped.
     */
    private void initUI() {
        try {
            mDrawerListView = (ListView) mFragmentContainerView.findViewById(R.id.drawer_lv);
            drawerListAdapter = new DrawerListAdapter(getActivity(), createDrawerData());
            mDrawerListView.setAdapter(drawerListAdapter);
            // After the adapter is replaced, the remembered row is re-checked so it stays
            // highlighted.
            mDrawerListView.setItemChecked(mCurrentSelectedPosition, true);
            mDrawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ((HomeActivity) getActivity()).propertyScreen = null;
                    selectItem(position);
                }
            });

            Button btnLogin = (Button) mFragmentContainerView.findViewById(R.id.sign_in_btn);
            TextView loginName = (TextView) mFragmentContainerView.findViewById(R.id.login_name_tv);
            ImageView imageView = (ImageView) mFragmentContainerView.findViewById(R.id.imageView);

            // The language comparison ignores case; when it matches DEFAULT_LANGUAGE the app_logo
            // drawable is used, otherwise app_logo_en.
            if (viewModel.getSelectedLanguage().equalsIgnoreCase(LanguageEnum.DEFAULT_LANGUAGE.getValue())) {
                imageView.setImageResource(R.drawable.app_logo);
            } else {
                imageView.setImageResource(R.drawable.app_logo_en);
            }
            // The login state is read twice from the view model and decides both the header and,
            // through createDrawerData, which rows exist.
            if (viewModel.getLoginUser() != null) {
                btnLogin.setVisibility(View.GONE);
                loginName.setVisibility(View.VISIBLE);
                loginName.setText(viewModel.getLoginUser().getName());
            } else {
                btnLogin.setVisibility(View.VISIBLE);
                loginName.setVisibility(View.GONE);
                btnLogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens phone login with an empty bundle, this fragment's class name and
                        // 0.
                        LoginViaPhoneActivity.openLoginViaPhoneActivity(getActivity(), new Bundle(), NavigationDrawerFragment.class.getName(), 0);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running initUI again on each resume refreshes the rows and header after returning from
        // login or logout.
        initUI();
    }

    /**
     * Builds one JSON object per row with keys name, icon (a drawable id), section, header and
     * badge. Insertion order sets the positions passed to onNavigationDrawerItemSelected. Logged
     * out there are 9 rows: Home 0 to Quota 6, Contact us 7, About us 8. Logged in there are 11
     * rows: Settings 7, Contact us 8, About us 9, Logout 10. A JSONException stops adding rows and
     * returns the rows built so far.
     */
    private JSONArray createDrawerData() {

        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject jsonObject1 = new JSONObject()
                    .put("name", getString(R.string.home))
                    .put("icon", R.drawable.ic_home_selector)
                    .put("section", false)
                    .put("header", "")
                    .put("badge", "");
            jsonArray.put(jsonObject1);

            JSONObject jsonObject2 = new JSONObject()
                    .put("name", getString(R.string.new_search))
                    .put("icon", R.drawable.ic_newsearch_selector)
                    .put("section", false)
                    .put("header", "")
                    .put("badge", "");
            jsonArray.put(jsonObject2);

            // Despite its name, this object is the third row, because list order follows the put
            // calls.
            JSONObject jsonObject7 = new JSONObject()
                    .put("name", getString(R.string.last_search))
                    .put("icon", R.drawable.ic_lastsearch_selector)
                    .put("section", false)
                    .put("header", "")
                    .put("badge", "");
            jsonArray.put(jsonObject7);

            JSONObject jsonObject3 = new JSONObject()
                    .put("name", getString(R.string.saved_searches))
                    .put("icon", R.drawable.ic_savedsearch_selector)
                    .put("section", false)
                    .put("header", "")
                    .put("badge", "");
            jsonArray.put(jsonObject3);

            JSONObject jsonObject4 = new JSONObject()
                    .put("name", getString(R.string.STR_FAVOURITES))
                    .put("icon", R.drawable.ic_favorites_selector)
                    .put("section", false)
                    .put("header", "")
                    .put("badge", "");
            jsonArray.put(jsonObject4);

            // This is the only row whose header is non-empty; it is set to the manage_properties
            // string.
            JSONObject jsonObject5 = new JSONObject()
                    .put("name", getString(R.string.STR_MY_PROPERTIES))
                    .put("icon", R.drawable.ic_myproperties_selector)
                    .put("section", false)
                    .put("header", getString(R.string.manage_properties))
                    .put("badge", "");
            jsonArray.put(jsonObject5);

            JSONObject jsonObject6 = new JSONObject()
                    .put("name", getString(R.string.quota))
                    .put("icon", R.drawable.ic_quota_selector)
                    .put("section", false)
                    .put("header", "")
                    .put("badge", "");
            jsonArray.put(jsonObject6);

            // Settings is added only for a logged-in user, and its section flag is true, unlike
            // every other row.
            if (viewModel.getLoginUser() != null) {
                JSONObject profileObject = new JSONObject()
                        .put("name", getString(R.string.STR_SETTINGS))
                        .put("icon", R.drawable.ic_setting_selector)
                        .put("section", true)
                        .put("header", "")
                        .put("badge", "");
                jsonArray.put(profileObject);
            }

            JSONObject jsonObject8 = new JSONObject()
                    .put("name", getString(R.string.contact_us))
                    .put("icon", R.drawable.ic_contactus_selector)
                    .put("section", false)
                    .put("header", "")
                    .put("badge", "");
            jsonArray.put(jsonObject8);

            JSONObject jsonObject9 = new JSONObject()
                    .put("name", getString(R.string.about_us))
                    .put("icon", R.drawable.ic_aboutus_selector)
                    .put("section", false)
                    .put("header", "")
                    .put("badge", "");
            jsonArray.put(jsonObject9);

            // The logout row is last and exists only while a user is logged in.
            if (viewModel.getLoginUser() != null) {
                JSONObject logoutObject = new JSONObject()
                        .put("name", getString(R.string.logout))
                        .put("icon", R.drawable.ic_logout_selector)
                        .put("section", false)
                        .put("header", "")
                        .put("badge", "");
                jsonArray.put(logoutObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }


    /**
     * Returns false until setUp has assigned mDrawerLayout.
     */
    public boolean isDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    /**
     * The fragment must already be attached, because getActivity is used to find the drawer view
     * and to build the toggle. The toggle is registered as a drawer listener so the toolbar
     * indicator follows open and close events.
     */
    public void setUp(int fragmentId, Toolbar toolbar, DrawerLayout drawerLayout) {
        mFragmentContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;

        // set a custom shadow that overlays the main content when the drawer opens
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        // ActionBarDrawerToggle ties together the the proper interactions
        // between the navigation drawer and the action bar app icon.
        mDrawerToggle = new ActionBarDrawerToggle(
                getActivity(),                    /* host Activity */
                mDrawerLayout,                    /* DrawerLayout object */
                toolbar,                          /* nav drawer image to replace 'Up' caret */
                R.string.navigation_drawer_open,  /* "open drawer" description for accessibility */
                R.string.navigation_drawer_close  /* "close drawer" description for accessibility */
        );

        mDrawerLayout.addDrawerListener(mDrawerToggle);

        // Aligns the toolbar indicator with the drawer's current open or closed state before any
        // drawer event arrives.
        mDrawerToggle.syncState();
        // If the user hasn't 'learned' about the drawer, open it to introduce them to the drawer,
        // per the navigation drawer design guidelines.
        if (!mUserLearnedDrawer && !mFromSavedInstanceState) {
            mDrawerLayout.openDrawer(mFragmentContainerView);
        }
    }

    /**
     * Closes the drawer, stores and checks the position, then notifies the host. The null checks
     * let it run before setUp or after onDetach without failing.
     */
    private void selectItem(int position) {
        if (mDrawerLayout != null) {
            Logger.e("drawer", "close");
            mDrawerLayout.closeDrawers();
        }

        mCurrentSelectedPosition = position;
        if (mDrawerListView != null) {
            mDrawerListView.setItemChecked(position, true);
        }

        if (mCallbacks != null) {
            // Passes the raw row index, so its meaning depends on login state as laid out in
            // createDrawerData.
            mCallbacks.onNavigationDrawerItemSelected(position);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface fails as soon as the fragment attaches,
            // with a clearer message.
            mCallbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a later selectItem does not call into a detached activity.
        mCallbacks = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate, which also sets mFromSavedInstanceState.
        outState.putInt(STATE_SELECTED_POSITION, mCurrentSelectedPosition);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Callbacks interface that all activities using this fragment must implement.
     */
    public static interface NavigationDrawerCallbacks {
        /**
         * Called when an item in the navigation drawer is selected.
         */
        void onNavigationDrawerItemSelected(int position);
    }

    /**
     * Null until the first initUI has run.
     */
    public DrawerListAdapter getDrawerListAdapter() {
        return drawerListAdapter;
    }
}
