/*
 * Shows the about-us screen from the fragment_about layout, using a plain BaseViewModel. Once the
 * view is created, initUI logs an aboutus screen-open event and sets fixed text sizes on four text
 * views. When the fragment is destroyed, it asks the host to show its search-by-id view again, so
 * the host must be a HomeActivity.
 */
package com.ixrotor.main.views.fragments;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.BaseFragment;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.utils.constants.TextSizeConstants;
import com.ixrotor.main.views.activities.home.HomeActivity;

public class AboutFragment extends BaseFragment<BaseViewModel, ViewDataBinding> {
    public static final String TAG = "AboutFragment";
    private View mView;

    @Override
    public Class<BaseViewModel> getViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initUI looks views up under mView, so it must run after this assignment.
        mView = super.onCreateView(inflater, container, savedInstanceState);
        initUI();
        return mView;
    }

    /**
     * Takes no arguments and sets none on the new instance.
     */
    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEventsEnum, Object o) {
        super.onObserve(viewModelEventsEnum, o);
    }

    private void initUI() {
        try {
            TrackingController.openScreenEvent(getContext(), "aboutus");
            TextView tvCompanyDescription = (TextView) mView.findViewById(R.id.tv_company_desciption);
            // All sizes use the unit from TextSizeConstants.complexUnit. Description texts get 13
            // and the founder name gets 16.
            tvCompanyDescription.setTextSize(TextSizeConstants.complexUnit, 13.0f);
            TextView tvTitle1 = (TextView) mView.findViewById(R.id.tv_founder_name);
            tvTitle1.setTextSize(TextSizeConstants.complexUnit, 16.0f);
            TextView tvDes1 = (TextView) mView.findViewById(R.id.tv_founder_des);
            tvDes1.setTextSize(TextSizeConstants.complexUnit, 13.0f);
            TextView tvDesCeo = (TextView) mView.findViewById(R.id.tv_ceo_desciption);
            tvDesCeo.setTextSize(TextSizeConstants.complexUnit, 13.0f);
        } catch (Exception e) {
            // A missing view or other failure is printed, and the text-size calls after it are
            // skipped.
            e.printStackTrace();
        }
    }

    /**
     * Casts the activity to HomeActivity on destroy; any other host would throw here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((HomeActivity) getActivity()).showSearchById();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_about;
    }
}
