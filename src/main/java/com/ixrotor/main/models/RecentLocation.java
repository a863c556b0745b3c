/*
 * Room entity for recently searched locations. Callers build it from a location id and two
 * timestamps, and Room supplies the row id.
 */
package com.ixrotor.main.models;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

import java.util.Date;

/**
 * A location the user searched in. location_id is unique, so saving the same location again
 * replaces its row and refreshes updated_date.
 */
@Entity(tableName = "recent_location", indices = {@Index(value = "location_id", unique = true)})
public class RecentLocation {

    // The constructor leaves this 0, so Room assigns a new key on insert.
    @PrimaryKey(autoGenerate = true)
    int id;

    @ColumnInfo(name = "location_id")
    String locationId;

    // Room can't store Date by itself; the database needs a registered type converter for it.
    @ColumnInfo(name = "created_date")
    Date createdDate;

    @ColumnInfo(name = "updated_date")
    Date updatedDate;

    // Room also rebuilds rows with this constructor, matching its parameter names to the fields.
    public RecentLocation(String locationId, Date createdDate, Date updatedDate) {
        this.locationId = locationId;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
    }

    public int getId() {
        return id;
    }

    public String getLocationId() {
        return locationId;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }
}
