/*
 * Hosts a two-page pager linked to a tab strip: page 0 shows DraftsFragment and page 1 shows
 * MyPropertiesFragment, under tabs labelled drafts and uploaded. The type passed to newInstance is
 * read back in onCreate as fragmentType, then used by initUI to pick the opening page and by the
 * adapter to pick the flag given to MyPropertiesFragment. The drafts tab label follows draftCount
 * on the activity-scoped DraftsViewModel. openAgentFilterActivity starts the agent filter screen,
 * whose result is saved to preferences before the pager is rebuilt on its second page.
 */
package com.ixrotor.main.views.fragments;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.BaseFragment;
import com.ixrotor.main.databinding.FragmentMyPropertiesHolderBinding;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.preferences.Preference;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.viewmodels.DraftsViewModel;
import com.ixrotor.main.views.activities.AgentFilterActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import java.util.ArrayList;

public class MyPropertiesHolderFragment extends BaseFragment<DraftsViewModel, FragmentMyPropertiesHolderBinding> {
    public static final String TAG = "MyPropertiesHolderFragment";
    private static final String ARG_TYPE = "argType";
    /**
     * Matched in onActivityResult to recognise the result of the agent filter screen started by
     * openAgentFilterActivity.
     */
    public static final int REQUEST_CODE = 59999;
    private ViewPager mViewPager;
    private View mView;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Set from the ARG_TYPE argument; the value "Drafts" opens page 0 and passes false to
     * MyPropertiesFragment, and any other value opens page 1 and passes true.
     */
    private String fragmentType;

    public MyPropertiesHolderFragment() {
    }

    /**
     * Only argType goes into the arguments bundle, which onCreate reads back into fragmentType.
     */
    public static MyPropertiesHolderFragment newInstance(String argType, String s) {
        MyPropertiesHolderFragment fragment = new MyPropertiesHolderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, argType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Drafts tab label, kept as a field so the draftCount observer can rewrite its text later.
     */
    TextView tabOne;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fragmentType = getArguments().getString(ARG_TYPE);
        }
    }

    @Override
    public Class<DraftsViewModel> getViewModel() {
        return DraftsViewModel.class;
    }

    /**
     * The drafts page and the holder share the activity's DraftsViewModel, so the count the drafts
     * page sets shows on the holder's drafts tab.
     */
    @Override
    public boolean isToUseActivityContext() {
        return true;
    }

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEventsEnum, Object object) {
        super.onObserve(viewModelEventsEnum, object);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_properties_holder;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates getLayoutRes into mView; initUI looks up its views there, so it
        // must run after this call.
        mView = super.onCreateView(inflater,container,savedInstanceState);

        TrackingController.openScreenEvent(getContext(), "myproperties");
        initUI();
        return mView;
    }

    private void initUI() {
        try {
            mViewPager = mView.findViewById(R.id.container);
        mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = mView.findViewById(R.id.tabs);


            // The two listeners keep pager and tabs in step: swiping a page moves the tab
            // indicator, and tapping a tab moves the pager.
            mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

// Set the custom view of both tabs
            tabOne = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_textview, null);
            tabOne.setText(getString(R.string.STR_DRAFTS_SMALL));
            tabLayout.getTabAt(0).setCustomView(tabOne);
            TextView tabTwo = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_textview, null);
            tabTwo.setText(getString(R.string.STR_UPLOADED));
            tabLayout.getTabAt(1).setCustomView(tabTwo);

            // Observed with this fragment as lifecycle owner; a count above zero is appended, so 3
            // shows the drafts label followed by " (3)", while 0 shows the bare label.
            viewModel.draftCount.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer integer) {
                    if(viewModel.draftCount.getValue() > 0) {
                        tabOne.setText(getString(R.string.STR_DRAFTS_SMALL) + " (" + String.valueOf(viewModel.draftCount.getValue()) + ")");
                    } else {
                        tabOne.setText(getString(R.string.STR_DRAFTS_SMALL));
                    }
                }
            });

            // Runs after the adapter is set, so the chosen page exists; "Drafts" opens page 0,
            // anything else page 1.
            if(fragmentType.equals("Drafts")){
                mViewPager.setCurrentItem(0);
            }else{
                mViewPager.setCurrentItem(1);
            }
        } catch (Exception e) {
            // Any exception during setup is printed, and the steps of initUI after it are skipped.
            e.printStackTrace();
        }
    }

    public void openAgentFilterActivity() {
        Intent intent = new Intent(getActivity(), AgentFilterActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, and only REQUEST_CODE is handled below.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE:
                // Reads the "UserIds" string list from the result extras, logs its size, then
                // stores it.
                Bundle bundle = data.getExtras();
                ArrayList<String> userIds = bundle.getStringArrayList("UserIds");
                Logger.e("features", "" + userIds.size());
                setUserPreference(userIds);
                break;
        }
    }

    /**
     * Saves the chosen ids under the "UserIds" key, then, once the adapter exists, refreshes the
     * pager onto its second page.
     */
    private void setUserPreference(ArrayList<String> data) {
        Preference pref = new Preference(getActivity());
        pref.setKeySet("UserIds", data);
        if (mSectionsPagerAdapter != null)
            mSectionsPagerAdapter.updateFragment();
    }


    @Override
    public void onDestroy() {
        // After the parent teardown the host is cast to HomeActivity to hide its agency filter, so
        // this fragment must be hosted by HomeActivity.
        super.onDestroy();
        ((HomeActivity) getActivity()).hideAgencyFilter();
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Called for a page not yet created: position 0 gives a new DraftsFragment, position 1 a
         * MyPropertiesFragment whose flag is false when fragmentType is "Drafts" and true
         * otherwise.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            if (position == 0)
            {
                Logger.e("DraftsFragment","onresume");
                return DraftsFragment.newInstance(null,null);

            } else {
                Logger.e("MyPropertiesFragment","onresume");
                if(fragmentType.equals("Drafts")){
                    return MyPropertiesFragment.newInstance(false,null);
                }
                return MyPropertiesFragment.newInstance(true,null);
            }
        }

        /**
         * Re-attaches this adapter to the pager, moves to page 1, the uploaded tab, and tells the
         * pager its data set changed.
         */
        public void updateFragment() {
            mViewPager.setAdapter(mSectionsPagerAdapter);
            mViewPager.setCurrentItem(1);
            notifyDataSetChanged();
        }

        /**
         * Fixed at two, matching the two tabs given custom views in initUI.
         */
        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }
    }
}
