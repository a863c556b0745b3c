/*
 * Shows a contact form that is pre-filled from the logged-in user, checks the input and hands it
 * to ContactUsViewModel, and offers buttons to phone the number in a string resource and to open a
 * map. onCreateView lets the base class inflate the layout, then runs initUI, setTextStyle and
 * setEventListener in that order, because the last two use the view fields that initUI assigns.
 * Clicks go through onClick: send runs attemptSend, call either dials or asks for CALL_PHONE, with
 * the answer arriving in onRequestPermissionsResult, and map opens MapsActivity. View-model events
 * reach onObserve, which shows or hides the progress overlay and shows a snackbar on lost
 * connectivity.
 */
package com.ixrotor.main.views.fragments;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v13.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.BaseFragment;
import com.ixrotor.main.databinding.FragmentContactUsBinding;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.Geography;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.StringUtils;
import com.ixrotor.main.utils.constants.AppConstants;
import com.ixrotor.main.utils.constants.TextSizeConstants;
import com.ixrotor.main.viewmodels.ContactUsViewModel;
import com.ixrotor.main.views.activities.MapsActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

public class ContactUsFragment extends BaseFragment<ContactUsViewModel, FragmentContactUsBinding>
        implements View.OnClickListener{

    public static final String TAG = "ContactUsFragment";

    private TextView subheadingAskUs;
    private TextView requiredFields;
    private TextView justWalkIn;
    private TextView subheadingJustWalkIn;
    private TextView giveUsCall;
    private TextView subheadingGiveUsCall;
    private Button mapBtn;
    private Button sendBtn;
    private Button callBtn;
    private AppCompatEditText name;
    private AppCompatEditText email;
    private AppCompatEditText phoneNo;
    private AppCompatEditText message;
    private LinearLayout progressBar;

    /**
     * Request code that onRequestPermissionsResult matches on; a permission answer with any other
     * code is ignored.
     */
    private static final int PERMISSIONS_REQUEST_CALL = 1;
    /**
     * Root view returned by the base class; initUI looks up every child view in it, so it must be
     * set before initUI runs.
     */
    private View mView;
    private ConstraintLayout constraintMain;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_contact_us;
    }

    @Override
    public Class<ContactUsViewModel> getViewModel() {
        return ContactUsViewModel.class ;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutRes; assigning mView here must come
        // before initUI, which searches it.
        mView = super.onCreateView(inflater,container,savedInstanceState)  ;
        initUI();
        setTextStyle();
        setEventListener();
        return mView;
    }

    @Override
    public void onObserve(ViewModelEventsEnum classType, Object data) {
        // The base class handles the event first, then this switch reacts to the four API and
        // connectivity events and ignores the rest.
        super.onObserve(classType, data);
        Logger.e("Observer",""+classType)  ;
        switch (classType){
            case NO_INTERNET_CONNECTION:
                Logger.e("nointernet","in");
                showSnack(getString(R.string.NO_INTERNET_CONNECTIVITY));
                // No request will finish after a connectivity failure, so the overlay is hidden
                // here rather than waiting for ON_API_CALL_STOP.
                progressBar.setVisibility(View.GONE);
                break;
            case ON_API_REQUEST_FAILURE:
                Logger.e("nofail","in");
                progressBar.setVisibility(View.GONE);
                break;
            case ON_API_CALL_START:
                Logger.e("nostart","in");
                progressBar.setVisibility(View.VISIBLE);
                break;
            case ON_API_CALL_STOP:
                Logger.e("nostop","in");
                progressBar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }



    /**
     * Any exception in this block is caught and printed, so view fields assigned after the failing
     * step remain null.
     */
    private void initUI(){

        try
        {
            TrackingController.openScreenEvent(getContext(), "contactus");

            progressBar = mView.findViewById(R.id.progressBar);
            // The overlay starts hidden and is shown only when ON_API_CALL_START arrives in
            // onObserve.
            progressBar.setVisibility(View.GONE);

            subheadingAskUs = mView.findViewById(R.id.subheading_tv);
            requiredFields = mView.findViewById(R.id.required_fields_tv);
            justWalkIn = mView.findViewById(R.id.just_walk_in_tv);
            subheadingJustWalkIn = mView.findViewById(R.id.subheading_tv2);
            giveUsCall = mView.findViewById(R.id.give_us_call_tv);
            subheadingGiveUsCall = mView.findViewById(R.id.subheading_tv1);
            name = mView.findViewById(R.id.name_et);
            email = mView.findViewById(R.id.email_et);
            phoneNo = mView.findViewById(R.id.phone_et);
            message = mView.findViewById(R.id.message_et);
            sendBtn = mView.findViewById(R.id.send_btn);
            callBtn = mView.findViewById(R.id.call_btn);
            mapBtn = mView.findViewById(R.id.map_btn);
            constraintMain = mView.findViewById(R.id.contraint_main);

            // Pre-fills name, email and phone only when a login user exists; otherwise the fields
            // keep their layout defaults, and the message is never pre-filled.
            UserDataInfo loginUser = viewModel.getLoginUser();
            if (loginUser != null) {
                name.setText(loginUser.getName());
                email.setText(loginUser.getEmail());
                phoneNo.setText(loginUser.getCell());
            }
            // Looks up the same view as subheadingAskUs; its text is set from an HTML string
            // resource.
            TextView tvSubHeading = mView.findViewById(R.id.subheading_tv);

            // From API 24 the flags overload of Html.fromHtml is used; older versions only have
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvSubHeading.setText(Html.fromHtml(getString(R.string.weat_ihome_str), Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvSubHeading.setText(Html.fromHtml(getString(R.string.weat_ihome_str)));
            }




        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sizes are given in the unit TextSizeConstants.complexUnit, for example 13 for titles and
     * fields and 11 for the required-fields note.
     */
    private void setTextStyle(){

        subheadingAskUs.setTextSize(TextSizeConstants.complexUnit, 13.0F);
        requiredFields.setTextSize(TextSizeConstants.complexUnit, 11.0F);
        justWalkIn.setTextSize(TextSizeConstants.complexUnit, 13.0F);
        subheadingJustWalkIn.setTextSize(TextSizeConstants.complexUnit, 12.0F);
        giveUsCall.setTextSize(TextSizeConstants.complexUnit, 13.0F);
        subheadingGiveUsCall.setTextSize(TextSizeConstants.complexUnit, 12.0F);
        name.setTextSize(TextSizeConstants.complexUnit, 13.0F);
        phoneNo.setTextSize(TextSizeConstants.complexUnit, 13.0F);
        message.setTextSize(TextSizeConstants.complexUnit, 13.0F);
        email.setTextSize(TextSizeConstants.complexUnit, 13.0F);
        sendBtn.setTextSize(TextSizeConstants.complexUnit, 13.0F);
        callBtn.setTextSize(TextSizeConstants.complexUnit, 13.0F);
        mapBtn.setTextSize(TextSizeConstants.complexUnit, 13.0F);
    }

    private void setEventListener() {
        sendBtn.setOnClickListener(this);
        callBtn.setOnClickListener(this);
        mapBtn.setOnClickListener(this);
    }

    /**
     * Clears all four inputs; called after a server response arrives in attemptSend.
     */
    private void resetFields(){
        name.setText("");
        email.setText("");
        phoneNo.setText("");
        message.setText("");
    }

    //Call code
    private boolean checkCallPermission(){
        // True only when CALL_PHONE is already granted; the call button checks this before
        // dialling.
        return ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED ;
    }

    private void getCallPermission(){
        if (!checkCallPermission()){
            // The user's answer arrives asynchronously in onRequestPermissionsResult with
            // PERMISSIONS_REQUEST_CALL, which dials if it was granted.
            requestPermissions(new String [] {Manifest.permission.CALL_PHONE},PERMISSIONS_REQUEST_CALL);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode){
            case PERMISSIONS_REQUEST_CALL:{
                // An empty result array, as when the request is interrupted, counts as a denial
                // and shows the snackbar.
                if (grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                   makeCall();
                }else {
                    showSnack("Please enable call permssion");
                }
            }
        }
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.send_btn:{
                attemptSend();
                break;
            }
            case R.id.call_btn:{
                if (checkCallPermission()){
                    // With permission already held the call starts at once; otherwise
                    // getCallPermission asks and the dial happens later in
                    // onRequestPermissionsResult.
                    makeCall();
                }else {
                    getCallPermission();
                }

                break;
            }
            case R.id.map_btn:{
                openMap();
                break;
            }
        }
    }

    private void makeCall(){
        // ACTION_CALL dials directly without a confirmation screen, which is why CALL_PHONE must
        // be granted first.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:"+getString(R.string.number_str)));
        startActivity(callIntent);
    }

    private void openMap(){
        // Opens MapsActivity at AppConstants.IRAN_OFFICE_LATITUDE and IRAN_OFFICE_LONGITUDE,
        // titled with the contact_us string, with false as its last argument.
        MapsActivity.openMapsActivity(getActivity(), new Geography(AppConstants.IRAN_OFFICE_LATITUDE,AppConstants.IRAN_OFFICE_LONGITUDE),getString(R.string.contact_us),false);
    }

    public void showSnack(String text) {
        // Anchored on constraintMain, so it needs initUI to have run; the background is recoloured
        // to colorPrimary.
        Snackbar snackbar = Snackbar.make(constraintMain, text, Snackbar.LENGTH_SHORT);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Clears old errors, reads all four fields, marks each invalid one and focuses the last one
     * marked; only when every check passes is the form sent. Example: with name and email both
     * empty, both show the required error, and focus goes to email because it is checked later.
     */
    private void attemptSend(){

        //clear error
        name.setError(null);
        email.setError(null);
        phoneNo.setError(null);
        message.setError(null);

        //store value
        String nameStr = name.getText().toString();
        String emailStr = email.getText().toString();
        String phoneNoStr = phoneNo.getText().toString();
        String messageStr = message.getText().toString();

        View focusView = null;
        // Each failing check sets cancel and focusView together, so focusView is non-null whenever
        // cancel is true.
        boolean cancel = false;

        // Check for a valid name
        if (TextUtils.isEmpty(nameStr)) {
            name.setError(getString(R.string.error_field_required));
            focusView = name;
            cancel = true;
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(emailStr)) {
            email.setError(getString(R.string.error_field_required));
            focusView = email ;
            cancel = true;
        }  else if(!StringUtils.isValidEmail(emailStr)){
            email.setError(getString(R.string.error_invalid_email));
            focusView = email ;
            cancel = true;
        }

        // Check for a valid phone.
        if (TextUtils.isEmpty(phoneNoStr)) {
            phoneNo.setError(getString(R.string.error_field_required));
            focusView = phoneNo ;
            cancel = true;
        }

        if (TextUtils.isEmpty(messageStr)) {
            message.setError(getString(R.string.error_field_required));
            focusView = message ;
            cancel = true;

        } else if (!StringUtils.isValidPhoneNumberWholeNumber(phoneNoStr)){
            phoneNo.setError(getString(R.string.STR_PHONE_REQUIRED));
            focusView = phoneNo ;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
        } else {
            // Subject comes from a string resource, not from user input.
            String subject = getString(R.string.STR_SUBJECT_CONTACT);

            // The result is observed with this fragment as lifecycle owner; each emitted string is
            // parsed as HTML, reduced to plain text, shown in a snackbar, and then the form is
            // cleared.
            viewModel
                    .processServerRequest(nameStr,emailStr,phoneNoStr,subject,messageStr)
                    .observe(this, new Observer<String>() {
                        @Override
                        public void onChanged(@Nullable String s) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                showSnack(Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY).toString());
                            } else {
                                showSnack(Html.fromHtml(s).toString());
                            }
                            resetFields();
                        }
                    });

        }
    }

    @Override
    public void onDestroy() {
        // The host is cast to HomeActivity to call showSearchById, so this fragment must only be
        // attached to a HomeActivity.
        super.onDestroy();

        ((HomeActivity) getActivity()).showSearchById();


    }
}
