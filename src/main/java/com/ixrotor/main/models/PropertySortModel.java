package com.ixrotor.main.models;

/**
 * One row of the sort dialog: its position, a string and a drawable resource id for the row, a
 * title and the sort key it stands for.
 */
public class PropertySortModel {

    int index;
    int titleRef;
    int drawableRef;
    String title;
    String sortKey;

    public PropertySortModel(int index, int titleRef, int drawableRef, String title, String sortKey) {
        this.index = index;
        this.titleRef = titleRef;
        this.drawableRef = drawableRef;
        this.title = title;
        this.sortKey = sortKey;
    }

    public int getTitleRef() {
        return titleRef;
    }

    public int getDrawableRef() {
        return drawableRef;
    }
}
