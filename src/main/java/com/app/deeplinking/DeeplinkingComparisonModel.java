/*
 * Holds one test in a deep-link rule: the segment to examine, the kind of comparison, the expected
 * value and a comparisonResult flag. Gson fills the fields from the annotated JSON keys, so an
 * absent segmentIndex becomes 0 and an absent comparisonResult becomes false.
 */
package com.app.deeplinking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeeplinkingComparisonModel implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@SerializedName("segmentIndex")
	int segmentIndex;
	@SerializedName("comparisonType")
	String comparisonType;
	@SerializedName("expectedValue")
	String expectedValue;
	@SerializedName("comparisonResult")
	boolean comparisonResult;

	public int getSegmentIndex() {
		return segmentIndex;
	}

	public void setSegmentIndex(int segmentIndex) {
		this.segmentIndex = segmentIndex;
	}

	public String getComparisonType() {
		return comparisonType;
	}

	public void setComparisonType(String comparisonType) {
		this.comparisonType = comparisonType;
	}

	public String getExpectedValue() {
		return expectedValue;
	}

	public void setExpectedValue(String expectedValue) {
		this.expectedValue = expectedValue;
	}

	public boolean isComparisonResult() {
		return comparisonResult;
	}

	public void setComparisonResult(boolean comparisonResult) {
		this.comparisonResult = comparisonResult;
	}

}
