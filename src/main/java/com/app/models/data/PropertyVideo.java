/*
 * Plain holder for one property video: link, host and title strings plus an integer display_order,
 * with no logic beyond getters and setters; it is Serializable but not Parcelable.
 */
package com.app.models.data;

import java.io.Serializable;

/**
 * 
 * 
 * to hold video data of property
 * 
 */

public class PropertyVideo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String video_link, video_host, video_title;
	private int display_order;

	public String getVideo_link() {
		return video_link;
	}

	public void setVideo_link(String video_link) {
		this.video_link = video_link;
	}

	public String getVideo_host() {
		return video_host;
	}

	public void setVideo_host(String video_host) {
		this.video_host = video_host;
	}

	public String getVideo_title() {
		return video_title;
	}

	/**
	 * The parameter is named as a description, but its value is stored as the title.
	 */
	public void setVideo_title(String video_description) {
		this.video_title = video_description;
	}

	public int getDisplay_order() {
		return display_order;
	}

	public void setDisplay_order(int display_order) {
		this.display_order = display_order;
	}

}
