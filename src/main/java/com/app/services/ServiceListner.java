/*
 * Callback contract for passing further images or videos into an upload queue.
 */
package com.app.services;

import com.app.models.data.PropertyImage;
import com.app.models.data.PropertyVideo;

import java.util.ArrayList;

public interface ServiceListner {

	public void queueMoreImages(ArrayList<PropertyImage> images);
	public void queueMoreVideos(ArrayList<PropertyVideo> videos);
	
}
