/*
 * Shows one property listing passed in through the intent: a photo and video slider with arrow
 * buttons, a features list, and actions to call, text, email, share, open nearby places and toggle
 * a favourite. onCreate hands the listing to DetailActivityViewModel and binds it. When features
 * or images are missing, and the page was not opened in own-listing mode, it asks the view model
 * for the full record and redraws through loadDataUi when that arrives. The isDetailFetching flag
 * is set before the fetch and cleared by the observer, so the property-view tracking event is
 * pushed once and with the complete listing. Back and up navigation return the listing position
 * and the current listing to the caller as RESULT_OK.
 */
package com.ixrotor.main.views.activities;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrotor.main.R;
import com.ixrotor.main.adapters.PhotoAndVideoSliderAdapter;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseActivity;
import com.ixrotor.main.customui.ReportDialog;
import com.ixrotor.main.customui.VideoWebViewPager;
import com.ixrotor.main.databinding.ActivityPropertyDetailsBinding;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.Geography;
import com.ixrotor.main.models.api6.propertiesModel.PropertyFeatures;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.telephony.TelephonyActions;
import com.ixrotor.main.utils.telephony.TelephonyEnum;
import com.ixrotor.main.utils.telephony.TelephonyInterface;
import com.ixrotor.main.viewmodels.DetailActivityViewModel;
import com.ixrotor.main.views.activities.accounts.LoginViaPhoneActivity;

import java.util.List;

/**
 * Implements OnClickListener for the two slider arrows; the other public methods that take a
 * single View have that signature so they can serve as click handlers.
 */
public class PropertyDetailsActivity extends BaseActivity<DetailActivityViewModel, ActivityPropertyDetailsBinding> implements View.OnClickListener {


    public static final String TAG = PropertyDetailsActivity.class.getSimpleName();
    /**
     * PHONE_CLICK_ACTION and SMS_CLICK_ACTION hold the same strings that onCall and onSMS pass to
     * sendTrackingInfo as literals.
     */
    public static final String PHONE_CLICK_ACTION = "record_property_phone_view";
    public static final String SMS_CLICK_ACTION = "record_property_sms_view";
    /**
     * Request code for the full-screen slider; its result carries the page position to jump back
     * to.
     */
    public static final int REQUEST_CODE_PHOTO_IMAGE_CONTROLLER = 1000;
    /**
     * Intent and result key for the listing's index in the caller's list; it is read back and
     * returned in setBackDataBundle.
     */
    public static final String LISTING_POSITION = "listing_index";
    /**
     * Boolean intent key for own-listing mode: when true, the bottom action bar and favourite
     * toggle are hidden and no details are fetched.
     */
    public static final String ACTION_OPEN_PROPERTY = "MyProperties";
    /**
     * Request code for the login screen opened by favUnfavoriteProperty; its return retries the
     * favourite toggle.
     */
    public static final int REQUEST_CODE_FAVOURITE = 100;
    private VideoWebViewPager photoSliderViewPager;
    private PhotoAndVideoSliderAdapter photoAndVideoSliderAdapter;
    /**
     * isPhoneClicked and isSmsClicked limit the view tracking request to one per activity
     * instance, separately for calls and for SMS.
     */
    private boolean isPhoneClicked = false;
    private boolean isSmsClicked = false;
    /**
     * Set once the property-view event is pushed, so later loadDataUi calls do not push it again.
     */
    private boolean isPropertyViewPushed = false;
    /**
     * True while the full listing is awaited; loadDataUi holds back tracking until it goes false.
     */
    private boolean isDetailFetching = false;

    /**
     * Starts the page for a result with a shared-element transition from imageView, matched by the
     * STR_PROP_DETAILS_TRANSITION name. The caller later gets LISTING_POSITION and the possibly
     * changed listing back under requestCode.
     */
    public static void openPropertyDetailPage(Activity context, PropertyInfoApi6 propertyInfoApi6, ImageView imageView, boolean openMyProperties, int requestCode, int listingPosition) {
        Intent intent = new Intent(context, PropertyDetailsActivity.class);
        Bundle args = new Bundle();
        args.putBoolean(ACTION_OPEN_PROPERTY, openMyProperties);
        args.putInt(LISTING_POSITION, listingPosition);
        args.putParcelable("PropertyInfoApi6", propertyInfoApi6);
        intent.putExtras(args);
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(context, Pair.create(imageView, context.getString(R.string.STR_PROP_DETAILS_TRANSITION)));
        context.startActivityForResult(intent, requestCode, optionsCompat.toBundle());
    }

    /**
     * Starts the page with no transition and no result. With no ACTION_OPEN_PROPERTY extra the
     * bottom bar is shown, and LISTING_POSITION reads back as 0.
     */
    public static void openPopertyDetailPageWithoutShared(Activity context, PropertyInfoApi6 propertyInfoApi6) {
        Intent intent = new Intent(context, PropertyDetailsActivity.class);
        intent.putExtra("PropertyInfoApi6", propertyInfoApi6);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // photoSliderViewPager is assigned in loadPhotoSlider, which onCreate reaches through
        // loadDataUi, so it is set before these lifecycle calls forward to it.
        photoSliderViewPager.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        photoSliderViewPager.onResume();
    }

    @Override
    public Class<DetailActivityViewModel> getViewModel() {
        return DetailActivityViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_property_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // A window feature can only be requested before the window has content, so this comes
        // ahead of super.onCreate.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);
        // Expects the listing under the "PropertyInfoApi6" key that both open methods use. Outside
        // own-listing mode it is read below without a null check.
        PropertyInfoApi6 propertyInfoApi6 = getIntent().getParcelableExtra("PropertyInfoApi6");
        viewModel.setPropertyInfo(propertyInfoApi6);
        binding.setPropertyInfo(viewModel.getPropertyInfo());
        binding.setAppManager(viewModel.getAppManager());
        binding.setLanguage(viewModel.getLanguage());
        // Passed on to the slider as whether the full detail is loaded; it stays false in
        // own-listing mode.
        boolean isPropertyFeaturesFetched = false;
        Bundle intentExtras = getIntent().getExtras();
        // Own-listing mode hides the action bar and favourite toggle and never starts a fetch.
        if (intentExtras != null && intentExtras.containsKey(ACTION_OPEN_PROPERTY) && intentExtras.getBoolean(ACTION_OPEN_PROPERTY, false)) {
            findViewById(R.id.bottom_constraint).setVisibility(View.GONE);
            findViewById(R.id.fav_cb_tb).setVisibility(View.GONE);

        } else {
            findViewById(R.id.bottom_constraint).setVisibility(View.VISIBLE);
            findViewById(R.id.fav_cb_tb).setVisibility(View.VISIBLE);
            // A listing from a list screen may lack features or images. In that case the full
            // record is requested, and loadDataUi runs again for each value the observer receives.
            if (propertyInfoApi6.getFeaturesList() == null || propertyInfoApi6.getImagesList() == null) {
                // Set before observing so the loadDataUi call below does not push tracking with
                // the partial listing.
                isDetailFetching = true;
                // Registered during onCreate, so LiveData delivers values only once the activity
                // is started, after the loadDataUi call below has already run.
                viewModel.processServerRequest().observe(this, new Observer<PropertyInfoApi6>() {
                    @Override
                    public void onChanged(@Nullable PropertyInfoApi6 listObjectApiResponse) {
                        Logger.e("logcall", "in");
                        // The first value is the intent's listing again; the fetched one follows.
                        isDetailFetching = listObjectApiResponse == propertyInfoApi6;
                        // Rebinds from the view model, which holds the current listing, so the
                        // bound views show the fetched fields.
                        binding.setPropertyInfo(viewModel.getPropertyInfo());
                        loadDataUi(listObjectApiResponse, true);
                    }
                });
            } else {
                isPropertyFeaturesFetched = true;
            }
        }

        // Draws the intent's listing right away. For example, with features null, isDetailFetching
        // is true, so nothing is pushed here; the push happens when a different, fetched object
        // reaches the observer.
        loadDataUi(propertyInfoApi6, isPropertyFeaturesFetched);
        binding.nextIb.setOnClickListener(this);
        binding.previousIb.setOnClickListener(this);


        binding.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReportDialog dialog = new ReportDialog(PropertyDetailsActivity.this);
                dialog.show();
            }
        });



    }

    /**
     * The first call with the whole listing (the fetched one, when a fetch runs) pushes a
     * property-view tracking event. Each call fills the slider and the features list.
     */
    private void loadDataUi(PropertyInfoApi6 propertyInfoApi6, boolean isDetailFetched) {
        // Reports viewModel.getPropertyInfo() rather than the argument, so the listing the view
        // model holds is what gets tracked.
        if (!isPropertyViewPushed && !isDetailFetching) {
            TrackingController.pushPropertyView(PropertyDetailsActivity.this, "offerdetail", viewModel.getPropertyInfo(), viewModel.getLanguage());
            isPropertyViewPushed = true;
        }
        // Rebuilds the slider and its adapter on every call, so the fetched images replace the
        // initial ones.
        loadPhotoSlider(propertyInfoApi6, isDetailFetched);
        loadAmenities(propertyInfoApi6.getFeaturesList());
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        Logger.e("onEnterAnimation", "in");
    }

    /**
     * Handles API events from the base class. Start and stop swap the title progress bar with the
     * report button, and failures replace the page with the error panel.
     */
    @Override
    public void onObserve(ViewModelEventsEnum type, Object object) {
        super.onObserve(type, object);
        switch (type) {
            case NO_INTERNET_CONNECTION:
                // Only the no-data case passes a headline; the other errors pass an empty one.
                // Every case labels the button with the go-back text.
                setConstraintError(R.drawable.ic_error_large_internet, "", getString(R.string.NO_INTERNET_CONNECTIVITY), getString(R.string.go_back));
                break;

            case ON_API_REQUEST_FAILURE:
                setConstraintError(R.drawable.ic_error_large_server, "", getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR), getString(R.string.go_back));
                break;
            case ON_API_CALL_START:
                findViewById(R.id.progress_bar_title).setVisibility(View.VISIBLE);
                findViewById(R.id.report).setVisibility(View.INVISIBLE);
                break;
            case ON_API_CALL_STOP:
                findViewById(R.id.progress_bar_title).setVisibility(View.GONE);
                findViewById(R.id.report).setVisibility(View.VISIBLE);
                break;
            case ON_NO_DATA_RECEIVED:
                setConstraintError(R.drawable.ic_error_small_nodata, getString(R.string.STR_OOPS), getString(R.string.STR_NO_RECORD_ERROR), getString(R.string.go_back));
                break;
        }
    }

    /**
     * Hides the progress bar, bottom bar and main content, then shows the error panel with the
     * given icon, headline, message and button text. A null msg leaves the headline text
     * unchanged.
     */
    private void setConstraintError(int icon, String msg, String actualMsg, String buttonText) {
        findViewById(R.id.progress_bar_title).setVisibility(View.GONE);
        binding.bottomConstraint.setVisibility(View.GONE);
        binding.coordinator.setVisibility(View.GONE);
        binding.constraintError.setVisibility(View.VISIBLE);
        if (binding == null)
            return;
        binding.searchAgainBtn.setText(buttonText);
        if (msg != null) {
            binding.propertyDetailErrorDetail.setText(msg);
        }
        binding.propertyDetailErrorIv.setImageResource(icon);
        binding.propertyDetailErrorDetail2.setText(actualMsg);
    }

    /**
     * A null or empty list hides the features section. Otherwise, existing rows are cleared and
     * one row is added per feature.
     */
    public void loadAmenities(List<PropertyFeatures> propertyFeaturesList) {
        LinearLayout linearLayout = findViewById(R.id.features_layout);
        // Cleared first, so the second call after details arrive does not duplicate rows.
        linearLayout.removeAllViews();
        if (propertyFeaturesList == null || propertyFeaturesList.size() <= 0) {
            linearLayout.setVisibility(View.GONE);
            return;
        }
        linearLayout.setVisibility(View.VISIBLE);
        Logger.e("amenities size", propertyFeaturesList.size() + "");
        for (PropertyFeatures propertyFeatures : propertyFeaturesList) {
            Logger.e("amenities", "in");
            View view = getLayoutInflater().inflate(R.layout.features_row, null, false);
            TextView titleTv = view.findViewById(R.id.title_tv);
            TextView valueTv = view.findViewById(R.id.value_tv);
            RadioButton checkedRb = view.findViewById(R.id.checked_rb);
            titleTv.setText(propertyFeatures.getTitle(viewModel.getLanguage()));
            // A checkbox-format feature shows only a check mark. Any other format shows its value
            // text instead; getFormat is expected to be non-null.
            if (propertyFeatures.getFormat().equalsIgnoreCase("checkbox")) {
                checkedRb.setVisibility(View.VISIBLE);
                valueTv.setVisibility(View.GONE);
            } else {
                checkedRb.setVisibility(View.GONE);
                valueTv.setVisibility(View.VISIBLE);
                valueTv.setText(propertyFeatures.getValue());
            }

            linearLayout.addView(view);
        }
    }

    /**
     * Builds a new adapter over the listing's videos and images and passes isDetailLoaded through
     * to it.
     */
    public void loadPhotoSlider(final PropertyInfoApi6 propertyInfoApi6, boolean isDetailLoaded) {
        photoSliderViewPager = findViewById(R.id.viewPager);
        photoAndVideoSliderAdapter = new PhotoAndVideoSliderAdapter(this, propertyInfoApi6.getVideos_list(), propertyInfoApi6.getImagesList(), isDetailLoaded, false, new PhotoAndVideoSliderAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Tapping a page opens the full-screen viewer at that position with the same
                // videos and images. Its result returns the last position, which onActivityResult
                // applies.
                Intent intent = new Intent(PropertyDetailsActivity.this, ImageSliderActivity.class);
                intent.putExtra("AdapterPosition", position);
                intent.putExtra("VideoModel", propertyInfoApi6.getVideos_list());
                intent.putExtra("Images", propertyInfoApi6.getImagesList());
                Pair[] pairs = new Pair[1];
                pairs[0] = Pair.create(view, getString(R.string.STR_TRANISION_SLIDER));
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(PropertyDetailsActivity.this, pairs);
                startActivityForResult(intent, REQUEST_CODE_PHOTO_IMAGE_CONTROLLER, options.toBundle());
            }
        });
        photoAndVideoSliderAdapter.setListner(new PhotoAndVideoSliderAdapter.PhotoSliderCallBack() {
            @Override
            public void readyForTransition() {
                // startPostponedEnterTransition exists only from API 21. On those versions, the
                // enter transition resumes once the adapter reports it is ready.
                if (Build.VERSION.SDK_INT >= 21) {
                    startPostponedEnterTransition();
                }
            }
        });
        photoSliderViewPager.setAdapter(photoAndVideoSliderAdapter);
        // Keeps one page built on each side of the current one.
        photoSliderViewPager.setOffscreenPageLimit(1);
        photoSliderViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // During a drag, i is the leftmost visible page, so the arrows update while
                // scrolling as well as on selection.
                setEnableDisable(i);
            }

            @Override
            public void onPageSelected(int i) {
                setEnableDisable(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Greys out and disables the previous arrow on the first page and the next arrow on the last.
     * For example, with 4 pages index 0 disables previous, index 3 disables next, and with 1 page
     * both are disabled.
     */
    private void setEnableDisable(int currentIndex) {


        if (currentIndex == 0) {
            binding.previousIb.setEnabled(false);
            binding.previousIb.setImageDrawable(getDrawable(R.drawable.ic_left_arrow_thin, getResources().getColor(R.color.text_color_5)));
        } else {
            binding.previousIb.setEnabled(true);
            binding.previousIb.setImageDrawable(getDrawable(R.drawable.ic_left_arrow_thin, Color.WHITE));
        }
        if (currentIndex == photoAndVideoSliderAdapter.getCount() - 1) {
            binding.nextIb.setEnabled(false);
            binding.nextIb.setImageDrawable(getDrawable(R.drawable.ic_right_arrow_thin, getResources().getColor(R.color.text_color_5)));
        } else {
            binding.nextIb.setEnabled(true);
            binding.nextIb.setImageDrawable(getDrawable(R.drawable.ic_right_arrow_thin, Color.WHITE));

        }
    }

    private Drawable getDrawable(int resource, int color) {
        // mutate gives this drawable its own state, so tinting it does not recolour other uses of
        // the same resource. SRC_IN keeps the icon's shape and replaces its colour.
        Drawable drawable = getResources().getDrawable(resource).mutate();
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, color);
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.previous_ib:
                // ViewPager clamps the target to the page range, and the arrows are already
                // disabled at the ends.
                photoSliderViewPager.setCurrentItem(photoSliderViewPager.getCurrentItem() - 1, true);
                break;
            case R.id.next_ib:
                photoSliderViewPager.setCurrentItem(photoSliderViewPager.getCurrentItem() + 1, true);
                break;
            case R.id.cancel_ib_tb:
                // Calls the superclass directly, which skips setBackDataBundle, so no result is
                // set on this path.
                super.onBackPressed();
                break;

        }
    }

    public void close(View view) {
        onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sets the result before navigating, so the caller receives it when this page finishes.
        setBackDataBundle();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // Same as navigate-up: the result must be set before the superclass finishes the activity.
        setBackDataBundle();
        super.onBackPressed();
    }

    private void setBackDataBundle() {
        Intent intent = new Intent();
        // With either open method the extras exist, because each puts at least one extra; a
        // missing LISTING_POSITION reads as 0.
        intent.putExtra(LISTING_POSITION, getIntent().getExtras().getInt(LISTING_POSITION));
        Bundle bundle = new Bundle();
        // Returns the view model's listing, which carries any favourite change and any fetched
        // details.
        bundle.putParcelable("PropertyInfoApi6", viewModel.getPropertyInfo());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
    }

    public void onNearby(View view) {
        // Until the view model holds a listing, a please-wait toast is shown instead.
        if (viewModel.getPropertyInfo() != null) {
            Intent nearbyLocationActivity;

            nearbyLocationActivity = new Intent(this, NearbyLocationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("geography", new Geography(viewModel.getPropertyInfo().getLatitude(), viewModel.getPropertyInfo().getLongitude()));
            bundle.putString("propertyId", viewModel.getPropertyInfo().getProperty_id());
            nearbyLocationActivity.putExtras(bundle);

            startActivity(nearbyLocationActivity);
        } else {
            Toast.makeText(this, getString(R.string.STR_PLEASE_WAIT), Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Tracking callbacks for TelephonyActions. Each one catches and prints any exception, so a
     * tracking failure does not reach the call or SMS flow.
     */
    TelephonyInterface listner = new TelephonyInterface() {
        @Override
        public void phoneViewCallBack() {
            try {
                TrackingController.pushPhoneView(PropertyDetailsActivity.this, viewModel.getPropertyInfo(), viewModel.getLoginUser(), viewModel.getLanguage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void phoneClickCallBack(String label) {
            try {
                TrackingController.pushPhoneClick(PropertyDetailsActivity.this, label, viewModel.getPropertyInfo(), viewModel.getLanguage());

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void SMSViewCallBack() {
            try {
                TrackingController.pushSMSView(PropertyDetailsActivity.this, viewModel.getPropertyInfo(), viewModel.getLoginUser(), viewModel.getLanguage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void SMSClickCallBack(String label) {
            try {
                TrackingController.pushSMSClick(PropertyDetailsActivity.this, label, viewModel.getPropertyInfo(), viewModel.getLanguage());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public void onCall(View view) {
        // The call starts only when callClickResponse emits true, using the listing's CALL
        // numbers.
        viewModel.callClickResponse.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean != null && aBoolean)
                    new TelephonyActions(PropertyDetailsActivity.this, viewModel.getPropertyInfo().getPhoneNumbers(PropertyDetailsActivity.this, false, true, TelephonyEnum.CALL), listner, TelephonyEnum.CALL, "").initiate();
            }
        });

        // The view tracking request is sent on the first tap only.
        if (!isPhoneClicked) {
            viewModel.sendTrackingInfo("record_property_phone_view");
            isPhoneClicked = true;
        }
    }

    public void onSMS(View view) {
        viewModel.smsClickResponse.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Works like onCall, but with SMS numbers and the listing's SMS text in the
                // current language.
                if (aBoolean != null && aBoolean)
                    new TelephonyActions(PropertyDetailsActivity.this, viewModel.getPropertyInfo().getPhoneNumbers(PropertyDetailsActivity.this, false, true, TelephonyEnum.SMS), listner, TelephonyEnum.SMS, viewModel.getPropertyInfo().getSMSText(PropertyDetailsActivity.this, true, false, viewModel.getLanguage())).initiate();
            }
        });
        if (!isSmsClicked) {
            viewModel.sendTrackingInfo("record_property_sms_view");
            isSmsClicked = true;
        }
    }

    public void shareProperty(View view) {
        // Needs a listing with a URL for the current language; otherwise a wait snackbar is shown.
        if (viewModel.getPropertyInfo() != null && viewModel.getPropertyInfo().getProperty_url(viewModel.getLanguage()) != null) {
            String msg = getString(R.string.STR_SHARE_MSG_1) + "\n\n" + viewModel.getPropertyInfo().getTitle().get(viewModel.getLanguage());
            String subject = getString(R.string.STR_SHARE_MSG_2);
            // The link is included only when the status equals the available-status string,
            // ignoring case. A null or different status shares the message with an empty link.
            String url = viewModel.getPropertyInfo().getStatus() != null && viewModel.getPropertyInfo().getStatus().equalsIgnoreCase(getResources().getString(R.string.txt_status_available)) ? viewModel.getPropertyInfo().getProperty_url(viewModel.getLanguage()) : "";
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            // Html.fromHtml renders the URL string as plain text, decoding any entities or tags.
            share.putExtra(Intent.EXTRA_TEXT, msg + "\n\n" + Html.fromHtml(url == null ? "" : url));
            share.putExtra(Intent.EXTRA_SUBJECT, subject);

            share.setType("text/plain");
            startActivity(Intent.createChooser(share, subject));
        } else
            AppAlerts.showSnack(binding.bottomConstraint, this, getString(R.string.STR_WAIT));
    }

    public void favUnfavoriteProperty(View view) {
        // With no logged-in user, opens phone login under REQUEST_CODE_FAVOURITE. onActivityResult
        // then calls markPropertyFavUnfav, which does nothing if there is still no user.
        if (viewModel.getLoginUser() == null) {
            // bundle is an inherited field; it is created here if absent, before being passed to
            // login.
            if (bundle == null) {
                bundle = new Bundle();
            }
            LoginViaPhoneActivity.openLoginViaPhoneActivity(this, bundle, PropertyDetailsActivity.class.getName(), REQUEST_CODE_FAVOURITE);
        } else
            markPropertyFavUnfav();
    }


    private void markPropertyFavUnfav() {
        if (viewModel.getLoginUser() != null) {
            // The shared event tells the observer whether a response has been handled. The flag is
            // reset after use, so a later emission on the same LiveData does not flip the
            // favourite again.
            LiveDataApiHandleEvent event = new LiveDataApiHandleEvent();
            // Removes the listing if it is currently a favourite and adds it otherwise. The local
            // flag changes only after a handled response.
            if (viewModel.getPropertyInfo().isFavourite()) {
                viewModel.removeFavoriteRequest(viewModel.getPropertyInfo().getProperty_id(), event).observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object o) {
                        if (event.getHasBeenHandled()) {
                            event.setHasBeenHandled(false);
                            viewModel.getPropertyInfo().setFavourite(false);
                        }
                    }
                });
            } else {
                viewModel.addToFavoriteRequest(viewModel.getPropertyInfo().getProperty_id(), event).observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object o) {
                        if (event.getHasBeenHandled()) {
                            event.setHasBeenHandled(false);
                            viewModel.getPropertyInfo().setFavourite(true);
                        }
                    }
                });
            }
        }
    }

    public void openEmailActivity(View view) {
        SendEmailActivity.openEmailActivity(this, viewModel.getPropertyInfo());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PHOTO_IMAGE_CONTROLLER) {
            if (resultCode == RESULT_OK) {
                // The photo viewer returns its last shown position, defaulting to 0; the slider
                // jumps there without animation.
                int index = data.getIntExtra("AdapterPosition", 0);
                if (photoSliderViewPager != null)
                    photoSliderViewPager.setCurrentItem(index, false);
            }
        } else if (requestCode == REQUEST_CODE_FAVOURITE) {
            // Runs for any result code, including a cancelled login.
            markPropertyFavUnfav();
        }
    }
}
