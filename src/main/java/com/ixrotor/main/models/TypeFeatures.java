/*
 * Room entity that links one feature id to one type id. Both ids are boxed, so either can be null.
 */
package com.ixrotor.main.models;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * Link row between a property type and a feature it offers (table types_features).
 */
@Entity(tableName = "types_features")
public class TypeFeatures {

    /**
     * Integer key: a null id on insert lets Room generate one.
     */
    @PrimaryKey(autoGenerate = true)
    Integer id;

    @ColumnInfo(name = "feature_id")
    Integer featureId;

    @ColumnInfo(name = "type_id")
    Integer typeId;

    /**
     * Room builds each row with this empty constructor and fills it through the setters.
     */
    public TypeFeatures() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getFeatureId() {
        return featureId;
    }

    public void setFeatureId(Integer featureId) {
        this.featureId = featureId;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }
}
