/*
 * Holds an agent image's URL and CDN path, picks the one to display, and logs the choice.
 */
package com.app.models.data;

import com.app.utils.Logger;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AgentImages implements Serializable {
	
	private static final long serialVersionUID = 1L;
	@SerializedName("url")
	String url;
	@SerializedName("cdn_path")
	String cdn_path;
	
	
	/**
	 * A non-empty url wins over cdn_path, and a url containing "resize" gets "&h=250&w=250"
	 * appended, as in Agent.getLogo. Returns null when both are null or empty.
	 */
	public String getUrlPathDisplay() {
		String display = null;
		if (url != null && url.length() > 0) {
			if(url.contains("resize"))
			{
				display = url+"&h=250&w=250";
				Logger.i("Agent Image", url+"&h=250&w=250");
			}
			else
			{
				display = url;
			Logger.i("Agent Image cdn path", url);
			}
		} else if (cdn_path != null && cdn_path.length() > 0) {
			display = cdn_path;
			Logger.i("Agent Image cdn path", cdn_path);
		}
		return display;
	}
	
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getCdn_path() {
		return cdn_path;
	}

	public void setCdn_path(String cdn_path) {
		this.cdn_path = cdn_path;
	}

}
