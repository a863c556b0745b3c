/*
 * Exposes the logged-in user from the base user repository and the language stored in
 * PreferenceHandler; both are read again on every call and nothing is cached.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.preferences.PreferenceHandler;

import javax.inject.Inject;

public class NavigationViewModel extends BaseViewModel {

    @Inject PreferenceHandler preferenceHandler;

    @Inject
    public NavigationViewModel() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public UserDataInfo getLoginUser() {
        return userRepository.getLoginUser();
    }

    public String getSelectedLanguage() {
        return preferenceHandler.getLanguage();
    }


}
