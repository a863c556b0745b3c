/*
 * Uploads the images of one property and keeps each image's state in the local property record. A
 * caller first sets the working property with setPropertyInfo, and getNotUploadedImage then picks
 * the next image to send. uploadImage posts that image as multipart together with a JSON request
 * envelope. The reply either stores the server image id or marks the image FAILED, and the whole
 * property is saved through PropertyInfoDao after each change. The last upload call is kept so
 * that onClear can cancel it.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.R;
import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.apicontroller.ProgressRequestBody;
import com.ixrotor.main.apicontroller.api6.RequestEnvelope;
import com.ixrotor.main.customservices.ImageServiceController;
import com.ixrotor.main.customservices.ImageUploadingService;
import com.ixrotor.main.db.dao.PropertyInfoDao;
import com.ixrotor.main.enums.ImageStatusEnum;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.api6.propertiesModel.Images;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.NetworkUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageRepository {

    @Inject
    Api6Service api6Service;
    @Inject
    UserRepository userRepository;


    @Inject
    AppManager appManager;
    @Inject
    PreferenceHandler preferenceHandler;


    @Inject
    NetworkUtils networkUtils;


    @Inject
    PropertyInfoDao propertyInfoDao;

    /**
     * Only the most recent upload call; a new upload replaces it without cancelling the earlier
     * one, so onClear can stop only the latest.
     */
    private Call <ResponseBody> fetchObjectApiCall;
    /**
     * The working property shared by all image methods; while it is null they find no image,
     * report no failure and treat everything as uploaded.
     */
    private PropertyInfoApi6 propertyInfo;


    @Inject
    public ImageRepository() {
    }

    public UserDataInfo getLoginUser() {
        return userRepository.getLoginUser();
    }

    public NetworkUtils getNetworkUtils() {
        return networkUtils;
    }

    public PropertyInfoApi6 getPropertyInfoByIdSync(int id) {
        return propertyInfoDao.getPropertyInfoByIdSync(id);
    }

    public void deletePropertyLocal(PropertyInfoApi6 propertyInfo) {
        propertyInfoDao.delete(propertyInfo);
    }

    public long savePropertyInfoLocal(PropertyInfoApi6 propertyInfo) {
        return propertyInfoDao.saveOrUpdatePropertyInfo(propertyInfo);
    }


    public void setPropertyInfo(PropertyInfoApi6 propertyInfo) {
        this.propertyInfo = propertyInfo;

    }

    /**
     * Returns null until setPropertyInfo has been called.
     */
    public String getPropertyId() {

        if (propertyInfo != null)
            return propertyInfo.getProperty_id();
        return null;

    }


    /**
     * Returns the first image in list order that has no server id and is READY_TO_UPLOAD. FAILED
     * images are skipped, so one is not picked again until its status is changed back.
     */
    public Images getNotUploadedImage() {
        if (propertyInfo != null && propertyInfo.getImagesList() != null) {
            for (Images images : propertyInfo.getImagesList()) {
                if (images.getId() == null && images.getStatus() == ImageStatusEnum.READY_TO_UPLOAD)
                    return images;
            }
        }
        return null;
    }


    /**
     * True when any image is FAILED, whether or not it has an id.
     */
    public boolean isContainFailedImage() {
        if (propertyInfo != null && propertyInfo.getImagesList() != null) {
            for (Images images : propertyInfo.getImagesList()) {
                if ( images.getStatus() == ImageStatusEnum.FAILED)
                    return true;
            }
        }
        return false;
    }


    /**
     * Matches images by localId, ignoring case, and updates only the first match. The whole
     * property, not just the image, is written back through the DAO, and an unknown key changes
     * and saves nothing.
     */
    public void updateImagesUploaded(String imageKey, String imageId) {
        if (propertyInfo != null && propertyInfo.getImagesList() != null) {
            for (Images images : propertyInfo.getImagesList()) {
                if (images != null && images.getLocalId() != null
                        && images.getLocalId().equalsIgnoreCase(imageKey)) {
                    images.setId(imageId);
                    setPropertyInfo(propertyInfo);
                    savePropertyInfoLocal(propertyInfo);
                    break;
                }


            }

        }
    }


    /**
     * Same matching and save as updateImagesUploaded, but this sets the status instead of the id.
     */
    public void changeImageStatus(String imageKey, ImageStatusEnum status) {
        if (propertyInfo != null && propertyInfo.getImagesList() != null) {
            for (Images images : propertyInfo.getImagesList()) {
                if (images != null && images.getLocalId() != null
                        && images.getLocalId().equalsIgnoreCase(imageKey)) {
                    images.setStatus(status);
                    setPropertyInfo(propertyInfo);
                    savePropertyInfoLocal(propertyInfo);
                    break;
                }


            }

        }
    }




    /**
     * True only when every image has a server id; also true with no property, no list or an empty
     * list. For example, ids "a" and null give false.
     */
    public boolean checkNotUploadedImage() {
        if (propertyInfo != null && propertyInfo.getImagesList() != null) {
            for (Images images : propertyInfo.getImagesList()) {
                if (images.getId() == null )
                    return false;
            }
        }
        return true;
    }

    private void setImageId(String imageKey,String responseJson) {
        try {
            // Expects image_request.meta.status and, on success, response.list_item[0].image_id.
            // A reply without them leaves no id, and the image is marked FAILED so it is not sent again.
            JsonObject jsonToyMap = (JsonObject) new JsonParser().parse(responseJson);
            JsonObject image_request_obj = jsonToyMap.getAsJsonObject("image_request");
            JsonObject meta_obj = image_request_obj.getAsJsonObject("meta");
            String status = meta_obj.get("status").getAsString();
            // Any status other than "200" leaves the image as it was: no id is set and it is not
            // marked FAILED.
            if (status.equals("200")) {
                JsonObject response_obj = image_request_obj.getAsJsonObject("response");
                JsonArray list_item_array = response_obj.getAsJsonArray("list_item");
                JsonObject itemJsonObject = list_item_array.get(0).getAsJsonObject();
                String imageId = itemJsonObject.get("image_id").getAsString();
                Logger.e("imageid", imageId);
                updateImagesUploaded(imageKey, imageId);
            }
        } catch (JsonSyntaxException | ClassCastException | NullPointerException | IllegalStateException | UnsupportedOperationException e) {
            e.printStackTrace();
            changeImageStatus(imageKey, ImageStatusEnum.FAILED);
        }


    }



    /**
     * Sends one image file for propertyId, tagged with imageKey. Outcomes go to serviceResponse,
     * and the method returns null on every path. The login user must be non-null because its auth
     * key goes into the request.
     */
    public Object uploadImage(ImageUploadingService context,File imageFile , String propertyId,
                              String imageKey,
                              ImageUploadingService.ServiceResponse serviceResponse) {

        ProgressRequestBody imageBody = new ProgressRequestBody(imageFile, context);
        // The file goes out as the multipart field files[] under its own file name.
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("files[]", imageFile.getName(), imageBody);
        String Image_Request;
        if (networkUtils.isConnectedToInternet()) {

            // The packet carries the fixed strings shown plus imageKey, property_id and auth_key.
            // The language from preferences is set on the packet after the envelope has been
            // created with AppManager's language.
            RequestEnvelope.RequestPacket requestPacket = new RequestEnvelope(appManager.getLanguage()).
                    createRequestPacket(
                            "pr_image_upload",
                            "property",
                            imageKey
                    );

            requestPacket.addParam("property_id", propertyId);

            requestPacket.addParam("auth_key", getLoginUser().getAuth_key());
            requestPacket.setLanguage(preferenceHandler.getLanguage());
            // Wrapped under image_request, the same key that setImageId reads from the reply.
            Image_Request = requestPacket.createRequest("image_request");

            fetchObjectApiCall = api6Service.uploadImage(Image_Request, imagePart);

            fetchObjectApiCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Cancelled calls reach neither setImageId nor serviceResponse; unsuccessful
                    // HTTP statuses mark the image FAILED and are reported as failures.
                    if (!call.isCanceled() && !response.isSuccessful()) {
                        changeImageStatus(imageKey, ImageStatusEnum.FAILED);
                        serviceResponse.onFailure(call, new Throwable("HTTP " + response.code()));
                    }
                    // The body is read fully to a string and the image id is recorded before
                    // serviceResponse runs, so the saved state is already updated when the
                    // listener is called.
                    if (!call.isCanceled() && response.isSuccessful()) {

                        final String responseJson = ImageServiceController.streamTostring(response.body().byteStream());
                        Logger.e("TAG onResponse", "" + responseJson);
                        setImageId(imageKey, responseJson);
                        serviceResponse.onResponse(call, responseJson);

                    }


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    changeImageStatus(imageKey,ImageStatusEnum.FAILED);
                    serviceResponse.onFailure(call, t);
                    Logger.e("TAG onFailure", "" + t.getMessage());

                }
            });
        }else {
            // With no connection nothing is sent: the image is marked FAILED at once and
            // serviceResponse receives a null call.
            changeImageStatus(imageKey,ImageStatusEnum.FAILED);
            serviceResponse.onFailure(null, new Throwable(context.getString(R.string.NO_INTERNET_CONNECTIVITY)));
        }
        return null;
    }





    /**
     * Cancels and forgets the latest upload; a second call, or a call with no upload, does
     * nothing.
     */
    public void onClear() {
        if (fetchObjectApiCall != null) {
            fetchObjectApiCall.cancel();
            fetchObjectApiCall = null;
        }

    }
}
