/*
 * A Gson-mapped pair of string-to-string maps read from the units and tens JSON keys, with no
 * accessors.
 */
package com.app.models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class PriceUnit {
	@SerializedName("units")
	HashMap<String, String> units;
	@SerializedName("tens")
	HashMap<String, String> tens;
}
