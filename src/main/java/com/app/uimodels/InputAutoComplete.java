/*
 * Builds a location picker: an AutoCompleteTextView above a vertical list of rows, one row per
 * chosen location, each row tagged with that location's id. Typed text and clicks go to the Events
 * listener, and callers can install suggestions with setAdapterForLocations. Picking a suggestion
 * either appends a row or, for multipane elements, hands the pick back to the listener. Selections
 * are read back by walking the rows' tags: getSelectedValues joins them with commas, and
 * getLocationInformation turns each id back into a LocationInfo through QueryDataSource. Every
 * method relies on the views that init creates, so init must have run first.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.adapters.AutoCompleteAdatper;
import com.app.database.QueryDataSource;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.models.data.LocationInfo;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class InputAutoComplete extends LinearLayout{
	Context context;
	UIElementObject uiElementObject;
	Events listener;
	private ThemeElementObject themeObject;
	AutoCompleteTextView autoCompleteTextView;
	/**
	 * Holds one child row per selected location, and each row's tag is a String location id; the
	 * selection readers depend on both.
	 */
	LinearLayout selectedLayout;
	/**
	 * A comma-separated list of location ids, read only by init to prefill the selected rows.
	 */
	String selectedValue;

	public InputAutoComplete(Context context,UIElementObject uiElementObject,String selectedValue,Events listener) {
		super(context);
		this.context=context;
		this.uiElementObject=uiElementObject;
		this.selectedValue=selectedValue;
		this.listener=listener;
		
		init();
	}

	public InputAutoComplete(Context context, AttributeSet attrs) {
		super(context, attrs);
		// In this constructor uiElementObject has not been assigned yet, so init is skipped and
		// the fields it creates stay null.
		if (uiElementObject != null) init();
	}
	
	/**
	 * Read Theme Element Object
	 * @return ThemeElement Object 
	 */
	private ThemeElementObject extractObject(){
		// The theme entry is looked up by the runtime simple class name, so a subclass gets the
		// entry for its own name.
		String className=getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
	}
	
	
	/**
	 * Check given id is alraeady selected or not.
	 * @param id
	 * @return True/False
	 */
	public boolean isAlreadySelected( String id){
				
		if(selectedLayout.getChildCount()>0){
			for(int x=0;x<selectedLayout.getChildCount();x++){
				// Each child's tag is cast to String. addSelectedLocation sets that tag to the
				// location id as its last tag change.
				String locaitonInfo=(String)selectedLayout.getChildAt(x).getTag();
				if(id.equals(locaitonInfo))
					return true;
			}
		}
		
		return false;
	}
	
	
	/**
	 * Fetch Selected values of views
	 * @return Selected Values
	 */
	public String getSelectedValues(){
		// Returns "" when there are no rows. For example, rows tagged "12" and "40" give "12,40",
		// in child order.
		String s="";
		
		if(selectedLayout.getChildCount()>0){
			for(int x=0;x<selectedLayout.getChildCount();x++){
				String locaitonInfo=(String)selectedLayout.getChildAt(x).getTag();
				if(x==0){
					s=locaitonInfo;
				}else{
					s=s+","+locaitonInfo;
				}
				
			}
		}	
		
		return s;
	}
	
	
	public ArrayList<LocationInfo> getLocationInformation(){
		ArrayList<LocationInfo> recnetLocation=new ArrayList<LocationInfo>();
		// Reads the selection back from the row tags, so it reflects rows added by picks and
		// removed by cross buttons.
		String selectedValue=getSelectedValues();
		
		
		if(selectedValue!=null && selectedValue.length()>0){
			
			String [] selectedLocationList=selectedValue.split(",");
			for(int x=0;x<selectedLocationList.length;x++){
				try {
					
					LocationInfo location=QueryDataSource.getIntance(context).getLocationsBasedOnLocationId(selectedLocationList[x]);
					recnetLocation.add(location);
					
				} catch (Exception e) {
					// An id whose lookup throws is skipped, and the remaining ids are still
					// resolved.
					e.printStackTrace();
				}
			}
			
		}
		
		
		// An empty result is returned as null, not as an empty list, so callers must null-check
		// it.
		if(recnetLocation==null || recnetLocation.size()==0)
			recnetLocation=null;
		
		return recnetLocation;
	}

	/**
	 * Fetch Autocomplete textview adapter
	 * @return Adapter
	 */
	public AutoCompleteAdatper getAdapter(){
		// Call only after setAdapterForLocations. The adapter set in init is a plain ArrayAdapter,
		// and this cast does not accept it.
		return (AutoCompleteAdatper)autoCompleteTextView.getAdapter();
	}
	
	/**
	 * Set Locations to adapter of Autocomplete Textview
	 */
	public void setAdapterForLocations(ArrayList<LocationInfo> data){
		AutoCompleteAdatper adapter=new AutoCompleteAdatper(context, 0, data);
		// The item-click handler casts the adapter to ArrayAdapter<LocationInfo>, so picks work
		// only with an adapter that fits that cast.
		autoCompleteTextView.setAdapter(adapter);
	}
	

	
	/**
	 * Get InputEditText 
	 * @return
	 */
	public AutoCompleteTextView getInputDropDownEditText(){
		return autoCompleteTextView;
	}
	
	private void init(){
		// Must come first: the font, text size and padding steps below all read themeObject.
		this.themeObject=extractObject();			
		this.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		LinearLayout parentLayout=new LinearLayout(getContext());
		parentLayout.setOrientation(LinearLayout.VERTICAL);
		// Tags the whole widget with its element id as a string.
		this.setTag(""+uiElementObject.getID());

		
		//INPUT TEXT FIELD
		autoCompleteTextView = new AutoCompleteTextView(context);
		autoCompleteTextView.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
		autoCompleteTextView.setImeOptions(EditorInfo.IME_ACTION_DONE);
		autoCompleteTextView.setBackgroundResource(R.drawable.border_bottom_input);
		autoCompleteTextView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				listener.onClickListener(v, uiElementObject.getID(), false, false,null);
			}
		});
		autoCompleteTextView.setHint(DataManager.getInstance(getContext()).getLanguage(uiElementObject.getPlaceHolder()));
		autoCompleteTextView.setHintTextColor(Color.parseColor(uiElementObject.getHintColor()));
		// A font set on the element overrides the theme font applied above.
		if(uiElementObject.getElementFont()!=null)
			autoCompleteTextView.setTypeface(DataManager.getInstance(context).getFont(uiElementObject.getElementFont()));
		
		ArrayList<LocationInfo> data =new ArrayList<LocationInfo>();		
		// Starts with an empty list, so no suggestions appear until a caller supplies locations.
		ArrayAdapter<LocationInfo> adapter = new ArrayAdapter<LocationInfo>(context, android.R.layout.simple_list_item_1,data);		
		autoCompleteTextView.setSingleLine();
		autoCompleteTextView.setAdapter(adapter);
		autoCompleteTextView.requestFocus();
		autoCompleteTextView.setTextSize(themeObject.getTextSize(context));
		autoCompleteTextView.addTextChangedListener(new TextWatcher() {	
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(listener!=null){
					// Every edit forwards the full current text, the element id and the field
					// itself to the listener.
					listener.onTextChanged(s.toString(),uiElementObject.getID(),autoCompleteTextView);
				}
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		
		autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() { 
		    @Override
		    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		    
		    	// A pick whose location id is already shown only raises a toast. In multipane mode
		    	// the pick goes to the listener and no row is added here. Otherwise a new row is
		    	// appended. The text is cleared in every case.
		    	ArrayAdapter<LocationInfo> adapter=(ArrayAdapter<LocationInfo>)parent.getAdapter();
		    	LocationInfo location=adapter.getItem(position);
		    	
		    	if(!isAlreadySelected(location.getLocationId())){
		    		if(uiElementObject.isMultipane()){
		    			listener.onAutoCompleteSelectionListener(view, position,id);
		    		}else{
		    			selectedLayout.addView(addSelectedLocation(location));	    			
		    		}
		    	}else{
		    		Toast.makeText(context, Utils.convertToLanguage("@message_location_already_selected", context), Toast.LENGTH_SHORT).show();
		    	}
	    	
		    	autoCompleteTextView.setText("");
			    
		    }   

		});
		
		//Set fixed width for input layout
		LinearLayout.LayoutParams layoutParams=null;
		
		// A width of 100 means full parent width; any other value is passed to
		// Utils.getPercentageWidth.
		if(uiElementObject.getWidth()==100){
			layoutParams=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}else{
			layoutParams=new LinearLayout.LayoutParams(Utils.getPercentageWidth(getContext(),uiElementObject.getWidth()), LayoutParams.WRAP_CONTENT);
		}


		//Apply Padding and margin
		if(uiElementObject.getPaddingLeft()>0 && uiElementObject.getPaddingTop()>0 && uiElementObject.getPaddingRight()>0 && uiElementObject.getPaddingBottom()>0){
				// The element's own padding becomes the margins only when all four sides are
				// positive. With one side at zero, for example (8,0,8,8), all four margins come
				// from the theme instead.
				layoutParams.setMargins(Utils.convertDpToPixel(uiElementObject.getPaddingLeft(), context), Utils.convertDpToPixel(uiElementObject.getPaddingTop(), context), Utils.convertDpToPixel(uiElementObject.getPaddingRight(), context), Utils.convertDpToPixel(uiElementObject.getPaddingBottom(), context));

		}else{			
			layoutParams.setMargins(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context), Utils.convertDpToPixel(themeObject.getPaddingTop(), context), Utils.convertDpToPixel(themeObject.getPaddingRight(), context), Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
		}

		parentLayout.setLayoutParams(layoutParams);
				
		// Vertical padding comes from the theme; -1 is passed as is for the left and right.
		autoCompleteTextView.setPadding(-1, Utils.convertDpToPixel(themeObject.getPaddingTop(), context), -1, Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
		
		selectedLayout=new LinearLayout(context);
		// The top padding here uses the theme's general padding value rather than its top padding.
		selectedLayout.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context), Utils.convertDpToPixel(themeObject.getPadding(), context), Utils.convertDpToPixel(themeObject.getPaddingRight(), context), Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
		selectedLayout.setOrientation(VERTICAL);
		selectedLayout.setTag("@selected");
		parentLayout.addView(autoCompleteTextView);
		parentLayout.addView(selectedLayout);
		addView(parentLayout);
		
		
		
		// Rebuilds rows from the initial id list. Ids whose lookup throws or returns null get no
		// row, so they are absent from later getSelectedValues results.
		if(selectedValue!=null && selectedValue.length()>0){
			
			String [] selectedLocationList=selectedValue.split(",");
			for(int x=0;x<selectedLocationList.length;x++){
				
				
				LocationInfo location=null;
				try {
					location = QueryDataSource.getIntance(context).getLocationsBasedOnLocationId(selectedLocationList[x]);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if(location!=null){
					selectedLayout.addView(addSelectedLocation(location));
				}
					
			}
			
		}		

		
		parentLayout.setGravity(Gravity.CENTER_VERTICAL);
		
		
		
		//Dropdown Position based on language 
		if(DataManager.getInstance(context).isRightToLeftLanguage()){			
			// Horizontal gravity follows the language direction; the "center" check below
			// overrides it.
			setGravity(Gravity.RIGHT);		
		}else{
			setGravity(Gravity.LEFT);
		}		
		
		//Gravity position dropdown based on align parameter of uielement
		if(uiElementObject.getGravity()!=null && uiElementObject.getGravity().equals("center")){
			setGravity(Gravity.CENTER_HORIZONTAL);
		}
		
		
		try
		{
		    // Sets TextView's private cursor drawable field through reflection. Any failure, such
		    // as the field not existing, is ignored and the default cursor stays.
		    Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
		    f.setAccessible(true);
		    f.set(autoCompleteTextView, R.drawable.custom_cursor);
		}
		catch (Exception ignored)
		{
		}
			
		// Hiding the input leaves the selected rows visible, so prefilled selections still show
		// and can still be removed.
		if(!uiElementObject.isShowInputView()){
			autoCompleteTextView.setVisibility(View.GONE);
		}
		
	}

	 /**
	  * Builds one row for the location without attaching it; callers add the returned view to
	  * selectedLayout.
	  */
	 @SuppressLint("NewApi")
	public View addSelectedLocation(LocationInfo location){
		
    	
		 GradientDrawable shape =  new GradientDrawable();
			shape.setCornerRadius(1);
			shape.setColor(Color.parseColor(themeObject.getBackgroundColor()));
		
		// The index-based tag is replaced by the location id further down, and the selection
		// readers depend on that id.
		int index=selectedLayout.getChildCount();
		LinearLayout viewLayout=new LinearLayout(context);
		viewLayout.setTag("selectedLocationView"+index);
    	viewLayout.setOrientation(LinearLayout.HORIZONTAL);
    	viewLayout.setWeightSum(1);
    	
    	if(DataManager.getInstance(context).isRightToLeftLanguage())
    		viewLayout.setPadding(0, Utils.convertDpToPixel(themeObject.getPaddingTop(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingRight(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingBottom(), getContext()));
    	else
    		viewLayout.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingTop(), getContext()), 0, Utils.convertDpToPixel(themeObject.getPaddingBottom(), getContext()));
    	
    	LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    	// Halves the theme's left and right padding in dp before conversion; integer division
    	// makes 9 become 4.
    	layoutParams.setMargins(Utils.convertDpToPixel(themeObject.getPaddingLeft()/2, context), Utils.convertDpToPixel(themeObject.getPaddingTop(), context), Utils.convertDpToPixel(themeObject.getPaddingRight()/2, context), Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
    	viewLayout.setLayoutParams(layoutParams);
    	Utils.setBackgroundOfView(viewLayout, shape);   	    	
    	viewLayout.setTag(location.getLocationId());
		
		TextView txtLocationName = new TextView(context);
		txtLocationName.setGravity(Gravity.CENTER_VERTICAL);
		txtLocationName.setTextColor(Color.parseColor(themeObject.getTextColor()));
		// With weightSum 1, the 0.8 and 0.2 weights split the row 80/20 between the name and the
		// cross button.
		txtLocationName.setLayoutParams(new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT, 0.8f));
		txtLocationName.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
		txtLocationName.setPadding(Utils.convertDpToPixel(5, context), 0, Utils.convertDpToPixel(5, context), 0);
		txtLocationName.setText(location.getLocationString(context, "locationBreadCrumb",DataManager.getInstance(context).getSelectedLanguage(),Utils.isTrimmedBreadCrumb));
		
		TextView crossButton = new TextView(context);
		crossButton.setTextColor(Color.parseColor(themeObject.getTextColor2()));
		crossButton.setLayoutParams(new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT,0.2f));
		
		crossButton.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context),0, Utils.convertDpToPixel(themeObject.getPaddingRight(), context), 0);
		crossButton.setGravity(Gravity.CENTER_VERTICAL);
		crossButton.setTextSize(themeObject.getTextSize2(context));
		// The cross is a theme icon string drawn with the theme's font file.
		crossButton.setText(themeObject.getIcon());
		crossButton.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
		
		if(!DataManager.getInstance(context).isRightToLeftLanguage()){
			crossButton.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
		}

		crossButton.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				// Removes the whole row, the button's parent, which drops its id from
				// getSelectedValues; the listener is not notified.
				selectedLayout.removeView((View)v.getParent());
			}
		});
		

		// In right-to-left languages the cross goes first; the gravity set here on the name is
		// then replaced just below.
		if(DataManager.getInstance(context).isRightToLeftLanguage()){			
			txtLocationName.setGravity(Gravity.RIGHT);			
			viewLayout.addView(crossButton);
			viewLayout.addView(txtLocationName);
	    	
		}else{
			viewLayout.addView(txtLocationName);
			viewLayout.addView(crossButton);
		}
		
		// Set Gravity To right if current language is right-to-left
		if(DataManager.getInstance(context).isRightToLeftLanguage()){
	    	txtLocationName.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);	    	
	    }else{
			txtLocationName.setGravity(Gravity.CENTER_VERTICAL);
		}
		
        return viewLayout;
	}
	 
	 
	 
	
}
