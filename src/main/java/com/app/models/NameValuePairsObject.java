/*
 * An abstract, serialisable name/value pair whose name is resolved for a given context and
 * language code.
 */
package com.app.models;

import android.content.Context;

import java.io.Serializable;

public abstract class NameValuePairsObject implements Serializable {

	private static final long serialVersionUID = 1L;

	public abstract boolean isJson();

	public abstract String getName(Context context, String languageCode);

	public abstract String getValue();
}
