/*
 * Returns fixed range models built from the AppConstants price limits. The search type, country
 * and city arguments do not change the result.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.models.RangesModel;
import com.ixrotor.main.utils.constants.AppConstants;

import javax.inject.Inject;

public class RangesRepository {


    @Inject
    public RangesRepository() {

    }

    public RangesModel getPriceRanges(String searchType, String country, String city) {
        // Each call builds a new model, and its third argument tags it as a price range.
        return new RangesModel(AppConstants.priceMinRange, AppConstants.priceMaxRange, RangesModel.TYPE_PRICE);

    }

    public RangesModel getAreaRanges(String searchType, String country, String city) {
        // The model is tagged as an area range, but its bounds come from the same AppConstants
        // values that getPriceRanges uses.
        return new RangesModel(AppConstants.priceMinRange, AppConstants.priceMaxRange, RangesModel.TYPE_AREA);

    }


}
