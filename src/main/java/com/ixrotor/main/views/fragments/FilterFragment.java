/*
 * Builds a search filter screen whose widgets all write into the one query object returned by
 * viewModel.getSearchQueryModel(). onCreateView binds that query to the layout, wires every
 * listener and both adapters through initUI, and then draws the chosen locations as removable
 * chips. A property-type radio choice loads the parent type and then its child types from the view
 * model as LiveData, and the children fill a single-choice grid. The firstSkip flag, shared
 * between those two observers, decides whether an existing property type in the query survives the
 * first load. searchQuery hands the edited query back through viewModel.searchQueryModel and
 * closes the screen, and resetValues restores the defaults.
 */
package com.ixrotor.main.views.fragments;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrotor.main.R;
import com.ixrotor.main.adapters.SelectionAdapter;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.BaseFragment;
import com.ixrotor.main.databinding.FragmentFilterBinding;
import com.ixrotor.main.databinding.RowFilterFrequencyBinding;
import com.ixrotor.main.databinding.RowPropertyTypeBinding;
import com.ixrotor.main.enums.AllDepositOrRentEnum;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.enums.PropertyTypeEnum;
import com.ixrotor.main.enums.PurposeEnum;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.KeyValueModel;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.PropertyTypeInfo;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.StringUtils;
import com.ixrotor.main.viewmodels.SearchResultsViewModel;
import com.ixrotor.main.views.activities.AddLocationActivity;
import com.ixrotor.main.views.activities.CitySelectionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic arguments choose the view model and data-binding classes, and the binding and
 * viewModel fields used below are inherited rather than declared in this class.
 */
public class FilterFragment extends BaseFragment<SearchResultsViewModel, FragmentFilterBinding> {

    public static final String TAG = "FilterFragment";
    /**
     * Holds the property-type grid adapter, which setPropTypeAdapter replaces each time a child
     * type list arrives, so resetValues and the click callbacks act on the newest one.
     */
    private SelectionAdapter selectionAdapter;
    /**
     * Multi-select bed adapter, created once in initUI through setBedsAdapter.
     */
    private SelectionAdapter bedSelectionAdapter;
    /**
     * Stays false until the first child property-type list has been delivered; while false, a
     * property type already held by the query is not overwritten.
     */
    boolean firstSkip;
    /**
     * Root view returned by the base class, kept so openLocationActivity can find the shared
     * R.id.linear_location view later.
     */
    private View mView;

    @Override
    public Class<SearchResultsViewModel> getViewModel() {
        return SearchResultsViewModel.class;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the screen-open event once per fragment creation, not on each resume.
        TrackingController.openScreenEvent(getActivity(), "search");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The base class inflates the layout here, and binding and viewModel are used right after,
        // so this call must come first.
        mView = super.onCreateView(inflater, container, savedInstanceState);

        // The layout receives the live query object itself, so bound views and the listeners below
        // edit the same instance.
        binding.setSearchQueryModel(viewModel.getSearchQueryModel());
        binding.setFilterFragment(this);
        binding.setCurrencyTitle(viewModel.getCurrency());
        binding.setAreaUnit(viewModel.getAreaUnit());
        // The currency title is read for the binding before setCurrency is called.
        viewModel.setCurrency();

        initUI();

        // Passes false to draw any locations already in the query when the view is first created.
        AddChildViewsFlowLayout(false);

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the shared title shows the filters label again after returning
        // from the location screens.
        viewModel.getTitle().set(getString(R.string.STR_FILTERS));
    }

    /**
     * Resolves typeId into its PropertyTypeInfo, may store it in the query, and then shows that
     * type's children in the grid; each call registers new observers tied to this fragment's
     * lifecycle.
     */
    private void updatePropertyTypeSelection(int typeId) {

        viewModel.getPropertyTypeByTypeId(typeId).observe(this, new Observer<PropertyTypeInfo>() {
            @Override
            public void onChanged(@Nullable PropertyTypeInfo propertyTypeInfo) {
                if (propertyTypeInfo != null) {
                    // On the first pass a sub-type already in the query is left alone so it stays
                    // preselected; once firstSkip is true, or when the query has no type, the
                    // chosen parent type replaces it.
                    if (firstSkip || viewModel.getSearchQueryModel().getPropertyType() == null) {
                        viewModel.getSearchQueryModel().setPropertyType(propertyTypeInfo);
                    }
                    // The children are looked up by the parent's type id, and the grid is rebuilt
                    // every time this LiveData emits.
                    viewModel.getPropertyTypesByParentId(propertyTypeInfo.getTypeId())
                            .observe(FilterFragment.this, new Observer<List<PropertyTypeInfo>>() {
                                @Override
                                public void onChanged(@Nullable List<PropertyTypeInfo> propertyTypeInfoList) {

                                    if (propertyTypeInfoList != null) {
                                        setPropTypeAdapter(propertyTypeInfoList);
                                    }
                                    // Set even when the list is null, so any later radio change
                                    // replaces the query's property type.
                                    firstSkip = true;
                                }
                            });
                }
            }
        });

    }


    @Override
    public void onObserve(ViewModelEventsEnum eventName, Object data) {
        super.onObserve(eventName, data);
        switch (eventName) {
        }

    }

    /**
     * Initialize UI
     */
    private void initUI() {

        // Any exception thrown while wiring the views is logged and stops the rest of the setup,
        // but exceptions from the callbacks themselves happen later, outside this try.
        try {

            binding.flowLayout.setRtl(viewModel.getAppManager().isRTL());

            // Changing purpose clears both the price and the deposit bounds, so amounts entered
            // under one purpose are not carried into the other.
            binding.buyRentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.rent_rb:
                            viewModel.getSearchQueryModel().setPurpose(PurposeEnum.to_rent.getValue());
                            viewModel.getSearchQueryModel().setPriceMin(null);
                            viewModel.getSearchQueryModel().setPriceMax(null);
                            viewModel.getSearchQueryModel().setDepositMin(null);
                            viewModel.getSearchQueryModel().setDepositMax(null);
                            break;
                        case R.id.buy_rb:
                            viewModel.getSearchQueryModel().setPurpose(PurposeEnum.for_sale.getValue());
                            viewModel.getSearchQueryModel().setPriceMin(null);
                            viewModel.getSearchQueryModel().setPriceMax(null);

                            viewModel.getSearchQueryModel().setDepositMin(null);
                            viewModel.getSearchQueryModel().setDepositMax(null);


                            break;
                    }

                }
            });

            // The checkbox stores the enum ordinal in the query, so reordering
            // AllDepositOrRentEnum changes the values sent. A full-deposit search clears the price
            // bounds, and unchecking returns to DEFAULT without restoring them.
            binding.depositCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        viewModel.getSearchQueryModel().setIsAllDeposit(AllDepositOrRentEnum.FULL_DEPOSIT.ordinal());
                        viewModel.getSearchQueryModel().setPriceMin(null);
                        viewModel.getSearchQueryModel().setPriceMax(null);
                    } else {
                        viewModel.getSearchQueryModel().setIsAllDeposit(AllDepositOrRentEnum.DEFAULT.ordinal());
                    }
                }
            });

            // Mirror of the deposit checkbox: a full-rent search clears the deposit bounds instead
            // of the price bounds.
            binding.rentCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        viewModel.getSearchQueryModel().setIsAllDeposit(AllDepositOrRentEnum.FULL_RENT.ordinal());
                        viewModel.getSearchQueryModel().setDepositMin(null);
                        viewModel.getSearchQueryModel().setDepositMax(null);
                    } else {
                        viewModel.getSearchQueryModel().setIsAllDeposit(AllDepositOrRentEnum.DEFAULT.ordinal());
                    }
                }
            });

            binding.addLocEt.requestFocus();

            // Property types are laid out two per row and scroll vertically.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false);

            binding.recyclerPropertyType.setLayoutManager(gridLayoutManager);

            binding.recyclerBeds.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // Requires the query's bed list to be readable now, because the preselected beds are
            // computed from it once, here.
            setBedsAdapter();

            // Only the three ids listed are handled; clearCheck in resetValues reports -1, which
            // matches no case, so no lookup starts.
            binding.propTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {

                        case R.id.residential_rb:

                            updatePropertyTypeSelection(PropertyTypeEnum.RESIDENTIAL.getValue());
                            break;
                        case R.id.commercial_rb:
                            updatePropertyTypeSelection(PropertyTypeEnum.COMMERCIAL.getValue());
                            break;
                        case R.id.industrial_rb:
                            updatePropertyTypeSelection(PropertyTypeEnum.INDUSTRIAL.getValue());
                            break;
                    }

                }
            });

            // Each range watcher follows the same steps: strip the input with
            // getUnDelimeterString, store the parsed number or null when empty, then rewrite the
            // field with getDelimeterString.
            binding.priceRangeFrom.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable uncutStr) {

                    // Long.parseLong below throws for text it cannot parse, for example more than
                    // 19 digits, and nothing in this watcher catches it.
                    String unDelimeterString = StringUtils.getUnDelimeterString(uncutStr.toString());

                    if (unDelimeterString != null && !unDelimeterString.isEmpty()) {
                        viewModel.getSearchQueryModel().setPriceMin(Long.parseLong(unDelimeterString));
                    } else {
                        viewModel.getSearchQueryModel().setPriceMin(null);
                    }

                    // The watcher is detached around setText, because setText would otherwise call
                    // afterTextChanged again and loop forever.
                    binding.priceRangeFrom.removeTextChangedListener(this);
                    String delimeterString = StringUtils.getDelimeterString(unDelimeterString);
                    binding.priceRangeFrom.setText(delimeterString);

                    // Rewriting the text moves the cursor, so it is put back at the end to let
                    // typing continue naturally.
                    binding.priceRangeFrom.setSelection(binding.priceRangeFrom.getText().length());
                    binding.priceRangeFrom.addTextChangedListener(this);
                }
            });

            // Maximum price, stored as a Long in the same priceMax field that the rent range also
            // writes.
            binding.priceRangeTo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable uncutStr) {

                    String unDelimeterString = StringUtils.getUnDelimeterString(uncutStr.toString());

                    if (unDelimeterString != null && !unDelimeterString.isEmpty()) {
                        viewModel.getSearchQueryModel().setPriceMax(Long.parseLong(unDelimeterString));
                    } else {
                        viewModel.getSearchQueryModel().setPriceMax(null);
                    }

                    binding.priceRangeTo.removeTextChangedListener(this);
                    String delimeterString = StringUtils.getDelimeterString(unDelimeterString);
                    binding.priceRangeTo.setText(delimeterString);

                    binding.priceRangeTo.setSelection(binding.priceRangeTo.getText().length());
                    binding.priceRangeTo.addTextChangedListener(this);

                    // The minimum is re-read from its field instead of from the query, so the
                    // comparison uses what the user currently sees.
                    String formdelimeterString = StringUtils.getUnDelimeterString(binding.priceRangeFrom.getText().toString());

                    try {
                        // An error shows only when both bounds are present and min is greater than
                        // max. For example min 500 and max 300 gives !(500 <= 300), which flags
                        // the field, while equal bounds pass. The check runs only when this
                        // maximum field changes.
                        if (formdelimeterString != null && !formdelimeterString.isEmpty() && unDelimeterString != null && !unDelimeterString.isEmpty() && !(Double.parseDouble(formdelimeterString) <= Double.parseDouble(unDelimeterString))) {
                            binding.priceRangeTo.setError(getString(R.string.STR_MAX_PRICE_ERROR));
                        } else {
                            binding.priceRangeTo.setError(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });


            // Area bounds are parsed as Double, unlike the Long price, deposit and rent bounds.
            binding.areaRangeFrom.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable uncutStr) {


                    String unDelimeterString = StringUtils.getUnDelimeterString(uncutStr.toString());

                    if (unDelimeterString != null && !unDelimeterString.isEmpty()) {
                        // Double.parseDouble accepts a decimal point, so text such as "120.5" is
                        // stored as 120.5.
                        viewModel.getSearchQueryModel().setAreaMin(Double.parseDouble(unDelimeterString));
                    } else {
                        viewModel.getSearchQueryModel().setAreaMin(null);
                    }

                    binding.areaRangeFrom.removeTextChangedListener(this);
                    String delimeterString = StringUtils.getDelimeterString(unDelimeterString);
                    binding.areaRangeFrom.setText(delimeterString);

                    binding.areaRangeFrom.setSelection(binding.areaRangeFrom.getText().length());
                    binding.areaRangeFrom.addTextChangedListener(this);


                }
            });

            binding.areaRangeTo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable uncutStr) {

                    String unDelimeterString = StringUtils.getUnDelimeterString(uncutStr.toString());

                    if (unDelimeterString != null && !unDelimeterString.isEmpty()) {
                        viewModel.getSearchQueryModel().setAreaMax(Double.parseDouble(unDelimeterString));
                    } else {
                        viewModel.getSearchQueryModel().setAreaMax(null);
                    }

                    binding.areaRangeTo.removeTextChangedListener(this);
                    String delimeterString = StringUtils.getDelimeterString(unDelimeterString);
                    binding.areaRangeTo.setText(delimeterString);

                    binding.areaRangeTo.setSelection(binding.areaRangeTo.getText().length());
                    binding.areaRangeTo.addTextChangedListener(this);

                    // Same min-greater-than-max check as for price, this time on the area fields
                    // and with the area error string.
                    String formdelimeterString = StringUtils.getUnDelimeterString(binding.areaRangeFrom.getText().toString());

                    try {
                        if (formdelimeterString != null && !formdelimeterString.isEmpty() && unDelimeterString != null && !unDelimeterString.isEmpty() && !(Double.parseDouble(formdelimeterString) <= Double.parseDouble(unDelimeterString))) {
                            binding.areaRangeTo.setError(getString(R.string.STR_MAX_AREA_ERROR));
                        } else {
                            binding.areaRangeTo.setError(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });

            binding.depositRangeFrom.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable uncutStr) {


                    String unDelimeterString = StringUtils.getUnDelimeterString(uncutStr.toString());

                    if (unDelimeterString != null && !unDelimeterString.isEmpty()) {
                        viewModel.getSearchQueryModel().setDepositMin(Long.parseLong(unDelimeterString));
                    } else {
                        viewModel.getSearchQueryModel().setDepositMin(null);
                    }

                    binding.depositRangeFrom.removeTextChangedListener(this);
                    String delimeterString = StringUtils.getDelimeterString(unDelimeterString);
                    binding.depositRangeFrom.setText(delimeterString);

                    binding.depositRangeFrom.setSelection(binding.depositRangeFrom.getText().length());
                    binding.depositRangeFrom.addTextChangedListener(this);


                }
            });

            // Maximum deposit is the only watcher that catches NumberFormatException when storing
            // its value; unparsable text clears the maximum instead of throwing.
            binding.depositRangeTo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable uncutStr) {

                    String unDelimeterString = StringUtils.getUnDelimeterString(uncutStr.toString());

                    try {
                        if (unDelimeterString != null && !unDelimeterString.isEmpty()) {
                            viewModel.getSearchQueryModel().setDepositMax(Long.parseLong(unDelimeterString));
                        } else {
                            viewModel.getSearchQueryModel().setDepositMax(null);
                        }
                    } catch (NumberFormatException e) {
                        viewModel.getSearchQueryModel().setDepositMax(null);
                    }

                    binding.depositRangeTo.removeTextChangedListener(this);
                    // The unstripped value is used here even when parsing failed, so the field
                    // still gets reformatted.
                    String delimeterString = StringUtils.getDelimeterString(unDelimeterString);
                    binding.depositRangeTo.setText(delimeterString);

                    binding.depositRangeTo.setSelection(binding.depositRangeTo.getText().length());
                    binding.depositRangeTo.addTextChangedListener(this);

                    String formdelimeterString = StringUtils.getUnDelimeterString(binding.depositRangeFrom.getText().toString());

                    try {
                        // Flags the deposit maximum when the minimum exceeds it; any parse failure
                        // in the comparison is printed and leaves the previous error state
                        // unchanged.
                        if (formdelimeterString != null && !formdelimeterString.isEmpty() && unDelimeterString != null && !unDelimeterString.isEmpty() && !(Double.parseDouble(formdelimeterString) <= Double.parseDouble(unDelimeterString))) {
                            binding.depositRangeTo.setError(getString(R.string.STR_MAX_DEPOSIT_ERROR));
                        } else {
                            binding.depositRangeTo.setError(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });


            // The rent range writes priceMin and priceMax, the same query fields as the price
            // range, so whichever field was edited last decides the stored bound.
            binding.rentRangeFrom.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable uncutStr) {


                    String unDelimeterString = StringUtils.getUnDelimeterString(uncutStr.toString());

                    if (unDelimeterString != null && !unDelimeterString.isEmpty()) {
                        viewModel.getSearchQueryModel().setPriceMin(Long.parseLong(unDelimeterString));
                    } else {
                        viewModel.getSearchQueryModel().setPriceMin(null);
                    }

                    binding.rentRangeFrom.removeTextChangedListener(this);
                    String delimeterString = StringUtils.getDelimeterString(unDelimeterString);
                    binding.rentRangeFrom.setText(delimeterString);

                    binding.rentRangeFrom.setSelection(binding.rentRangeFrom.getText().length());
                    binding.rentRangeFrom.addTextChangedListener(this);


                }
            });

            binding.rentRangeTo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable uncutStr) {

                    String unDelimeterString = StringUtils.getUnDelimeterString(uncutStr.toString());

                    if (unDelimeterString != null && !unDelimeterString.isEmpty()) {
                        viewModel.getSearchQueryModel().setPriceMax(Long.parseLong(unDelimeterString));
                    } else {
                        viewModel.getSearchQueryModel().setPriceMax(null);
                    }

                    binding.rentRangeTo.removeTextChangedListener(this);
                    String delimeterString = StringUtils.getDelimeterString(unDelimeterString);
                    binding.rentRangeTo.setText(delimeterString);

                    binding.rentRangeTo.setSelection(binding.rentRangeTo.getText().length());
                    binding.rentRangeTo.addTextChangedListener(this);

                    // Compares the two rent fields in the same way as the price range, with the
                    // rent error string.
                    String formdelimeterString = StringUtils.getUnDelimeterString(binding.rentRangeFrom.getText().toString());

                    try {
                        if (formdelimeterString != null && !formdelimeterString.isEmpty() && unDelimeterString != null && !unDelimeterString.isEmpty() && !(Double.parseDouble(formdelimeterString) <= Double.parseDouble(unDelimeterString))) {
                            binding.rentRangeTo.setError(getString(R.string.STR_MAX_RENT_ERROR));
                        } else {
                            binding.rentRangeTo.setError(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
        } catch (Exception ex) {
            Logger.e(TAG, "Error while initialize UI components and message =" + ex.getMessage());
        }


    }

    /**
     * Rebuilds every location chip from the query's list on each call rather than patching it, so
     * the chips always mirror the list at that moment. The flag is only passed on to the rebuild
     * triggered by a close button.
     */
    public void AddChildViewsFlowLayout(Boolean isLessfound) {

        // Returns early when no binding exists yet, so the method can be called before the view is
        // created or after it is destroyed.
        if (this.binding == null) {
            return;
        }

        if (binding.flowLayout.getChildCount() > 0) {
            binding.flowLayout.removeAllViews();
        }

        List<LocationInfo> locationInfoList = viewModel.getSearchQueryModel().getLocationList();
        if (locationInfoList != null && locationInfoList.size() > 0) {

            binding.flowLayout.setVisibility(View.VISIBLE);


            for (final LocationInfo locationInfo : locationInfoList) {

                // Each chip is inflated with no parent and added to the flow layout below; tapping
                // anywhere on it opens the location picker.
                final LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.row_grid_locations, null, false);

                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openLocationActivity(v);
                    }
                });

                TextView loc_name_tv = linearLayout.findViewById(R.id.loc_name_tv);
                // The label is the location's breadcrumb in the currently stored language.
                loc_name_tv.setText(locationInfo.getLocationBreadCrumb(viewModel.getPreferenceHandler().getLanguage()));

                ImageButton close = (ImageButton) linearLayout.findViewById(R.id.close_ib);
                // Removes the location from the query's own list, which is mutated in place, and
                // then redraws. When the last one is removed the redraw takes the else branch and
                // hides the layout.
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.flowLayout.removeView(linearLayout);
                        viewModel.getSearchQueryModel().getLocationList().remove(locationInfo);
                        AddChildViewsFlowLayout(isLessfound);
                    }
                });

                binding.flowLayout.addView(linearLayout);

            }
        } else {
            // With an empty or null list the whole chip area is hidden rather than left blank.
            binding.flowLayout.setVisibility(View.GONE);
        }

    }


    public void setPropTypeAdapter(List<PropertyTypeInfo> propertyTypeInfoList) {

        // A fresh adapter is created for each child list, so earlier grid selections do not carry
        // over except through the query's current property type.
        selectionAdapter = new SelectionAdapter(PropertyTypeInfo.class, getActivity(), R.layout.row_property_type);

        // Preselects the child whose typeId equals the query's current property type, or nothing
        // (-1) when the query has none.
        selectionAdapter.setData(viewModel.getSearchQueryModel().getPropertyType() == null ? -1 : viewModel.getSearchQueryModel().getPropertyType().getTypeId(), propertyTypeInfoList, "typeId");
        selectionAdapter.setMultiSelection(false);

        selectionAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onBindViewHolder(SelectionAdapter.ViewHolder viewHolder, final int position, SelectionAdapter.ItemSelectionModel itemSelectionModel) {
                ((RowPropertyTypeBinding) viewHolder.binding).setItemModel(itemSelectionModel);
                ((RowPropertyTypeBinding) viewHolder.binding).setIsEnglish(viewModel.getPreferenceHandler().getLanguage().equalsIgnoreCase(LanguageEnum.SECONDARY_LANGUAGE.getValue()));

                ((RowPropertyTypeBinding) viewHolder.binding).propertyTypeCb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectionAdapter.clickAction(position);
                    }
                });


            }

            @Override
            public void onItemSelected(int position) {
                // A null selection means the user cleared the single choice. The query then falls
                // back to the parent of its current type, which requires a property type to be
                // already set, and the parent is written through getSearchQuery rather than
                // getSearchQueryModel.
                if ((PropertyTypeInfo) selectionAdapter.getSelectedItem() != null) {
                    viewModel.getSearchQueryModel().setPropertyType((PropertyTypeInfo) selectionAdapter.getSelectedItem());
                } else {
                    viewModel.getPropertyTypeByTypeId(viewModel.getSearchQueryModel().getPropertyType().getParentId())
                            .observe(FilterFragment.this, new Observer<PropertyTypeInfo>() {
                                @Override
                                public void onChanged(@Nullable PropertyTypeInfo propertyTypeInfo) {
                                    viewModel.getSearchQuery().setPropertyType(propertyTypeInfo);
                                }
                            });
                }
            }

        });

        binding.recyclerPropertyType.setAdapter(selectionAdapter);
    }

    public void setBedsAdapter() {
        // Beds use the KeyValueModel list from the view model; the query stores keys, while the
        // adapter selects by id.
        bedSelectionAdapter = new SelectionAdapter(KeyValueModel.class, getActivity(), R.layout.row_filter_frequency);

        // Stored bed keys are turned into adapter ids for preselection, using two calls to
        // getBedList.
        bedSelectionAdapter.setData(convertvalueToIds(viewModel.getSearchQueryModel().getBeds(), viewModel.getBedList(getActivity())), viewModel.getBedList(getActivity()));

        bedSelectionAdapter.setMultiSelection(true);

        bedSelectionAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onBindViewHolder(SelectionAdapter.ViewHolder viewHolder, final int position, SelectionAdapter.ItemSelectionModel itemSelectionModel) {
                ((RowFilterFrequencyBinding) viewHolder.binding).setItemModel(itemSelectionModel);
                ((RowFilterFrequencyBinding) viewHolder.binding).setKeyValueModel((KeyValueModel) itemSelectionModel.getModel());

                ((RowFilterFrequencyBinding) viewHolder.binding).frequencyCb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bedSelectionAdapter.clickAction(position);
                    }
                });

            }

            @Override
            public void onItemSelected(int position) {
                // Rebuilds the whole bed list from every selected item on each click, so
                // deselecting an item removes its key. For example, selected keys "1" and "3"
                // store [1, 3].
                List<KeyValueModel> selectedList = bedSelectionAdapter.getSelectedItems();

                List<Integer> selectedIds = new ArrayList<>();

                for (KeyValueModel keyValueModel : selectedList) {
                    // Integer.valueOf throws NumberFormatException if a key is not numeric.
                    selectedIds.add(Integer.valueOf(keyValueModel.getKey()));
                }

                viewModel.getSearchQueryModel().setBeds(selectedIds);

            }
        });

        binding.recyclerBeds.setAdapter(bedSelectionAdapter);
    }

    /**
     * Maps each stored bed value to the id of the list entry with that key, in list order, so the
     * output follows the list and not the order of valuesId. For example, values [2] and an entry
     * with key "2" and id "5" give [5].
     */
    private List<Integer> convertvalueToIds(List<Integer> valuesId, List<KeyValueModel> keyValueModelList) {
        List<Integer> keyIds = new ArrayList<>();

        for (KeyValueModel keyValueModel : keyValueModelList) {
            for (Integer val : valuesId) {
                if (val == Integer.valueOf(keyValueModel.getKey())) {
                    keyIds.add(Integer.valueOf(keyValueModel.getId()));
                }
            }
        }

        return keyIds;
    }

    public void openLocationActivity(View view) {


        // When locations exist and the first one is not at level "2", the add-location screen
        // opens with the current list and the first location's parent. Otherwise, including an
        // empty list, city selection opens.
        if (viewModel.getSearchQuery().getLocationList() != null && viewModel.getSearchQuery().getLocationList().size() > 0 && !viewModel.getSearchQuery().getLocationList().get(0).getLevel().equals("2")) {
            // The cast requires the query's location list to really be an ArrayList, or a
            // ClassCastException is thrown.
            AddLocationActivity.openAddLocationActivity(getActivity(), false, mView.findViewById(R.id.linear_location), (ArrayList<LocationInfo>) viewModel.getSearchQuery().getLocationList(), viewModel.getLocationByLocId(viewModel.getSearchQuery().getLocationList().get(0).getParentId()));
        } else {
            CitySelectionActivity.openCitySelectionActivity(getActivity(), mView.findViewById(R.id.linear_location), false);
        }

    }

    public void resetValues(View view) {


        // The short fade from full to 0.8 alpha is only visual feedback on the tapped button.
        AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
        view.startAnimation(buttonClick);
        binding.mainScroll.scrollTo(0, 0);

        // Clears the chips and the radio selection before resetting the query, so neither one
        // keeps showing old values.
        binding.flowLayout.removeAllViews();
        binding.propTypeGroup.clearCheck();
        // Defaults are reset with the for_sale purpose, so a reset search starts as a sale search.
        viewModel.getSearchQueryModel().resetDefaultValues(PurposeEnum.for_sale.getValue());
        // The adapters may not exist yet; selectionAdapter, in particular, is created only after a
        // property type has been chosen.
        if (selectionAdapter != null) {
            selectionAdapter.deSelectAll();
        }
        if (bedSelectionAdapter != null) {
            bedSelectionAdapter.deSelectAll();
        }

        Toast.makeText(getActivity(), getString(R.string.STR_FIELDS_RESET), Toast.LENGTH_SHORT).show();

    }

    public void close(View view) {

        // Closes the screen without posting the query; edits already written into the shared query
        // object stay there.
        getActivity().onBackPressed();
    }

    public void searchQuery(View view) {


        // Posts the edited query to the view model's LiveData; postValue delivers it to observers
        // on the main thread after this method returns, even though the screen is closed right
        // away.
        viewModel.searchQueryModel.postValue(viewModel.getSearchQueryModel());

        getActivity().onBackPressed();

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_filter;
    }

    @Override
    public boolean isToUseActivityContext() {
        // Returns true to the base class's isToUseActivityContext hook.
        return true;
    }


}
