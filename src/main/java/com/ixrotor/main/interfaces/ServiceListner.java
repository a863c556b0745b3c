/*
 * Declares two callbacks that each hand over an ArrayList of Images, one for images and one for
 * videos.
 */
package com.ixrotor.main.interfaces;

import com.ixrotor.main.models.api6.propertiesModel.Images;

import java.util.ArrayList;

public interface ServiceListner {
    void queueMoreImages(ArrayList<Images> imagesList);
    void queueMoreVideos(ArrayList<Images> imagesList);
}
