/*
 * Holds seven boolean status flags, named after property, features, video, image-deletion and
 * image-addition uploads plus uploadAll and propertyCallsEnded. Every flag starts false, and each
 * has a plain getter and setter with no checks linking one flag to another. resetPropertyStatuses
 * puts all seven back to false so one instance can be reused. The fields are boxed Booleans, so a
 * setter will accept null, and unboxing such a value in a condition would throw
 * NullPointerException.
 */
package com.ixrotor.main.models;

public class StatusAddProperty {
    private Boolean propertyUploaded=false;
    private Boolean featuresUploaded=false;
    private Boolean videoUploaded=false;
    private Boolean deleteImagesUplaoded=false;
    private Boolean addImagesUpload=false;
    private Boolean propertyCallsEnded=false;

    /**
     * Resets all seven flags, including uploadAll, which is declared further down. Any flag added
     * to the class needs a line here too, or it keeps its value through a reset.
     */
    public void resetPropertyStatuses(){
        propertyUploaded=false;
        featuresUploaded=false;
        videoUploaded=false;
        deleteImagesUplaoded=false;
        addImagesUpload=false;
        uploadAll=false;
        propertyCallsEnded=false;
    }
    public Boolean getPropertyCallsEnded() {
        return propertyCallsEnded;
    }

    public void setPropertyCallsEnded(Boolean propertyCallsEnded) {
        this.propertyCallsEnded = propertyCallsEnded;
    }

    /**
     * Declared after the methods above but still initialized to false when the object is built,
     * like the other fields.
     */
    private Boolean uploadAll=false;

    public Boolean getUploadAll() {
        return uploadAll;
    }

    public void setUploadAll(Boolean uploadAll) {
        this.uploadAll = uploadAll;
    }

    public Boolean getPropertyUploaded() {
        return propertyUploaded;
    }

    public void setPropertyUploaded(Boolean propertyUploaded) {
        this.propertyUploaded = propertyUploaded;
    }

    public Boolean getFeaturesUploaded() {
        return featuresUploaded;
    }

    public void setFeaturesUploaded(Boolean featuresUploaded) {
        this.featuresUploaded = featuresUploaded;
    }

    public Boolean getVideoUploaded() {
        return videoUploaded;
    }

    public void setVideoUploaded(Boolean videoUploaded) {
        this.videoUploaded = videoUploaded;
    }

    public Boolean getDeleteImagesUplaoded() {
        return deleteImagesUplaoded;
    }

    public void setDeleteImagesUplaoded(Boolean deleteImagesUplaoded) {
        this.deleteImagesUplaoded = deleteImagesUplaoded;
    }

    public Boolean getAddImagesUpload() {
        return addImagesUpload;
    }

    public void setAddImagesUpload(Boolean addImagesUpload) {
        this.addImagesUpload = addImagesUpload;
    }
}
