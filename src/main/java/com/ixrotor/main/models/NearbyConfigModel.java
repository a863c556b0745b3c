/*
 * Describes one nearby-place category as an id plus Android resource ids for its name string, icon
 * and selector drawable, and also builds the fixed set of categories. getNearbyConfigList rebuilds
 * the instance's own list through createModel, which adds four categories with ids "1" to "4".
 */
package com.ixrotor.main.models;

import com.ixrotor.main.R;

import java.util.ArrayList;
import java.util.List;

public class NearbyConfigModel {
    private String id;
    private int nameReference;
    private int iconReference;
    private int selectorRefernce;

    /**
     * The getter returns this field itself, not a copy, so edits a caller makes show in this
     * instance until the next getNearbyConfigList call.
     */
    private List<NearbyConfigModel> nearbyConfigModels = new ArrayList<>();

    public NearbyConfigModel() {
    }

    /**
     * The int arguments are resource ids from R, such as R.string and R.drawable values, not
     * literal text or images.
     */
    public NearbyConfigModel(String id, int nameReference, int iconReference, int selectorRefernce) {
        this.id = id;
        this.nameReference = nameReference;
        this.iconReference = iconReference;
        this.selectorRefernce = selectorRefernce;
    }

    /**
     * Adds the categories in id order 1 to 4; callers receive them in this order.
     */
    private void createModel() {
        nearbyConfigModels.add(new NearbyConfigModel("1",R.string.STR_SCHOOLS, R.drawable.ic_schools,R.drawable.schools_selector));
        nearbyConfigModels.add(new NearbyConfigModel("2",R.string.STR_HOSPITALS, R.drawable.ic_hospitals,R.drawable.hospitals_selector));
        nearbyConfigModels.add(new NearbyConfigModel("3",R.string.STR_PARKS, R.drawable.ic_parks,R.drawable.parks_selector));
        nearbyConfigModels.add(new NearbyConfigModel("4",R.string.STR_MALLS, R.drawable.ic_malls,R.drawable.malls_selector));
    }


    /**
     * Each call clears the list and runs createModel, so every call on the same instance
     * returns the four entries once each.
     */
    public List<NearbyConfigModel> getNearbyConfigList() {
        nearbyConfigModels.clear();
        createModel();
        return nearbyConfigModels;
    }

    public int getSelectorRefernce() {
        return selectorRefernce;
    }

    public void setSelectorRefernce(int selectorRefernce) {
        this.selectorRefernce = selectorRefernce;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNameReference() {
        return nameReference;
    }

    public void setNameReference(int nameReference) {
        this.nameReference = nameReference;
    }

    public int getIconReference() {
        return iconReference;
    }

    public void setIconReference(int iconReference) {
        this.iconReference = iconReference;
    }
}
