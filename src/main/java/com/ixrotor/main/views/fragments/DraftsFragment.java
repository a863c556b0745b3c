/*
 * Lists the user's locally stored property drafts and uploads them to the server, either one at a
 * time or all in sequence. Drafts come from a LiveData on the activity-scoped DraftsViewModel.
 * They are copied into its propertyInfoList, which the adapter renders, and their count is
 * published through draftCount. Uploading is a resumable chain of steps:
 * singlePropertyUploadMechanism runs the first step whose flag in getStatusAddProperty is still
 * false, and each step sets its flag and calls back in, either at once, from a LiveData observer,
 * or from the image-upload broadcast. Upload-all repeats the chain on index 0 until the list is
 * empty.
 */
package com.ixrotor.main.views.fragments;

import android.app.PendingIntent;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import com.ixrotor.main.R;
import com.ixrotor.main.adapters.DraftAdapter;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseFragment;
import com.ixrotor.main.customservices.ImageServiceController;
import com.ixrotor.main.databinding.FragmentDraftsBinding;
import com.ixrotor.main.enums.ImageStatusEnum;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.api6.propertiesModel.Images;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.repositries.ImageRepository;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.viewmodels.DraftsViewModel;
import com.ixrotor.main.views.activities.AddPropertyActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import java.util.List;

import javax.inject.Inject;

public class DraftsFragment extends BaseFragment<DraftsViewModel, FragmentDraftsBinding> {

    public static final String TAG = "DraftsFragment";
    /**
     * Created once in setupDraftAdapter from the view model's propertyInfoList LiveData;
     * getDraftProperties only changes that LiveData's value and then calls notifyDataSetChanged.
     */
    private DraftAdapter draftAdapter;
    /**
     * Root view kept from onCreateView; every spinner update looks up the progress bar through it,
     * so those handlers need the view to have been created.
     */
    private View mView;

    /**
     * Static, so every instance shares one animation; alpha runs from 1.0 to 1.0, so it changes
     * nothing visible and only keeps the exiting page fully opaque for its 500 ms.
     */
    private static final Animation dummyAnimation = new AlphaAnimation(1.0f, 1.0f);

    static {
        dummyAnimation.setDuration(500);
    }

    @Inject
    ImageRepository imageRepository;

    /**
     * Built on the first image step and reused by every later image step, including those of later
     * drafts during upload-all.
     */
    ImageServiceController imageUploadingController=null;
    /**
     * Replaced by a new instance on each onResume and unregistered on onPause, so image-upload
     * broadcasts are handled only while the fragment is resumed.
     */
    private DraftBroadCastReciever draftBroadCastReciever;
    /**
     * Kept so the previous observer can be removed before a new LiveData is fetched; without that,
     * each reload would leave one more observer writing the list and the count.
     */
    private LiveData<List<PropertyInfoApi6>> draftListLiveData;


    public static DraftsFragment newInstance(String param1, String param2) {
        return new DraftsFragment();
    }

    @Override
    public Class<DraftsViewModel> getViewModel() {
        return DraftsViewModel.class;
    }

    /**
     * The drafts page and the holder share the activity's DraftsViewModel, so the count the drafts
     * page sets shows on the holder's drafts tab.
     */
    @Override
    public boolean isToUseActivityContext() {
        return true;
    }

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEventsEnum, Object data) {
        super.onObserve(viewModelEventsEnum, data);
        switch (viewModelEventsEnum) {

            // Both failure cases call resetPropertyStatuses, as onUploadAll does before it starts,
            // then hide the spinner and show an alert; nothing here calls
            // singlePropertyUploadMechanism again, so the chain stops.
            case NO_INTERNET_CONNECTION: {
                Logger.e("nointernet", "in");
                viewModel.getStatusAddProperty().resetPropertyStatuses();
                mView.findViewById(R.id.progressBar).setVisibility(View.GONE);
                AppAlerts.showAlert(getActivity(), getString(R.string.NO_INTERNET_CONNECTIVITY), null);
            }
            break;

            case ON_API_REQUEST_FAILURE: {
                Logger.e("failure", "in");
                viewModel.getStatusAddProperty().resetPropertyStatuses();
                mView.findViewById(R.id.progressBar).setVisibility(View.GONE);
                // A non-null payload is shown through its toString; null falls back to the generic
                // unreachable-server text.
                if (data != null) {
                    AppAlerts.showAlert(getActivity(), data.toString(), null);
                } else {
                    AppAlerts.showAlert(getActivity(), getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR), null);
                }
            }
            break;

            case ON_API_CALL_START:
                // Only turns the spinner on when it is hidden, so calls made during a running
                // upload leave it as it is.
                if(mView.findViewById(R.id.progressBar).getVisibility() == View.GONE)
                {
                    mView.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_drafts;
    }

    public DraftsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initUI runs after super.onCreateView so that binding and the root view are already in
        // place.
        mView = super.onCreateView(inflater, container, savedInstanceState);
        initUI();
        return mView;

    }

    private void initUI() {
        // Any exception during setup is printed and swallowed, so the view is still returned; the
        // adapter is attached last.
        try {
            binding.recyclerDrafts.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            binding.uploadAllBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUploadAll();
                }
            });
            setupDraftAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        Logger.e("draftsetMenuVisibility", "in");
        // Fires when this page becomes the visible one; isAdded and the activity check keep it
        // from running while detached, and the non-short-circuit & evaluates all three operands.
        // The host must be a HomeActivity because of the cast. The drafts reload each time the
        // page is shown, as well as in onResume.
        if (visible & isAdded() & getActivity() != null) {
            Logger.e("draftsetMenuVisibility", "visible");
            ((HomeActivity) getActivity()).setTitle(getString(R.string.STR_MY_PROPERTIES));
            getDraftProperties();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered before the reload so image-upload results are received whenever the fragment
        // is resumed.
        registerBroadCastReciever();
        Logger.e("draft","onresume");
        getDraftProperties();
    }
    @Override
    public void onPause()
    {
        super.onPause();
        Logger.e("draft","onpause");
        // Paired with the registration in onResume; a broadcast sent while paused is not delivered
        // to this fragment.
        unRegisterBroadCastReciever();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void getDraftProperties() {
        // The spinner is shown for the load; the observer hides it again unless upload-all is
        // running.
        mView.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        if (draftListLiveData != null) {
            draftListLiveData.removeObservers(this);
        }
        draftListLiveData = viewModel.getPropertyListByUserId();
        draftListLiveData.observe(this, new Observer<List<PropertyInfoApi6>>() {
            @Override
            public void onChanged(@Nullable List<PropertyInfoApi6> propertyInfoApi6List) {
                // The list is copied into propertyInfoList first, even when it is null or empty,
                // because the adapter and setActionLayoutAPI read that LiveData. Example: 3 drafts
                // give draftCount 3 and show the list; null or 0 drafts give draftCount 0 and show
                // the error layout.
                viewModel.propertyInfoList.setValue(propertyInfoApi6List);
                if (propertyInfoApi6List != null && propertyInfoApi6List.size() > 0) {
                    Logger.e("draftlistsize", "" + propertyInfoApi6List.size());
                    draftAdapter.notifyDataSetChanged();
                    binding.recyclerDrafts.setVisibility(View.VISIBLE);
                    binding.constraintError.setVisibility(View.GONE);
                    viewModel.draftCount.setValue(propertyInfoApi6List.size());
                } else {
                    viewModel.draftCount.setValue(0);
                    binding.recyclerDrafts.setVisibility(View.GONE);
                    binding.constraintError.setVisibility(View.VISIBLE);
                }
                // While upload-all runs the chain owns the spinner, so a reload in the middle of
                // the run does not hide it.
                if (!viewModel.getStatusAddProperty().getUploadAll()) {
                    mView.findViewById(R.id.progressBar).setVisibility(View.GONE);
                }
            }
        });
    }

    public void setupDraftAdapter(){
        Logger.e("setupdraftadapter", "in");

        // The adapter is given the propertyInfoList LiveData object itself, plus the RTL flag from
        // the app manager and the language from preferences.
        draftAdapter = new DraftAdapter(getActivity(), viewModel.getAppManager(), viewModel.propertyInfoList, viewModel.getAppManager().isRTL(), viewModel.getPreferenceHandler().getLanguage(), new DraftAdapter.OnClickListener() {
            @Override
            public void onClick(PropertyInfoApi6 propertyInfo, int pos) {
                /*
                    Edit Draft Property
                 */
                if(propertyInfo.getProperty_id()!=null && !propertyInfo.getProperty_id().isEmpty())
                {
                    // A non-empty property id opens the form with the last argument true, and a
                    // null or empty one with false; the draft and its price are passed either way.
                    AddPropertyActivity.openAddPropertyActivity(getActivity(), propertyInfo, propertyInfo.getPrice(), true);
                }else {
                    AddPropertyActivity.openAddPropertyActivity(getActivity(), propertyInfo, propertyInfo.getPrice(), false);
                }
            }

            // Row actions are routed by tag string to setActionLayoutAPI.
            @Override
            public void onItemClick(int pos, String tag) {
                /*
                    Action of Draft property
                 */
                setActionLayoutAPI(pos, tag);
            }
        });
        binding.recyclerDrafts.setAdapter(draftAdapter);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // When the fragment exits while nested in a parent fragment, the shared static animation
        // is returned; on entering, or on exiting at top level, the default is used.
        if (!enter && getParentFragment() != null) {
            return dummyAnimation;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    private void setActionLayoutAPI(final int pos, String tag) {
        // pos indexes the current value of propertyInfoList, so it must match the list the adapter
        // is showing.
        final PropertyInfoApi6 propertyInfo = viewModel.getPropertyInfoList().getValue().get(pos);
        switch (tag) {

            // Deletes only the local draft, and only when the dialog answers "@Yes", compared
            // ignoring case; any tag other than these two cases does nothing.
            case "@delete":
                AppAlerts.showConfirmationDialogYesNo(getActivity(), getString(R.string.STR_INFO),
                        getString(R.string.STR_DELETE_PROPERTY),
                        new AppAlerts.ConfirmationDialogCallBack() {
                            @Override
                            public void onDialogPositiveButtonResponse(String res) {
                                if (res.equalsIgnoreCase("@Yes")) {
                                    viewModel.deletePropertyLocal(propertyInfo);
                                }
                            }
                        });

                break;

            case "@upload":
                // This branch neither sets the upload-all flag nor resets statuses; the chain
                // resumes from whichever step flags are currently false.
                mView.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
                viewModel.setPropertyInfo(propertyInfo);
                singlePropertyUploadMechanism();
                break;
        }
    }

    /*
       UPLOAD PROPERTY FLOW
       1-> Add property
       2-> Add feature
       3-> Add video
       4-> Delete images
       5-> Add images
    */

    private void onUploadAll() {
        // Delete property from array when uploaded for example (0)here
        Logger.e("onUploadAll","start");
        // Runs once per draft on every pass, before the step flags are read for that draft.
        viewModel.getStatusAddProperty().resetPropertyStatuses();

        // The loop works by recursion: singlePropertyUploadMechanism calls back here after each
        // draft finishes and its local copy is deleted, and index 0 is taken again, so the loop
        // relies on that deletion shrinking propertyInfoList. Example: with drafts A and B, pass
        // one uploads A, pass two uploads B, and pass three finds 0 and shows the done toast, as
        // it would if started with none.
        if(viewModel.getPropertyInfoList().getValue().size()>0) {
            Logger.e("onUploadAll","in");
            viewModel.getStatusAddProperty().setUploadAll(true);
            viewModel.setPropertyInfo(viewModel.getPropertyInfoList().getValue().get(0));
            singlePropertyUploadMechanism();
        }
        else {
            Toast.makeText(getActivity(), getString(R.string.STR_PROPERTY_UPLOADED_MSG), Toast.LENGTH_LONG).show();
            // Clearing the flag lets later reloads hide the spinner again.
            viewModel.getStatusAddProperty().setUploadAll(false);
            mView.findViewById(R.id.progressBar).setVisibility(View.GONE);
        }
    }

    /**
     * Each call runs only the first unfinished step, in the order below. Every step sets its own
     * flag when done and calls this method again, so one call drives the whole chain through both
     * immediate skips and asynchronous replies.
     */
    public void singlePropertyUploadMechanism() {
        Logger.e("singlePropertyUpload", "in");
        /*
            1:upload add property
            2:upload features of property
            3:upload video of property if any
            4:upload deleted imagesIds of property if any
            5:upload updated images of property if any
        */
        if (!viewModel.getStatusAddProperty().getPropertyUploaded()) {
            uploadAddPropertyCall();
        } else if (!viewModel.getStatusAddProperty().getFeaturesUploaded()) {
            uploadFeaturesCall();
        } else if (!viewModel.getStatusAddProperty().getVideoUploaded()) {
            uploadAddVideoCall();
        } else if (!viewModel.getStatusAddProperty().getDeleteImagesUplaoded()) {
            deleteImagesCall();
        } else if (!viewModel.getStatusAddProperty().getAddImagesUpload()) {
            addImagesCall();
        } else {
            /*
                All steps completed successfully
             */
            if (viewModel.getPropertyInfo() != null) {
                // Only when a current property is set: notify with its property id, then remove
                // the local draft, which during upload-all is what moves the next draft to index
                // 0.
                notificationPropertyUploaded(viewModel.getPropertyInfo().getProperty_id());
                viewModel.deleteUploadedProperty();
            }
            // Upload-all moves on to the next draft, while a single upload just stops the spinner.
            if (viewModel.getStatusAddProperty().getUploadAll()) {
                onUploadAll();
            } else {
                mView.findViewById(R.id.progressBar).setVisibility(View.GONE);
            }
        }
    }

    public void uploadAddPropertyCall() {
        Logger.e("addPropertyRequest", "in");
        // A fresh handler is made for each request; the observer proceeds only while its handled
        // flag is true, then clears it so a repeated emission of the same LiveData does not run
        // the next step twice.
        final LiveDataApiHandleEvent liveDataApiHandleEvent = new LiveDataApiHandleEvent();
        viewModel.addUpdatePropertyRequest(liveDataApiHandleEvent).observe(this, new Observer<PropertyInfoApi6>() {
            @Override
            public void onChanged(@Nullable PropertyInfoApi6 api) {
                if (liveDataApiHandleEvent.getHasBeenHandled()) {
                    liveDataApiHandleEvent.setHasBeenHandled(false);
                    // The step counts as done only once the current property has a property id;
                    // the draft is saved locally first, with the result logged, and then the flag
                    // is set and the chain resumes.
                    if (viewModel.getPropertyInfo() != null && viewModel.getPropertyInfo().getProperty_id() != null) {
                        Logger.e("savedProperty", viewModel.savePropertyInfoLocal() + " ");
                        viewModel.getStatusAddProperty().setPropertyUploaded(true);
                        singlePropertyUploadMechanism();
                    }
                }
            }
        });
    }

    public void uploadFeaturesCall() {
        Logger.e("uploadFeatures", "in");
        final LiveDataApiHandleEvent liveDataApiHandleEvent = new LiveDataApiHandleEvent();
        // With no features there is nothing to send, so the flag is set and the chain continues at
        // once, in the same call stack.
        if (viewModel.getPropertyInfo().getFeatureListDb().size() > 0) {
            viewModel.updateFeaturesRequest(liveDataApiHandleEvent).observe(this, new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object o) {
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

    public void uploadAddVideoCall() {
        final LiveDataApiHandleEvent liveDataApiHandleEvent = new LiveDataApiHandleEvent();
        Logger.e("uploadAddVideo", "in");
        // A null or empty video URL skips the request in the same immediate way.
        if (viewModel.getPropertyInfo().getVideoUrl() != null && !viewModel.getPropertyInfo().getVideoUrl().isEmpty()) {
            viewModel.insertVideoRequest(liveDataApiHandleEvent).observe(this, new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object o) {
                    Logger.e("uploadAddVideo", "sucess");
                    if (liveDataApiHandleEvent.getHasBeenHandled()) {
                        liveDataApiHandleEvent.setHasBeenHandled(false);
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

    public void deleteImagesCall() {
        Logger.e("deleteImages", "in");
        final LiveDataApiHandleEvent liveDataApiHandleEvent = new LiveDataApiHandleEvent();
        String imageArray = viewModel.getPropertyInfo().getDeletedImages();
        // getDeletedImages is a single string, and null or empty means there are no deletions to
        // send.
        if ((imageArray!=null && !imageArray.isEmpty())) {
            viewModel.deleteImagesPropertyRequest(liveDataApiHandleEvent).observe(this, new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object o) {
                    Logger.e("deleteImages", "success");
                    if (liveDataApiHandleEvent.getHasBeenHandled()) {
                        liveDataApiHandleEvent.setHasBeenHandled(false);
                        viewModel.getStatusAddProperty().setDeleteImagesUplaoded(true);
                        singlePropertyUploadMechanism();
                    }
                }
            });
        } else {
            viewModel.getStatusAddProperty().setDeleteImagesUplaoded(true);
            singlePropertyUploadMechanism();
        }
    }

    public void addImagesCall(){
        Logger.e("addImages", "in");
        // A null or empty image list skips this step. Otherwise completion is not reported here
        // but by a broadcast to DraftBroadCastReciever, which sets the flag.
        if (viewModel.getPropertyInfo().getImagesList() != null && viewModel.getPropertyInfo().getImagesList().size() > 0) {
            mView.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
            // The draft's photos not yet sent are queued, as the form does before it sends them.
            for (Images images : viewModel.getPropertyInfo().getImagesList()) {
                // Images already marked UPLOADED keep their status, so only the rest are marked
                // for sending.
                if (images.getStatus() != ImageStatusEnum.UPLOADED) {
                    images.setStatus(ImageStatusEnum.READY_TO_UPLOAD);
                }
            }
            //below code will notify with broadcast when images will be upload (Complete)
            viewModel.getImageRepository().setPropertyInfo(viewModel.getPropertyInfo());
            // Created with the application context and the property current at that time; later
            // calls reuse it, and the repository has just been given the current property.
            if(imageUploadingController==null){
                imageUploadingController = new ImageServiceController(getActivity().getApplicationContext(),viewModel.getImageRepository(),viewModel.getPropertyInfo(),false);
            }
            imageUploadingController.initiatePropertyImagesUploading(getActivity(),viewModel.getImageRepository());
            Logger.e("addimage","in");
        } else {
            viewModel.getStatusAddProperty().setAddImagesUpload(true);
            singlePropertyUploadMechanism();
        }
    }


    /*
        Notification on property uploaded successfully
     */
    public void notificationPropertyUploaded(String propertyId) {
        // Nothing is posted for a null or empty id. The id is parsed with Integer.parseInt to
        // serve as the notification id, so it must be a decimal integer string, and a later upload
        // with the same id replaces the earlier notification.
        if (propertyId != null && !propertyId.isEmpty()) {
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            // Tapping opens HomeActivity in a new task after clearing the existing one; request
            // code 0 and flags 0 make every call share one PendingIntent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(getActivity(), 0, intent, 0);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getActivity(), "miscellaneous")
                    .setSmallIcon(R.drawable.baseline_notification_important_white_24dp)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(String.format(getString(R.string.STR_PROPERTY_UPLOADED_NOTFICATION), propertyId))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getActivity());
            notificationManager.notify(Integer.parseInt(propertyId), builder.build());
        }
    }

    /**
     * A non-static inner class, so it reaches the fragment's viewModel and views; it reacts only
     * to intents that carry an "ImageUploading" bundle extra.
     */
    public class DraftBroadCastReciever extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if(context != null && intent.getBundleExtra("ImageUploading")!=null){
                Bundle bundle = intent.getBundleExtra("ImageUploading");
                int localPropertyId = bundle.getInt("local_property_id");
                // Any sync status other than completed or failed, such as a progress update, is
                // only logged.
                int syncStatus = bundle.getInt("sync_status");
                float percentage= bundle.getFloat("progress");
                Logger.e("imageUploading ... Progress", "("+percentage+")/(100)");
                String propertyId = bundle.getString("image_pid");
                String message = bundle.getString("message");
                Logger.e("pid",propertyId);
                // sync status 3: images uploaded, 2: uploading failed
                if(syncStatus == ImageServiceController.IS_REQUEST_COMPLETED){
                    // imagesuploaded successfully call uplaod add property with images
                    Logger.e("onrevied","in");
                    // Success sets the image flag and resumes the chain, which then reaches its
                    // completion branch.
                    viewModel.getStatusAddProperty().setAddImagesUpload(true);
                    singlePropertyUploadMechanism();
                }else if (syncStatus == ImageServiceController.IS_REQUEST_FAILED){
                    // Failure leaves the image flag unset and only shows a toast and hides the
                    // spinner, so upload-all stops on this draft.
                    Logger.e("onrevied-failed","in");
                    Toast.makeText(getActivity(), getString(R.string.STR_PROPERTY_FAILED_MSG), Toast.LENGTH_LONG).show();
                    mView.findViewById(R.id.progressBar).setVisibility(View.GONE);
                }
            }
        }
    }

    private void registerBroadCastReciever() {
        // A new receiver is made for each registration, so the unregister in onPause removes
        // exactly the one registered here.
        draftBroadCastReciever = new DraftBroadCastReciever();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.Action.Service.BroadCastReciever.ihome");
        getActivity().registerReceiver(draftBroadCastReciever, intentFilter);
    }

    private void unRegisterBroadCastReciever() {
        // Relies on onResume having registered the current draftBroadCastReciever.
        getActivity().unregisterReceiver(draftBroadCastReciever);
    }

}
