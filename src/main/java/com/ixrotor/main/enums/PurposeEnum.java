/*
 * Wraps two listing purposes, each in a PurposeModel built from a slug string, a numeric id string
 * and a string resource. getSlug, getId and getStringRef only forward to that model.
 */
package com.ixrotor.main.enums;

import com.ixrotor.main.R;
import com.ixrotor.main.models.PurposeModel;

public enum PurposeEnum{
    to_rent(new PurposeModel("to-rent", "2", R.string.STR_TO_RENT)),
    for_sale(new PurposeModel("for-sale", "1", R.string.STR_FOR_SALE));

    PurposeModel value;

    public PurposeModel getValue() {
        return value;
    }

    PurposeEnum(PurposeModel value) {
        this.value = value;
    }

    public String getSlug(){
        return value.getSlug();
    }

    public int getStringRef(){
        return value.getStringsRef();
    }

    public String getId(){
        return value.getId();
    }

}
