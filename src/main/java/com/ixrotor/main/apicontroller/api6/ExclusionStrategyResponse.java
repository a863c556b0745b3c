/*
 * Gson strategy that skips any field named "response", in whatever class it appears, and excludes
 * no class, so an envelope can be parsed for its meta alone.
 */
package com.ixrotor.main.apicontroller.api6;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

class ExclusionStrategyResponse implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getName().equals("response");
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
