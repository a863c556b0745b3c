/*
 * Stores two lists of PropertyImage as JSON in preferences: an upload queue and a queue of images
 * to delete. No list is kept in memory. Each change reads the whole list, edits it and writes all
 * of it back under its key, so callers must save through persistImageList or
 * persistImageListToDelete for edits to last. Uploaded entries are marked by id and later purged,
 * and their files are deleted from disk at the same time.
 */
package com.app.controllers;

import android.content.Context;

import com.app.models.data.PropertyImage;
import com.app.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;

public class ImageUploadingController {

	/**
	 * Preference key for the upload queue; IMAGE_PERSISTANCE_KEY_DELETE holds the delete queue
	 * separately.
	 */
	public static final String IMAGE_PERSISTANCE_KEY = "image_persistance_key";
	private static final String IMAGE_PERSISTANCE_KEY_DELETE = "delete_image_persistance_key";
	Context context;

	public ImageUploadingController(Context context) {
		this.context = context;
	}

	/**
	 * Only images whose file exists on disk are queued. Entries are appended without checking for
	 * ids already present.
	 */
	public void addImagesInQueue(ArrayList<PropertyImage> propertyImages) {

		ArrayList<PropertyImage> filesToBeAdded = new ArrayList<PropertyImage>();

		for (int x = 0; x < propertyImages.size(); x++) {

			File file = new File(propertyImages.get(x).getPath());

			if (file.exists()) {

				filesToBeAdded.add(propertyImages.get(x));
			}
		}

		if (filesToBeAdded.size() > 0) {

			ArrayList<PropertyImage> list = getImagesQueue();

			list.addAll(filesToBeAdded);

			persistImageList(list);
		}

	}

	/**
	 * Only the first entry with a matching id is marked. The list is reread, edited and saved
	 * whole.
	 */
	public void changeUploadedStatus(String id) {
		if (getImagesQueue().size() > 0) {
			ArrayList<PropertyImage> list = getImagesQueue();

			for (int x = 0; x < list.size(); x++) {
				if (list.get(x).getId().equals(id)) {

					list.get(x).setUploaded(true);

					persistImageList(list);

					break;
				}
			}
		}
	}

	/**
	 * Removes only the first entry with a matching id, then saves the shortened list.
	 */
	public void removeImageAgainstId(String id) {
		if (getImagesQueue().size() > 0) {
			ArrayList<PropertyImage> list = getImagesQueue();

			for (int x = 0; x < list.size(); x++) {
				if (list.get(x).getId().equals(id)) {

					list.remove(x);

					persistImageList(list);

					break;
				}
			}
		}
	}

	/**
	 * Deletes the file behind each uploaded entry and drops the entry. Entries not yet uploaded
	 * stay queued.
	 */
	public void removeAllUploadedImages() {

		ArrayList<PropertyImage> list = getImagesQueue();

		if (list.size() > 0) {

			for (int x = 0; x < list.size(); x++) {
				if (list.get(x).isUploaded()) {

					try {

						File f = new File(list.get(x).getPath());

						if (f.exists()) {
							f.delete();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					list.remove(x);
					// Steps back after removal so the element that shifted into this index is
					// checked next; e.g. with [A uploaded, B], removing A moves B to 0 and x
					// returns to 0.
					x--;

				}
			}

			persistImageList(list);

		}
	}

	/**
	 * With nothing stored yet, returns a new empty list rather than null.
	 */
	public ArrayList<PropertyImage> getImagesQueue() {

		String json = Utils.getStringFromPreference(IMAGE_PERSISTANCE_KEY, context);

		ArrayList<PropertyImage> list = null;

		if (json != null) {

			Gson gson = new Gson();

			java.lang.reflect.Type type = new TypeToken<ArrayList<PropertyImage>>() {
			}.getType();

			list = (ArrayList<PropertyImage>) gson.fromJson(json, type);

		} else {

			list = new ArrayList<PropertyImage>();
		}

		return list;
	}

	public void persistImageList(ArrayList<PropertyImage> propertyImages) {
		Gson gson = new Gson();

		String json = gson.toJson(propertyImages);

		Utils.putStringInPreference(json, IMAGE_PERSISTANCE_KEY, context);
	}

	public void persistImageListToDelete(ArrayList<PropertyImage> propertyImages) {
		Gson gson = new Gson();

		String json = gson.toJson(propertyImages);

		Utils.putStringInPreference(json, IMAGE_PERSISTANCE_KEY_DELETE, context);
	}

	public void adddeletedImagesInQueue(ArrayList<PropertyImage> deleteImagesList) {
		if (deleteImagesList != null && deleteImagesList.size() > 0) {
			ArrayList<PropertyImage> list = getImagesQueueToDelete();
			list.addAll(deleteImagesList);
			persistImageListToDelete(list);
		}
	}

	public ArrayList<PropertyImage> getImagesQueueToDelete() {
		String json = Utils.getStringFromPreference(IMAGE_PERSISTANCE_KEY_DELETE, context);

		ArrayList<PropertyImage> list = null;

		if (json != null) {

			Gson gson = new Gson();

			java.lang.reflect.Type type = new TypeToken<ArrayList<PropertyImage>>() {
			}.getType();

			list = (ArrayList<PropertyImage>) gson.fromJson(json, type);

		} else {

			list = new ArrayList<PropertyImage>();
		}

		return list;
	}

	/**
	 * Removes every delete-queue entry whose property id matches, keeping the index in place after
	 * each removal, then saves the result. Synchronization is per controller instance.
	 */
	public synchronized void deleteImagesFromPersistance(String property_id) {
		ArrayList<PropertyImage> list = getImagesQueueToDelete();

		int index_property_image = 0;

		while (index_property_image < list.size()) {
			if (list.get(index_property_image).getPropertyId().equals(property_id)) {
				list.remove(index_property_image);
				index_property_image--;
			}
			index_property_image++;
		}
		persistImageListToDelete(list);
	}
}
