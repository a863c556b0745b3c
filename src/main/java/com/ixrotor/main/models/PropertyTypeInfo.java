/*
 * Holds one property type that Gson reads from JSON, that Room stores as a row in property_types,
 * that data binding observes, and that Android passes as a Parcelable. Types link to a parent
 * through parentId and list children in childs, which comes from JSON but is ignored by Room.
 * isParentPropertyType tests a given id against this type's own typeId and its parent. canShowBeds
 * and canShowBuildingAge check typeId against id lists in AppConstants to decide which fields
 * apply. setTypeId and setParentId notify data binding observers so that bound views refresh.
 */
package com.ixrotor.main.models;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotor.main.BR;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.utils.constants.AppConstants;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

@Entity(tableName = "property_types")
public class PropertyTypeInfo extends BaseObservable implements Parcelable {



  /**
   * Room generates this key and keeps it separate from typeId; a null id lets Room assign one on
   * insert.
   */
  @SerializedName("id")
  @PrimaryKey(autoGenerate = true)
  Integer id;

  @SerializedName("type_id")
  @ColumnInfo(name = "type_id")
  Integer typeId;

  /**
   * The JSON key type_order is stored in a column named order.
   */
  @SerializedName("type_order")
  @ColumnInfo(name = "order")
  Integer order;

  @SerializedName("htaccess_lang_1")
  @ColumnInfo(name = "htaccess_lang_1")
  String htaccessLang1;

  @SerializedName("htaccess_lang_2")
  @ColumnInfo(name = "htaccess_lang_2")
  String htAccessLang2;

  @SerializedName("type_parent_id")
  @ColumnInfo(name = "parent_id")
  Integer parentId;

  @SerializedName("title_lang_1")
  @ColumnInfo(name = "title_lang_1")
  String titleLang1;


  @SerializedName("title_lang_2")
  @ColumnInfo(name = "title_lang_2")
  String titleLang2;

  @SerializedName("title_alt1_lang_1")
  @ColumnInfo(name = "title_alt1_lang_1")
  String titleAlt1Lang1;

  @SerializedName("title_alt1_lang_2")
  @ColumnInfo(name = "title_alt1_lang_2")
  String titleAlt1Lang2;

  @SerializedName("area_preferred")
  @ColumnInfo(name = "area_preferred")
  String areaPreferred;

  /**
   * childs comes only from JSON. Ignore keeps it out of the table and the parcel code does not
   * carry it, so copies loaded from Room or rebuilt from a parcel have childs null.
   */
  @SerializedName("childs")
  @Ignore
  ArrayList<PropertyTypeInfo> childs;

  /**
   * True when the argument equals this type's typeId or its parentId, that is, when this type is
   * the given type or a direct child of it. Example: with typeId 5 and parentId 2 it returns true
   * for 5 and 2 and false for 7. Objects.equals treats two nulls as equal, so a null argument
   * matches when either field is null.
   */
  public boolean isParentPropertyType(Integer typeId) {
    if (Objects.equals(this.typeId, typeId)) {
      return true;
    }
    if (Objects.equals(this.parentId, typeId)) {
      return true;
    }
    return false;
  }

  public ArrayList<PropertyTypeInfo> getChilds() {
    return childs;
  }

  public void setChilds(ArrayList<PropertyTypeInfo> childs) {
    this.childs = childs;
  }

  public String getAreaPreferred() {
    return areaPreferred;
  }

  public void setAreaPreferred(String areaPreferred) {
    this.areaPreferred = areaPreferred;
  }

  public String getHtaccessLang1() {
    return htaccessLang1;
  }

  public void setHtaccessLang1(String htaccessLang1) {
    this.htaccessLang1 = htaccessLang1;
  }

  public String getHtAccessLang2() {
    return htAccessLang2;
  }

  public void setHtAccessLang2(String htAccessLang2) {
    this.htAccessLang2 = htAccessLang2;
  }

  /**
   * Bindable generates BR.typeId, which setTypeId passes to notifyPropertyChanged.
   */
  @Bindable
  public Integer getTypeId() {
    return typeId;
  }




  /**
   * True only when typeId appears in AppConstants.showBedList; a null typeId matches only a null
   * entry.
   */
  public boolean canShowBeds() {
    for(Integer value : AppConstants.showBedList){
      if(Objects.equals(value, this.typeId))
        return true;
    }
    return false;
  }

  /**
   * Works the opposite way from canShowBeds: a typeId found in AppConstants.ageBulingRange hides
   * building age, and any other typeId shows it.
   */
  public boolean canShowBuildingAge() {
    for(Integer value : AppConstants.ageBulingRange){
      if(Objects.equals(value, this.typeId))
        return false;
    }
    return true;
  }

  public void setTypeId(Integer typeId) {
    this.typeId = typeId;
    notifyPropertyChanged(BR.typeId);
  }

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public Integer getOrder() {
    return order;
  }

  public void setOrder(Integer order) {
    this.order = order;
  }

  @Bindable
  public Integer getParentId() {
    return parentId;
  }

  public void setParentId(Integer parentId) {
    this.parentId = parentId;
    notifyPropertyChanged(BR.parentId);
  }



  /**
   * Returns titleAlt1Lang2 when appLang equals the secondary language value, ignoring case, and
   * titleAlt1Lang1 for any other value; titleLang1 and titleLang2 are not used here.
   */
  public String getTitle(String appLang) {
    return appLang.equalsIgnoreCase(LanguageEnum.SECONDARY_LANGUAGE.getValue()) ? getTitleAlt1Lang2() : getTitleAlt1Lang1();
  }


  public String getTitleLang1() {
    return titleLang1;
  }

  public void setTitleLang1(String titleLang1) {
    this.titleLang1 = titleLang1;
  }

  public String getTitleLang2() {
    return titleLang2;
  }

  public void setTitleLang2(String titleLang2) {
    this.titleLang2 = titleLang2;
  }


  public String getTitleAlt1Lang1() {
    return titleAlt1Lang1;
  }

  public void setTitleAlt1Lang1(String titleAlt1Lang1) {
    this.titleAlt1Lang1 = titleAlt1Lang1;
  }

  public String getTitleAlt1Lang2() {
    return titleAlt1Lang2;
  }

  public void setTitleAlt1Lang2(String titleAlt1Lang2) {
    this.titleAlt1Lang2 = titleAlt1Lang2;
  }

  /**
   * Key string for callers; nothing in this class reads it.
   */
  public static String KEY = "PropertyTypeInfo";

  public PropertyTypeInfo() {
  }

  /**
   * Each Integer is read as a presence byte, followed by an int only when that byte is nonzero.
   * The read order is id, typeId, order, two htaccess strings, parentId, then five strings, and it
   * must match writeToParcel.
   */
  protected PropertyTypeInfo(Parcel in) {
    if (in.readByte() == 0) {
      id = null;
    } else {
      id = in.readInt();
    }
    if (in.readByte() == 0) {
      typeId = null;
    } else {
      typeId = in.readInt();
    }
    if (in.readByte() == 0) {
      order = null;
    } else {
      order = in.readInt();
    }
    htaccessLang1 = in.readString();
    htAccessLang2 = in.readString();
    if (in.readByte() == 0) {
      parentId = null;
    } else {
      parentId = in.readInt();
    }
    titleLang1 = in.readString();
    titleLang2 = in.readString();
    titleAlt1Lang1 = in.readString();
    titleAlt1Lang2 = in.readString();
    areaPreferred = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // For each boxed Integer, writes 0 for null, or 1 followed by the int value, so that null
    // survives the round trip.
    if (id == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(id);
    }
    if (typeId == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(typeId);
    }
    if (order == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(order);
    }
    dest.writeString(htaccessLang1);
    dest.writeString(htAccessLang2);
    if (parentId == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(parentId);
    }
    dest.writeString(titleLang1);
    dest.writeString(titleLang2);
    dest.writeString(titleAlt1Lang1);
    dest.writeString(titleAlt1Lang2);
    dest.writeString(areaPreferred);
  }

  /**
   * Android's parcel code uses this static CREATOR to rebuild instances through the Parcel
   * constructor and to allocate typed arrays.
   */
  public static final Creator<PropertyTypeInfo> CREATOR = new Creator<PropertyTypeInfo>() {
    @Override
    public PropertyTypeInfo createFromParcel(Parcel in) {
      return new PropertyTypeInfo(in);
    }

    @Override
    public PropertyTypeInfo[] newArray(int size) {
      return new PropertyTypeInfo[size];
    }
  };
}
