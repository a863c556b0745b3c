package com.app.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One image of a property being added or edited. An image picked on the device has a local path
 * and the id "-1" until the server gives it an id; an uploaded image has the server id and its url.
 * Lists of these travel as JSON in the draft map ("@images", "@deleteimages").
 */
public class PropertyImage implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The server's image id, "-1" while the image is not uploaded.
	 */
	@SerializedName("id")
	String id = "-1";

	@SerializedName("image_url")
	String imageUrl;

	/**
	 * The file path on the device of an image not yet uploaded.
	 */
	@SerializedName("path")
	String path;

	@SerializedName("property_id")
	String propertyId;

	/**
	 * The _id of the row in the property_images table.
	 */
	@SerializedName("local_id")
	int local_id;

	@SerializedName("is_to_delete")
	boolean istoDelete;

	@SerializedName("is_uploaded")
	boolean uploaded;

	@SerializedName("user_id")
	String user_id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getImage_Url() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPropertyId() {
		return propertyId;
	}

	public void setPropertyId(String propertyId) {
		this.propertyId = propertyId;
	}

	public int getLocal_id() {
		return local_id;
	}

	public void setLocal_id(int local_id) {
		this.local_id = local_id;
	}

	public boolean getIstoDelete() {
		return istoDelete;
	}

	public void setIstoDelete(boolean istoDelete) {
		this.istoDelete = istoDelete;
	}

	public boolean isUploaded() {
		return uploaded;
	}

	public void setUploaded(boolean uploaded) {
		this.uploaded = uploaded;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
