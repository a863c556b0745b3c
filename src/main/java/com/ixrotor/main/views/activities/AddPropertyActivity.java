/*
 * Collects a property listing through a form, writes each edit straight into the view model's
 * property object, and then either saves it locally as a draft or saves it and uploads it. Upload
 * runs as a chain: singlePropertyUploadMechanism starts the first unfinished stage (property,
 * features, video, deleted images, images), and each stage's observer sets its flag and calls the
 * mechanism again. The images stage is finished instead by AddPropertyBroadCastReciever when the
 * image service broadcasts completion. The receiver is registered in onResume and removed in
 * onDestroy, and after the last stage a notification and a package-change dialog follow.
 */
package com.ixrotor.main.views.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrotor.main.R;
import com.ixrotor.main.adapters.AddImagesAdapter;
import com.ixrotor.main.adapters.DropdownListAdapter;
import com.ixrotor.main.adapters.SelectionAdapter;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseActivity;
import com.ixrotor.main.customservices.ImageServiceController;
import com.ixrotor.main.databinding.ActivityAddPropertyBinding;
import com.ixrotor.main.databinding.RowPropertyTypeBinding;
import com.ixrotor.main.enums.ImageStatusEnum;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.enums.PropertyTypeEnum;
import com.ixrotor.main.enums.PurposeEnum;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.AgencyQuota;
import com.ixrotor.main.models.FeaturesWithGroup;
import com.ixrotor.main.models.Geography;
import com.ixrotor.main.models.KeyValueModel;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.PropertyTypeInfo;
import com.ixrotor.main.models.Quota;
import com.ixrotor.main.models.UserDetail;
import com.ixrotor.main.models.api6.propertiesModel.Images;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.utils.GenericFileProvider;
import com.ixrotor.main.utils.ImageUtils;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.StringUtils;
import com.ixrotor.main.utils.Utils;
import com.ixrotor.main.utils.constants.AppConstants;
import com.ixrotor.main.viewmodels.AddPropertyViewModel;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.ixrotor.main.views.activities.AddLocationActivity;
import com.ixrotor.main.views.activities.AddPropertyFeaturesActivity;
import com.ixrotor.main.views.activities.CitySelectionActivity;
import com.ixrotor.main.views.activities.ImageSliderActivity;
import com.ixrotor.main.views.activities.MapsActivity;
import com.ixrotor.main.views.activities.NearbyLocationActivity;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The generic base supplies the viewModel and binding fields used throughout. The OnClickListener
 * implementation handles only the cancel and nearby view ids in onClick.
 */
public class AddPropertyActivity extends BaseActivity<AddPropertyViewModel, ActivityAddPropertyBinding> implements View.OnClickListener {

    // constants
    public static final String TAG = "AddPropertyActivity";
    /**
     * Request code for the ACTION_OPEN_DOCUMENT picker used from API 19 up. It must differ from
     * PICK_FROM_FILE and REQUEST_CAMERA, because onActivityResult picks its branch by this value
     * alone.
     */
    private static final int GALLERY_KITKAT_INTENT_CALLED = 5551;

    /**
     * URI of the image currently being handled. cameraIntent, onActivityResult and
     * addMultipleImage each overwrite it before onCaptureImageResult or the multi-image loop
     * resolves it to a file path, so it only holds the latest image.
     */
    private Uri mImageCaptureUri;
    public static final int REQUEST_CAMERA = 4441;
    public static final int PICK_FROM_FILE = 3331;

    /**
     * Intent extra key for edit mode. initUI reads it to choose the toolbar title, and the final
     * upload stage reads it to choose between the edited and uploaded messages.
     */
    public static final String IS_PROPERTY_EDIT = "IsPropertyEdit";
    /**
     * Cap on the images list. cameraIntent and galleryIntent refuse to open when the list has
     * reached it, and addMultipleImage trims a multi-selection to the remaining room.
     */
    public static final int Max_Uploaded_Image_Count = 50;

    /**
     * Rebuilt every time a property category's child types arrive, so it always reflects the most
     * recently chosen category.
     */
    private SelectionAdapter propTypeAdapter;
    /**
     * Built over the list returned by the property's getImagesList. The activity adds to and
     * removes from that list itself and then notifies this adapter by index.
     */
    AddImagesAdapter addImagesAdapter;
    /**
     * Remembers whether camera or gallery was chosen in the addImage dialog, so
     * onRequestPermissionsResult can open the same source once permission is granted.
     */
    private String userChoosenTask;

    // image uploading controller
    ImageServiceController imageUploadingController = null;
    /**
     * Created lazily by registerBroadCastReciever and set back to null by
     * unRegisterBroadCastReciever; a non-null value means a receiver is currently registered.
     */
    private AddPropertyBroadCastReciever addPropertyBroadCastReciever;
    /**
     * Absolute path of the temp file handed to the camera. onCaptureImageResult uses it instead of
     * resolving mImageCaptureUri when the result came from REQUEST_CAMERA.
     */
    private String cammeraFileAbsolutePath;


    /**
     * Tells the generic base which view model class to create for the viewModel field.
     */
    @Override
    public Class<AddPropertyViewModel> getViewModel() {
        return AddPropertyViewModel.class;
    }

    /**
     * Starts this screen with the property to edit, its price and the edit flag. The price travels
     * as a separate Serializable extra and onCreate writes it back into the property before use. A
     * null property means a new listing, in which case onCreate leaves the view model's own
     * property in place.
     */
    public static void openAddPropertyActivity(Activity context, PropertyInfoApi6 propertyInfoApi6, BigDecimal priceBigDecimal, Boolean isPropertyEdit) {
        Intent intent = new Intent(context, AddPropertyActivity.class);
        intent.putExtra("PropertyInfoApi6", propertyInfoApi6);
        intent.putExtra("priceBigDecimal", priceBigDecimal);
        intent.putExtra(IS_PROPERTY_EDIT, isPropertyEdit);
        context.startActivity(intent);


    }

    /**
     * Hands the current property type and feature list to the features screen. onActivityResult
     * reads a FeaturesList extra back for that activity's REQUEST_CODE and replaces the property's
     * feature list with it.
     */
    public void openAddPropertyFeatureActivity(View view) {
        AddPropertyFeaturesActivity.openActivity(this, viewModel.getPropertyInfo().getPropertyTypeInfo(), viewModel.getPropertyInfo().getFeatureListDb());
    }

    /**
     * The order matters: the incoming property is installed in the view model first, then the
     * binding variables are set from it, then initUI and the location chip read it. Swapping these
     * steps would bind or initialise views from the view model's default property instead of the
     * edited one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TrackingController.openScreenEvent(this, "addproperty");
        // Present only when editing. The price is restored from its own extra, and features are
        // loaded for the stored type so the selected feature group shows without the user
        // reselecting the type.
        PropertyInfoApi6 propertyInfoApi6 = getIntent().getParcelableExtra("PropertyInfoApi6");
        if (propertyInfoApi6 != null) {
            propertyInfoApi6.setPrice((BigDecimal) getIntent().getSerializableExtra("priceBigDecimal"));
            viewModel.setPropertyInfo(propertyInfoApi6);
            getFeaturesAgainstPropertyType(propertyInfoApi6.getPropertyTypeInfo());
        }

        binding.setAppManager(viewModel.getAppManager());
        binding.setLanguage(viewModel.getPreferenceHandler().getLanguage());
        binding.setPropertyInfo(viewModel.getPropertyInfo());
        binding.setMobile(viewModel.getListingMobileNumber());
        binding.setSelectedFeatureGroup(viewModel.getSelectedFeaturesGroup());
        binding.setTitleText(viewModel.getTitle());
        initUI();
        AddChildViewsFlowLayout();

    }


    @Override
    public void onObserve(ViewModelEventsEnum viewModelEventsEnum, Object data) {
        super.onObserve(viewModelEventsEnum, data);

        switch (viewModelEventsEnum) {

            case ON_API_CALL_START:
                binding.progressBarTitle.setVisibility(View.VISIBLE);
                disableViews();

                break;

            case NO_INTERNET_CONNECTION:
                Logger.e("nointernet", "in");

                enableViews();
                viewModel.getStatusAddProperty().resetPropertyStatuses();
                binding.progressBarTitle.setVisibility(View.GONE);
                AppAlerts.showAlert(this, getString(R.string.NO_INTERNET_CONNECTIVITY), null);
                break;
            case ON_API_REQUEST_FAILURE:
                Logger.e("failure", "in");
                viewModel.getStatusAddProperty().resetPropertyStatuses();
                enableViews();
                binding.progressBarTitle.setVisibility(View.GONE);
                // The failure payload's toString becomes the alert text; when no payload is sent,
                // a generic unreachable-server message is shown instead.
                if (data != null) {
                    AppAlerts.showAlert(this, data.toString(), null);

                } else {
                    AppAlerts.showAlert(this, getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR), null);


                }
                break;


            default:
                break;

        }
    }

    /**
     * Paired with enableViews around API work. It toggles the two upload triggers and the root
     * layout, so the same upload cannot be started twice while a request is running.
     */
    public void disableViews() {
        binding.uploadLaterTv.setEnabled(false);
        binding.uploadNowLinear.setEnabled(false);
        binding.mainConstraint.setEnabled(false);

    }

    public void enableViews() {
        binding.uploadLaterTv.setEnabled(true);
        binding.uploadNowLinear.setEnabled(true);
        binding.mainConstraint.setEnabled(true);

    }

    // initialize UI and other necessary data
    private void initUI() {

        // All of the setup is in one try block. An exception at any step is logged, and every
        // listener and adapter set up after that point is left unattached.
        try {
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.flowLayout.setRtl(viewModel.getAppManager().isRTL());

            // The edit flag defaults to false, so a launch without the extra is titled as adding a
            // property.
            if (getIntent().getBooleanExtra(IS_PROPERTY_EDIT, false)) {
                viewModel.getTitle().set(getString(R.string.STR_EDIT_PROPERTY));

            } else {
                viewModel.getTitle().set(getString(R.string.STR_ADD_PROPERTY));

            }


            // The scroll view takes focus ahead of its children and requests focus on every touch.
            // Tapping outside a field therefore moves focus off the current EditText, and
            // returning false keeps the touch available for scrolling.
            binding.scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
            binding.scrollView.setFocusable(true);
            binding.scrollView.setFocusableInTouchMode(true);
            // to set focus to the view from the touch
            binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    v.requestFocusFromTouch();
                    return false;
                }
            });
            // The purpose id is set before initializeQuotaRequest runs, because notifyUserQuota
            // returns early while the purpose is still null.
            binding.buyRentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.buy_rb:
                            viewModel.getPropertyInfo().setPurpose_id(PurposeEnum.for_sale.getId());
                            initializeQuotaRequest();

                            break;

                        case R.id.rent_rb:
                            viewModel.getPropertyInfo().setPurpose_id(PurposeEnum.to_rent.getId());
                            initializeQuotaRequest();

                            break;

                    }
                }
            });
            // property type recyler view intialize
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
            binding.recyclerPropertyType.setLayoutManager(layoutManager);


            // add photos recycler view
            RecyclerView.LayoutManager addImageManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
            binding.recyclerAddImages.setLayoutManager(addImageManager);
            // Guarantees a non-null list before the adapter is built, since the camera, gallery,
            // back and receiver code all call size or isEmpty on it without a null check.
            if (viewModel.getPropertyInfo().getImagesList() == null) {
                viewModel.getPropertyInfo().setImagesList(new ArrayList<Images>());
            }

            // Puts every image into the not-uploading state on entry, so images kept from an
            // earlier draft or edit start idle.
            viewModel.changeImageListStatus(ImageStatusEnum.NOT_UPLOADING);
            addImagesAdapter = new AddImagesAdapter(this, viewModel.getPropertyInfo().getImagesList(), new AddImagesAdapter.OnClickListener() {
                @Override
                public void onClick(int adapterPosition, Images imageModel) {
                    // open new activity with images
                    Intent i = new Intent(AddPropertyActivity.this, ImageSliderActivity.class);
                    // The slider receives the whole list plus the tapped position, so it can open
                    // on the chosen image and page through the rest.
                    i.putExtra("AdapterPosition", adapterPosition);
                    i.putExtra("Images", viewModel.getPropertyInfo().getImagesList());
                    startActivity(i);
                }

                @Override
                public void onClose(int adapterPosition, Images imageModel) {
                    Logger.e("position", "" + adapterPosition);
                    Logger.e("lsit size", "" + viewModel.getPropertyInfo().getImagesList().size());

                    // Only images that already have a server id are added to the comma-separated
                    // deletedImages string, which deleteImagesCall later sends; images that exist
                    // only locally are just dropped. For example, with deletedImages "12",
                    // removing an image with id "15" stores "12,15".
                    String imageid = imageModel.getId();

                    if (imageid != null && !imageid.isEmpty()) {
                        String deletedimages = viewModel.getPropertyInfo().getDeletedImages();
                        if (deletedimages != null && !deletedimages.isEmpty()) {
                            viewModel.getPropertyInfo().setDeletedImages(deletedimages + "," + imageid);

                        } else {
                            viewModel.getPropertyInfo().setDeletedImages(imageid);
                        }
                    }
                    Logger.e("deletedimage", "" + viewModel.getPropertyInfo().getDeletedImages());

                    // The index is looked up before removal because notifyItemRemoved needs the
                    // old position. Afterwards the count is stored as a string of the new size.
                    int index = viewModel.getPropertyInfo().getImagesList().indexOf(imageModel);
                    viewModel.getPropertyInfo().getImagesList().remove(imageModel);
                    addImagesAdapter.notifyItemRemoved(index);
                    viewModel.getPropertyInfo().setImages_count("" + viewModel.getPropertyInfo().getImagesList().size());

                }

                @Override
                public void onFailed(int adapterPosition, Images imageModel) {

                    // Retry path: the failed image is marked ready in both the view model and the
                    // adapter, and the repository is given the current property. The shared
                    // controller is then created if needed and restarted. Whichever of this path
                    // or addImagesCall creates the controller first decides its final constructor
                    // argument, because later calls reuse it.
                    viewModel.changeImageStatusByPosition(adapterPosition, ImageStatusEnum.READY_TO_UPLOAD);
                    addImagesAdapter.changeStatusByIndex(adapterPosition, ImageStatusEnum.READY_TO_UPLOAD);
                    viewModel.getImageRepository().setPropertyInfo(viewModel.getPropertyInfo());
                    if (imageUploadingController == null) {
                        imageUploadingController = new ImageServiceController(getApplicationContext(), viewModel.getImageRepository(), viewModel.getPropertyInfo(), true);
                    }
                    imageUploadingController.initiatePropertyImagesUploading(getApplicationContext(), viewModel.getImageRepository());

                    Logger.e("addimage", "in");

                }
            });
            binding.recyclerAddImages.setAdapter(addImagesAdapter);

            //     bed
            binding.bedSpinner.setAdapter(new DropdownListAdapter(this, R.layout.single_textview, viewModel.getBedList()));
            // getPositionAgainstKey falls back to 0, so a property without a matching beds key
            // shows the first entry; the same applies to building age below.
            binding.bedSpinner.setSelection(getPositionAgainstKey(viewModel.getPropertyInfo().getBeds(), viewModel.getBedList()));

            // building age

            binding.buildingSpinner.setAdapter(new DropdownListAdapter(this, R.layout.single_textview, viewModel.getBuildingAge()));
            binding.buildingSpinner.setSelection(getPositionAgainstKey(viewModel.getPropertyInfo().getBuiltinYear(), viewModel.getBuildingAge()));


            // Each category radio button loads that category's child property types, and
            // setPropTypeAdapter then rebuilds the type grid from the result.
            binding.propTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.residential_rb:
                            getPropertyTypeById(PropertyTypeEnum.RESIDENTIAL.getValue());

                            break;

                        case R.id.commercial_rb:
                            getPropertyTypeById(PropertyTypeEnum.COMMERCIAL.getValue());


                            break;

                        case R.id.industrial_rb:
                            getPropertyTypeById(PropertyTypeEnum.INDUSTRIAL.getValue());

                            break;

                    }

                }
            });


            // Coordinates are chosen in order: the stored latitude and longitude when both are
            // non-zero, otherwise the selected location's coordinates, otherwise 0,0. For example,
            // latitude 35.7 with longitude 0 fails the first test, so the location's values are
            // used if a location is set.
            binding.markLocationLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Double lat = 0.0, lon = 0.0;
                    if (viewModel.getPropertyInfo().getLatitude() != 0 && viewModel.getPropertyInfo().getLongitude() != 0) {
                        lat = viewModel.getPropertyInfo().getLatitude();
                        lon = viewModel.getPropertyInfo().getLongitude();
                    } else if (viewModel.getPropertyInfo().getLocation() != null) {

                        // The location stores its coordinates as strings, so they must hold
                        // numeric text for parseDouble to succeed here.
                        lat = Double.parseDouble(viewModel.getPropertyInfo().getLocation().getLatitude());
                        lon = Double.parseDouble(viewModel.getPropertyInfo().getLocation().getLongitude());
                    }
                    Geography geography = new Geography(lat, lon);
                    MapsActivity.openMapsActivity(AddPropertyActivity.this, geography, getString(R.string.STR_ADD_PROPERTY), true);

                }
            });
            // upload now

            binding.uploadNowLinear.setOnClickListener(new View.OnClickListener() {
                // Upload now runs full validation and the server chain; upload later below skips
                // validation and only saves a local draft.
                @Override
                public void onClick(View v) {
                    onUpload(true);

                }
            });

            // upload later
            binding.uploadLaterTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUpload(false);

                }
            });

            binding.propFeatureTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAddPropertyFeatureActivity(v);
                }
            });


            // The price field is reformatted as the user types. Delimiters are stripped, the
            // digits are parsed to a long and stored as the BigDecimal price, and an empty field
            // stores null so onUpload reports it as missing. Text that does not parse, such as a
            // value beyond the long range like 99999999999999999999, leaves longVal at 0, so the
            // price becomes 0.
            binding.priceEt.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    String valIn = StringUtils.getUnDelimeterString(s.toString());

                    if (valIn != null && !valIn.isEmpty()) {
                        long longVal = 0;
                        try {
                            longVal = Long.parseLong(valIn);
                        } catch (Exception e) {
                        }
                        viewModel.getPropertyInfo().setPrice(BigDecimal.valueOf(longVal));
                    } else {
                        viewModel.getPropertyInfo().setPrice(null);

                    }
                    // The watcher is detached while the delimited text is written back; otherwise
                    // setText would call afterTextChanged again on its own output. The cursor is
                    // then moved to the end of the new text.
                    binding.priceEt.removeTextChangedListener(this);
                    String formatedString = StringUtils.getDelimeterString(valIn);
                    binding.priceEt.setText(formatedString);
                    binding.priceEt.setSelection(binding.priceEt.getText().length());
                    binding.priceEt.addTextChangedListener(this);

                }
            });


            // Unlike price, the deposit is kept as the undelimited string, and an empty field
            // stores "". onUpload only requires a deposit when the deposit section is visible.
            binding.depositEt.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    String valIn = StringUtils.getUnDelimeterString(s.toString());

                    if (valIn != null && !valIn.isEmpty()) {

                        viewModel.getPropertyInfo().setDeposit(valIn);
                    } else {
                        viewModel.getPropertyInfo().setDeposit("");

                    }
                    binding.depositEt.removeTextChangedListener(this);
                    String formatedString = StringUtils.getDelimeterString(valIn);
                    binding.depositEt.setText(formatedString);
                    binding.depositEt.setSelection(binding.depositEt.getText().length());
                    binding.depositEt.addTextChangedListener(this);

                }
            });


            // Area is parsed as a double. Empty text, text containing "null", or text that fails
            // to parse all store null, which onUpload then reports as a required field.
            binding.areaEt.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    String valIn = StringUtils.getUnDelimeterString(s.toString());

                    if (valIn != null && !valIn.isEmpty() && !valIn.contains("null")) {
                        try {
                            viewModel.getPropertyInfo().setArea(Double.parseDouble(valIn));
                        } catch (NumberFormatException e) {
                            viewModel.getPropertyInfo().setArea(null);
                        }
                    } else {
                        viewModel.getPropertyInfo().setArea(null);

                    }
                    binding.areaEt.removeTextChangedListener(this);
                    String formatedString = StringUtils.getDelimeterString(valIn);
                    binding.areaEt.setText(formatedString);
                    binding.areaEt.setSelection(binding.areaEt.getText().length());
                    binding.areaEt.addTextChangedListener(this);

                }
            });

            // An empty field clears the stored URL. A non-matching link only shows an error and
            // leaves the previously stored URL unchanged. A matching link replaces it. onUpload
            // checks the field text again, so an invalid link still blocks uploading.
            binding.videoEt.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    binding.videoEt.setError(null);
                    String valIn = s.toString();
                    if (valIn.isEmpty()) {
                        viewModel.getPropertyInfo().setVideoUrl("");
                    } else if (!isValidAparatLink(valIn)) {
                        binding.videoEt.setError(getString(R.string.STR_VALID_URL));
                    } else if (valIn != null && !valIn.isEmpty()) {
                        viewModel.getPropertyInfo().setVideoUrl(valIn);
                    }


                }
            });
            // Fewer than ten characters only sets an error and leaves the stored mobile unchanged;
            // this includes clearing the field, although onUpload accepts an empty mobile. Ten or
            // more characters are stored with AppConstants.COUNTRY_CODE prefixed.
            binding.mobileEt.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    binding.mobileEt.setError(null);

                    String valIn = s.toString();
                    if (valIn.length() < 10) {
                        binding.mobileEt.setError(getString(R.string.STR_PHONE_REQUIRED));

                    } else if (valIn != null && !valIn.isEmpty()) {
                        valIn = AppConstants.COUNTRY_CODE + valIn;
                        viewModel.getPropertyInfo().setMobile(valIn);
                    }


                }


            });

            // Same rule as the mobile field: ten or more characters are stored with the country
            // code prefixed, and anything shorter only sets an error.
            binding.phoneEtEt.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    binding.phoneEtEt.setError(null);

                    String valIn = s.toString();
                    if (valIn.length() < 10) {
                        binding.phoneEtEt.setError(getString(R.string.STR_PHONE_REQUIRED));

                    } else if (valIn != null && !valIn.isEmpty()) {
                        valIn = AppConstants.COUNTRY_CODE + valIn;
                        viewModel.getPropertyInfo().setPhone(valIn);
                    }


                }


            });


        } catch (Exception e) {
            Logger.e(TAG, "Error while initialize UI components and message =" + e.getMessage());
        }


    }

    /**
     * Chooses the type title that matches the stored language preference. It requires a property
     * type to be set, because getPropertyTypeInfo is dereferenced directly.
     */
    public String getPropertyTypeName() {
        if (viewModel.getPreferenceHandler().getLanguage().equalsIgnoreCase(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
            return viewModel.getPropertyInfo().getPropertyTypeInfo().getTitleAlt1Lang2();

        } else {
            return viewModel.getPropertyInfo().getPropertyTypeInfo().getTitleAlt1Lang1();

        }
    }

    /**
     * Linear, case-insensitive search over the keys. Returns 0 when the list is null, the key is
     * null (equalsIgnoreCase(null) is false), or nothing matches, so the first entry acts as the
     * default.
     */
    private int getPositionAgainstKey(String key, List<KeyValueModel> keyValueModels) {
        if (keyValueModels != null) {
            for (int i = 0; i < keyValueModels.size(); i++) {
                if (keyValueModels.get(i).getKey().equalsIgnoreCase(key)) {
                    return i;
                }
            }
        }
        return 0;

    }

    /**
     * Returns the key of the selected entry, or "" when the spinner has no adapter or no items.
     * onUpload treats both "" and "0" as no selection.
     */
    public String getSpinnerSelectedValue(Spinner spinner) {
        if (spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0) {
            return ((KeyValueModel) spinner.getAdapter().getItem(spinner.getSelectedItemPosition())).getKey();
        } else {
            return "";
        }
    }

    /**
     * Rebuilds the location area from scratch so it never holds more than one chip. With a
     * location set, one inflated chip opens the location picker when tapped. Its close button
     * clears the location and calls this method again, which then hides the layout.
     */
    public void AddChildViewsFlowLayout() {
        final LocationInfo locationInfo = viewModel.getPropertyInfo().getLocation();


        if (binding.flowLayout.getChildCount() > 0) {
            binding.flowLayout.removeAllViews();
        }

        if (locationInfo != null) {
            binding.flowLayout.setVisibility(View.VISIBLE);
            final LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.row_grid_locations, null, false);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    openLocationActivity(v);
                }
            });

            final TextView tvLocName = linearLayout.findViewById(R.id.loc_name_tv);
            tvLocName.setText(locationInfo.getCityLocationTitleBreadCrumb(viewModel.getPreferenceHandler().getLanguage()));
            ImageButton imageButton = linearLayout.findViewById(R.id.close_ib);
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    binding.flowLayout.removeView(linearLayout);
                    viewModel.getPropertyInfo().setLocation(null);
                    AddChildViewsFlowLayout();


                }
            });

            binding.flowLayout.addView(linearLayout);
        } else {
            binding.flowLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Observes the child types for the given parent id, and every non-null result rebuilds the
     * type adapter. Each call registers a fresh observer for this activity's lifecycle.
     */
    public void getPropertyTypeById(int parentid) {

        viewModel.getPropertyTypesByParentId(parentid).observe(this, new Observer<List<PropertyTypeInfo>>() {
            @Override
            public void onChanged(@Nullable List<PropertyTypeInfo> propertyTypeInfos) {
                if (propertyTypeInfos != null) {
                    Logger.e("getPropertyTypessize", "" + propertyTypeInfos.size());

                    setPropTypeAdapter(propertyTypeInfos);
                }

            }
        });

    }

    // Selection recyler view for property type
    public void setPropTypeAdapter(List<PropertyTypeInfo> propertyTypeInfos) {
        // Preselects the property's current type id, or 0 when no type is set yet. "typeId" is the
        // field name the adapter uses to match items against that id.
        propTypeAdapter = new SelectionAdapter<>(PropertyTypeInfo.class, this, R.layout.row_property_type);
        propTypeAdapter.setData((viewModel.getPropertyInfo().getPropertyTypeInfo() == null ? 0 : viewModel.getPropertyInfo().getPropertyTypeInfo().getTypeId().intValue()), propertyTypeInfos, "typeId");
        propTypeAdapter.setMultiSelection(false);
        propTypeAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onBindViewHolder(SelectionAdapter.ViewHolder viewHolder, final int itemPosition, SelectionAdapter.ItemSelectionModel itemModel) {
                ((RowPropertyTypeBinding) viewHolder.binding).setItemModel(itemModel);
                ((RowPropertyTypeBinding) viewHolder.binding).setIsEnglish(viewModel.getPreferenceHandler().getLanguage().equalsIgnoreCase(LanguageEnum.SECONDARY_LANGUAGE.getValue()) ? true : false);
                ((RowPropertyTypeBinding) viewHolder.binding).propertyTypeCb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        propTypeAdapter.clickAction(itemPosition);
                    }
                });

            }

            @Override
            public void onItemSelected(int position) {


                // Stores the chosen type and reloads its feature groups, so the features shown
                // always follow the current type.
                PropertyTypeInfo selectedItem = (PropertyTypeInfo) propTypeAdapter.getSelectedItem();
                viewModel.getPropertyInfo().setPropertyTypeInfo(selectedItem);
                getFeaturesAgainstPropertyType(viewModel.getPropertyInfo().getPropertyTypeInfo());

            }
        });
        binding.recyclerPropertyType.setAdapter(propTypeAdapter);
    }

    /**
     * Feeds the feature groups for the type into the observable selected group used by the
     * binding. A null type clears that group instead of querying.
     */
    public void getFeaturesAgainstPropertyType(PropertyTypeInfo propertyTypeInfo) {
        if (propertyTypeInfo != null) {
            viewModel.getFeaturesWithGroupByTypeId(propertyTypeInfo.getTypeId()).observe(this, new Observer<List<FeaturesWithGroup>>() {
                @Override
                public void onChanged(@Nullable List<FeaturesWithGroup> featuresWithGroups) {
                    Logger.e("features size", "" + featuresWithGroups.size());
                    if (viewModel.getSelectedFeaturesGroup() != null) {
                        viewModel.getSelectedFeaturesGroup().set(featuresWithGroups);

                    }
                }
            });
        } else {
            viewModel.getSelectedFeaturesGroup().set(null);


        }
    }

    /**
     * A set location whose level is not "2" opens AddLocationActivity with that location and its
     * parent looked up by id. Otherwise, including when no location is set, city selection opens.
     * The picked location comes back through onActivityReenter.
     */
    public void openLocationActivity(View view) {
        List<LocationInfo> locationInfoList = new ArrayList<>();
        if (viewModel.getPropertyInfo().getLocation() != null && !viewModel.getPropertyInfo().getLocation().getLevel().equals("2")) {
            locationInfoList.add(viewModel.getPropertyInfo().getLocation());
            AddLocationActivity.openAddLocationActivity(this, true, findViewById(R.id.linear_location), (ArrayList<LocationInfo>) locationInfoList, viewModel.getLocationByLocId(viewModel.getPropertyInfo().getLocation().getParentId()));

        } else {
            CitySelectionActivity.openCitySelectionActivity(this, findViewById(R.id.linear_location), true);
        }

    }

    /**
     * Builds a two-item source dialog and matches the tapped item by its localized text. Without
     * permission nothing opens here; case 123 in onRequestPermissionsResult uses userChoosenTask
     * to open the same source after a grant.
     */
    public void addImage(View view) {
        final CharSequence[] items = {
                getString(R.string.STR_FROM_CAMERA), getString(R.string.STR_FROM_GALLERY)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.STR_SELECT_IMAGES));
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {

                boolean hasPermission = Utils.checkPermission(AddPropertyActivity.this);
                if (items[item].equals(getString(R.string.STR_FROM_CAMERA))) {
                    userChoosenTask = getString(R.string.STR_FROM_CAMERA);
                    if (hasPermission)
                        cameraIntent();
                } else if (items[item].equals(getString(R.string.STR_FROM_GALLERY))) {
                    userChoosenTask = getString(R.string.STR_FROM_GALLERY);
                    if (hasPermission)
                        galleryIntent();
                }
            }
        });
        builder.show();
    }


    /**
     * With isUploadNow false, every check is skipped and flag stays 0, so a draft is always saved.
     * With true, type and location are checked first with blocking alerts, then every field is
     * checked and marked. Focus goes to the last failing field in check order; for example, an
     * empty title and an empty area leave focus on the area field.
     */
    public void onUpload(Boolean isUploadNow) {
        int flag = 0;
        View focusView = null;

        if (isUploadNow) {

            if (viewModel.getPropertyInfo().getPropertyTypeInfo() == null) {
                AppAlerts.showAlert(this, getString(R.string.STR_SELECT_PROPERTYTYPE), null);
                return;
            }
            if (viewModel.getPropertyInfo().getLocation() == null) {
                AppAlerts.showAlert(this, getString(R.string.STR_SELECT_LOCATION), null);
                return;
            }

            // Errors left over from earlier attempts or from the text watchers are cleared, so
            // only this pass's failures stay marked.
            binding.propTitleEt.setError(null);
            binding.propDescriptionEt.setError(null);
            binding.priceEt.setError(null);
            binding.depositEt.setError(null);
            binding.areaEt.setError(null);
            binding.mobileEt.setError(null);
            binding.phoneEtEt.setError(null);
            binding.videoEt.setError(null);


            if (binding.propTitleEt.getText().toString() == null || TextUtils.isEmpty(binding.propTitleEt.getText().toString())) {
                binding.propTitleEt.setError(getString(R.string.error_field_required));
                focusView = binding.propTitleEt;
                flag = 1;
            }

            if (binding.propDescriptionEt.getText().toString() == null || TextUtils.isEmpty(binding.propDescriptionEt.getText().toString())) {
                binding.propDescriptionEt.setError(getString(R.string.error_field_required));
                focusView = binding.propDescriptionEt;
                flag = 1;
            }
            // Checks the parsed price, not the field text, so an empty field, which the price
            // watcher stores as null, counts as missing.
            if (viewModel.getPropertyInfo().getPrice() == null || TextUtils.isEmpty(viewModel.getPropertyInfo().getPrice().toString())) {
                binding.priceEt.setError(getString(R.string.error_field_required));
                focusView = binding.priceEt;
                flag = 1;
            }
            if (binding.depositConstraint.getVisibility() == View.VISIBLE && (viewModel.getPropertyInfo().getDeposit() == null || TextUtils.isEmpty(viewModel.getPropertyInfo().getDeposit()))) {
                binding.depositEt.setError(getString(R.string.error_field_required));
                focusView = binding.depositEt;
                flag = 1;
            }
            if (viewModel.getPropertyInfo().getArea() == null || TextUtils.isEmpty(viewModel.getPropertyInfo().getArea().toString())) {
                binding.areaEt.setError(getString(R.string.error_field_required));
                focusView = binding.areaEt;
                flag = 1;
            }
            // Mobile and phone are optional: only a non-empty value shorter than ten characters is
            // rejected.
            String mobile = binding.mobileEt.getText().toString();
            if (mobile != null && !TextUtils.isEmpty(mobile) && mobile.length() < 10) {
                binding.mobileEt.setError(getString(R.string.valid_phone_required));
                focusView = binding.mobileEt;
                flag = 1;
            }
            String number = binding.phoneEtEt.getText().toString();
            if (number != null && !TextUtils.isEmpty(number) && number.length() < 10) {
                binding.phoneEtEt.setError(getString(R.string.valid_phone_required));
                focusView = binding.phoneEtEt;
                flag = 1;
            }

            String videoUrl = binding.videoEt.getText().toString();
            if (videoUrl != null && !TextUtils.isEmpty(videoUrl) && !isValidAparatLink(videoUrl)) {
                binding.videoEt.setError(getString(R.string.STR_VALID_URL));
                focusView = binding.videoEt;
                flag = 1;
            }


        }
        if (flag != 0) {
            focusView.requestFocus();

        } else {
            // Title and description are stored as single-entry maps keyed by the current language
            // code, replacing any earlier map on the property.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(viewModel.getPreferenceHandler().getLanguage(), binding.propTitleEt.getText().toString());
            viewModel.getPropertyInfo().setTitle(hashMap);

            HashMap<String, String> descMap = new HashMap<>();

            descMap.put(viewModel.getPreferenceHandler().getLanguage(), binding.propDescriptionEt.getText().toString());
            viewModel.getPropertyInfo().setDescription(descMap);

            // Beds and building age are written only for a real selection; a key of "" or "0"
            // keeps the value the property already had.
            String bed = getSpinnerSelectedValue(binding.bedSpinner);
            if (bed != null && !bed.isEmpty() && !bed.equalsIgnoreCase("0")) {
                viewModel.getPropertyInfo().setBeds(bed);
            }
            String ageBilt = getSpinnerSelectedValue(binding.buildingSpinner);
            if (ageBilt != null && !ageBilt.isEmpty() && !ageBilt.equalsIgnoreCase("0")) {
                viewModel.getPropertyInfo().setBuiltinYear(ageBilt);
            }
            // Stamps the owner, a local timestamp and a job id, then saves locally. The key
            // returned by the save is cast to int and stored as the property's id.
            viewModel.getPropertyInfo().setUser_id(viewModel.getLoginUser().getUser_id());
            viewModel.getPropertyInfo().setAddedDateLocal(System.currentTimeMillis());
            String jobid = Utils.getUniqueJobId(this, viewModel.getPropertyInfo().getProperty_id());
            viewModel.getPropertyInfo().setJobId(jobid);
            Logger.e("jobID", "" + jobid);
            long key = viewModel.savePropertyInfoLocal();
            Logger.e("key", "" + key);
            viewModel.getPropertyInfo().setId((int) key);
            // Upload now marks every image ready in both the view model and the adapter before
            // starting the chain. Upload later confirms the draft and closes the screen.
            if (isUploadNow) {
                viewModel.changeImageListStatus(ImageStatusEnum.READY_TO_UPLOAD);
                addImagesAdapter.changeStatusOfAll(ImageStatusEnum.READY_TO_UPLOAD);
                singlePropertyUploadMechanism();
            } else {
                Toast.makeText(this, getString(R.string.STR_DRAFTS_ADDED), Toast.LENGTH_SHORT).show();
                finish();

            }

        }
    }


    /**
     * Each call runs only the first unfinished stage, in the fixed order property, features,
     * video, deleted images, images. Each stage sets its flag when done and calls back in, so a
     * single call walks the whole chain. The final block is guarded by its own flag so it runs
     * once even if the mechanism is re-entered.
     */
    public void singlePropertyUploadMechanism() {
        Logger.e("singlePropertyUpload", "in");

        // add property
        if (!viewModel.getStatusAddProperty().getPropertyUploaded()) {
            uploadAddPropertyCall();

        }
        // add features
        else if (!viewModel.getStatusAddProperty().getFeaturesUploaded()) {
            uploadFeaturesCall();


        }

        // add an video
        else if (!viewModel.getStatusAddProperty().getVideoUploaded()) {
            uploadAddVideoCall();

        }

        // delete property image call
        else if (!viewModel.getStatusAddProperty().getDeleteImagesUplaoded()) {
            deleteImagesCall();

        }
        // add images call
        else if (!viewModel.getStatusAddProperty().getAddImagesUpload()) {
            addImagesCall();

        } else if (!viewModel.getStatusAddProperty().getPropertyCallsEnded()) {
            // Completion: the flag is set first, then the local copy is deleted, progress is
            // hidden, the user is told, a notification is posted, and the package dialog is
            // offered.
            viewModel.getStatusAddProperty().setPropertyCallsEnded(true);
            viewModel.deleteUploadedProperty();
            binding.progressBarTitle.setVisibility(View.GONE);
            if (getIntent().getBooleanExtra(IS_PROPERTY_EDIT, false)) {
                AppAlerts.showSnack(binding.mainConstraint, this, getString(R.string.STR_PROPERTY_EDITED_MSG));

            } else {
                AppAlerts.showSnack(binding.mainConstraint, this, getString(R.string.STR_PROPERTY_UPLOADED_MSG));

            }
            notificationPropertyUploaded();
            Logger.e("package", "in");

            setPackageAction();
        }

    }

    /**
     * The chain advances only when the event is marked handled and the view model's property has a
     * property id. The property is then saved locally again before the stage flag is set. The
     * handled mark is reset so later emissions of the same data do not repeat the stage.
     */
    public void uploadAddPropertyCall() {
        Logger.e("addPropertyRequest", "in");
        final LiveDataApiHandleEvent liveDataApiHandleEvent = new LiveDataApiHandleEvent();

        viewModel.addUpdatePropertyRequest(liveDataApiHandleEvent).observe(this, new Observer<PropertyInfoApi6>() {
            @Override
            public void onChanged(@Nullable PropertyInfoApi6 propertyInfoApi6) {
                Logger.e("addPropertyRequest", "success");
                Logger.e("addPropertyRequest", "" + propertyInfoApi6.getProperty_id());
                Logger.e("PropId-viewmodel", "" + viewModel.getPropertyInfo().getProperty_id());

                if (liveDataApiHandleEvent.getHasBeenHandled()) {
                    liveDataApiHandleEvent.setHasBeenHandled(false);
                    if (viewModel.getPropertyInfo().getProperty_id() != null) {

                        long savedProperty = viewModel.savePropertyInfoLocal();
                        Logger.e("savedProperty", savedProperty + " ");
                        viewModel.getStatusAddProperty().setPropertyUploaded(true);
                        singlePropertyUploadMechanism();
                    }

                }


            }
        });


    }

    /**
     * An empty feature list completes this stage at once without a request. The list must be
     * non-null, because size is called on it directly.
     */
    public void uploadFeaturesCall() {
        Logger.e("uploadFeatures", "in");
        final LiveDataApiHandleEvent liveDataApiHandleEvent = new LiveDataApiHandleEvent();
        if (viewModel.getPropertyInfo().getFeatureListDb().size() > 0) {
            viewModel.updateFeaturesRequest(liveDataApiHandleEvent).observe(this, new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object response) {

                    Logger.e("updateFeaturesRequest", "sucess");

                    if (liveDataApiHandleEvent.getHasBeenHandled()) {
                        liveDataApiHandleEvent.setHasBeenHandled(false);
                        viewModel.getStatusAddProperty().setFeaturesUploaded(true);
                        singlePropertyUploadMechanism();
                    }
                }
            });

        } else {


            viewModel.getStatusAddProperty().setFeaturesUploaded(true);
            singlePropertyUploadMechanism();

        }
    }

    /**
     * The stage flag is set before the request is made. An empty or null video URL skips the
     * request and continues the chain straight away.
     */
    public void uploadAddVideoCall() {
        Logger.e("uploadAddVideo", "in");
        final LiveDataApiHandleEvent liveDataApiHandleEvent = new LiveDataApiHandleEvent();
        viewModel.getStatusAddProperty().setVideoUploaded(true);
        if (viewModel.getPropertyInfo().getVideoUrl() != null && !viewModel.getPropertyInfo().getVideoUrl().isEmpty()) {
            viewModel.insertVideoRequest(liveDataApiHandleEvent).observe(this, new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object response) {

                    Logger.e("uploadAddVideo", "sucess");

                    if (liveDataApiHandleEvent.getHasBeenHandled()) {
                        liveDataApiHandleEvent.setHasBeenHandled(true);
                        viewModel.getStatusAddProperty().setVideoUploaded(true);
                        singlePropertyUploadMechanism();
                    }
                }
            });

        } else {


            viewModel.getStatusAddProperty().setVideoUploaded(true);
            singlePropertyUploadMechanism();
        }
    }


    /**
     * When there are deleted ids, the stage completes on any emission from the request, handled or
     * not; the handled mark only affects logging.
     */
    public void deleteImagesCall() {
        Logger.e("deleteImages", "in");
        final LiveDataApiHandleEvent liveDataApiHandleEvent = new LiveDataApiHandleEvent();

        String deletedIds = viewModel.getPropertyInfo().getDeletedImages();
        if (deletedIds != null && !deletedIds.isEmpty()) {
            viewModel.deleteImagesPropertyRequest(liveDataApiHandleEvent).observe(this, new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object response) {
                    if (liveDataApiHandleEvent.getHasBeenHandled()) {
                        Logger.e("deleteImages", "success");
                    }

                    viewModel.getStatusAddProperty().setDeleteImagesUplaoded(true);
                    singlePropertyUploadMechanism();
                }
            });
        } else {
            viewModel.getStatusAddProperty().setDeleteImagesUplaoded(true);
            singlePropertyUploadMechanism();


        }
    }

    /**
     * With images present, the property is handed to the repository and the shared controller
     * starts uploading. This stage's flag is not set here; the receiver sets it when the
     * controller broadcasts IS_REQUEST_COMPLETED. With no images, the stage completes immediately.
     */
    public void addImagesCall() {
        Logger.e("addImages", "in");
        if (viewModel.getPropertyInfo().getImagesList() != null && viewModel.getPropertyInfo().getImagesList().size() > 0) {
            viewModel.getImageRepository().setPropertyInfo(viewModel.getPropertyInfo());
            if (imageUploadingController == null) {
                imageUploadingController = new ImageServiceController(getApplicationContext(), viewModel.getImageRepository(), viewModel.getPropertyInfo(), false);
            }
            imageUploadingController.initiatePropertyImagesUploading(getApplicationContext(), viewModel.getImageRepository());

            Logger.e("addimage", "in");


        } else {
            viewModel.getStatusAddProperty().setAddImagesUpload(true);
            singlePropertyUploadMechanism();
        }
    }


    /**
     * Tapping the notification opens HomeActivity in a new, cleared task. It uses the
     * "miscellaneous" channel id and a fixed notification id, so each later upload replaces the
     * previous notification instead of adding another.
     */
    public void notificationPropertyUploaded() {


        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);


        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "miscellaneous").setSmallIcon(R.drawable.baseline_notification_important_white_24dp).setContentTitle(getString(R.string.app_name)).setContentText(String.format(getString(R.string.STR_PROPERTY_UPLOADED_NOTFICATION), viewModel.getPropertyInfo().getProperty_id())).setPriority(NotificationCompat.PRIORITY_HIGH).setContentIntent(pendingIntent).setAutoCancel(true);

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        notificationManagerCompat.notify(1234, builder.build());
    }

    /**
     * Plain substring test: a link passes when the fixed text appears anywhere in it, and empty
     * text fails. The video watcher and onUpload both rely on it.
     */
    private boolean isValidAparatLink(String link) {
        if (link.contains("aparat")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only request code 123 is handled, and only the first grant result is checked.
     * userChoosenTask was set in the addImage dialog before the permission check, so the same
     * source opens here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {

            case 123:

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (userChoosenTask.equals(getString(R.string.STR_FROM_CAMERA)))
                        cameraIntent();
                    else if (userChoosenTask.equals(getString(R.string.STR_FROM_GALLERY)))
                        galleryIntent();

                }
        }
    }

    // cammera
    private void cameraIntent() {

        // Opens the camera only while the list has room, for example at 49 images but not at 50,
        // where a limit snack is shown instead.
        if (Max_Uploaded_Image_Count > viewModel.getPropertyInfo().getImagesList().size()) {


            // Installs a VM policy built with no detections, replacing any StrictMode VM policy in
            // place before the capture intent is sent.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());


            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File photoFile = null;
            try {
                // If the temp file cannot be created, a toast is shown and the method returns
                // before any intent is started.
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
                Toast.makeText(this, R.string.error_cant_take_picture, Toast.LENGTH_SHORT).show();
                return;
            }
            cammeraFileAbsolutePath = photoFile.getAbsolutePath();

            // The file is exposed as a provider URI. Every activity that can handle the capture
            // intent is granted read and write access to it so the camera app can write the photo
            // there.
            mImageCaptureUri = GenericFileProvider.getUriForFile(this, photoFile);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
            try {
                intent.putExtra("return-data", true);

                List<ResolveInfo> resInfoList = getPackageManager()
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, mImageCaptureUri,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                startActivityForResult(intent, REQUEST_CAMERA);
            } catch (final Exception e) {
                e.printStackTrace();

            }

        } else {
            AppAlerts.showSnack(binding.mainConstraint, this, getString(R.string.STR_UPLOAD_IMAGE_COUNT));
        }
    }


    // gallery
    private void galleryIntent() {
        // check the image limit before letting the user pick more
        if (Max_Uploaded_Image_Count > viewModel.getPropertyInfo().getImagesList().size()) {
            // Below API 19, GET_CONTENT allows picking a single image. From 19 up, OPEN_DOCUMENT
            // allows several images and persistable grants. Each path uses its own request code
            // for onActivityResult.
            if (Build.VERSION.SDK_INT < 19) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, PICK_FROM_FILE);
            } else {
                Intent pictureActionIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                pictureActionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                pictureActionIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

                pictureActionIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                pictureActionIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                pictureActionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                pictureActionIntent.setType("image/*");
                startActivityForResult(pictureActionIntent, GALLERY_KITKAT_INTENT_CALLED);
            }
        } else {

            AppAlerts.showSnack(binding.mainConstraint, this, getString(R.string.STR_UPLOAD_IMAGE_COUNT));
        }

    }

    /**
     * Receives the selected location. The extras class loader is set first so the LocationInfo
     * parcelables can be read. The result is used only when RESULT_OK and the embedded code equal
     * SELECT_LOCATION_REQUEST_CODE, and only the first location is kept. The chip is rebuilt even
     * when the list is empty.
     */
    @Override
    public void onActivityReenter(int resultCode, Intent data) {

        data.setExtrasClassLoader(LocationInfo.class.getClassLoader());
        if (resultCode == Activity.RESULT_OK && data.getExtras().getInt("SELECT_LOCATION_REQUEST_CODE") == SELECT_LOCATION_REQUEST_CODE) {
            ArrayList<LocationInfo> locationInfos = data.getParcelableArrayListExtra("location");
            if (locationInfos != null) {
                List<LocationInfo> locationInfoList = data.getParcelableArrayListExtra("location");
                if (locationInfoList.size() > 0) {
                    viewModel.getPropertyInfo().setLocation(locationInfoList.get(0));

                }
                AddChildViewsFlowLayout();
            }

        }

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled; a cancelled pick or capture changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_FROM_FILE) {
                mImageCaptureUri = data.getData();
                onCaptureImageResult(data, false);
            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data, true);
            } else if (requestCode == GALLERY_KITKAT_INTENT_CALLED) {
                // A single OPEN_DOCUMENT pick arrives in getData, while a multi-pick leaves it
                // null and arrives as ClipData. For a single pick, the read and write grant bits
                // from the result intent are taken as a persistable permission before the image is
                // added.
                mImageCaptureUri = data.getData();
                if (mImageCaptureUri == null)
                    addMultipleImage(data);
                else {
                    final int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    getContentResolver().takePersistableUriPermission(mImageCaptureUri, takeFlags);
                    onCaptureImageResult(data, false);
                }
            } else if (requestCode == AddPropertyFeaturesActivity.REQUEST_CODE) {
                // Replaces the property's feature list with the one returned by the features
                // screen.
                ArrayList list = data.getParcelableArrayListExtra("FeaturesList");
                viewModel.getPropertyInfo().setFeatureListDb(list);
                Logger.e("features", "" + list.size());

            } else if (requestCode == MapsActivity.REQUEST_CODE) {
                // Missing extras fall back to the current coordinates, so an incomplete result
                // leaves the location unchanged.
                double latitude = data.getDoubleExtra("latitude", viewModel.getPropertyInfo().getLatitude());
                double longitude = data.getDoubleExtra("longitude", viewModel.getPropertyInfo().getLongitude());
                viewModel.getPropertyInfo().setLatitude(latitude);
                viewModel.getPropertyInfo().setLongitude(longitude);
            } else if (requestCode == SELECT_LOCATION_REQUEST_CODE) {
                // On API 21 and below, the location result is forwarded to onActivityReenter so it
                // is applied the same way as on newer versions.
                if (Build.VERSION.SDK_INT <= 21)
                    onActivityReenter(resultCode, data);


            }
        }
    }

    /**
     * Gallery URIs are resolved to a file path; camera results use the temp-file path instead. A
     * scaled copy is saved and decoded to confirm it is a readable image, and it is added only
     * when it is not already in the list by scaled path. Each new image gets a job id as its
     * localId, which the receiver uses to match upload progress.
     */
    private void onCaptureImageResult(Intent data, boolean isCammeraUri) {
        String scaledImagePath = null;
        String path = Utils.getPath(this, mImageCaptureUri);
        if (isCammeraUri) {
            path = cammeraFileAbsolutePath;
        }
        if (path != null) {
            scaledImagePath = ImageUtils.scaleAndSaveImageInNewpath(path, this);
            Logger.e("ImagePAth", "" + scaledImagePath);

            Bitmap resizedBitmap = scaledImagePath != null ? ImageUtils.getBitmapFromPath(scaledImagePath) : null;

            if (resizedBitmap != null && viewModel.getPropertyInfo().getImagesList() != null && !viewModel.isImageAlreadyExistInTheList(scaledImagePath)) {

                Images images = new Images();
                images.setpathLocal(scaledImagePath);
                String jobid = Utils.getUniqueJobId(this, viewModel.getPropertyInfo().getProperty_id());
                images.setLocalId(jobid);
                viewModel.getPropertyInfo().getImagesList().add(images);
                // Notifies the whole range from 0, so every visible cell is rebound, not just the
                // new one.
                addImagesAdapter.notifyItemRangeChanged(0, viewModel.getPropertyInfo().getImagesList().size());
            }
            // The count is refreshed even when nothing was added, for example for a duplicate or
            // an unreadable image.
            viewModel.getPropertyInfo().setImages_count("" + viewModel.getPropertyInfo().getImagesList().size());

        } else {
            AppAlerts.showSnack(binding.mainConstraint, this, getString(R.string.STR_INVALID_IMAGE_PATH));
        }
    }

    /**
     * Handles OPEN_DOCUMENT multi-selection. Each URI gets a persistable grant and then passes
     * through the same scale, decode and duplicate checks as a single pick. Items that resolve to
     * no path show the invalid-path snack and are skipped.
     */
    @SuppressLint("NewApi")
    private void addMultipleImage(Intent data) {
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            if (clipData.getItemCount() > 0) {
                String scaledImagePath;
                // Selections beyond the remaining room are ignored. For example, with 45 images
                // and 8 selected, remains is 5, so the first 5 are processed and the limit snack
                // follows because 5 is less than 8.
                int remains = Max_Uploaded_Image_Count - viewModel.getPropertyInfo().getImagesList().size();
                int count = Math.min(clipData.getItemCount(), remains);

                for (int i = 0; i < count; i++) {

                    mImageCaptureUri = clipData.getItemAt(i).getUri();
                    final int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    getContentResolver().takePersistableUriPermission(mImageCaptureUri, takeFlags);

                    String path = Utils.getPath(this, mImageCaptureUri);
                    if (path != null) {
                        scaledImagePath = ImageUtils.scaleAndSaveImageInNewpath(path, this);


                        Bitmap resizedBitmap = null;

                        Logger.e("ImagePAth", "" + scaledImagePath);
                        if (scaledImagePath != null) {
                            resizedBitmap = ImageUtils.getBitmapFromPath(scaledImagePath);
                        }
                        if (resizedBitmap != null) {

                            if (!viewModel.isImageAlreadyExistInTheList(scaledImagePath) && viewModel.getPropertyInfo().getImagesList() != null) {

                                Images images = new Images();
                                images.setpathLocal(scaledImagePath);
                                String jobid = Utils.getUniqueJobId(this, viewModel.getPropertyInfo().getProperty_id());

                                images.setLocalId(jobid);
                                viewModel.getPropertyInfo().getImagesList().add(images);
                                addImagesAdapter.notifyItemRangeChanged(0, viewModel.getPropertyInfo().getImagesList().size());
                            }

                        }
                    } else {
                        AppAlerts.showSnack(binding.mainConstraint, this, getString(R.string.STR_INVALID_IMAGE_PATH));
                    }
                }

                if (remains < clipData.getItemCount()) {
                    AppAlerts.showSnack(binding.mainConstraint, this, getString(R.string.STR_UPLOAD_IMAGE_COUNT));
                }


            }
        }
        viewModel.getPropertyInfo().setImages_count("" + viewModel.getPropertyInfo().getImagesList().size());
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            try {
                MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Rotate Image acc to orientation
     **/
    private Bitmap rotateImage(Bitmap source, float angle) {


        Matrix matrix = new Matrix();
        matrix.postRotate(angle);

        Bitmap bitmap = null;

        try {
            bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                    matrix, true);
        } catch (OutOfMemoryError oom) {
            oom.printStackTrace();
        }
        return bitmap;
    }

    /**
     * * Get Exif Information and rotate image accordingly
     **/
    private Bitmap imageOreintationValidator(Bitmap bitmap, String url) {


        ExifInterface ei;
        try {
            ei = new ExifInterface(url);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = rotateImage(bitmap, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateImage(bitmap, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateImage(bitmap, 270);
                    break;

                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }


        return bitmap;
    }

    /**
     * Registers the upload receiver on every resume; the null check inside makes repeat calls do
     * nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        openingTransition();
        registerBroadCastReciever();


    }

    @Override
    protected void onPause() {
        super.onPause();


    }

    /**
     * Slide-up entry animation; exitTransition is applied from onDestroy.
     */
    public void openingTransition() {
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change);
    }

    public void exitTransition() {
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_right);
    }

    /**
     * Layout the base class inflates into the binding.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_property;
    }

    /**
     * Cancel calls the base back handler directly, so the draft saving in this class's
     * onBackPressed does not run. The nearby case is last, so it has no break.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.cancel_ib_tb:
                super.onBackPressed();
                break;


            case R.id.location_nearby_tv:
                Intent nearby = new Intent(this, NearbyLocationActivity.class);
                startActivity(nearby);
        }
    }

    /**
     * Routes the toolbar up arrow through onBackPressed, so any unsaved input is kept as a draft.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();

    }

    /**
     * Any entered data (type, location, non-blank title, description, price, area or video, or any
     * image) saves a draft through onUpload(false). Because && binds tighter than ||, each text
     * field is checked as a pair of non-null and non-blank. The deposit and phone fields are not
     * part of this test.
     */
    @Override
    public void onBackPressed() {

        if (viewModel.getPropertyInfo().getPropertyTypeInfo() != null || viewModel.getPropertyInfo().getLocation() != null ||
                binding.propTitleEt.getText() != null && !binding.propTitleEt.getText().toString().trim().equals("") ||
                binding.propDescriptionEt.getText() != null && !binding.propDescriptionEt.getText().toString().trim().equals("") ||
                binding.priceEt.getText() != null && !binding.priceEt.getText().toString().trim().equals("") ||
                binding.areaEt.getText() != null && !binding.areaEt.getText().toString().trim().equals("") ||
                binding.videoEt.getText() != null && !binding.videoEt.getText().toString().trim().equals("") || !viewModel.getPropertyInfo().getImagesList().isEmpty()) {
            onUpload(false);
        }

        super.onBackPressed();
    }


    /**
     * The receiver is removed here rather than in onPause, so upload broadcasts still update the
     * screen while it is paused or stopped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        exitTransition();
        unRegisterBroadCastReciever();
    }

    /**
     * Creates the camera target in the app's external Pictures directory. The name starts with a
     * timestamp prefix and ends in ".jpg", and createTempFile inserts random characters between
     * them, so two captures in the same second still get different files.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "iHome_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );


    }

    /**
     * Receives image-service broadcasts carrying an "ImageUploading" bundle. Progress updates go
     * to every image whose localId matches image_pid, and a single completed image is marked
     * uploaded. Completion of the whole request sets the images stage and resumes the chain. A
     * failure marks the image failed, shows any message, re-enables the controls and hides
     * progress. The auth-key status clears the user session.
     */
    public class AddPropertyBroadCastReciever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (context != null && intent.getBundleExtra("ImageUploading") != null) {
                Bundle bundle = intent.getBundleExtra("ImageUploading");
                int sync_status = bundle.getInt("sync_status");
                float progress = bundle.getFloat("progress");
                String imagePid = bundle.getString("image_pid");
                String message = bundle.getString("message");

                Logger.e("imagePid", imagePid);


                // image upload in progress
                if (sync_status == ImageServiceController.IS_REQUEST_IN_PROCESS) {
                    Logger.e("inprogress", "in");


                    for (int i = 0; i < viewModel.getPropertyInfo().getImagesList().size(); i++) {
                        if (viewModel.getPropertyInfo().getImagesList().get(i).getLocalId() != null && viewModel.getPropertyInfo().getImagesList().get(i).getLocalId().equals(imagePid)) {
                            addImagesAdapter.changeProgresByIndex(progress, i);

                        }

                    }
                    // single image uploaded
                } else if (sync_status == ImageServiceController.IS_IMAGE_UPLOAD_COMPLETED) {
                    chanesStatusByIndex(imagePid, ImageStatusEnum.UPLOADED);

                    binding.recyclerAddImages.getLayoutManager().scrollToPosition(0);


                    // all images uploaded
                } else if (sync_status == ImageServiceController.IS_REQUEST_COMPLETED) {
                    Logger.e("onrevied", "in");

                    // This is where the images stage of singlePropertyUploadMechanism is
                    // completed; addImagesCall only starts the uploads.
                    viewModel.getStatusAddProperty().setAddImagesUpload(true);
                    singlePropertyUploadMechanism();

                    // image upload failed
                } else if (sync_status == ImageServiceController.IS_REQUEST_FAILED) {
                    Logger.e("onrevied-failed", "in");
                    chanesStatusByIndex(imagePid, ImageStatusEnum.FAILED);
                    if (message != null && !message.isEmpty()) {
                        AppAlerts.showSnack(binding.mainConstraint, AddPropertyActivity.this, message);
                    }
                    enableViews();
                    binding.progressBarTitle.setVisibility(View.GONE);


                } else if (sync_status == ImageServiceController.IS_VALID_AUTH_KEY) {
                    clearUserSession();


                }
            }
        }
    }

    /**
     * Updates every image whose localId equals the key, in both the model and the adapter; a null
     * key matches nothing.
     */
    public void chanesStatusByIndex(String syncKey, ImageStatusEnum imageStatusEnum) {
        for (int i = 0; i < viewModel.getPropertyInfo().getImagesList().size(); i++) {
            String mimageId = viewModel.getPropertyInfo().getImagesList().get(i).getLocalId();
            if (mimageId != null && mimageId.equals(syncKey)) {
                viewModel.getPropertyInfo().getImagesList().get(i).setStatus(imageStatusEnum);
                addImagesAdapter.changeStatusByIndex(i, imageStatusEnum);
            }
        }
    }

    /**
     * Listens for the single broadcast action the image service uses, and registers at most once
     * until unRegisterBroadCastReciever clears the field.
     */
    private void registerBroadCastReciever() {
        if (addPropertyBroadCastReciever == null) {

            addPropertyBroadCastReciever = new AddPropertyBroadCastReciever();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.Action.Service.BroadCastReciever.ihome");

            registerReceiver(addPropertyBroadCastReciever, intentFilter);
        }
    }


    /**
     * Clearing the field after unregistering allows the next registerBroadCastReciever call to
     * register a new receiver.
     */
    private void unRegisterBroadCastReciever() {
        if (addPropertyBroadCastReciever != null) {
            unregisterReceiver(addPropertyBroadCastReciever);
            addPropertyBroadCastReciever = null;
        }

    }


    private void setPackageAction() {
        final ArrayList<String> list = new ArrayList<>();

        list.add(getString(R.string.STR_LISTING_BASIC));
        list.add(getString(R.string.STR_POPULAR));
        list.add(getString(R.string.STR_LISTING_SUPER_HOT));

        String str = (viewModel.propertyInfoLive.getValue().getPropertyPackage());
        if (str != null && str.equalsIgnoreCase("hot")) {
            if (list.contains(getString(R.string.STR_POPULAR))) {
                list.remove(getString(R.string.STR_POPULAR));
            }
        } else if (str != null && str.equalsIgnoreCase("superhot")) {
            if (list.contains(getString(R.string.STR_LISTING_SUPER_HOT))) {
                list.remove(getString(R.string.STR_LISTING_SUPER_HOT));
            }
        } else {
            if (list.contains(getString(R.string.STR_LISTING_BASIC))) {
                list.remove(getString(R.string.STR_LISTING_BASIC));
            }
        }



        AppAlerts.showConfirmationDialogYesNo(this, getString(R.string.STR_INFO), getString(R.string.STR_MAKE_ACTION_PROPERTY), list, new AppAlerts.ConfirmDialogCallBack() {
            @Override
            public void onDialogPositiveButtonResponse(String which) {
                if (which.equalsIgnoreCase("@no")) {
                    finish();
                }
            }

            @Override
            public void onDialogPositiveButtonResponse(String which, String item) {

                if (which.equalsIgnoreCase("@yes")) {
                    if (item.equalsIgnoreCase(getString(R.string.STR_LISTING_BASIC))) {
                        unHotApiCall();
                    } else if (item.equalsIgnoreCase(getString(R.string.STR_POPULAR))) {
                        hotApiCall();

                    } else if (item.equalsIgnoreCase(getString(R.string.STR_LISTING_SUPER_HOT))) {
                        superHotApiCall();
                    }
                }
            }

        });
    }
    /**
     * Finishes the screen only on a handled event whose response equals "success", after showing a
     * snack with the property id; any other response leaves the screen open.
     */
    private void hotApiCall() {
        final LiveDataApiHandleEvent liveDataApiHandleEvent = new LiveDataApiHandleEvent();
        viewModel.setHotProperty(viewModel.propertyInfoLive.getValue().getProperty_id(), liveDataApiHandleEvent).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String response) {
                if (liveDataApiHandleEvent.getHasBeenHandled()) {
                    if (response.equals("success")) {
                        String str = String.format(getString(R.string.STR_LISTING_MADE_HOT), (viewModel.propertyInfoLive.getValue().getProperty_id()));
                        AppAlerts.showSnack(binding.mainConstraint, AddPropertyActivity.this, str);
                        finish();
                    }
                }
            }
        });


    }

    /**
     * Same flow as hotApiCall, but it calls the super-hot request and shows the super-hot message.
     */
    private void superHotApiCall() {


        final LiveDataApiHandleEvent liveDataApiHandleEvent = new LiveDataApiHandleEvent();
        viewModel.setSuperHotProperty(viewModel.propertyInfoLive.getValue().getProperty_id(), liveDataApiHandleEvent).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String response) {
                if (liveDataApiHandleEvent.getHasBeenHandled()) {
                    if (response.equals("success")) {
                        String str = String.format(getString(R.string.STR_LISTING_MADE_SUPER_HOT), (viewModel.propertyInfoLive.getValue().getProperty_id()));
                        AppAlerts.showSnack(binding.mainConstraint, AddPropertyActivity.this, str);
                        finish();

                    }
                }
            }
        });


    }

    /**
     * Reverts the listing to a normal package; the screen closes only when the event is handled
     * and the response equals "success".
     */
    private void unHotApiCall() {

        final LiveDataApiHandleEvent liveDataApiHandleEvent = new LiveDataApiHandleEvent();
        viewModel.unhotPropertyApiCall((viewModel.propertyInfoLive.getValue().getProperty_id()), liveDataApiHandleEvent).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object object) {
                if (liveDataApiHandleEvent.getHasBeenHandled() && object.equals("success")) {
                    String str = String.format(getString(R.string.STR_LISTING_MADE_NORMAL), (viewModel.propertyInfoLive.getValue().getProperty_id()));
                    AppAlerts.showSnack(binding.mainConstraint, AddPropertyActivity.this, str);
                    finish();

                }
            }
        });


    }

    /**
     * Runs only for a logged-in user, using that user's auth key. The controls are re-enabled on
     * every emission, while progress is hidden and the quota is checked only on a handled event,
     * using the first user detail in the list.
     */
    private void initializeQuotaRequest() {

        if (viewModel.getLoginUser() != null) {
            final String authKey = viewModel.getLoginUser().getAuth_key();
            final LiveDataApiHandleEvent listingHandle = new LiveDataApiHandleEvent();
            viewModel.processQuotaRequest(authKey, listingHandle).observe(this, new Observer<List<UserDetail>>() {
                @Override
                public void onChanged(@Nullable List<UserDetail> userModels) {
                    enableViews();

                    if (listingHandle.getHasBeenHandled()) {
                        listingHandle.setHasBeenHandled(false);
                        binding.progressBarTitle.setVisibility(View.GONE);

                        if (userModels != null) {
                            notifyUserQuota(userModels.get(0).getQuotaInfo(), userModels.get(0).getAgencyQuota());

                        }

                    }
                }
            });
        }
    }

    // Quota Notification code

    private void notifyUserQuota(Quota quota, AgencyQuota agencyQuota) {
        // Does nothing until a purpose is chosen. Shows the quota snack only when basic quota is
        // exhausted and there is either no agency quota or its premium remainder is 0. For
        // example, basic 0 with agency premium 3 shows nothing.
        if (viewModel.getPropertyInfo().getPurpose_id() == null) {
            return;
        }
        if (quota.getRemaining_basic_1() == 0 && (agencyQuota == null || agencyQuota.getPremiumQuotaRemaining() == 0)) {
            AppAlerts.showSnack(binding.mainConstraint, this, getString(R.string.STR_QUOTA));

            return;
        }


    }



}
