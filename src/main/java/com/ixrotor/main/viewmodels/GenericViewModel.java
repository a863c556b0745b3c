/*
 * View model that adds nothing to BaseViewModel; Dagger builds it with the empty constructor.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel;

import javax.inject.Inject;

public class GenericViewModel extends BaseViewModel {

    @Inject
    public GenericViewModel() {
    }
}
