/*
 * Keeps the user's favorite properties in a local SQLite store and tracks which of them still have
 * to be sent to or removed from the server. Each favorite is one property_info row with
 * listing_type FAV, plus child rows in property_feature_info, property_images, videos_info and
 * agent_info. The property_id column of those child rows holds the parent's _id followed by its
 * property_id. Two flags on the parent, is_to_add_fav and is_to_del_fav, mark it as synced (0,0),
 * pending add (1,0) or pending delete (0,1): local edits set them, while the server refresh and
 * the confirmation methods clear them or drop rows. Reads rebuild PropertyInfo objects from those
 * tables and keep the result in an in-memory list that later reads and the position-based update
 * reuse.
 */
package com.app.controllers.models;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.controllers.FeaturesGroup;
import com.app.database.ApplicationDataSource;
import com.app.database.DatabaseController;
import com.app.database.PropertyListingTypeENUM;
import com.app.managers.DataManager;
import com.app.models.data.Agent;
import com.app.models.data.AgentImages;
import com.app.models.data.Images;
import com.app.models.data.LocationBreadCrumb;
import com.app.models.data.NameValuePairAttributes;
import com.app.models.data.NearbyLocalities;
import com.app.models.data.PropertyFeatures;
import com.app.models.data.PropertyInfo;
import com.app.models.data.VideoModel;
import com.app.utils.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every public method is synchronized on the instance, so callers sharing one instance never
 * interleave their database work or cache updates. The lock is reentrant, which lets
 * markToAddFavorite call insertFavorite and the mark and confirm methods call retrieveFavorites
 * while holding it.
 */
public class FavoritePropertyController {
    ApplicationDataSource dataSource;
    Context context;
    /**
     * In-memory copy of the visible favorites, null until the first retrieveFavorites call. That
     * call replaces it with a new list, and updateFavoriteProperty edits it in place by index.
     * Callers of retrieveAllFavoriteFromController get this same list object, so they see those
     * in-place edits but not later reloads.
     */
    ArrayList<PropertyInfo> favoritelisting;

    public FavoritePropertyController(Context context, ApplicationDataSource dataSource) {
        this.context = context;
        this.dataSource = dataSource;
    }

    /**
     * Clears the synced favorites (both flags 0) so insertFavorites can rebuild them from the
     * server list, while pending adds and pending deletes survive. For each matching row it builds
     * the child key from _id plus property_id (e.g. _id 7 and property_id "123" give "7123") and
     * deletes the matching feature, image, video and agent rows. All deletes share one
     * transaction. An exception lands in the empty catch, the transaction is never marked
     * successful, and endTransaction then rolls every delete back.
     */
    private synchronized void deleteAllFavorties() {
        String table = "property_info";
        SQLiteDatabase db = dataSource.open();
        ArrayList<PropertyInfo> userPropertiesList = new ArrayList<>();

        String Querry = "Select * from " + table + " Where " + "listing_type" + "='" + PropertyListingTypeENUM.FAV + "' " +
                "AND is_to_add_fav=0 " +
                "AND is_to_del_fav=0 " +
                " ORDER BY _id DESC";
        Logger.e(table, Querry);
        Cursor propertyInfoCursor = db.rawQuery(Querry, null);
        propertyInfoCursor.moveToFirst();
        try {

            db.beginTransaction();
            while (!propertyInfoCursor.isAfterLast()) {


                // The parent delete matches property_id alone, so every property_info row with
                // that id goes, whatever its listing_type or flags. The child deletes below use
                // the composite key instead.
                String defined = "property_id=?";
                db.delete(table, defined, new String[]{propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_id"))});
                String tableFeatures = "property_feature_info";
                String propertyID = propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("_id")) + propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_id"));
                db.delete(tableFeatures, defined, new String[]{propertyID});
                String tableImages = "property_images";
                db.delete(tableImages, defined, new String[]{propertyID});
                String videosTable = "videos_info";
                db.delete(videosTable, defined, new String[]{propertyID});
                String agentTable = "agent_info";
                db.delete(agentTable, defined, new String[]{propertyID});


                propertyInfoCursor.moveToNext();
            }


            db.setTransactionSuccessful();

        } catch (Exception e) {

        } finally {
            // endTransaction runs before the cursor and connection are closed, so the commit or
            // rollback is settled while the connection is still open.
            db.endTransaction();
            propertyInfoCursor.close();
            db.close();
        }

    }

    /**
     * Removes only the child rows (features, images, videos, agent) of one favorite and keeps its
     * property_info row. This lets updateFavoriteProperty rewrite that row in place under the same
     * _id and reinsert fresh children under the same key. The query sorts by _id descending and
     * the loop breaks after the first row, so only the newest matching row's children go. It runs
     * without a transaction, swallows errors and closes the connection it opened, which is why its
     * caller reopens the database afterwards.
     */
    private synchronized void deleteAFavorteProperty(String propertyId) {
        String table = "property_info";
        SQLiteDatabase db = dataSource.open();
        ArrayList<PropertyInfo> userPropertiesList = new ArrayList<>();

        String Querry = "Select * from " + table + " Where " + "property_id" + "=?" + " AND " + "listing_type" + "='" + PropertyListingTypeENUM.FAV + "' ORDER BY _id DESC";
        Logger.e(table, Querry);
        Cursor propertyInfoCursor = db.rawQuery(Querry, new String[]{propertyId});
        propertyInfoCursor.moveToFirst();
        try {

            while (!propertyInfoCursor.isAfterLast()) {

                String defined = "property_id=?";

                String tableFeatures = "property_feature_info";
                String propertyID = propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("_id")) + propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_id"));
                db.delete(tableFeatures, defined, new String[]{propertyID});
                String tableImages = "property_images";
                db.delete(tableImages, defined, new String[]{propertyID});
                String videosTable = "videos_info";
                db.delete(videosTable, defined, new String[]{propertyID});
                String agentTable = "agent_info";
                db.delete(agentTable, defined, new String[]{propertyID});
                break;

            }


        } catch (Exception e) {

        } finally {

            propertyInfoCursor.close();
            db.close();
        }

    }

    /**
     * Replaces the synced favorites with a list from the server. It first drops entries the user
     * has marked for removal locally, then deletes the old synced rows and their children. It then
     * stores each remaining entry as synced (both flags false) with its images, videos, features
     * and agent, all in one transaction. The filter step changes the caller's list in place. The
     * delete commits on its own before this transaction starts, so an exception here rolls back
     * only the inserts. The cache field is not touched.
     */
    public synchronized void insertFavorites(ArrayList<PropertyInfo> favoritiesList) {
        long local_id = -1;
        /**
         * Filtering out properties against local favorites that  were marked to be deleted from favorite list
         */
        ArrayList<PropertyInfo> favList = filterAgainstLocalRemovedFavorites(favoritiesList);

        deleteAllFavorties();
        SQLiteDatabase db = dataSource.open();
        try {
            db.beginTransaction();
            // Inserting from the last element to the first gives the first element the highest
            // _id, and retrieveFavorites sorts by _id descending, so it returns the entries in the
            // server's order. For example, [A, B, C] is inserted as C, B, A with rising ids and
            // read back as A, B, C.
            for (int i = favList.size() - 1; i >= 0; i--) {
                Logger.e("property_index " + i, favList.get(i).getProperty_id());
                favList.get(i).setIstoDelFav(false);
                favList.get(i).setIstoAddFav(false);
                // insert returns the new row's _id, or -1 on failure. That value becomes the
                // prefix of every child key for this property, so the children below are tied to
                // exactly this row.
                local_id = insertPropertyInfo(favList.get(i), db, true);
                // Each child group is written only when the list or object is present and
                // non-empty, so a property without an agent simply has no agent_info row. The
                // readers turn that absence back into null.
                if (favList.get(i).getImagesList() != null && favList.get(i).getImagesList().size() > 0) {
                    for (Images image : favList.get(i).getImagesList()) {
                        insertImage(db, String.valueOf(local_id) + favList.get(i).getProperty_id(), image, true);
                    }
                }
                if (favList.get(i).getVideos_list() != null && favList.get(i).getVideos_list().size() > 0) {
                    for (VideoModel video : favList.get(i).getVideos_list()) {
                        insertVideo(db, String.valueOf(local_id) + favList.get(i).getProperty_id(), video, true);
                    }
                }
                if (favList.get(i).getFeaturesList() != null && favList.get(i).getFeaturesList().size() > 0) {
                    InsertFeature(favList.get(i).getFeaturesList(), String.valueOf(local_id) + favList.get(i).getProperty_id(), db, true);
                }
                if (favList.get(i).getAgent() != null) {
                    InsertOrUpdateAgents(favList.get(i).getAgent(), String.valueOf(local_id) + favList.get(i).getProperty_id(), db, true);
                }
            }
            db.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            db.endTransaction();
            dataSource.close();
        }


    }


    /**
     * Drops from the given list every property whose id matches a local favorite pending delete
     * (is_to_del_fav 1, is_to_add_fav 0), so a server refresh does not restore something the user
     * removed before it was synced. It edits and returns the same list object. For each
     * pending-delete row only the first matching list entry is removed, because the inner loop
     * breaks after a removal, so a duplicate id later in the list stays.
     */
    private ArrayList<PropertyInfo> filterAgainstLocalRemovedFavorites(ArrayList<PropertyInfo> favoritiesList) {
        SQLiteDatabase db = dataSource.open();
        String Querry = "Select * from property_info Where " + "listing_type" + "='" + PropertyListingTypeENUM.FAV + "' " +
                "AND is_to_add_fav=0 " +
                "AND is_to_del_fav=1 " +
                " ORDER BY _id DESC";
        Logger.e("property_info", Querry);
        Cursor propertyInfoCursor = db.rawQuery(Querry, null);
        propertyInfoCursor.moveToFirst();
        try {
            while (!propertyInfoCursor.isAfterLast()) {
                for (int counter = 0; counter < favoritiesList.size(); counter++) {
                    if (propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_id")).equals(favoritiesList.get(counter).getProperty_id())) {
                        favoritiesList.remove(counter);
                        counter = counter - 1;
                        break;
                    }
                }
                propertyInfoCursor.moveToNext();
            }
        } catch (Exception e) {

            // A failure while reading returns the list as filtered up to that point, and the
            // finally block still closes the cursor and the connection.
            return favoritiesList;
        } finally {
            propertyInfoCursor.close();
            db.close();
        }
        return favoritiesList;
    }


    /**
     * Inserts or updates an agent row
     *
     * @param agent
     * @param property_id
     */
    private synchronized void InsertOrUpdateAgents(Agent agent, String property_id, SQLiteDatabase db, boolean isInsert) {
        // Every caller in this file passes isInsert true, so each call adds a new agent_info row
        // under the composite key. The update branch would match on both that key and agent_id.
        String table = "agent_info";
        ContentValues agentData = new ContentValues();
        agentData.put("property_id", property_id);
        agentData.put("agent_id", agent.getAgent_id());
        agentData.put("logo", agent.getLogo());
        agentData.put("name", agent.getName());
        agentData.put("description", agent.getDescription());
        agentData.put("phone", agent.getPhone());
        agentData.put("mobile", agent.getMobile());
        agentData.put("website", agent.getWebsite());
        agentData.put("address", agent.getAddress());
        agentData.put("user_id", agent.getUser_id());
        agentData.put("gov_reg_authority_1", agent.getGov_reg_authority_1());
        agentData.put("gov_reg_number_1", agent.getGov_reg_number_1());
        agentData.put("gov_reg_authority_2", agent.getGov_reg_authority_2());
        agentData.put("gov_reg_number_2", agent.getGov_reg_number_2());
        agentData.put("url", agent.getUrl());
        // The CDN logo object is flattened into two nullable columns. retrievePropertyAgent
        // rebuilds it only when at least one of them is non-null, and fills in only the non-null
        // parts.
        agentData.put("cdn_logo_url", (agent.getCdn_logo() != null ? agent.getCdn_logo().getUrl() : null));
        agentData.put("cdn_logo_cdn_path", (agent.getCdn_logo() != null ? agent.getCdn_logo().getCdn_path() : null));
        if (isInsert) {
            db.insert(table, null, agentData);
        } else {
            db.update(table, agentData, "property_id=? AND agent_id=?", new String[]{property_id, agent.getAgent_id()});

        }
    }

    /**
     * Stores a single favorite as a pending add (is_to_add_fav true, is_to_del_fav false), so
     * getFavortePropertiesToBeAddedOnServer reports it until setPropertiesFavorite confirms it.
     * The parent and its children are written in one transaction. The new _id is copied into the
     * object's search index, which insertPropertyInfo's update branch later matches on. The same
     * object is returned even when an exception rolled the writes back; in that case its flags are
     * already changed but its search index may be unset.
     */
    public synchronized PropertyInfo insertFavorite(PropertyInfo propertyInfo) {
        SQLiteDatabase db = dataSource.open();
        try {
            db.beginTransaction();
            propertyInfo.setIstoAddFav(true);
            propertyInfo.setIstoDelFav(false);
            long local_id = insertPropertyInfo(propertyInfo, db, true);

            if (propertyInfo.getImagesList() != null && propertyInfo.getImagesList().size() > 0) {
                for (Images image : propertyInfo.getImagesList()) {
                    insertImage(db, String.valueOf(local_id) + propertyInfo.getProperty_id(), image, true);
                }
            }
            if (propertyInfo.getVideos_list() != null && propertyInfo.getVideos_list().size() > 0) {
                for (VideoModel video : propertyInfo.getVideos_list()) {
                    insertVideo(db, String.valueOf(local_id) + propertyInfo.getProperty_id(), video, true);
                }
            }
            if (propertyInfo.getFeaturesList() != null && propertyInfo.getFeaturesList().size() > 0) {
                InsertFeature(propertyInfo.getFeaturesList(), String.valueOf(local_id) + propertyInfo.getProperty_id(), db, true);
            }
            if (propertyInfo.getAgent() != null) {
                InsertOrUpdateAgents(propertyInfo.getAgent(), String.valueOf(local_id) + propertyInfo.getProperty_id(), db, true);
            }
            propertyInfo.setPropertySearchIndex(String.valueOf(local_id));
            db.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            db.endTransaction();
            dataSource.close();
        }
        return propertyInfo;
    }


    /**
     * Writes one image row under the composite key, always storing is_uploaded as true and
     * is_to_delete_on_server as false. All callers here insert; the update branch would match the
     * key and image_id together.
     */
    private synchronized void insertImage(SQLiteDatabase db, String local_id, Images image, boolean isInsert) {

        String table = "property_images";
        ContentValues ImagesContent = new ContentValues();
        ImagesContent.put("property_id", local_id);
        ImagesContent.put("image_id", image.getImage_id());
        ImagesContent.put("image_title", image.getImage_title());
        ImagesContent.put("url", image.getUrl_path());
        ImagesContent.put("cdn_path", image.getCdnPath());
        ImagesContent.put("cdn_path_large", image.getCdn_path_large());
        ImagesContent.put("aspect_ratio", image.getAspec_ratio());
        ImagesContent.put("width", image.getWidth());
        ImagesContent.put("height", image.getHeight());
        ImagesContent.put("is_uploaded", true);
        ImagesContent.put("is_to_delete_on_server", false);
        if (isInsert) {
            db.insert(table, null, ImagesContent);
        } else {
            db.update(table, ImagesContent, "property_id=? AND image_id=? ", new String[]{local_id, image.getImage_id()});
        }
    }


    /**
     * Loads from the database only while the cache is null and otherwise returns the cached list
     * object as is. insertFavorites and insertFavorite do not touch the cache, so after them this
     * keeps returning the earlier list until a method that reloads it runs.
     */
    public synchronized ArrayList<PropertyInfo> retrieveAllFavoriteFromController() {
        if (favoritelisting == null) {
            favoritelisting = retrieveFavorites();
        }
        return favoritelisting;
    }


    /**
     * Writes one video row under the composite key with is_uploaded true and is_updated false,
     * taking the host column from the video's host name. All callers here insert; the update
     * branch would match the key and the video id.
     */
    private synchronized void insertVideo(SQLiteDatabase db, String local_id, VideoModel video, boolean isInsert) {
        String table = "videos_info";
        ContentValues ImagesContent = new ContentValues();
        ImagesContent.put("property_id", local_id);
        ImagesContent.put("id", video.getId());
        ImagesContent.put("host", video.getHostName());
        ImagesContent.put("title", video.getTitle());
        ImagesContent.put("url", video.getUrl());
        ImagesContent.put("is_uploaded", true);
        ImagesContent.put("is_updated", false);

        if (isInsert) {
            db.insert(table, null, ImagesContent);
        } else {
            db.update(table, ImagesContent, "property_id=? AND id=?", new String[]{local_id, video.getId()});
        }
    }

    /**
     * Writes one property_feature_info row per feature, storing only its id and value.
     * retrieveSelectedFeatures later restores title, format and group from the feature catalog. A
     * fresh ContentValues per feature keeps one row's values out of the next.
     */
    private synchronized void InsertFeature(ArrayList<PropertyFeatures> features, String property_id, SQLiteDatabase db, boolean inInsert) {
        String table = "property_feature_info";
        ContentValues featuresContent;
        for (PropertyFeatures feature : features) {
            featuresContent = new ContentValues();
            featuresContent.put("property_id", property_id);
            featuresContent.put("feature_id", feature.getFeature_id());
            featuresContent.put("feature_value", feature.getValue());


            if (inInsert) {
                db.insert(table, null, featuresContent);
            } else {
                db.update(table, featuresContent, "property_id=? AND feature_id=? ", new String[]{property_id, feature.getFeature_id()});
            }
        }
    }

    /**
     * Flattens a PropertyInfo into one property_info row tagged with listing_type FAV. On insert
     * it returns the new _id, or -1 on failure. On update it returns the number of changed rows
     * and finds the row by the object's search index, which must therefore hold that row's _id.
     * Boolean values are stored by SQLite as 1 or 0, which the readers compare against "1".
     */
    private synchronized long insertPropertyInfo(PropertyInfo property, SQLiteDatabase db, boolean isInsert) {
        String table = "property_info";
        ContentValues content = new ContentValues();
        content.put("property_id", property.getProperty_id());
        content.put("location_breadcrumb_string", property.getPropertyAddress(context));
        content.put("package", property.getPacakge());
        content.put("phone", property.getPhone());
        content.put("is_fav", property.isFavourite());
        content = getTitleAndDescriptionWithMap(content, property);
        content.put("phone", property.getPhone());
        content.put("fax", property.getFax());
        content.put("mobile", property.getMobile());
        content.put("logo_100x100", property.getLogo_100x100());
        content.put("reference", property.getReference_id());
        content.put("latitude", property.getLatitude());
        content.put("longitude", property.getLongitude());
        content.put("contact_person", property.getContact_person());
        // Price is stored as its string form and read back through new BigDecimal in
        // retrievePropertyInfo, so the text written here must parse as a decimal number.
        content.put("price", String.valueOf(property.getPrice()));
        content.put("deposit", property.getDeposit());
        content.put("price_formated", property.getPriceFormated());
        content.put("area", property.getArea());
        // breadcrumb_title receives the joined first values and breadcrumb receives the joined
        // second values. createPropertyBreadCrumb reads them back with the same pairing, so the
        // writer and the reader must change together.
        content.put("breadcrumb_title", getLocationBreadCrumb(property.getBreadcrumb()));
        // Nearby locality titles and ids go into two parallel ';'-joined columns, which
        // createPropertyNearbyLocality pairs back by position.
        content.put("nearby_location_title", getNearbyLocalityTitle(property.getNearby_localities()));
        content.put("nearby_location_id", getNearbyLocalityId(property.getNearby_localities()));
        content.put("breadcrumb", getLocationBreadCrumbTitle(property.getBreadcrumb()));
        content.put("property_type", property.getProperty_type());
        content.put("purpose_id", property.getPurpose_id());
        content.put("is_verified", property.isVerified());
        // Permit expiry here and permit number below come only from the first extra attribute.
        // With no extra attributes, both columns are stored as null.
        content.put("permit_expiry", property.getExtra_attributes() != null && property.getExtra_attributes().size() > 0 ? property.getExtra_attributes().get(0).getPemitExpiry() : null);
        content.put("status", property.getStatus());
        content.put("property_status", property.getProperty_status());
        content.put("long_duration", property.getLong_duration());
        content.put("short_duration", property.getShort_duration());
        content.put("beds", property.getBeds());
        content.put("baths", property.getBaths());
        content.put("permit_number", property.getExtra_attributes() != null && property.getExtra_attributes().size() > 0 ? property.getExtra_attributes().get(0).getPermitId() : null);
        content.put("location_id", property.getLocationId());
        content.put("city_id", property.getCategory());
        content.put("is_uploaded", true);
        content.put("type_title", property.getType_title());
        content.put("type_title_alt2", property.getType_title_alt2());
        content.put("type_title_alt1", property.getType_title_alt1());
        content.put("property_url", property.getProperty_url());
        content.put("images_count", property.getImages_count());
        content.put("videos_count", property.getVideos_count());
        content.put("is_to_del_fav", property.istoDelFav());
        content.put("is_to_add_fav", property.istoAddFav());
        // Every property_info select in this class filters on this FAV value, so a row written
        // without it would never be read back as a favorite.
        content.put("listing_type", String.valueOf(PropertyListingTypeENUM.FAV));
        if (isInsert) {
            return db.insert(table, null, content);
        } else {
            return db.update(table, content, "_id=?", new String[]{property.getSearchIndex()});

        }


    }

    /**
     * Joins the titles in the currently selected language, each followed by ';'. Localities titled
     * Marina and Creek give "Marina;Creek;". A null list and an empty list both give null, so the
     * column stays null instead of holding an empty string.
     */
    private synchronized String getNearbyLocalityTitle(ArrayList<NearbyLocalities> nearbyLocality) {
        String loc = null;
        if (nearbyLocality != null) {
            if (nearbyLocality.size() > 0) {
                loc = "";
            }
            for (NearbyLocalities location : nearbyLocality) {
                loc = loc + location.getTitle(context, DataManager.getInstance(context).getSelectedLanguage()) + ";";
            }
        }
        return loc;
    }

    /**
     * Joins location ids the same way: ids 4 and 9 give "4;9;". A null or empty list gives null,
     * which matches the title column so the reader sees both or neither.
     */
    private synchronized String getNearbyLocalityId(ArrayList<NearbyLocalities> nearbyLocality) {
        String loc = null;
        if (nearbyLocality != null) {
            if (nearbyLocality.size() > 0) {
                loc = "";
            }
            for (NearbyLocalities location : nearbyLocality) {
                loc = loc + location.getLocation_id() + ";";
            }
        }
        return loc;
    }

    /**
     * Adds one description column and one title column for each language code in the app settings'
     * supported languages, named by appending the code, e.g. "descriptionen" and "titleen" for
     * "en". property_info therefore needs a matching column for every supported code. Languages
     * with no text are skipped: an insert leaves those columns at their default and an update
     * leaves them unchanged. The same ContentValues it received is returned.
     */
    public synchronized ContentValues getTitleAndDescriptionWithMap(ContentValues titleMap, PropertyInfo propertyInfo) {
        for (String language_code : DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSupportedLanguage()) {
            if (propertyInfo.getDescription(language_code) != null) {
                titleMap.put("description" + language_code, propertyInfo.getDescription(language_code));
            }
        }
        for (String language_code : DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSupportedLanguage()) {
            if (propertyInfo.getTitle(language_code) != null) {
                titleMap.put("title" + language_code, propertyInfo.getTitle(language_code));
            }
        }
        return titleMap;
    }

    /**
     * Joins each breadcrumb's first value with a trailing ';', e.g. first values 5 and 12 give
     * "5;12;". An empty list gives null, which createPropertyBreadCrumb treats as no breadcrumb.
     */
    private synchronized String getLocationBreadCrumb(ArrayList<LocationBreadCrumb> breadcrumblist) {
        String breadCrumb = null;
        if (breadcrumblist != null && breadcrumblist.size() > 0) {
            breadCrumb = "";
        }
        for (LocationBreadCrumb bread_crumb : breadcrumblist) {
            breadCrumb = breadCrumb + bread_crumb.getFirstValue() + ";";
        }
        return breadCrumb;
    }

    /**
     * Joins the second values the same way, e.g. "North;Harbour;", again giving null for an empty
     * list. The order matches getLocationBreadCrumb, which is what lets the reader pair entries by
     * position.
     */
    private synchronized String getLocationBreadCrumbTitle(ArrayList<LocationBreadCrumb> breadcrumblist) {
        String breadCrumb = null;
        if (breadcrumblist.size() > 0) {
            breadCrumb = "";
        }
        for (LocationBreadCrumb bread_crumb : breadcrumblist) {
            breadCrumb = breadCrumb + bread_crumb.getSecondValue() + ";";
        }
        return breadCrumb;
    }

    /**
     * Loads every favorite the user should see: synced rows (both flags 0) and pending adds
     * (is_to_add_fav 1), leaving out pending deletes, newest _id first. For each parent row it
     * runs four child queries keyed by _id followed by property_id and puts features, images,
     * videos and agent onto the PropertyInfo. The finished list replaces the cache. Parsing errors
     * in the row readers are not caught here, so they reach the caller and the cache keeps its old
     * value.
     */
    public synchronized ArrayList<PropertyInfo> retrieveFavorites() {
        String table = "property_info" + "";
        SQLiteDatabase db = dataSource.open();
        ArrayList<PropertyInfo> favortiesList = new ArrayList<>();

        String Querry = "Select * from " + table + " Where " + "listing_type" + "='" + PropertyListingTypeENUM.FAV + "' " +
                "AND (" +
                "(" +
                "is_to_add_fav=0 " +
                "AND is_to_del_fav=0" +
                ") OR is_to_add_fav=1" +
                ") ORDER BY _id DESC";

        Cursor propertyInfoCursor = db.rawQuery(Querry, null);
        propertyInfoCursor.moveToFirst();

        while (!propertyInfoCursor.isAfterLast()) {
            PropertyInfo propertyInfo = new PropertyInfo();
            propertyInfo = retrievePropertyInfo(propertyInfoCursor, propertyInfo);
            // Child rows are found by the key the writers built: _id 42 and property_id "P9" give
            // "42P9".
            Cursor featuresCursor = db.rawQuery("Select * from " + "property_feature_info" + " Where property_id" + "= ?", new String[]{propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("_id")) + propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_id"))});
            propertyInfo = retrieveSelectedFeatures(featuresCursor, propertyInfo);
            featuresCursor.close();
            Cursor imagesCursor = db.rawQuery("Select * from " + "property_images" + " Where property_id" + "= ?", new String[]{propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("_id")) + propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_id"))});
            propertyInfo = retrievePropertyImages(imagesCursor, propertyInfo);
            imagesCursor.close();
            Cursor videoCursor = db.rawQuery("Select * from " + "videos_info" + " Where property_id" + "= ?", new String[]{propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("_id")) + propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_id"))});
            propertyInfo = retrievePropertyVideos(videoCursor, propertyInfo);
            videoCursor.close();
            Cursor agentCursor = db.rawQuery("Select * from " + "agent_info" + " Where property_id" + "= ?", new String[]{propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("_id")) + propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_id"))});
            propertyInfo = retrievePropertyAgent(agentCursor, propertyInfo);
            agentCursor.close();
            favortiesList.add(propertyInfo);


            propertyInfoCursor.moveToNext();
        }
        propertyInfoCursor.close();
        dataSource.close();
        this.favoritelisting = favortiesList;
        return favortiesList;
    }


    /**
     * Reads at most one agent, because only the cursor's first row is used. With no rows, the
     * property's agent is left unset.
     */
    private synchronized PropertyInfo retrievePropertyAgent(Cursor agentCursor, PropertyInfo propertyInfo) {
        agentCursor.moveToFirst();
        if (!agentCursor.isAfterLast()) {
            Agent agent = new Agent();
            agent.setAgent_id(agentCursor.getString(agentCursor.getColumnIndex("agent_id")));
            agent.setLogo(agentCursor.getString(agentCursor.getColumnIndex("logo")));
            agent.setName(agentCursor.getString(agentCursor.getColumnIndex("name")));
            agent.setDescription(agentCursor.getString(agentCursor.getColumnIndex("description")));
            agent.setPhone(agentCursor.getString(agentCursor.getColumnIndex("phone")));
            agent.setMobile(agentCursor.getString(agentCursor.getColumnIndex("mobile")));
            agent.setWebsite(agentCursor.getString(agentCursor.getColumnIndex("website")));
            agent.setAddress(agentCursor.getString(agentCursor.getColumnIndex("address")));
            agent.setUser_id(agentCursor.getString(agentCursor.getColumnIndex("user_id")));
            agent.setGov_reg_authority_1(agentCursor.getString(agentCursor.getColumnIndex("gov_reg_authority_1")));
            agent.setGov_reg_number_1(agentCursor.getString(agentCursor.getColumnIndex("gov_reg_number_1")));
            agent.setGov_reg_authority_2(agentCursor.getString(agentCursor.getColumnIndex("gov_reg_authority_2")));
            agent.setGov_reg_number_2(agentCursor.getString(agentCursor.getColumnIndex("gov_reg_number_2")));
            agent.setUrl(agentCursor.getString(agentCursor.getColumnIndex("url")));
            if (agentCursor.getString(agentCursor.getColumnIndex("cdn_logo_url")) != null || agentCursor.getString(agentCursor.getColumnIndex("cdn_logo_cdn_path")) != null) {
                AgentImages agentimages = new AgentImages();
                if (agentCursor.getString(agentCursor.getColumnIndex("cdn_logo_url")) != null) {
                    agentimages.setUrl(agentCursor.getString(agentCursor.getColumnIndex("cdn_logo_url")));
                }
                if (agentCursor.getString(agentCursor.getColumnIndex("cdn_logo_cdn_path")) != null) {
                    agentimages.setCdn_path(agentCursor.getString(agentCursor.getColumnIndex("cdn_logo_cdn_path")));
                }
                agent.setCdn_logo(agentimages);
            }
            propertyInfo.setAgent(agent);
        }
        return propertyInfo;
    }

    /**
     * An empty cursor leaves the list null rather than empty, so callers must treat null as no
     * videos. This matches the writers, which skip null or empty lists.
     */
    private synchronized PropertyInfo retrievePropertyVideos(Cursor videoCursor, PropertyInfo propertyInfo) {
        ArrayList<VideoModel> videoModelList = null;
        videoCursor.moveToFirst();
        if (!videoCursor.isAfterLast()) {
            videoModelList = new ArrayList<>();
        }
        while (!videoCursor.isAfterLast()) {
            VideoModel video = new VideoModel();
            video.setId(videoCursor.getString(videoCursor.getColumnIndex("id")));
            video.setHostName(videoCursor.getString(videoCursor.getColumnIndex("host")));
            video.setTitle(videoCursor.getString(videoCursor.getColumnIndex("title")));
            video.setUrl(videoCursor.getString(videoCursor.getColumnIndex("url")));
            videoModelList.add(video);
            videoCursor.moveToNext();
        }
        propertyInfo.setVideos_list(videoModelList);
        return propertyInfo;
    }

    /**
     * Same null-for-empty rule as videos. aspect_ratio is read as text and parsed with
     * Double.parseDouble, so every stored image row needs a numeric value there.
     */
    private synchronized PropertyInfo retrievePropertyImages(Cursor imagesCursor, PropertyInfo propertyInfo) {
        ArrayList<Images> imageList = null;
        imagesCursor.moveToFirst();
        if (!imagesCursor.isAfterLast()) {
            imageList = new ArrayList<>();
        }

        while (!imagesCursor.isAfterLast()) {
            Images image = new Images();
            image.setImage_id(imagesCursor.getString(imagesCursor.getColumnIndex("image_id")));
            image.setImage_title(imagesCursor.getString(imagesCursor.getColumnIndex("image_title")));
            image.setUrl(imagesCursor.getString(imagesCursor.getColumnIndex("url")));
            image.setCdnPath(imagesCursor.getString(imagesCursor.getColumnIndex("cdn_path")));
            image.setCdn_path_large(imagesCursor.getString(imagesCursor.getColumnIndex("cdn_path_large")));
            image.setAspec_ratio(Double.parseDouble(imagesCursor.getString(imagesCursor.getColumnIndex("aspect_ratio"))));
            image.setWidth(imagesCursor.getString(imagesCursor.getColumnIndex("width")));
            image.setHeight(imagesCursor.getString(imagesCursor.getColumnIndex("height")));
            imageList.add(image);
            imagesCursor.moveToNext();
        }
        propertyInfo.setImagesList(imageList);
        return propertyInfo;
    }

    /**
     * Rebuilds the property's features by joining stored id/value pairs with the feature catalog
     * for the property's type, fetched through DatabaseController. property_type must already be
     * set on the object, which is why retrieveFavorites calls retrievePropertyInfo first. Stored
     * pairs go into a map, so a repeated feature_id keeps its last value. The result follows the
     * catalog's order and omits stored ids it lacks. For example, stored {12:"3", 40:"yes"}
     * against catalog features 40, 12, 7 gives [40 "yes", 12 "3"]. With no stored rows the list is
     * null.
     */
    private synchronized PropertyInfo retrieveSelectedFeatures(Cursor featuresCursor, PropertyInfo propertyInfo) {
        ArrayList<PropertyFeatures> propertyFeaturesList = null;
        ArrayList<FeaturesGroup> databaseFeaturesList = DatabaseController.getInstance(context).getFeaturesController().getFeaturesListAgainstTypeIdFromDatabase(propertyInfo.getProperty_type());
        HashMap<String, String> favoritesPropertyFeatures = null;
        featuresCursor.moveToFirst();
        if (!featuresCursor.isAfterLast()) {
            favoritesPropertyFeatures = new HashMap<>();
            propertyFeaturesList = new ArrayList<>();
        }
        while (!featuresCursor.isAfterLast()) {
            favoritesPropertyFeatures.put(featuresCursor.getString(featuresCursor.getColumnIndex("feature_id")), featuresCursor.getString(featuresCursor.getColumnIndex("feature_value")));
            featuresCursor.moveToNext();
        }
        if (favoritesPropertyFeatures != null && favoritesPropertyFeatures.size() > 0) {
            for (FeaturesGroup databaseGroups : databaseFeaturesList) {
                for (PropertyFeatures feature : databaseGroups.getFeaturesList()) {
                    if (favoritesPropertyFeatures.containsKey(feature.getFeature_id())) {
                        PropertyFeatures propertyFeature = new PropertyFeatures();
                        propertyFeature.setFeature_id(feature.getFeature_id());
                        propertyFeature.setFeatureValue(favoritesPropertyFeatures.get(feature.getFeature_id()));
                        propertyFeature.setFormat(feature.getFormat());
                        propertyFeature.setFeatureTitle(feature.getTitleMap());
                        propertyFeature.setGroup_title(databaseGroups.getGroupTitleMap());
                        propertyFeature.setGroup_id(databaseGroups.getGroup_id());
                        propertyFeaturesList.add(propertyFeature);
                    }
                }
            }
        }
        propertyInfo.setFeaturesList(propertyFeaturesList);
        return propertyInfo;
    }

    /**
     * Copies the parent row's columns onto the PropertyInfo, including _id into the search index
     * that updates and child keys depend on. Latitude and longitude are parsed as float, price as
     * BigDecimal, area as double and videos_count as int, so each of these must hold a non-null
     * number. is_fav must be non-null too, since its text is compared with "1" directly.
     * is_verified goes through "1".equals, which reads null as false.
     */
    private synchronized PropertyInfo retrievePropertyInfo(Cursor propertyInfoCursor, PropertyInfo propertyInfo) {
        propertyInfo.setPropertySearchIndex(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("_id")));
        propertyInfo.setProperty_id(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_id")));
        propertyInfo.setPropertyAddress(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("location_breadcrumb_string")));
        propertyInfo.setPackage(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("package")));
        propertyInfo.setLogo_100x100(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("logo_100x100")));
        propertyInfo.setFavourite(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("is_fav")).equals("1"));
        propertyInfo = setTitleAndDescription(propertyInfo, propertyInfoCursor);
        propertyInfo.setPhone(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("phone")));
        propertyInfo.setFax(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("fax")));
        propertyInfo.setReference_id(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("reference")));
        propertyInfo.setLatitude(Float.parseFloat(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("latitude"))));
        propertyInfo.setLongitude(Float.parseFloat(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("longitude"))));
        propertyInfo.setContact_person(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("contact_person")));
        propertyInfo.setPrice(new BigDecimal(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("price"))));
        propertyInfo.setDeposit(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("deposit")));
        propertyInfo.setPriceFormated(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("price_formated")));
        propertyInfo.setArea(Double.parseDouble(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("area"))));
        propertyInfo = createPropertyBreadCrumb(propertyInfo, propertyInfoCursor);
        propertyInfo = createPropertyNearbyLocality(propertyInfo, propertyInfoCursor);
        propertyInfo.setProperty_type(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_type")));
        propertyInfo.setPurpose_id(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("purpose_id")));
        propertyInfo.setVerified("1".equals(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("is_verified"))));
        propertyInfo = getExtra_attributes(propertyInfo, propertyInfoCursor);
        propertyInfo.setLong_duration(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("long_duration")));
        propertyInfo.setShort_duration(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("short_duration")));
        propertyInfo.setBeds(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("beds")));
        propertyInfo.setBaths(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("baths")));
        propertyInfo.setPropertyStatus(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_status")));
        propertyInfo.setLocationId(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("location_id")));
        propertyInfo.setType_title(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("type_title")));
        propertyInfo.setType_title_alt2(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("type_title_alt2")));
        propertyInfo.setType_title_alt1(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("type_title_alt1")));
        propertyInfo.setProperty_url(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_url")));
        propertyInfo.setImages_count(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("images_count")));
        propertyInfo.setVid_count(Integer.parseInt(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("videos_count"))));
        return propertyInfo;
    }

    /**
     * Rebuilds nearby localities only when both joined columns are non-null. split(";") drops the
     * trailing empty piece, so "Marina;Creek;" gives two titles. Each title is stored under the
     * language selected now, whatever language was selected when it was saved. Ids are paired by
     * position and parsed as int, so the id column needs at least as many numeric entries as there
     * are titles: "4;9;" pairs 4 with Marina and 9 with Creek.
     */
    private PropertyInfo createPropertyNearbyLocality(PropertyInfo propertyInfo, Cursor propertyInfoCursor) {
        if (propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("nearby_location_title")) != null && propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("nearby_location_id")) != null) {
            String[] titles = propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("nearby_location_title")).split(";");
            String[] ids = propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("nearby_location_id")).split(";");
            ArrayList<NearbyLocalities> list = new ArrayList<>();
            for (String s : titles) {
                NearbyLocalities value = new NearbyLocalities();
                HashMap<String, String> map = new HashMap<>();
                map.put(DataManager.getInstance(context).getSelectedLanguage(), s);
                value.setTitle(map);
                list.add(value);
            }
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setLocation_id(Integer.parseInt(ids[i]));
            }
            propertyInfo.setNearby_localities(list);
        }
        return propertyInfo;
    }

    /**
     * Reverse of getTitleAndDescriptionWithMap: for each supported language it reads the "title"
     * and "description" columns suffixed with the code and keeps only non-null values, keyed by
     * the code. A language added to the settings needs matching columns in property_info before
     * rows can be read.
     */
    private PropertyInfo setTitleAndDescription(PropertyInfo propertyInfo, Cursor propertyInfoCursor) {
        HashMap<String, String> titleMap = new HashMap<>();
        for (String language_code : DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSupportedLanguage()) {
            if (propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("title" + language_code)) != null) {
                titleMap.put(language_code, propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("title" + language_code)));
            }
        }
        propertyInfo.setTitle(titleMap);
        HashMap<String, String> descriptionMap = new HashMap<>();
        for (String language_code : DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSupportedLanguage()) {
            if (propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("description" + language_code)) != null) {
                descriptionMap.put(language_code, propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("description" + language_code)));
            }
        }
        propertyInfo.setDescription(descriptionMap);
        return propertyInfo;
    }

    /**
     * Pairs first and second values by position, so breadcrumb must have at least as many entries
     * as breadcrumb_title. Each breadcrumb_title entry must parse as an int. A null
     * breadcrumb_title, which an empty breadcrumb list produces on write, leaves the breadcrumb unset.
     */
    private PropertyInfo createPropertyBreadCrumb(PropertyInfo propertyInfo, Cursor propertyInfoCursor) {
        if (propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("breadcrumb_title")) == null) {
            return propertyInfo;
        }
        // split drops the trailing empty piece, so "5;12;" gives ["5","12"]. With second values
        // "North;Harbour;" the pairs become 5 with North and 12 with Harbour.
        String[] breadcrumbTitles = propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("breadcrumb_title")).split(";");
        String[] breadcrumbs = propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("breadcrumb")).split(";");
        ArrayList<LocationBreadCrumb> list = new ArrayList<>();
        for (String s : breadcrumbTitles) {
            LocationBreadCrumb breadcrumb = new LocationBreadCrumb();
            breadcrumb.setFirstValue(Integer.parseInt(s));
            list.add(breadcrumb);
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSecondValue(breadcrumbs[i]);
        }
        propertyInfo.setLocation_breadcrumb(list);
        return propertyInfo;
    }


    /**
     * Always sets a one-element list, even when both permit columns are null or empty; that single
     * entry gets only the fields whose columns hold text. This matches insertPropertyInfo, which
     * reads permit data only from the first extra attribute.
     */
    private PropertyInfo getExtra_attributes(PropertyInfo propertyInfo, Cursor propertyInfoCursor) {
        ArrayList<NameValuePairAttributes> extra_attributes = new ArrayList<>();
        NameValuePairAttributes extra_attr = new NameValuePairAttributes();
        if (propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("permit_expiry")) != null && !propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("permit_expiry")).isEmpty()) {
            extra_attr.setPermit_expiry(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("permit_expiry")));
        }
        if (propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("permit_number")) != null && !propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("permit_number")).isEmpty()) {
            extra_attr.setPermit_id(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("permit_number")));
        }
        extra_attributes.add(extra_attr);
        propertyInfo.setExtra_attributes(extra_attributes);
        return propertyInfo;

    }

    /**
     * Checks whether a property exists in the local favorite list
     */
    public synchronized boolean isPropertyFavorite(String propertyId) {
        String table = "property_info" + "";
        SQLiteDatabase db = dataSource.open();
        ArrayList<PropertyInfo> favortiesList = new ArrayList<>();
        // Uses the same visibility rule as retrieveFavorites, so a property pending delete reports
        // false even though its row still exists. It always reads the database and never consults
        // the cache.
        String Querry = "Select * from " + table + " Where " + "property_id" + "=? " +
                "AND " + "listing_type" + "='" + PropertyListingTypeENUM.FAV + "' " +
                "AND (" +
                "(" +
                "is_to_add_fav='0' " +
                "AND is_to_del_fav='0'" +
                ") OR is_to_add_fav='1'" +
                ") ORDER BY _id ASC";
        Cursor propertyInfoCursor = db.rawQuery(Querry, new String[]{propertyId});
        propertyInfoCursor.moveToFirst();
        if (!propertyInfoCursor.isAfterLast()) {
            propertyInfoCursor.close();
            dataSource.close();
            return true;
        }
        propertyInfoCursor.close();
        dataSource.close();
        return false;

    }

    /**
     * Marks a stored favorite as pending delete instead of deleting it, so
     * getFavortePropertiesToBeDeletedOnServer can report it and removeDeleteFavorites can drop it
     * once the server confirms. Every row with that property_id and listing_type FAV is flagged.
     * An id with no row changes nothing in the database. The cache is reloaded either way, and a
     * flagged property no longer appears in it.
     */
    public synchronized void markToDeleteFavorite(String property_id) {
        String table = "property_info" + "";
        SQLiteDatabase db = dataSource.open();
        String Querry = "Select * from " + table + " Where " + "property_id" + "=? " +
                "AND " + "listing_type" + "='" + PropertyListingTypeENUM.FAV + "' ORDER BY _id ASC";
        Cursor propertyInfoCursor = db.rawQuery(Querry, new String[]{property_id});
        propertyInfoCursor.moveToFirst();
        if (!propertyInfoCursor.isAfterLast()) {
            ContentValues content = new ContentValues();
            content.put("is_to_add_fav", false);
            content.put("is_to_del_fav", true);
            db.update(table, content, "property_id=? AND listing_type=?", new String[]{property_id, String.valueOf(PropertyListingTypeENUM.FAV)});
        }
        propertyInfoCursor.close();
        dataSource.close();
        refreshFavoritesList();
    }

    /**
     * Reuses an existing row when there is one: it only flips the flags to pending add and keeps
     * the stored data, ignoring the other fields of the passed object. Without a row it closes the
     * cursor and connection first, then calls insertFavorite, which opens its own. Either way the
     * cache is reloaded afterwards.
     */
    public synchronized void markToAddFavorite(PropertyInfo propertyInfo) {
        String table = "property_info" + "";
        SQLiteDatabase db = dataSource.open();
        String Querry = "Select * from " + table + " Where " + "property_id" + "=?" + " AND " + "listing_type" + "='" + PropertyListingTypeENUM.FAV + "' ORDER BY _id ASC";
        Cursor propertyInfoCursor = db.rawQuery(Querry, new String[]{propertyInfo.getProperty_id()});
        propertyInfoCursor.moveToFirst();
        if (!propertyInfoCursor.isAfterLast()) {
            ContentValues content = new ContentValues();
            content.put("is_to_add_fav", true);
            content.put("is_to_del_fav", false);
            db.update(table, content, "property_id=? AND listing_type=?", new String[]{propertyInfo.getProperty_id(), String.valueOf(PropertyListingTypeENUM.FAV)});
            propertyInfoCursor.close();
            dataSource.close();
        } else {
            propertyInfoCursor.close();
            dataSource.close();
            insertFavorite(propertyInfo);
        }
        refreshFavoritesList();
    }

    /**
     * Not synchronized itself, but both of its callers are synchronized methods that hold the lock
     * while it runs.
     */
    private void refreshFavoritesList() {
        this.favoritelisting = retrieveFavorites();
    }

    /**
     * Lists the property ids of rows pending add, oldest _id first. When there are none the result
     * is an empty list, never null.
     */
    public synchronized ArrayList<String> getFavortePropertiesToBeAddedOnServer() {
        String table = "property_info" + "";
        SQLiteDatabase db = dataSource.open();
        String Querry = "Select " + "property_id" + " from " + table +
                " Where " + "is_to_add_fav" + "=1 " +
                "AND " + "listing_type" + "='" + PropertyListingTypeENUM.FAV + "' ORDER BY _id ASC";
        ArrayList<String> list;
        Cursor propertyInfoCursor = db.rawQuery(Querry, null);
        propertyInfoCursor.moveToFirst();
        if (!propertyInfoCursor.isAfterLast()) {
            list = new ArrayList<>();


            while (!propertyInfoCursor.isAfterLast()) {
                list.add(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_id")));
                propertyInfoCursor.moveToNext();
            }
            propertyInfoCursor.close();
            dataSource.close();
        } else {
            propertyInfoCursor.close();
            dataSource.close();
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Lists the property ids of rows pending delete, oldest _id first, again returning an empty
     * list rather than null when there are none.
     */
    public synchronized ArrayList<String> getFavortePropertiesToBeDeletedOnServer() {
        String table = "property_info" + "";
        SQLiteDatabase db = dataSource.open();
        String Querry = "Select " + "property_id" + " from " + table + " Where " + "is_to_del_fav" + "=1 " +
                "AND " + "listing_type" + "='" + PropertyListingTypeENUM.FAV + "' ORDER BY _id ASC";
        ArrayList<String> list;
        Cursor propertyInfoCursor = db.rawQuery(Querry, null);
        propertyInfoCursor.moveToFirst();
        if (!propertyInfoCursor.isAfterLast()) {
            list = new ArrayList<>();


            while (!propertyInfoCursor.isAfterLast()) {
                list.add(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_id")));
                propertyInfoCursor.moveToNext();
            }

            propertyInfoCursor.close();
            dataSource.close();
        } else {
            propertyInfoCursor.close();
            dataSource.close();
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Completes deletions the server has confirmed. For each pending-delete row whose property_id
     * is a key of the map (values are ignored), it deletes the property_info rows with that id and
     * the four kinds of child rows under the composite key. Pending-delete rows missing from the
     * map keep waiting. All deletes share one transaction, which rolls back silently if any step
     * throws, and the cache is reloaded afterwards in every case.
     */
    public synchronized void removeDeleteFavorites(HashMap<String, String> unfavoritePropertiesMap) {
        String table = "property_info";
        SQLiteDatabase db = dataSource.open();
        ArrayList<PropertyInfo> userPropertiesList = new ArrayList<>();

        String Querry = "Select * from " + table + " Where " + "is_to_del_fav" + " = 1 AND " + "listing_type" + "='" + PropertyListingTypeENUM.FAV + "'";
        Cursor propertyInfoCursor = db.rawQuery(Querry, null);
        propertyInfoCursor.moveToFirst();
        try {

            db.beginTransaction();
            while (!propertyInfoCursor.isAfterLast()) {
                if (unfavoritePropertiesMap.containsKey(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_id")))) {
                    String defined = "property_id=?";
                    db.delete(table, defined, new String[]{propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_id"))});
                    String tableFeatures = "property_feature_info";
                    String propertyID = propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("_id")) + propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_id"));
                    db.delete(tableFeatures, defined, new String[]{propertyID});
                    String tableImages = "property_images";
                    db.delete(tableImages, defined, new String[]{propertyID});
                    String videosTable = "videos_info";
                    db.delete(videosTable, defined, new String[]{propertyID});
                    String agentTable = "agent_info";
                    db.delete(agentTable, defined, new String[]{propertyID});
                }


                propertyInfoCursor.moveToNext();


            }


            db.setTransactionSuccessful();

        } catch (Exception e) {

        } finally {
            db.endTransaction();
            propertyInfoCursor.close();
            dataSource.close();
        }
        this.favoritelisting = retrieveFavorites();

    }

    /**
     * Confirms adds the server accepted. Pending-add rows whose property_id is a key of the map
     * (values are ignored) are set to synced with both flags false; the others stay pending. The
     * updates share one transaction with a silent rollback on error, and the cache is reloaded
     * afterwards.
     */
    public synchronized void setPropertiesFavorite(HashMap<String, String> propertiesFavoriteMap) {
        String table = "property_info";
        SQLiteDatabase db = dataSource.open();
        ArrayList<PropertyInfo> userPropertiesList = new ArrayList<>();

        String Querry = "Select * from " + table + " Where " + "is_to_add_fav" + " = 1 AND " + "listing_type" + "='" + PropertyListingTypeENUM.FAV + "'";
        Cursor propertyInfoCursor = db.rawQuery(Querry, null);
        propertyInfoCursor.moveToFirst();
        try {

            db.beginTransaction();
            while (!propertyInfoCursor.isAfterLast()) {
                if (propertiesFavoriteMap.containsKey(propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_id")))) {


                    ContentValues content = new ContentValues();
                    content.put("is_to_del_fav", false);
                    content.put("is_to_add_fav", false);
                    db.update(table, content, "property_id=? AND listing_type=?", new String[]{propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_id")), String.valueOf(PropertyListingTypeENUM.FAV)});

                }


                propertyInfoCursor.moveToNext();


            }


            db.setTransactionSuccessful();

        } catch (Exception e) {

        } finally {
            db.endTransaction();
            propertyInfoCursor.close();
            dataSource.close();
        }
        this.favoritelisting = retrieveFavorites();
    }

    /**
     * Replaces the stored data of an existing favorite and its cache entry at the given position.
     * It looks up the row's _id, lets deleteAFavorteProperty remove the old child rows, then
     * rewrites the property_info row in place by _id and inserts the new children under the same
     * key, so both the _id and the list order stay the same. The row ends up synced with both
     * flags false. The cache must be loaded and position must be a valid index, since the entry is
     * replaced even when no stored row was found.
     */
    public synchronized void updateFavoriteProperty(PropertyInfo propertyInfo, int position) {
        SQLiteDatabase db = dataSource.open();
        String table = "property_info";
        String propertyQuerry = "Select " + "_id" + " from " + table +
                " Where " + "property_id" + "=? " +
                "AND " + "listing_type" + "='" + PropertyListingTypeENUM.FAV + "' ORDER BY _id ASC";
        Cursor propertyInfoCursor = db.rawQuery(propertyQuerry, new String[]{propertyInfo.getProperty_id()});
        propertyInfoCursor.moveToFirst();
        if (!propertyInfoCursor.isAfterLast()) {
            String local_id = propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("_id"));
            deleteAFavorteProperty(propertyInfo.getProperty_id());
            // The search index must hold the row's _id before insertPropertyInfo runs in update
            // mode, because its WHERE clause matches on that value.
            propertyInfo.setPropertySearchIndex(local_id);

            try {

                // deleteAFavorteProperty closed the connection, so the database is opened again
                // before the transaction starts.
                db = dataSource.open();
                db.beginTransaction();

                propertyInfo.setIstoAddFav(false);
                propertyInfo.setIstoDelFav(false);
                insertPropertyInfo(propertyInfo, db, false);
                if (propertyInfo.getImagesList() != null && propertyInfo.getImagesList().size() > 0) {
                    for (Images image : propertyInfo.getImagesList()) {
                        insertImage(db, local_id + propertyInfo.getProperty_id(), image, true);
                    }
                }
                if (propertyInfo.getVideos_list() != null && propertyInfo.getVideos_list().size() > 0) {
                    for (VideoModel video : propertyInfo.getVideos_list()) {
                        insertVideo(db, local_id + propertyInfo.getProperty_id(), video, true);
                    }
                }
                if (propertyInfo.getFeaturesList() != null && propertyInfo.getFeaturesList().size() > 0) {
                    InsertFeature(propertyInfo.getFeaturesList(), local_id + propertyInfo.getProperty_id(), db, true);
                }
                if (propertyInfo.getAgent() != null) {
                    InsertOrUpdateAgents(propertyInfo.getAgent(), local_id + propertyInfo.getProperty_id(), db, true);
                }
                db.setTransactionSuccessful();


            } catch (Exception e) {
                e.printStackTrace();
            } finally {

                db.endTransaction();
                dataSource.close();
            }


        }
        // Removing and then adding at the same index swaps the entry while every other cached
        // entry keeps its position.
        this.favoritelisting.remove(position);
        this.favoritelisting.add(position, propertyInfo);

    }

    /**
     * Builds a lookup of the cached favorite ids, each mapped to itself, loading the cache first
     * if it is null, so callers can test membership with containsKey. The map is built fresh on
     * each call, so changes to it never reach the cache. Two cached favorites with the same id
     * share one key.
     */
    public synchronized HashMap<String, String> retrieveHashMapAllFavoriteFromController() {
        if (favoritelisting == null) {
            favoritelisting = retrieveFavorites();
        }
        HashMap<String, String> map;
        if (favoritelisting != null) {
            map = new HashMap<>();

            for (PropertyInfo property : favoritelisting) {
                map.put(property.getProperty_id(), property.getProperty_id());
            }

        } else {
            map = new HashMap<>();
        }

        return map;
    }
}
