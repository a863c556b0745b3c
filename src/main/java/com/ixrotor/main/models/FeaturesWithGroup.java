/*
 * Combines a Features row and a FeaturesGroup row into one Room query result. With @Embedded, Room
 * fills both from the result's columns without prefixes, because the two classes share no column
 * name.
 */
package com.ixrotor.main.models;

import android.arch.persistence.room.Embedded;

public class FeaturesWithGroup {
    @Embedded
    private Features features;
    @Embedded
    private FeaturesGroup featuresGroup;

    public Features getFeatures() {
        return features;
    }

    public void setFeatures(Features features) {
        this.features = features;
    }

    public FeaturesGroup getFeaturesGroup() {
        return featuresGroup;
    }

    public void setFeaturesGroup(FeaturesGroup featuresGroup) {
        this.featuresGroup = featuresGroup;
    }
}
