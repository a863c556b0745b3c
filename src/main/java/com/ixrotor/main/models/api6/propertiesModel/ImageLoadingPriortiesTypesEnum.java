/*
 * Pairs each image size level with a string code: the CDN entries carry a "cdn_" prefix and the
 * RESIZE entries carry the bare size, and getValue returns that code. Because RESIZE_ORIGNAL_URL
 * and IGNORE_RESIZE share "-1", a code cannot always be mapped back to a single constant.
 */
package com.ixrotor.main.models.api6.propertiesModel;

public enum ImageLoadingPriortiesTypesEnum {
    CDN_HD("cdn_1600"),CDN_X_LARGE("cdn_1024"), CDN_LARGE("cdn_800"), CDN_MEDIUM("cdn_500"),CDN_SMALL("cdn_300"),CDN_ORIGNAL("cdn_-1"),RESIZE_HD_URL("1600"),RESIZE_X_LARGE_URL("1024"), RESIZE_LARGE_URL("800"), RESIZE_MEDIUM_URL("500"),RESIZE_SMALL_URL("300"),RESIZE_ORIGNAL_URL("-1"),IGNORE_RESIZE("-1"),NO_PRIORITY("0");

   String value;
   ImageLoadingPriortiesTypesEnum(String value){
       this.value=value;
   }

   public String getValue()
   {
       return value;
   }
}
