/*
 * Holds one listing image and picks which stored address to load for a requested quality level.
 * getUrl is the entry point. It first handles the raw-URL and placeholder cases, then asks
 * getPriorityType for a resize-script or CDN variant type. It then resolves that type through
 * getResizeUrl or getCDNUrl, falling back to getDefaultCdnPath or the raw url when a variant is
 * empty. The object is also moved between Android components as a Parcel, whose field order is
 * fixed by writeToParcel and the Parcel constructor.
 */
package com.app.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.utils.ImageLoadingPriortiesEnum;
import com.app.utils.ImageLoadingPriortiesTypesEnum;

import java.io.Serializable;

/**
 * Serializable and Parcelable both apply, so changing fields affects both the Java serialized form
 * (guarded by serialVersionUID) and the hand-written parcel layout below.
 */
public class Images extends MediaModel implements Serializable,Parcelable{
	private static final long serialVersionUID = 2398197788966068427L;
	/**
	 * Sentinel returned by getUrl instead of a real address when url points at the no_image.jpg
	 * placeholder; callers compare against this constant.
	 */
	public static final String NO_IMAGE = "NO_IMAGE";

	/**
	 * Raw image address; it is the last fallback in getUrl and the resize base when resize_path is
	 * null.
	 */
	private String url;
	private String image_id;
	
	/**
	 * Has no accessor here; it is only carried through the parcel.
	 */
	private String property_id;

	private String image_title;

	private String cdn_path;

	private String cdn_path_large;

	private String aspect_ratio;

	private String width;

	private String height;
	
	private String title;
	
	private String resize_path;

	private String cdn_path_hd;
	
	private String cdn_path_xl;
	
	private String cdn_path_medium;

	/**
	 * Numeric ratio kept separately from the string aspect_ratio field; each has its own getter
	 * and setter, and only this one is parcelled as a double.
	 */
	private double aspec_ratio;

	public Images() {
	}

    /**
     * Maps a requested quality to a concrete variant type. A resize_path or url containing
     * "resize.php" selects the RESIZE_* family, and anything else selects the CDN_* family. A null
     * or unlisted priority falls to the final else, giving RESIZE_ORIGNAL_URL or CDN_ORIGNAL.
     */
    private ImageLoadingPriortiesTypesEnum getPriorityType(ImageLoadingPriortiesEnum imageLoadingSpeedPriorty) {
		// A non-null resize_path wins even if it is empty; an empty one fails the length check and
		// sends the request to the CDN family.
		String tempurl = resize_path != null ? resize_path : url;
		if (tempurl != null && tempurl.length() > 0 && tempurl.contains("resize.php")) {
			if (imageLoadingSpeedPriorty == ImageLoadingPriortiesEnum.HD) {
				return ImageLoadingPriortiesTypesEnum.RESIZE_HD_URL;
			} else if (imageLoadingSpeedPriorty == ImageLoadingPriortiesEnum.X_LARGE) {
				return ImageLoadingPriortiesTypesEnum.RESIZE_X_LARGE_URL;
			} else if (imageLoadingSpeedPriorty == ImageLoadingPriortiesEnum.LARGE) {
				return ImageLoadingPriortiesTypesEnum.RESIZE_LARGE_URL;
			} else if (imageLoadingSpeedPriorty == ImageLoadingPriortiesEnum.MEDIUM) {
				return ImageLoadingPriortiesTypesEnum.RESIZE_MEDIUM_URL;
			} else if (imageLoadingSpeedPriorty == ImageLoadingPriortiesEnum.SMALL) {
				return ImageLoadingPriortiesTypesEnum.RESIZE_SMALL_URL;
			} else {
				return ImageLoadingPriortiesTypesEnum.RESIZE_ORIGNAL_URL;
			}
		} else {
			if (imageLoadingSpeedPriorty == ImageLoadingPriortiesEnum.HD) {
				return ImageLoadingPriortiesTypesEnum.CDN_HD;
			} else if (imageLoadingSpeedPriorty == ImageLoadingPriortiesEnum.X_LARGE) {
				return ImageLoadingPriortiesTypesEnum.CDN_X_LARGE;
			} else if (imageLoadingSpeedPriorty == ImageLoadingPriortiesEnum.LARGE) {
				return ImageLoadingPriortiesTypesEnum.CDN_LARGE;
			} else if (imageLoadingSpeedPriorty == ImageLoadingPriortiesEnum.MEDIUM) {
				return ImageLoadingPriortiesTypesEnum.CDN_MEDIUM;
			} else if (imageLoadingSpeedPriorty == ImageLoadingPriortiesEnum.SMALL) {
				return ImageLoadingPriortiesTypesEnum.CDN_SMALL;
			} else if (imageLoadingSpeedPriorty == ImageLoadingPriortiesEnum.SMALL) {
				return ImageLoadingPriortiesTypesEnum.NO_PRIORITY;
			} else {
				return ImageLoadingPriortiesTypesEnum.CDN_ORIGNAL;
			}
		}
	}
	/**
	 * Resolves the address to load. With url "a/resize.php?id=1", no resize_path and LARGE, the
	 * type is RESIZE_LARGE_URL, and the result is that url plus "&w=" and the enum's value. With
	 * MEDIUM on a non-resize url, the result is cdn_path_medium when non-empty.
	 */
	public String getUrl(ImageLoadingPriortiesEnum imageLoadingSpeedPriorty) {
		// Runs before the placeholder test, so IGNORE_RESIZE returns even a no_image.jpg url
		// unchanged rather than NO_IMAGE.
		if(url!=null&&imageLoadingSpeedPriorty==ImageLoadingPriortiesEnum.IGNORE_RESIZE){
			return url;
		}else if(url != null && url.contains("/no_image.jpg"))
			return NO_IMAGE;
		ImageLoadingPriortiesTypesEnum prioritType = getPriorityType(imageLoadingSpeedPriorty);
		String path = null;
		// CDN group: an empty requested variant falls back to getDefaultCdnPath, but only when
		// cdn_path itself is non-null; otherwise it falls back to url even if other CDN fields are
		// set.
		if(prioritType == ImageLoadingPriortiesTypesEnum.CDN_HD || prioritType == ImageLoadingPriortiesTypesEnum.CDN_LARGE || prioritType == ImageLoadingPriortiesTypesEnum.CDN_MEDIUM || prioritType == ImageLoadingPriortiesTypesEnum.CDN_SMALL
								|| prioritType == ImageLoadingPriortiesTypesEnum.CDN_ORIGNAL || prioritType == ImageLoadingPriortiesTypesEnum.CDN_X_LARGE){
			path = getCDNUrl(prioritType);
			if(path == null)
				path = cdn_path != null ? getDefaultCdnPath() : url;
		}
		else if(prioritType == ImageLoadingPriortiesTypesEnum.RESIZE_HD_URL || prioritType == ImageLoadingPriortiesTypesEnum.RESIZE_LARGE_URL || prioritType == ImageLoadingPriortiesTypesEnum.RESIZE_MEDIUM_URL
				|| prioritType == ImageLoadingPriortiesTypesEnum.RESIZE_SMALL_URL || prioritType == ImageLoadingPriortiesTypesEnum.RESIZE_ORIGNAL_URL){
			path = getResizeUrl(prioritType);
			if(path == null)
				path = url;
		}else
			path = url;
		return path;
	}

	/**
	 * Returns the CDN field matching the type, or null when that field is null or empty so getUrl
	 * can fall back.
	 */
	private String getCDNUrl(ImageLoadingPriortiesTypesEnum imageLoadingSpeedPriorty) {
		if (imageLoadingSpeedPriorty == ImageLoadingPriortiesTypesEnum.CDN_ORIGNAL) {
			return cdn_path != null && cdn_path.length() > 0 ? cdn_path : null;
		} else if (imageLoadingSpeedPriorty == ImageLoadingPriortiesTypesEnum.CDN_HD) {
			return cdn_path_hd != null && cdn_path_hd.length() > 0 ? cdn_path_hd : null;
		} else if (imageLoadingSpeedPriorty == ImageLoadingPriortiesTypesEnum.CDN_X_LARGE) {
			return cdn_path_xl != null && cdn_path_xl.length() > 0 ? cdn_path_xl : null;
		} else if (imageLoadingSpeedPriorty == ImageLoadingPriortiesTypesEnum.CDN_LARGE) {
			return cdn_path_large != null && cdn_path_large.length() > 0 ? cdn_path_large : null;
		} else if (imageLoadingSpeedPriorty == ImageLoadingPriortiesTypesEnum.CDN_MEDIUM) {
			return cdn_path_medium != null && cdn_path_medium.length() > 0 ? cdn_path_medium : null;
		} else if (imageLoadingSpeedPriorty == ImageLoadingPriortiesTypesEnum.CDN_SMALL) {
			// CDN_SMALL reads the same cdn_path as CDN_ORIGNAL.
			return cdn_path != null && cdn_path.length() > 0 ? cdn_path : null;
		}
		return null;
	}



	/**
	 * Appends a query parameter to the resize base, "&d=" for the original type and "&w=" for the
	 * rest, assuming the base already carries a query string; it returns null when the base is
	 * null or empty.
	 */
	private String getResizeUrl(ImageLoadingPriortiesTypesEnum imageLoadingSpeedPriorty) {
		String tempurl = resize_path != null ? resize_path : url;
		if (imageLoadingSpeedPriorty == ImageLoadingPriortiesTypesEnum.RESIZE_ORIGNAL_URL) {
			return tempurl != null && tempurl.length() > 0 ? tempurl + "&d=" + imageLoadingSpeedPriorty.getValue() : null;
		}else
			return tempurl != null && tempurl.length() > 0 ? tempurl + "&w=" + imageLoadingSpeedPriorty.getValue() : null;
	}



	/**
	 * First non-empty CDN variant in the order large, hd, xl, medium, then cdn_path, else null.
	 */
	public String getDefaultCdnPath()
	{
		return cdn_path_large != null && cdn_path_large.length() > 0 ? cdn_path_large : cdn_path_hd != null && cdn_path_hd.length() > 0 ? cdn_path_hd : cdn_path_xl != null && cdn_path_xl.length() > 0 ? cdn_path_xl : cdn_path_medium != null && cdn_path_medium.length() > 0 ? cdn_path_medium
				: cdn_path != null && cdn_path.length() > 0 ? cdn_path : null;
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
	private boolean isUrlRequireAppending(String url)
	{
		if(!url.contains("http://cdn")&&!url.contains("https://cdn")&&!url.contains("&d=")&&url.contains("resize.php"))
			return true;
		return false;
	}
	/**
	 * Returns the stored url as is, without any variant selection.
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
	public String getImage_id() {
		return image_id;
	}
	public void setImage_id(String image_id) {
		this.image_id = image_id;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * The order of these writes must match the reads in Images(Parcel) exactly: fourteen strings,
	 * then the double. Adding a field means adding it at the same position in both places.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(image_id);
		dest.writeString(property_id);
		dest.writeString(image_title);
		dest.writeString(url);
		dest.writeString(cdn_path);
		dest.writeString(cdn_path_large);
		dest.writeString(aspect_ratio);
		dest.writeString(width);
		dest.writeString(height);
		dest.writeString(title);
		dest.writeString(resize_path);
		dest.writeString(cdn_path_hd);
		dest.writeString(cdn_path_xl);
		dest.writeString(cdn_path_medium);
		dest.writeDouble(aspec_ratio);
		
	}
	
	/**
	 * Restores the fields in the same order writeToParcel wrote them; used only through CREATOR.
	 */
	protected Images(Parcel in) {
		image_id=in.readString();
		property_id=in.readString();
		image_title=in.readString();
		url=in.readString();
		cdn_path=in.readString();
		cdn_path_large=in.readString();
		aspect_ratio=in.readString();
		width=in.readString();
		height=in.readString();
		title=in.readString();
		resize_path=in.readString();
		cdn_path_hd=in.readString();
		cdn_path_xl=in.readString();
		cdn_path_medium=in.readString();
		aspec_ratio=in.readDouble();
	}
	
	
	/**
	 * Required by Parcelable so Android can rebuild single objects and arrays of Images.
	 */
	public static final Parcelable.Creator<Images> CREATOR = new Parcelable.Creator<Images>() {
		@Override
		public Images createFromParcel(Parcel in) {
			return new Images(in);
		}

		@Override
		public Images[] newArray(int size) {
			return new Images[size];
		}
	};
}
