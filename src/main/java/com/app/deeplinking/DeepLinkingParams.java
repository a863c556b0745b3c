package com.app.deeplinking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One search criterion taken from a link. The name is the criterion key ("@beds_min", or
 * "@price_min-@price_max" for a min_max pair). A value without "@" is put as it stands; "@x" reads
 * query item x, "@segment1-N" reads path segment N. The pattern validates the value read, and
 * convert asks for areas to be converted into the selected unit.
 */
public class DeepLinkingParams implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("name")
	String name;

	@SerializedName("value")
	String value;

	@SerializedName("pattern")
	String pattern;

	@SerializedName("convert")
	boolean convert;

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public String getPattern() {
		return pattern;
	}

	public boolean isConvert() {
		return convert;
	}
}
