package com.ixrotor.main.models;

import java.util.List;

/**
 * A feature group with the features shown under it on the add-property screens. groupId is an
 * int, so comparing it with a group's Integer id compares values.
 */
public class MainFeatures {

    int groupId;
    String groupTitle1;
    String groupTitle2;
    List<Features> subFeatures;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupTitle1() {
        return groupTitle1;
    }

    public void setGroupTitle1(String groupTitle1) {
        this.groupTitle1 = groupTitle1;
    }

    public String getGroupTitle2() {
        return groupTitle2;
    }

    public void setGroupTitle2(String groupTitle2) {
        this.groupTitle2 = groupTitle2;
    }

    public List<Features> getSubFeatures() {
        return subFeatures;
    }

    public void setSubFeatures(List<Features> subFeatures) {
        this.subFeatures = subFeatures;
    }
}
