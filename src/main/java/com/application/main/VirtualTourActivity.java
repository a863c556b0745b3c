/*
 * Shows a themed header with a back button above a spinner of tour titles and a JavaScript-enabled
 * WebView; choosing a title loads the URL at the same position into the WebView. onCreate reads
 * the "headerHeight", "videoURLs" and "videoTitles" intent extras, styles the header from the
 * DataManager theme, and wires this activity as the touch listener of both back buttons. onTouch
 * tints a button while pressed and calls onBackPressed when the finger lifts inside it. Which of
 * the two back buttons is visible depends on whether the language is right-to-left.
 */
package com.application.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.adapters.DropdownListAdapter;
import com.app.managers.DataManager;
import com.app.models.NameValuePairStringObject;
import com.app.models.NameValuePairsObject;
import com.app.models.ThemeElementObject;
import com.app.models.data.ProjectInfo;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;

public class VirtualTourActivity extends Activity implements View.OnTouchListener {

    String html="<iframe width=\"853\" height=\"480\" src=\"https://my.matterport.com/show/?m=ZP5cNd1REzv\" frameborder=\"0\" allowfullscreen></iframe>";
    String url="https://my.matterport.com/show/?m=ZP5cNd1REzv";
    /**
     * Both lists are replaced from the intent extras in onCreate and are paired by index, so each
     * title needs a URL at the same position.
     */
    ArrayList<String> urls=new ArrayList<>();
    ArrayList<String> title=new ArrayList<>();

	
	private LinearLayout  headerLayout;
	 private TextView txtBackBtnR;
	 private TextView txtBackBtnL;
	 private TextView txtCountHeader;
	 Spinner VirtualVideoSpinner;
	 Context context;
	 private ThemeElementObject themeObject;
	 private int headerHeight=0;
	
	/**
	 * Looks up the theme element by the simple class name, here "VirtualTourActivity", so the app
	 * configuration needs an element under that name.
	 */
	private ThemeElementObject extractObject(){
		 String activityName=this.getClass().getSimpleName();

		 return DataManager.getInstance(this).getAppConfigurations().getTheme().getElementbyName(activityName);
		 
	 }
	 
	ProjectInfo projectInfo;
	
	
	 /**
	  * Bounds of the back button in parent coordinates, recorded on ACTION_DOWN and reused by
	  * later events of the same gesture.
	  */
	 private Rect rect;
	 /**
	  * Both buttons follow the same path: DOWN applies the pressed colour, MOVE/CANCEL/OUTSIDE
	  * switch between pressed and normal colours by whether the finger is inside rect, and UP
	  * restores the normal colour.
	  */
	 @Override
	 public boolean onTouch(View v, MotionEvent event) {

		 final int id = v.getId();
		 if(id == R.id.txtBackBtnL) {
			 if(event.getAction()==MotionEvent.ACTION_DOWN) {
				 // getLeft/getTop/getRight/getBottom are relative to the parent, so rect lives in
				 // the parent's coordinate space.
				 rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
				 txtBackBtnL.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getBackgroundColorPressed()));
			 }
			 if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
				 // event.getX/getY are relative to the button, so adding getLeft/getTop moves the
				 // point into rect's space; with rect (10,0,60,40) and x=55, the point is 65,
				 // which lies outside because Rect.contains excludes the right edge.
				 if (!rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
					 txtBackBtnL.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeaderButtonBackground()));
				 }else{
					 txtBackBtnL.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getBackgroundColorPressed()));
				 }
				 // A cancelled gesture always ends with the normal colour, even when the last
				 // point was inside the button.
				 if(event.getAction() == MotionEvent.ACTION_CANCEL) {
					 txtBackBtnL.setBackgroundColor(Color.parseColor(
							 DataManager.getInstance(context).getAppConfigurations().getTheme().getHeaderButtonBackground()));
				 }
				 // MOVE, CANCEL and OUTSIDE are reported as not consumed; every other event
				 // reaches the final return true.
				 return false;
			 }else if(event.getAction()==MotionEvent.ACTION_UP){
				 // UP goes back only when the finger is still inside the button.
				 txtBackBtnL.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeaderButtonBackground()));
				 //Back Button press.
				 if (rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
					 onBackPressed();
				 }
			 }
		 }else if(id == R.id.txtBackBtnR) {
			 if(event.getAction()==MotionEvent.ACTION_DOWN) {
				 rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
				 txtBackBtnR.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getBackgroundColorPressed()));
			 }
			 if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
				 if (!rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
					 txtBackBtnR.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeaderButtonBackground()));
				 }else{
					 txtBackBtnR.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getBackgroundColorPressed()));
				 }
				 if(event.getAction() == MotionEvent.ACTION_CANCEL) {
					 txtBackBtnR.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeaderButtonBackground()));
				 }
				 return false;
			 }else if(event.getAction()==MotionEvent.ACTION_UP){
				 txtBackBtnR.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeaderButtonBackground()));
				 //Back Button press.
				 if (rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
					 onBackPressed();
				 }
			 }
		 }
		 // Returning true for ACTION_DOWN keeps the rest of the gesture coming to this listener,
		 // which the UP check needs.
		 return true;
	 }
	 private ProgressBar progressbar;
    WebView iframe;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
	 
		 super.onCreate(savedInstanceState);
		 requestWindowFeature(1);
		 setContentView(R.layout.layout_virtual_tour);
		 this.themeObject = extractObject();
		 // Needs the launching intent to carry extras; headerHeight later sets the header's
		 // minimum height.
		 headerHeight=getIntent().getExtras().getInt("headerHeight");
		 Typeface imageTypeface = DataManager.getInstance(this).getFont(DataManager.getInstance(this).getAppConfigurations().getTheme().getFontFile());
		 Typeface fontTypeface = DataManager.getInstance(this).getFont(DataManager.getInstance(this).getAppConfigurations().getAppSettings().getApplicationFont2());

		 headerLayout =  (LinearLayout) findViewById(R.id.headerLayout);
		 LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
		 // Assigned before the first Utils or DataManager call that uses context, including those
		 // in onTouch.
		 context =getBaseContext();
		 // The fixed argument 9 sets the height, while headerHeight from the intent only sets a
		 // minimum through the similar helper call below.
		 params.height = Utils.getPercentageHeight(context, 9);
		 headerLayout.setLayoutParams(params);
		 txtBackBtnR = (TextView) headerLayout.findViewById(R.id.txtBackBtnR);
		 txtBackBtnL = (TextView) headerLayout.findViewById(R.id.txtBackBtnL);
		 txtCountHeader=(TextView) headerLayout.findViewById(R.id.title_header);
		 txtCountHeader.setText(Html.fromHtml(Utils.convertToLanguage("@txt_3DView_heading", context)));
		 headerLayout.setMinimumHeight(Utils.getPercentageHeight(getBaseContext(), headerHeight));
		 // Back Button Set text and text size.
		 txtBackBtnL.setText(
				 DataManager.getInstance(this).getAppConfigurations().getTheme().getHeader().getHeaderLeftButtonTextIcon());
				 txtBackBtnL.setTextSize(this.themeObject.getTextSize2(this));
				 txtBackBtnL.setTextColor(Color.parseColor(this.themeObject.getTextColor()));
		 //RightButton
		 txtBackBtnR.setText(
				 DataManager.getInstance(this).getAppConfigurations().getTheme().getHeader().getHeaderLeftButtonTextIcon());
		 // The right button shows the left button's icon mirrored horizontally.
		 txtBackBtnR.setScaleX((float) -1);
				 txtBackBtnR.setTextSize(this.themeObject.getTextSize2(this));
				 txtBackBtnR.setTextColor(Color.parseColor(this.themeObject.getTextColor()));
		 //CenterButton
		 txtCountHeader.setTextColor(Color.parseColor(this.themeObject.getTextColor()));
		 txtCountHeader.setTextSize(this.themeObject.getTextSize(this));
		 txtCountHeader.setTypeface(fontTypeface);

		 txtBackBtnL.setTypeface(imageTypeface);
		 txtBackBtnR.setTypeface(imageTypeface);

		 setHeaderColor(themeObject.getBackgroundColor());

		 // INVISIBLE rather than GONE keeps the hidden button's space, so the title stays in the
		 // same place in both directions.
		 if( DataManager.getInstance(this).isRightToLeftLanguage()){
			 headerLayout.setGravity(Gravity.RIGHT);
			 txtBackBtnR.setVisibility(View.VISIBLE);
			 txtBackBtnL.setVisibility(View.INVISIBLE);
		 }else{
			 headerLayout.setGravity(Gravity.LEFT);
			 txtBackBtnR.setVisibility(View.INVISIBLE);
			 txtBackBtnL.setVisibility(View.VISIBLE);
		 }

		 txtCountHeader.setVisibility(View.VISIBLE);
		 //Action listeners.
		 txtBackBtnL.setOnTouchListener(this);
		 txtBackBtnR.setOnTouchListener(this);

		VirtualVideoSpinner = (Spinner) findViewById(R.id.virtual_tour_spinner);
		iframe= (WebView)findViewById(R.id.iframe);
		progressbar=(ProgressBar)findViewById(R.id.loader);
		progressbar.setVisibility(View.VISIBLE);


		// JavaScript is enabled for the tour pages, and returning false from
		// shouldOverrideUrlLoading keeps link navigation inside this WebView.
		iframe.getSettings().setJavaScriptEnabled(true);
		iframe.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// The progress bar shown in onCreate is hidden when the first page finishes.
				if (view != null) {
					progressbar.setVisibility(View.GONE);
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return false;
			}
		});


		Bundle extras= getIntent().getExtras();
		// Both lists come from the same extras bundle; a null title list would throw in the
		// for-each of CreateNameValuePairFromStringArra.
		urls = extras.getStringArrayList("videoURLs");
		title=extras.getStringArrayList("videoTitles");
		ArrayList<NameValuePairsObject> TitleNameValueArr = CreateNameValuePairFromStringArra(title);
		DropdownListAdapter titleAdapter = new DropdownListAdapter(getBaseContext(),R.layout.single_textview,TitleNameValueArr,10.0F,null,"TourSpinner");
		titleAdapter.setDropDownViewResource(R.layout.single_textview);
		VirtualVideoSpinner.setAdapter(titleAdapter);
		// The new params match the parent's type, LinearLayout or otherwise RelativeLayout, and
		// set the width through Utils.getPercentageWidth with 40.
		if (VirtualVideoSpinner.getLayoutParams() instanceof LinearLayout.LayoutParams) {
			VirtualVideoSpinner.setLayoutParams(
					new LinearLayout.LayoutParams( Utils.getPercentageWidth(context, 40),LinearLayout.LayoutParams.WRAP_CONTENT ));
		} else {
			VirtualVideoSpinner.setLayoutParams(
					new RelativeLayout.LayoutParams( Utils.getPercentageWidth(context, 40),RelativeLayout.LayoutParams.WRAP_CONTENT));
		}

		VirtualVideoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {
				// Spinner also reports its initial selection, so the first title's URL loads
				// without a tap; with an empty list nothing is selected and no page loads.
				iframe.loadUrl(urls.get(position));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});


	}
	private void setHeaderColor(String themeColor){


		// Fill and one-pixel stroke use the same colour so the border does not show;
		// Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
		// one missing the leading '#'.
		GradientDrawable gd = new GradientDrawable();

		gd.setColor(Color.parseColor(themeColor)); // Changes this drawbale to use a single color instead of a gradient
		gd.setStroke(1, Color.parseColor(themeColor));
		Utils.setBackgroundOfView(headerLayout, gd);
	}

	/**
	 * Each title becomes both the name and the value of its pair, keeping order and duplicates so
	 * spinner positions match indexes in urls.
	 */
	private ArrayList<NameValuePairsObject> CreateNameValuePairFromStringArra(ArrayList<String> title) {
		ArrayList<NameValuePairsObject> arr= new ArrayList<>();
		for (String item : title) {
			NameValuePairsObject i = new NameValuePairStringObject(item,item);
			arr.add(i);
		}
		return arr;
	}
	
	}
