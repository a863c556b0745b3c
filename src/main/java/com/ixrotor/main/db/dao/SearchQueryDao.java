/*
 * Declares Room access to the search_query table, where a SearchQueryModel can be stored,
 * observed, read directly or deleted.
 */
package com.ixrotor.main.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.ixrotor.main.models.SearchQueryModel;

@Dao
public interface SearchQueryDao {
    /**
     * Replaces any existing row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrUpdateSearchQuery(SearchQueryModel searchQuery);

    @Query("SELECT * FROM search_query WHERE id=:id")
    LiveData<SearchQueryModel> getSearchQueryById(int id);

    /**
     * Both unfiltered reads map to one object, so they yield the first row, or null when the table
     * is empty.
     */
    @Query("SELECT * FROM search_query")
    LiveData<SearchQueryModel> getSearchQuery();

    /**
     * Runs once on the calling thread and returns the row directly, without LiveData.
     */
    @Query("SELECT * FROM search_query")
    SearchQueryModel getSearchQueryAsync();

    @Delete
    void delete(SearchQueryModel property);
}
