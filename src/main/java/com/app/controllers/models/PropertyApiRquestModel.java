/*
 * Mutable record of one property's sync request. It holds a local property id, a local syncer id,
 * a job id string and an overall request status. It also keeps a separate int status for each
 * synced part: property data, features, image deletion, image upload and video. Five static
 * constants, 1 through 5, are named after those same parts. No method links the constants to the
 * fields; each accessor reads or writes one field.
 */
package com.app.controllers.models;

public class PropertyApiRquestModel {

	/**
	 * These class-wide codes are fixed at 1 to 5, one per part, and nothing in this class reads
	 * them.
	 */
	public static final int property = 1;
	public static final int propertyFeature = 2;
	public static final int deletedImages = 3;
	public static final int uploadingImages = 4;
	public static final int videos = 5;
	
	private int local_property_id;
	private int property_syncing_status;
	private int property_feature_syncing_status;
	private int property_image_deletion_syncing_status;
	private int property_image_uploading_syncing_status;
	/**
	 * This overall status is kept apart from the five per-part statuses, and every int field reads
	 * 0 until it is set.
	 */
	private int property_api_request_status;
	private int property_local_syncer_id;
	private int property_video_syncing_status;
	/**
	 * The job id is the only string field and stays null until setProeprty_job_id is called.
	 */
	private String proeprty_job_id;

	public int getProperty_video_syncing_status() {
		return property_video_syncing_status;
	}

	public void setProperty_video_syncing_status(int property_video_syncing_status) {
		this.property_video_syncing_status = property_video_syncing_status;
	}

	public String getProeprty_job_id() {
		return proeprty_job_id;
	}

	public void setProeprty_job_id(String proeprty_job_id) {
		this.proeprty_job_id = proeprty_job_id;
	}

	public int getLocal_property_id() {
		return local_property_id;
	}

	public void setLocal_property_id(int local_property_id) {
		this.local_property_id = local_property_id;
	}

	public int getProperty_syncing_status() {
		return property_syncing_status;
	}

	public void setProperty_syncing_status(int property_syncing_status) {
		this.property_syncing_status = property_syncing_status;
	}

	public int getProperty_feature_syncing_status() {
		return property_feature_syncing_status;
	}

	public void setProperty_feature_syncing_status(
			int property_feature_syncing_status) {
		this.property_feature_syncing_status = property_feature_syncing_status;
	}

	public int getProperty_image_deletion_syncing_status() {
		return property_image_deletion_syncing_status;
	}

	public void setProperty_image_deletion_syncing_status(
			int property_image_deletion_syncing_status) {
		this.property_image_deletion_syncing_status = property_image_deletion_syncing_status;
	}

	public int getProperty_image_uploading_syncing_status() {
		return property_image_uploading_syncing_status;
	}

	public void setProperty_image_uploading_syncing_status(
			int property_image_uploading_syncing_status) {
		this.property_image_uploading_syncing_status = property_image_uploading_syncing_status;
	}

	public int getProperty_api_request_status() {
		return property_api_request_status;
	}

	public void setProperty_api_request_status(int property_api_request_status) {
		this.property_api_request_status = property_api_request_status;
	}

	public int getProperty_local_syncer_id() {
		return property_local_syncer_id;
	}

	public void setProperty_local_syncer_id(int property_local_syncer_id) {
		this.property_local_syncer_id = property_local_syncer_id;
	}

}
