/*
 * Holds one image's remote paths (a base url, a resize path and several CDN sizes) plus local
 * upload state, and chooses which path to load for a requested priority. getUrl returns the local
 * path first, then the raw url for IGNORE_RESIZE, then the NO_IMAGE marker. Otherwise
 * getPriorityType decides whether the image is served through a resize.php URL or through CDN
 * paths, and getResizeUrl or getCDNUrl builds the result, with getDefaultCdnPath and url as
 * fallbacks. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them.
 */
package com.ixrotor.main.models.api6.propertiesModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotor.main.enums.ImageStatusEnum;

public class Images extends MediaModel implements Parcelable{

	/**
	 * Callers compare getUrl's result against this marker. It is returned only when url contains
	 * "/no_image.jpg" and neither a local path nor an IGNORE_RESIZE request was handled first.
	 */
	public final static String NO_IMAGE = "NO_IMAGE";
	private String title;
	/**
	 * This double is held apart from the String aspect_ratio below, and both are parcelled.
	 */
	private double aspec_ratio;
	private String url;
	private String cdn_path;
	private String cdn_path_xl;
	private String cdn_path_hd;
	private String cdn_path_large;
	private String cdn_path_medium;
	private String aspect_ratio;
	private String width;
	private String height;
	private String id;
	private String resize_path;
	private String property_id;
	private String image_title;
	private String localId;
	/**
	 * A new instance starts as NOT_UPLOADING, while a copy rebuilt from a Parcel takes whatever
	 * status was written.
	 */
	private ImageStatusEnum status = ImageStatusEnum.NOT_UPLOADING;
	private float progress;
	/**
	 * When non-empty, getUrl returns this ahead of every remote path.
	 */
	private String pathLocal;
	public static final String KEY = "Images";

	public Images() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// MediaModel.writeToParcel writes nothing, so the Images fields start the parcel and the
		// Parcel constructor reads them from the start without a super call.
		super.writeToParcel(dest, flags);
		dest.writeString(this.id);
		dest.writeString(this.property_id);
		dest.writeString(this.image_title);
		dest.writeString(this.url);
		dest.writeString(this.cdn_path);
		dest.writeString(this.cdn_path_large);
		dest.writeString(this.aspect_ratio);
		dest.writeString(this.width);
		dest.writeString(this.height);
		dest.writeString(this.title);
		dest.writeString(this.resize_path);

		dest.writeString(this.cdn_path_hd);
		dest.writeString(this.cdn_path_xl);
		dest.writeString(this.cdn_path_medium);

		// The double is written after the fourteen strings, and it is read back at the same
		// position.
		dest.writeDouble(this.aspec_ratio);
		dest.writeString(this.localId);
		dest.writeString(this.pathLocal);
		dest.writeSerializable(this.status);  // writing Enum here
		dest.writeFloat(this.progress);

	}

	/**
	 * Reads mirror writeToParcel one for one; swapping any two reads would silently shift every
	 * later field.
	 */
	protected Images(Parcel in) {
		this.id = in.readString();
		this.property_id = in.readString();
		this.image_title = in.readString();
		this.url = in.readString();
		this.cdn_path = in.readString();
		this.cdn_path_large = in.readString();
		this.aspect_ratio = in.readString();
		this.width = in.readString();
		this.height = in.readString();
		this.title = in.readString();
		this.resize_path = in.readString();

		this.cdn_path_hd= in.readString();
		this.cdn_path_xl = in.readString();
		this.cdn_path_medium = in.readString();

		this.aspec_ratio = in.readDouble();
		this.localId = in.readString();
		this.pathLocal = in.readString();
		this.status = (ImageStatusEnum) in.readSerializable();
		this.progress = in.readFloat();
	}

	/**
	 * The framework uses this to rebuild Images from a Parcel and to create typed arrays.
	 */
	public static final Creator<Images> CREATOR = new Creator<Images>() {
		@Override
		public Images createFromParcel(Parcel source) {
			return new Images(source);
		}

		@Override
		public Images[] newArray(int size) {
			return new Images[size];
		}
	};

	/**
	 * The base is resize_path if non-null, else url; only a base containing "resize.php" selects
	 * the RESIZE_* family. For example, resize_path null and url ".../resize.php?x" with LARGE
	 * gives RESIZE_LARGE_URL. A non-null but empty resize_path makes the base "" and forces the
	 * CDN family even if url contains resize.php.
	 */
	private ImageLoadingPriortiesTypesEnum getPriorityType(ImageLoadingPriortiesEnum ilpe) {

		String path = null;
		if(resize_path != null){
			path = resize_path;
		}else{
			path = url;
		}

		//no resize path is availabel
		if(path == null || path.length() <= 0 || !path.contains("resize.php") ){

			// In the CDN family NO_PRIORITY keeps its own type, which getUrl answers with the
			// plain url. Any other unlisted priority becomes CDN_ORIGNAL.
			if(ilpe == ImageLoadingPriortiesEnum.HD){
				return ImageLoadingPriortiesTypesEnum.CDN_HD;
			}else if(ilpe == ImageLoadingPriortiesEnum.X_LARGE){
				return ImageLoadingPriortiesTypesEnum.CDN_X_LARGE;
			}else if(ilpe == ImageLoadingPriortiesEnum.LARGE){
				return ImageLoadingPriortiesTypesEnum.CDN_LARGE;
			}else if(ilpe == ImageLoadingPriortiesEnum.MEDIUM){
				return ImageLoadingPriortiesTypesEnum.CDN_MEDIUM;
			}else if(ilpe == ImageLoadingPriortiesEnum.SMALL){
				return ImageLoadingPriortiesTypesEnum.CDN_SMALL;
			}else if(ilpe == ImageLoadingPriortiesEnum.NO_PRIORITY){
				return ImageLoadingPriortiesTypesEnum.NO_PRIORITY;
			}else{
				return ImageLoadingPriortiesTypesEnum.CDN_ORIGNAL;
			}

		}else{

			// In the resize family NO_PRIORITY and any other unlisted priority fall to
			// RESIZE_ORIGNAL_URL.
			if(ilpe == ImageLoadingPriortiesEnum.HD){
				return ImageLoadingPriortiesTypesEnum.RESIZE_HD_URL;
			}else if(ilpe == ImageLoadingPriortiesEnum.X_LARGE){
				return ImageLoadingPriortiesTypesEnum.RESIZE_X_LARGE_URL;
			}else if(ilpe == ImageLoadingPriortiesEnum.LARGE){
				return ImageLoadingPriortiesTypesEnum.RESIZE_LARGE_URL;
			}else if(ilpe == ImageLoadingPriortiesEnum.MEDIUM){
				return ImageLoadingPriortiesTypesEnum.RESIZE_MEDIUM_URL;
			}else if(ilpe == ImageLoadingPriortiesEnum.SMALL){
				return ImageLoadingPriortiesTypesEnum.RESIZE_SMALL_URL;
			}else{
				return ImageLoadingPriortiesTypesEnum.RESIZE_ORIGNAL_URL;
			}
		}

	}

	//get the url depends upon the priorities nad return to caller
	public String getUrl(ImageLoadingPriortiesEnum ilpe) {

		/*
		   a local path takes precedence over any remote URL
		 */
		if(pathLocal != null && !pathLocal.isEmpty()){
			return pathLocal;
		}

		/*
		 * resizing is skipped when the caller asks to ignore it
		 */
		if(url != null && ilpe == ImageLoadingPriortiesEnum.IGNORE_RESIZE){
			// This check runs before the no_image test, so IGNORE_RESIZE returns even a
			// placeholder url unchanged. If url is null, the request falls through to the priority
			// path.
			return url;
		}

		/*
		 * If no image found then return this string to differentiate urls from errors
		 */
		if(url != null && url.contains("/no_image.jpg")){
			// Matched by substring on the raw url, and only after the local-path and IGNORE_RESIZE
			// checks.
			return NO_IMAGE;
		}

		//This step will take the image path which should be loaded depends upon priority
		ImageLoadingPriortiesTypesEnum type	=  getPriorityType(ilpe);

		if( type == ImageLoadingPriortiesTypesEnum.CDN_HD || type == ImageLoadingPriortiesTypesEnum.CDN_X_LARGE || type == ImageLoadingPriortiesTypesEnum.CDN_LARGE
				|| type ==  ImageLoadingPriortiesTypesEnum.CDN_MEDIUM || type == ImageLoadingPriortiesTypesEnum.CDN_SMALL
				|| type == ImageLoadingPriortiesTypesEnum.CDN_ORIGNAL){

			// getCDNUrl returns null when the chosen size field is null or empty. CDN_SMALL reads
			// the same cdn_path as CDN_ORIGNAL.
			String path = getCDNUrl(type);

			if(path == null){
				// Any other CDN size is tried next; url is used when every CDN path is null or empty.
				path = getDefaultCdnPath();
				if(path == null)
					path = url;
			}

			return path;

		}else if(type == ImageLoadingPriortiesTypesEnum.RESIZE_HD_URL
				|| type == ImageLoadingPriortiesTypesEnum.RESIZE_X_LARGE_URL
				|| type == ImageLoadingPriortiesTypesEnum.RESIZE_LARGE_URL
				||  type == ImageLoadingPriortiesTypesEnum.RESIZE_MEDIUM_URL
				||  type == ImageLoadingPriortiesTypesEnum.RESIZE_SMALL_URL
				|| type == ImageLoadingPriortiesTypesEnum.RESIZE_ORIGNAL_URL){

			// The result is null only when the base path is null or empty, in which case url,
			// itself possibly null, is returned.
			String path = getResizeUrl(type);

			if(path == null){
				path = url;
			}

			return path;

		}else{
			// Reached for NO_PRIORITY in the CDN family, which returns url as is.
			return url;
		}

	}

	/**
	 * Maps a CDN type to its field, for example CDN_X_LARGE to cdn_path_xl. It returns that field
	 * only if it is non-empty.
	 */
	private String getCDNUrl(ImageLoadingPriortiesTypesEnum ilpte){

		if(ilpte == ImageLoadingPriortiesTypesEnum.CDN_ORIGNAL){
			if(cdn_path != null && cdn_path.length() > 0){
				return cdn_path;
			}
		}else if(ilpte == ImageLoadingPriortiesTypesEnum.CDN_HD){
			if(cdn_path_hd != null && cdn_path_hd.length() > 0){
				return cdn_path_hd;
			}
		}else if(ilpte == ImageLoadingPriortiesTypesEnum.CDN_X_LARGE){
			if(cdn_path_xl != null && cdn_path_xl.length() > 0){
				return cdn_path_xl;
			}
		}else if(ilpte == ImageLoadingPriortiesTypesEnum.CDN_LARGE){
			if(cdn_path_large != null && cdn_path_large.length() > 0){
				return cdn_path_large;
			}
		}else if(ilpte == ImageLoadingPriortiesTypesEnum.CDN_MEDIUM){
			if(cdn_path_medium != null && cdn_path_medium.length() > 0){
				return cdn_path_medium;
			}
		}else if(ilpte == ImageLoadingPriortiesTypesEnum.CDN_SMALL){
			if(cdn_path != null && cdn_path.length() > 0){
				return cdn_path;
			}
		}

		// Reached for an empty field and for any RESIZE_* type.
		return null;

	}

	/**
	 * Uses the same base as getPriorityType. RESIZE_ORIGNAL_URL appends "&d=" and every other type
	 * appends "&w=", each followed by the type's getValue(). For example, base
	 * ".../resize.php?src=a" with RESIZE_MEDIUM_URL yields ".../resize.php?src=a&w=" plus
	 * RESIZE_MEDIUM_URL.getValue().
	 */
	private String getResizeUrl(ImageLoadingPriortiesTypesEnum ilpte){
		String path = null;

		if(resize_path != null){
			path = resize_path;
		}else{
			path = url;
		}

		if(ilpte == ImageLoadingPriortiesTypesEnum.RESIZE_ORIGNAL_URL){
			if(path != null && path.length() > 0){
				path += "&d="+ ilpte.getValue();
			}else{
				path = null;
			}

		}else{
			if(path != null && path.length() > 0){
				path += "&w="+ ilpte.getValue();
			}else{
				path = null;
			}

		}

		return path;
	}

	/**
	 * Tries sizes in a fixed order: large, hd, xl, medium, then cdn_path. It returns the first
	 * non-empty one, or null when all are null or empty.
	 */
	public String getDefaultCdnPath(){

		if(cdn_path_large != null && cdn_path_large.length() > 0){
			return cdn_path_large;
		}

		if(cdn_path_hd != null && cdn_path_hd.length() > 0){
			return cdn_path_hd;
		}

		if(cdn_path_xl != null && cdn_path_xl.length() > 0){
			return cdn_path_xl;
		}

		if(cdn_path_medium != null && cdn_path_medium.length() > 0){
			return cdn_path_medium;
		}

		if(cdn_path != null && cdn_path.length() > 0){
			return cdn_path;
		}

		return null;

	}


	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public double getAspec_ratio() {
		return aspec_ratio;
	}

	public void setAspec_ratio(double aspec_ratio) {
		this.aspec_ratio = aspec_ratio;
	}

	private boolean isUrlRequireAppending(String url){

		if(url.contains("http://cdn") || url.contains("https://cdn")){
			return false;
		}else if(url.contains("&d=")){ // for original images only
			return false;
		}else if(url.contains("resize.php")){
			return true;
		}

		return false;

	}

	/**
	 * Returns the stored url without any local-path, priority or no_image handling.
	 */
	public String getUrl_path() {
		return url;
	}

	public String getImage_title() {
		return image_title;
	}

	public void setImage_title(String image_title) {
		this.image_title = image_title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getCdnPath() {
		return cdn_path;
	}

	public void setCdnPath(String cdn_path) {
		this.cdn_path = cdn_path;
	}

	public String getCdn_path_large() {
		return cdn_path_large;
	}

	public void setCdn_path_large(String cdn_path_large) {
		this.cdn_path_large = cdn_path_large;
	}

	public String getAspect_ratio() {
		return aspect_ratio;
	}

	public void setAspect_ratio(String aspect_ratio) {
		this.aspect_ratio = aspect_ratio;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProperty_id() {
		return property_id;
	}

	public void setProperty_id(String property_id) {
		this.property_id = property_id;
	}

	public String getLocalId() {
		return localId;
	}

	public void setLocalId(String localId) {
		this.localId = localId;
	}

	public String getpathLocal() {
		return pathLocal;
	}

	/**
	 * A non-empty value here overrides every remote path in getUrl.
	 */
	public void setpathLocal(String pathLocal) {
		this.pathLocal = pathLocal;
	}

	public ImageStatusEnum getStatus() {
		return status;
	}

	public void setStatus(ImageStatusEnum status) {
		this.status = status;
	}

	public float getProgress() {
		return progress;
	}

	public void setProgress(float progress) {
		this.progress = progress;
	}


}
