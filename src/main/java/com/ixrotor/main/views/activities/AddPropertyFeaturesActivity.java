/*
 * Shows the features that apply to one property type, lets the user fill them in, and returns the
 * filled features to the caller. openActivity packs the type and any earlier features into the
 * intent and starts this screen for a result. onCreate reads the extras back, builds the views and
 * observes the view model's features joined with their groups for that type. Each emission is
 * regrouped into one MainFeatures per group, with earlier values copied onto the matching
 * features, and the grouped list is given to the adapter. The done button returns the adapter's
 * features under "FeaturesList", and reset blanks every value.
 */
package com.ixrotor.main.views.activities;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ixrotor.main.R;
import com.ixrotor.main.adapters.FeaturesListAdapter;
import com.ixrotor.main.base.BaseActivity;
import com.ixrotor.main.databinding.AddPropertyFeaturesActivityBinding;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.Features;
import com.ixrotor.main.models.FeaturesGroup;
import com.ixrotor.main.models.FeaturesWithGroup;
import com.ixrotor.main.models.MainFeatures;
import com.ixrotor.main.models.PropertyTypeInfo;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.viewmodels.AddPropertyFeaturesViewModel;

import java.util.ArrayList;
import java.util.List;

public class AddPropertyFeaturesActivity extends BaseActivity<AddPropertyFeaturesViewModel,AddPropertyFeaturesActivityBinding> {

    PropertyTypeInfo propertyType;
    /**
     * Grouped list the adapter shows. It is created empty in onCreate and only appended to, so the
     * adapter and this activity work on the same list object.
     */
    List<MainFeatures> parentFeatures;

    public static final String KEY_FEATURES_LIST = "featureList";
    /**
     * Request code passed to startActivityForResult, so the caller can tell this screen's result
     * apart.
     */
    public static final int REQUEST_CODE = 10000;
    FeaturesListAdapter featuresRecyclerAdapter;
    /**
     * Features the caller passed in with their earlier values. It stays null when the intent has
     * no such extra, and setFeaturesAdapter checks for that before reading it.
     */
    List<Features> features;

    /**
     * The caller must be an Activity, because the screen is started for a result under
     * REQUEST_CODE.
     */
    public static void openActivity(Activity caller, PropertyTypeInfo propertyType, ArrayList<Features> list){
        Intent intent = new Intent(caller, AddPropertyFeaturesActivity.class);
        intent.putExtra(PropertyTypeInfo.KEY,propertyType);
        intent.putParcelableArrayListExtra(KEY_FEATURES_LIST,list);
        caller.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEventsEnum, @Nullable Object data) {
        super.onObserve(viewModelEventsEnum, data);
        switch (viewModelEventsEnum){
            case NO_INTERNET_CONNECTION:
                AppAlerts.showSnack(binding.topLayout,this, getString(R.string.NO_INTERNET_CONNECTIVITY));
                break;
            case ON_API_REQUEST_FAILURE:
                if (data != null) {
                    AppAlerts.showSnack(binding.topLayout, this, data.toString());
                }
                break;
            case ON_API_CALL_START:
                break;
            case ON_API_CALL_STOP:
                break;
            default:
                if (data != null) {
                    AppAlerts.showSnack(binding.topLayout, this, data.toString());
                }
                break;
        }
    }

    @Override
    public Class<AddPropertyFeaturesViewModel> getViewModel() {
        return AddPropertyFeaturesViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.add_property_features_activity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parentFeatures = new ArrayList<>();
        Intent intent = getIntent();

        if (intent != null && intent.getExtras() != null) {

            // Each extra is read only when its key is present.
            if (intent.getExtras().containsKey(PropertyTypeInfo.KEY)){
                propertyType = intent.getExtras().getParcelable(PropertyTypeInfo.KEY);
            }

            if (intent.getExtras().containsKey(KEY_FEATURES_LIST)) {
                features = intent.getExtras().getParcelableArrayList(KEY_FEATURES_LIST);
            }
        }

        // initViews runs first because it creates featuresRecyclerAdapter, which the observer
        // callback from getFeaturesList writes into.
        initViews();
        getFeaturesList(propertyType.getTypeId());
    }

    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Appends the type title, in the app's current language and wrapped in parentheses, after
        // the label's existing text.
        binding.propertyTypeTv.append(" ("+propertyType.getTitle(viewModel.getAppManager().getLanguage()) +")");

        // The adapter gets the parentFeatures list itself plus the RTL flag from the app manager.
        featuresRecyclerAdapter  = new FeaturesListAdapter(this,parentFeatures,viewModel.getAppManager().isRTL());
        binding.propertyFeaturesRecyclerView.setAdapter(featuresRecyclerAdapter);

        binding.doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBackData();
            }
        });
    }

    private void getFeaturesList(Integer featureTypesId){
        if(propertyType!=null){
            // The observer is bound to this activity's lifecycle, and each new list is passed to
            // setFeaturesAdapter.
            viewModel.getFeaturesWithGroupByTypeId(featureTypesId).observe(AddPropertyFeaturesActivity.this, new Observer<List<FeaturesWithGroup>>() {
                @Override
                public void onChanged(@Nullable List<FeaturesWithGroup> featuresWithGroups) {
                    setFeaturesAdapter(featuresWithGroups);
                }
            });
        }
    }

    /**
     * For each row whose group is not yet in parentFeatures, it adds a MainFeatures for that
     * group, then scans all rows for features whose group key equals that group's id. For example,
     * rows (g1,f1), (g2,f2), (g1,f3) give g1 holding f1 and f3, then g2 holding f2; the third row
     * adds nothing because g1 already exists. Groups that an earlier emission already added are
     * skipped in the same way. The work grows with the square of the row count.
     */
    private void setFeaturesAdapter(List<FeaturesWithGroup> featuresWithGroups) {
        if (featuresWithGroups != null) {
            for (FeaturesWithGroup item : featuresWithGroups) {
                FeaturesGroup featuresGroup = item.getFeaturesGroup();
                if (isNewFeatureGroup(parentFeatures, featuresGroup)) {
                    MainFeatures mainFeatures = new MainFeatures();
                    mainFeatures.setGroupId(featuresGroup.getGroupId());
                    mainFeatures.setGroupTitle1(featuresGroup.getGroupTitle1());
                    mainFeatures.setGroupTitle2(featuresGroup.getGroupTitle2());

                    parentFeatures.add(mainFeatures);

                    List<Features> subFeatures = new ArrayList<>();
                    mainFeatures.setSubFeatures(subFeatures);

                    for (FeaturesWithGroup subItem : featuresWithGroups) {
                        Features features = subItem.getFeatures();
                        if (featuresGroup.getGroupId() == features.getFeatureGroupFk()) {

                            // Restores a value the caller passed in, matched by feature id. The
                            // first match wins, and the inner scan stops there.
                            if(this.features!=null && this.features.size()>0) {
                                for (Features savedFeature : this.features) {
                                    if (savedFeature.getFeatureId() == features.getFeatureId()) {
                                        features.setFeatureValue(savedFeature.getFeatureValue());
                                        break;
                                    }
                                }
                            }

                            subFeatures.add(features);
                        }
                    }
                }
            }
            // Runs even when no group was added, so the adapter is refreshed with the same list.
            featuresRecyclerAdapter.setData(parentFeatures);
        }
    }

    // Returns true when the group is not yet in the list.
    private boolean isNewFeatureGroup(List<MainFeatures> parentFeatures, FeaturesGroup featuresGroup) {
        // Linear scan of the groups collected so far, comparing group ids.
        for (MainFeatures item : parentFeatures) {

            if (featuresGroup.getGroupId() == item.getGroupId())
                return false;
        }
        return true;
    }

    /**
     * Sets every sub-feature's value to an empty string, then gives the same list back to the
     * adapter so the rows redraw. It does nothing before the adapter exists.
     */
    public void resetValues(View view) {
        if (featuresRecyclerAdapter!=null){
            if (parentFeatures!=null){
                for (MainFeatures main:parentFeatures){
                    if (main.getSubFeatures()!=null){
                        List<Features> subFeature = main.getSubFeatures();
                        for (Features feature : subFeature){
                            feature.setFeatureValue("");
                        }
                    }
                }
            }
            featuresRecyclerAdapter.setData(parentFeatures);
        }
    }

    @Override
    public void onBackPressed() {
        // Back and Up both finish without calling setResult, so the caller gets the default
        // canceled result and no features.
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * The feature list comes from the adapter, not from parentFeatures. The result is empty when
     * the adapter was never created.
     */
    private void setBackData(){
        ArrayList<Features> selectedFeatures = new ArrayList<>();
        if(featuresRecyclerAdapter!=null)
            selectedFeatures = featuresRecyclerAdapter.getFeaturesList();

        // With nothing selected the screen stays open and a snackbar explains why.
        if(selectedFeatures.size()==0){
            AppAlerts.showSnack(binding.topLayout,this,getString(R.string.SRT_NO_FEATURE_SELECTED));
        }else {
            Bundle b = new Bundle();
            // The result travels as a serializable extra under "FeaturesList", not under
            // KEY_FEATURES_LIST, so the caller must read it with that key.
            b.putSerializable( "FeaturesList", selectedFeatures );
            Intent intent = new Intent();
            intent.putExtras(b);
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}
