/*
 * Reports per-image success or failure for a PropertyImage.
 */
package com.app.interfaces;

import com.app.models.data.PropertyImage;

public interface PropertyAsyncEventListener {
    void onImageFailure(PropertyImage propertyImage);
    void onImageSuccess(PropertyImage propertyImage);


}
