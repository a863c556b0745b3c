/*
 * Holds a shared relative path that is used when no image is available.
 */
package com.ixrotor.main.models.api6.propertiesModel;

public class Constants {

    public final static String NO_IMAGE_URL = "/no_image.jpg";

}
