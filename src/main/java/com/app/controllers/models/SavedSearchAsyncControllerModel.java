/*
 * Tracks saved searches in three lists: the local copy, the entries waiting to be added on the
 * server and the entries waiting to be deleted there. The lists are kept consistent by search id.
 * Adding puts an id into the local and pending-add lists and cancels any pending delete. Deleting
 * takes it out of both and queues a delete. All lookups are linear scans comparing ids with
 * equals, so these methods never put the same id into a list twice.
 */
package com.app.controllers.models;

import com.app.models.data.SavedSearchInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SavedSearchAsyncControllerModel implements Serializable {

    @SerializedName("persistanceSavedSearch")
    public ArrayList<SavedSearchInfo> persistanceSavedSearch;
    @SerializedName("toBeAddedOnServer")
    public ArrayList<SavedSearchInfo> toBeAddedOnServer;
    @SerializedName("toBeDeletedOnServer")
    public ArrayList<SavedSearchInfo> toBeDeletedOnServer;

    private static final long serialVersionUID = 1L;

    public SavedSearchAsyncControllerModel() {
        this.persistanceSavedSearch = new ArrayList<SavedSearchInfo>();
        this.toBeAddedOnServer = new ArrayList<SavedSearchInfo>();
        this.toBeDeletedOnServer = new ArrayList<SavedSearchInfo>();
    }

    public ArrayList<SavedSearchInfo> getPersistanceSavedSearch() {
        // Returns null rather than an empty list when nothing is stored, so callers must check for
        // null.
        return persistanceSavedSearch.size() > 0 ? persistanceSavedSearch : null;
    }

    public boolean isSavedSearch(SavedSearchInfo savedSearchObj) {
        // A search counts as saved if it is held locally or still queued for adding; a queued
        // delete alone does not count.
        return isContain(savedSearchObj.getSearch_id(), persistanceSavedSearch)
                || isContain(savedSearchObj.getSearch_id(), toBeAddedOnServer);
    }

    public void addToSavedSearch(SavedSearchInfo savedSearchObj) {
        if (!isContain(savedSearchObj.getSearch_id(), persistanceSavedSearch)) {
            persistanceSavedSearch.add(savedSearchObj);
        }
        if (!isContain(savedSearchObj.getSearch_id(), toBeAddedOnServer)) {
            toBeAddedOnServer.add(savedSearchObj);
        }

        // Re-adding a search cancels its queued server delete. For example, deleting and then
        // adding id "7" leaves "7" only in the local and pending-add lists.
        int index = getIndex(savedSearchObj.getSearch_id(), toBeDeletedOnServer);
        if (index != -1)
            toBeDeletedOnServer.remove(index);

    }

    public void deleteFromSavedSearches(SavedSearchInfo savedSearchObj) {
        int index = getIndex(savedSearchObj.getSearch_id(), persistanceSavedSearch);
        if (index != -1)
            persistanceSavedSearch.remove(index);

        // A search that was never uploaded is dropped from the pending-add list, but a server
        // delete is still queued either way.
        index = getIndex(savedSearchObj.getSearch_id(), toBeAddedOnServer);
        if (index != -1) {
            toBeAddedOnServer.remove(index);
        }
        if (!isContain(savedSearchObj.getSearch_id(), toBeDeletedOnServer)) {
            toBeDeletedOnServer.add(savedSearchObj);
        }
    }

    // Replaces the stored saved search with the same id, keeping its position
    public void ReplaceInSavedSearches(SavedSearchInfo savedSearchObj) {
        // Only the local list is updated, so a copy in the pending-add list keeps the old object;
        // an unknown id changes nothing.
        int index = getIndex(savedSearchObj.getSearch_id(), persistanceSavedSearch);
        if (index != -1) {
            persistanceSavedSearch.remove(index);
            persistanceSavedSearch.add(index, savedSearchObj);
        }
    }

    public boolean isContain(String id, ArrayList<SavedSearchInfo> listToBeTested) {
        boolean toReturn = false;

        for (int x = 0; x < listToBeTested.size(); x++) {
            SavedSearchInfo model = listToBeTested.get(x);
            // Calling id.equals means a null id argument throws NullPointerException, while a
            // stored entry whose id is null just fails to match.
            if (id.equals(model.getSearch_id())) {
                return true;
            }
        }

        return toReturn;
    }

    public int getIndex(String id, ArrayList<SavedSearchInfo> list) {
        for (int x = 0; x < list.size(); x++) {
            SavedSearchInfo model = list.get(x);
            if (id.equals(model.getSearch_id())) {
                return x;
            }
        }
        // Returns -1 when no entry matches, and callers check for it before calling remove(int).
        return -1;
    }

}
