/*
 * Carries one purpose option as a slug, an id string and a resource id for its label, and passes
 * it between Android components as a Parcelable. Values are set in the constructor and exposed
 * through getters only. writeToParcel writes slug, then id, then stringsRef, the same order the
 * Parcel constructor reads them.
 */
package com.ixrotor.main.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PurposeModel implements Parcelable {

  String slug;
  String id;
  int stringsRef;

  public PurposeModel(String slug, String id, int stringsRef) {
    this.slug = slug;
    this.id = id;
    this.stringsRef = stringsRef;
  }

  protected PurposeModel(Parcel in) {
    slug = in.readString();
    id = in.readString();
    stringsRef = in.readInt();
  }

  public static final Creator<PurposeModel> CREATOR = new Creator<PurposeModel>() {
    @Override
    public PurposeModel createFromParcel(Parcel in) {
      return new PurposeModel(in);
    }

    @Override
    public PurposeModel[] newArray(int size) {
      return new PurposeModel[size];
    }
  };

  public String getSlug() {
    return slug;
  }

  public String getId() {
    return id;
  }

  public int getStringsRef() {
    return stringsRef;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(slug);
    dest.writeString(id);
    dest.writeInt(stringsRef);
  }
}
