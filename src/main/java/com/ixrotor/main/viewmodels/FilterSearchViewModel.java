/*
 * Keeps the search query that a filter screen edits, starting from a query built with the to_rent
 * purpose value, and lets callers read or replace it.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.enums.PurposeEnum;
import com.ixrotor.main.models.SearchQueryModel;

import javax.inject.Inject;

public class FilterSearchViewModel  extends BaseViewModel {

    /**
     * The setter stores whatever object it is given, so this can later hold null.
     */
    SearchQueryModel searchQueryModel=new SearchQueryModel(PurposeEnum.to_rent.getValue());

    @Inject
    public FilterSearchViewModel() {
    }

    public void setSearchQueryModel(SearchQueryModel searchQueryModel) {
        this.searchQueryModel = searchQueryModel;
    }

    public SearchQueryModel getSearchQueryModel() {
        return searchQueryModel;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
