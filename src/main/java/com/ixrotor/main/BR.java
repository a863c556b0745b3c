/*
 * Holds the int ids that data binding uses to name bindable properties and variables, where _all
 * is id 0. The ids are not in name order: areaUnit is 1 and appManager is 5. They cover 0 to 57
 * with no gaps or repeats. A binding refers to a property by its id, so changing a value here
 * changes which property that id names.
 */
package com.ixrotor.main;

public class BR {
  /**
   * Id 0, which data binding treats as a change to every property at once rather than to one named
   * field.
   */
  public static final int _all = 0;

  public static final int appManager = 5;

  public static final int area = 22;

  public static final int areaMax = 12;

  public static final int areaMin = 4;

  public static final int areaUnit = 1;

  public static final int checked = 16;

  public static final int context = 15;

  public static final int currencyTitle = 32;

  public static final int deposit = 31;

  public static final int depositMax = 25;

  public static final int depositMin = 11;

  public static final int draftCount = 41;

  public static final int favourite = 46;

  public static final int featureListDb = 19;

  public static final int features = 10;

  public static final int featuresCount = 51;

  public static final int filterFragment = 53;

  public static final int haveChild = 47;

  public static final int imageModel = 8;

  public static final int images_count = 27;

  /**
   * Id 56, the next value down from user.
   */
  public static final int isAllDeposit = 56;

  public static final int isEnglish = 34;

  public static final int isExpanded = 23;

  public static final int isRTL = 20;

  public static final int isSingleSelection = 28;

  public static final int itemModel = 29;

  public static final int keyValueModel = 54;

  public static final int language = 7;

  public static final int latitude = 36;

  public static final int location = 55;

  public static final int locationInfo = 2;

  public static final int longitude = 21;

  public static final int maxValue = 26;

  public static final int minValue = 39;

  public static final int mobile = 43;

  public static final int model = 17;

  public static final int noOfProperties = 42;

  public static final int parentId = 48;

  public static final int price = 13;

  public static final int priceMax = 3;

  public static final int priceMin = 9;

  public static final int propertyInfo = 38;

  public static final int propertyTypeInfo = 45;

  public static final int propertyTypeSync = 52;

  public static final int purpose = 35;

  public static final int purpose_id = 6;

  public static final int rangesDialog = 24;

  public static final int searchQueryModel = 44;

  public static final int searchResultFragment = 30;

  public static final int selectedFeatureGroup = 50;

  public static final int text = 18;

  public static final int title = 37;

  public static final int titleText = 14;

  public static final int typeId = 33;

  /**
   * Highest id in the class at 57, so the 58 entries fill the range 0 to 57 exactly.
   */
  public static final int user = 57;

  public static final int valueData = 49;

  public static final int videoUrl = 40;
}
