/*
 * Mutable holder for one image sync request, with no logic of its own. It carries a string image
 * id and job id, local syncer and property ids, separate flags for deleting or uploading on the
 * server, and an int sync status. Each getter or setter reads or writes exactly one field.
 */
package com.app.controllers.models;

public class ImageApiRequestModel {

	/**
	 * Until a setter runs, the strings are null, the ints 0 and the booleans false.
	 */
	private String imagePId;
	private int local_syncer_id;
	private int local_property_id;
	private boolean is_to_delete_on_server;
	private boolean is_to_uploaed_on_server;
	private int request_sync_status;
	private String image_job_id;

	public String getImagePId() {
		return imagePId;
	}

	public void setImagePId(String imagePId) {
		this.imagePId = imagePId;
	}

	public int getLocal_syncer_id() {
		return local_syncer_id;
	}

	public void setLocal_syncer_id(int local_syncer_id) {
		this.local_syncer_id = local_syncer_id;
	}

	public int getLocal_property_id() {
		return local_property_id;
	}

	public void setLocal_property_id(int local_property_id) {
		this.local_property_id = local_property_id;
	}

	public boolean getIs_to_delete_on_server() {
		return is_to_delete_on_server;
	}

	public void setIs_to_delete_on_server(boolean is_to_delete_on_server) {
		this.is_to_delete_on_server = is_to_delete_on_server;
	}

	public boolean getIs_to_uploaed_on_server() {
		return is_to_uploaed_on_server;
	}

	public void setIs_to_uploaed_on_server(boolean is_to_uploaed_on_server) {
		this.is_to_uploaed_on_server = is_to_uploaed_on_server;
	}

	public int getRequest_sync_status() {
		return request_sync_status;
	}

	public void setRequest_sync_status(int request_sync_status) {
		this.request_sync_status = request_sync_status;
	}

	public String getImage_job_id() {
		return image_job_id;
	}

	public void setImage_job_id(String image_job_id) {
		this.image_job_id = image_job_id;
	}

}
