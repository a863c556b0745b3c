/*
 * Shows the logged-in user's listing quotas and refresh credits as numbers and progress bars.
 * onCreateView builds the layout and stores the root view and the progress container in fields
 * that every later method uses, so it must run before anything else. onViewCreated then calls
 * refreshQuota, which starts two view-model requests. Each request's LiveData observer passes its
 * result to one of the two populateValuesOnUI overloads. While the requests run, onObserve
 * receives view-model events and shows or hides the progress container and snackbars.
 */
package com.ixrotor.main.views.fragments;

import android.arch.lifecycle.Observer;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixrotor.main.R;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseFragment;
import com.ixrotor.main.databinding.FragmentQuotaBinding;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.AgencyQuota;
import com.ixrotor.main.models.Quota;
import com.ixrotor.main.models.RefreshCredit;
import com.ixrotor.main.models.UserDetail;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.utils.constants.AppConstants;
import com.ixrotor.main.utils.constants.TextSizeConstants;
import com.ixrotor.main.viewmodels.QuotaViewModel;
import com.ixrotor.main.views.activities.home.HomeActivity;

import java.util.List;

public class QuotaFragment extends BaseFragment<QuotaViewModel, FragmentQuotaBinding> {

    public static final String TAG = "QuotaFragment";
    /**
     * Size for the column headings, applied in the unit given by TextSizeConstants.complexUnit.
     */
    private static final int HEADING_TEXT_SIZE = 12;
    /**
     * Progress container found in onCreateView; it is also the anchor view for every snackbar
     * shown here.
     */
    private LinearLayout progressBar;
    /**
     * Root view returned by the base onCreateView, used for its context and for findViewById
     * lookups.
     */
    View mView;

    /**
     * Hides the progress container and tells the host to hide its quota refresh, so the host
     * activity must be a HomeActivity or the cast fails.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        progressBar.setVisibility(View.GONE);
        ((HomeActivity) getActivity()).hideQuotaRefresh();
    }

    /**
     * Maps view-model events to the progress container and snackbars; events not listed here
     * change nothing beyond what the base class does.
     */
    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
        super.onObserve(event, data);
        switch (event) {
            case NO_INTERNET_CONNECTION:
                progressBar.setVisibility(View.GONE);
                AppAlerts.showSnack(this.progressBar, mView.getContext(), getString(R.string.NO_INTERNET_CONNECTIVITY));
                break;
            case ON_API_REQUEST_FAILURE:
                progressBar.setVisibility(View.GONE);
                // A failure with null data only hides the progress container and shows no message.
                if (data != null)
                    AppAlerts.showSnack(this.progressBar, mView.getContext(), data.toString());
                break;
            case ON_API_CALL_START:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case ON_API_CALL_STOP:
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Tells the base fragment which view model type this screen uses.
     */
    @Override
    public Class<QuotaViewModel> getViewModel() {
        return QuotaViewModel.class;
    }

    /**
     * Inflates through the base class, aligns value columns, builds the icon-decorated text and
     * sizes the headings before returning the root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = super.onCreateView(inflater, container, savedInstanceState);
        progressBar = mView.findViewById(R.id.progressBar);
        TrackingController.openScreenEvent(getContext(), "projectresults");
        // Left gravity is applied only when the stored language matches the default language
        // value, compared case-insensitively; otherwise the layout's own gravity stays.
        if(LanguageEnum.DEFAULT_LANGUAGE.getValue().equalsIgnoreCase(viewModel.getPreferenceHandler().getLanguage())){
            binding.vlQuotaTotal.setGravity(Gravity.LEFT);
            binding.vlQuotaUsed.setGravity(Gravity.LEFT);
            binding.vlQuotaAvailable.setGravity(Gravity.LEFT);
            binding.vlHotTotal.setGravity(Gravity.LEFT);
            binding.vlHotUsed.setGravity(Gravity.LEFT);
            binding.vlHotAvailable.setGravity(Gravity.LEFT);
            binding.vlSuperhotTotal.setGravity(Gravity.LEFT);
            binding.vlSuperhotUsed.setGravity(Gravity.LEFT);
            binding.vlSuperhotAvailable.setGravity(Gravity.LEFT);
            binding.vlRefreshTotal.setGravity(Gravity.LEFT);
            binding.agencyVlQuotaTotal.setGravity(Gravity.LEFT);
            binding.agencyVlQuotaUsed.setGravity(Gravity.LEFT);
            binding.agencyVlQuotaAvailable.setGravity(Gravity.LEFT);
            binding.agencyVlHotTotal.setGravity(Gravity.LEFT);
            binding.agencyVlHotUsed.setGravity(Gravity.LEFT);
            binding.agencyVlHotAvailable.setGravity(Gravity.LEFT);
            binding.agencyVlSuperhotTotal.setGravity(Gravity.LEFT);
            binding.agencyVlSuperhotUsed.setGravity(Gravity.LEFT);
            binding.agencyVlSuperhotAvailable.setGravity(Gravity.LEFT);
            binding.agencyVlRefreshTotal.setGravity(Gravity.LEFT);
        }
        String str = getString(R.string.buy_hot_listings_details);
        SpannableString spanString = new SpannableString(str);

        Drawable hot = getResources().getDrawable(R.drawable.ic_hot_menu);
        Drawable superHot = getResources().getDrawable(R.drawable.ic_super_hot_menu);

        // An ImageSpan draws its drawable at its bounds, so each icon gets its intrinsic size
        // here; without bounds it would draw with zero size.
        hot.setBounds(0, 0, hot.getIntrinsicWidth(), hot.getIntrinsicHeight());
        superHot.setBounds(0, 0, superHot.getIntrinsicWidth(), superHot.getIntrinsicHeight());

        ImageSpan hotSp = new ImageSpan(hot, ImageSpan.ALIGN_BASELINE);
        ImageSpan superHotSp = new ImageSpan(superHot, ImageSpan.ALIGN_BASELINE);

        // "~...@" and "#...$" mark where the hot and super hot icons replace the text
        spanString.setSpan(hotSp, spanString.toString().indexOf("~"), spanString.toString().indexOf("@") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(superHotSp, spanString.toString().indexOf("#"), spanString.toString().indexOf("$") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.textView4.setText(spanString);
        // Every heading gets the same size, 12 in complexUnit, so the columns line up whatever
        // sizes the layout sets.
        binding.txtListingQuota.setTextSize(TextSizeConstants.complexUnit, HEADING_TEXT_SIZE);
        binding.txtQuotaUsed.setTextSize(TextSizeConstants.complexUnit, HEADING_TEXT_SIZE);
        binding.txtQuotaAvailable.setTextSize(TextSizeConstants.complexUnit, HEADING_TEXT_SIZE);
        binding.txtHotListing.setTextSize(TextSizeConstants.complexUnit, HEADING_TEXT_SIZE);
        binding.txtHotUsed.setTextSize(TextSizeConstants.complexUnit, HEADING_TEXT_SIZE);
        binding.txtHotAvailable.setTextSize(TextSizeConstants.complexUnit, HEADING_TEXT_SIZE);
        binding.txtSuperhotListing.setTextSize(TextSizeConstants.complexUnit, HEADING_TEXT_SIZE);
        binding.txtSuperhotUsed.setTextSize(TextSizeConstants.complexUnit, HEADING_TEXT_SIZE);
        binding.txtSuperhotAvailable.setTextSize(TextSizeConstants.complexUnit, HEADING_TEXT_SIZE);
        binding.txtRefreshListing.setTextSize(TextSizeConstants.complexUnit, HEADING_TEXT_SIZE);

        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data is loaded each time the view is created, after the binding and progress container
        // exist.
        refreshQuota();
    }

    /**
     * Asks the view model for quota details with the user's auth key and shows the first returned
     * entry; with no logged-in user nothing is requested.
     */
    private void initializeQuotaRequest() {
        if (viewModel.getLoginUser() == null)
            return;
        final String authKey = viewModel.getLoginUser().getAuth_key();
        final LiveDataApiHandleEvent apiHandleEvent = new LiveDataApiHandleEvent();

        // Observing with the fragment as lifecycle owner ties this observer to the fragment's
        // lifecycle.
        viewModel.processQuotaRequest(authKey, apiHandleEvent).observe(this, new Observer<List<UserDetail>>() {
            @Override
            public void onChanged(@Nullable List<UserDetail> userDetails) {
                // The observer acts only while the handle event's flag is true and clears it at
                // once, so a later emission that arrives before the flag is set again does not
                // repopulate the screen.
                if (apiHandleEvent.getHasBeenHandled()) {
                    apiHandleEvent.setHasBeenHandled(false);
                    populateValuesOnUI(userDetails.get(0).getQuotaInfo(), userDetails.get(0).getAgencyQuota());
                }
            }
        });
    }

    /**
     * Fetches refresh credits using the auth key and user id; like the quota request, it does
     * nothing without a logged-in user.
     */
    private void initializeBalanceRequest() {
        if (viewModel.getLoginUser() == null)
            return;
        final String authKey = viewModel.getLoginUser().getAuth_key();
        final String userId = viewModel.getLoginUser().getUser_id();

        final LiveDataApiHandleEvent apiHandleEvent = new LiveDataApiHandleEvent();

        viewModel.processRefreshCreditRequest(authKey, userId, apiHandleEvent).observe(this, new Observer<List<RefreshCredit>>() {
            @Override
            public void onChanged(@Nullable List<RefreshCredit> refreshCredits) {
                // This uses the same flag-and-clear rule as the quota observer, with its own
                // handle event so the two requests do not affect each other.
                if (apiHandleEvent.getHasBeenHandled()) {
                    apiHandleEvent.setHasBeenHandled(false);
                    populateValuesOnUI(refreshCredits);
                }
            }
        });
    }

    /**
     * Starts both requests one after the other without waiting, so their observers may fire in
     * either order; each fills separate views.
     */
    public void refreshQuota() {
        if (viewModel.isNetworkAvaiable()) {
            initializeQuotaRequest();
            initializeBalanceRequest();
        } else {
            // Without a network neither request is made and the earlier values stay on screen.
            AppAlerts.showSnack(progressBar, mView.getContext(), getString(R.string.NO_INTERNET_CONNECTIVITY));
        }
    }

    /**
     * Layout that the base class inflates and binds in onCreateView.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_quota;
    }

    /**
     * Fills the personal basic, hot and super hot rows from the quota, then the agency rows if
     * agency data is present.
     */
    private void populateValuesOnUI(Quota quota, AgencyQuota quotaAgency) {
        int totalBasic = quota.getExtended_basic();
        int totalUsed = quota.getTotal_used();
        int remainingBasic = quota.getAvailable_basic();
        int totalHot = quota.getHot_quota();
        int usedHot = quota.getUsed_hot();
        int remainingHot = quota.getRemaining_hot();
        int totalSuperHot = quota.getTotal_super_hot();
        int usedSuperHot = quota.getUsed_super_hot();
        int remainingSuperHot = quota.getRemaining_super_hot();

        binding
                .vlQuotaTotal
                .setText(String.valueOf(totalBasic));

        binding
                .vlQuotaUsed
                .setText(String.valueOf(totalUsed));

        binding
                .vlQuotaAvailable
                .setText(String.valueOf(remainingBasic));

        // Max is set before progress in each pair because ProgressBar clamps progress to the
        // current max; with an old max of 0, setProgress(5) would stay at 0.
        binding
                .pbQuotaUsed
                .setMax(totalBasic);

        binding
                .pbQuotaUsed
                .setProgress(totalUsed);

        binding
                .pbQuotaAvailable
                .setMax(totalBasic);

        binding
                .pbQuotaAvailable
                .setProgress(remainingBasic);

        binding
                .vlHotTotal
                .setText(String.valueOf(totalHot));

        binding
                .vlHotUsed
                .setText(String.valueOf(usedHot));

        binding
                .vlHotAvailable
                .setText(String.valueOf(remainingHot));

        binding
                .pbHotUsed
                .setMax(totalHot);

        binding
                .pbHotUsed
                .setProgress(usedHot);

        binding
                .pbHotAvailable
                .setMax(totalHot);

        // The hot and super hot available bars use total minus used, while their text shows the
        // remaining field; for example, total 10 and used 3 give a bar at 7.
        binding
                .pbHotAvailable
                .setProgress(totalHot - usedHot);

        binding
                .vlSuperhotTotal
                .setText(String.valueOf(totalSuperHot));

        binding
                .vlSuperhotUsed
                .setText(String.valueOf(usedSuperHot));

        binding
                .vlSuperhotAvailable
                .setText(String.valueOf(remainingSuperHot));

        binding
                .pbSuperhotUsed
                .setMax(totalSuperHot);

        binding
                .pbSuperhotUsed
                .setProgress(usedSuperHot);

        binding
                .pbSuperhotAvailable
                .setMax(totalSuperHot);

        binding
                .pbSuperhotAvailable
                .setProgress(totalSuperHot - usedSuperHot);

        // The agency container is only ever made visible here; when agency data is null its views
        // keep their previous state.
        if(quotaAgency != null){
            mView.findViewById(R.id.agencyQuotaContainer).setVisibility(View.VISIBLE);

            binding
                    .agencyVlQuotaTotal
                    .setText(String.valueOf(quotaAgency.getPremiumQuota()));

            binding
                    .agencyVlQuotaUsed
                    .setText(String.valueOf(quotaAgency.getPremiumQuotaUsed()));

            binding
                    .agencyVlQuotaAvailable
                    .setText(String.valueOf(quotaAgency.getPremiumQuotaRemaining()));

            binding
                    .agencyPbQuotaUsed
                    .setMax(quotaAgency.getPremiumQuota());

            binding
                    .agencyPbQuotaUsed
                    .setProgress(quotaAgency.getPremiumQuotaUsed());

            binding
                    .agencyPbQuotaAvailable
                    .setMax(quotaAgency.getPremiumQuota());

            binding
                    .agencyPbQuotaAvailable
                    .setProgress(quotaAgency.getPremiumQuotaRemaining());

            binding
                    .agencyVlHotTotal
                    .setText(String.valueOf(quotaAgency.getHotQuota()));

            binding
                    .agencyVlHotUsed
                    .setText(String.valueOf(quotaAgency.getHotQuotaUsed()));

            binding
                    .agencyVlHotAvailable
                    .setText(String.valueOf(quotaAgency.getHotQuotaRemaining()));

            binding
                    .agencyPbHotUsed
                    .setMax(quotaAgency.getHotQuota());

            binding
                    .agencyPbHotUsed
                    .setProgress(quotaAgency.getHotQuotaUsed());

            binding
                    .agencyPbHotAvailable
                    .setMax(quotaAgency.getHotQuota());

            binding
                    .agencyPbHotAvailable
                    .setProgress(quotaAgency.getHotQuotaRemaining());

            // The agency super hot row shows the occasion quota values.
            binding
                    .agencyVlSuperhotTotal
                    .setText(String.valueOf(quotaAgency.getOccasionQuota()));

            binding
                    .agencyVlSuperhotUsed
                    .setText(String.valueOf(quotaAgency.getOccasionQuotaUsed()));

            binding
                    .agencyVlSuperhotAvailable
                    .setText(String.valueOf(quotaAgency.getOccasionQuotaRemaining()));

            binding
                    .agencyPbSuperhotUsed
                    .setMax(quotaAgency.getOccasionQuota());

            binding
                    .agencyPbSuperhotUsed
                    .setProgress(quotaAgency.getOccasionQuotaUsed());

            binding
                    .agencyPbSuperhotAvailable
                    .setMax(quotaAgency.getOccasionQuota());

            binding
                    .agencyPbSuperhotAvailable
                    .setProgress(quotaAgency.getOccasionQuotaRemaining());

            // The agency refresh value comes from the agency quota, while the personal refresh
            // value comes from the separate credit request.
            binding
                    .agencyVlRefreshTotal
                    .setText(String.valueOf(quotaAgency.getRefreshQuota()));
        }
    }

    /**
     * Shows the quantity of the refresh-listing credit; an empty list or no matching product shows
     * 0.
     */
    private void populateValuesOnUI(List<RefreshCredit> refreshCredits) {

        int refreshCount = 0;
        // product id 1 holds the refresh credits
        for (RefreshCredit credit : refreshCredits) {
            if (credit.getProductId() == AppConstants.REFRESH_LISTING) {
                // With several matching entries the last one in the list wins.
                refreshCount = credit.getQuantity();
            }
        }

        binding.vlRefreshTotal.setText(String.valueOf(refreshCount));

    }
}
