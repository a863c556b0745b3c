/*
 * Holds a property id and two Geography values as plain mutable state, set and read only through
 * its getters and setters. It issues no requests, and only the base-class dependencies are
 * injected into it.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.models.Geography;

import javax.inject.Inject;

public class NearbyLocationViewModel extends BaseViewModel {
    /**
     * Package-private, unlike the two Geography fields, so classes in this package can also read
     * it directly.
     */
    String propertyId;
    private Geography geography;
    private Geography myGeography;

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public Geography getMyGeography() {
        return myGeography;
    }

    public void setMyGeography(Geography myGeography) {
        this.myGeography = myGeography;
    }

    public Geography getGeography() {
        return geography;
    }

    public void setGeography(Geography geography) {
        this.geography = geography;
    }

    @Inject
    public NearbyLocationViewModel() {

    }


    /**
     * Only defers to the base class; this class holds no calls or resources of its own to release.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
