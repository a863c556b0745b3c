/*
 * Wraps two string maps so they can cross Android Parcel boundaries: a main key/value map, which
 * most methods use, and a separate features map. Parcelling writes features first and then the
 * main map, each as a Serializable object. The Parcel constructor reads them back in that same
 * order, so the two must be changed together. clone copies both maps into a new instance.
 */
package com.app.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class ParcelableHashMap implements Parcelable {
	HashMap<String, String> hashMap = new HashMap<String, String>();
	HashMap<String, String> features = new HashMap<String, String>();

	/**
	 * HashMap.clone copies only the map structure; the String keys and values are shared, and that
	 * is harmless because strings are immutable.
	 */
	public @Override ParcelableHashMap clone() throws CloneNotSupportedException {
		ParcelableHashMap object =new ParcelableHashMap();
		object.setHashMap((HashMap<String, String>) hashMap.clone());
		object.setFeatureMap((HashMap<String, String>) features.clone());
		return object;
	}
 
	private void setHashMap(HashMap<String, String> clone) {
		this.hashMap= clone; 
		
	}
	/**
	 * Returns the whole features map when key is in the main map, and a new empty map otherwise.
	 * Features are not stored per key, so any present key returns the same live map, and edits to
	 * it persist.
	 */
	public HashMap<String, String> getFeaturesAgainstId( String key ) {
		return hashMap.containsKey(key)?features:new HashMap<String , String>();
	}
	public void putFeatures( HashMap<String, String> values ) {
		this.features = values;
	}
	public boolean isEmpty() {
		return hashMap.isEmpty();
	}
	public HashMap<String, String> getHashMap() {
		return hashMap;
	}

	public void put( String value, String object ) {
		hashMap.put( value, object );
	}

	public void putAll( HashMap values ) {
		hashMap.putAll( values );
	}

	public void remove( String object ) {
		if ( hashMap.containsKey( object ) ) {
			hashMap.remove( object );
		}
	}

 
	public String get( String value ) {
		return hashMap.get( value );
	}

	public int size() {

		return hashMap.size();
	}

	public void clear() {
		hashMap.clear();
	}

	public boolean containsKey( String object ) {
		return hashMap.containsKey( object );
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		// Order matters: the Parcel constructor reads features first and then hashMap, and
		// swapping either side would mix up the two maps.
		dest.writeSerializable( features );
		dest.writeSerializable( hashMap );
	}

	public ParcelableHashMap() {
	}

	protected ParcelableHashMap( Parcel in ) {
		this.features = (HashMap<String, String>) in.readSerializable();
		this.hashMap = (HashMap<String, String>) in.readSerializable();
	}

	public static final Parcelable.Creator<ParcelableHashMap> CREATOR = new Parcelable.Creator<ParcelableHashMap>() {
		public ParcelableHashMap createFromParcel( Parcel source ) {
			return new ParcelableHashMap( source );
		}

		public ParcelableHashMap[] newArray( int size ) {
			return new ParcelableHashMap[size];
		}
	};

	public void setFeatureMap( HashMap<String, String> hashMap ) {
		this.features= hashMap;
	}
}
