/*
 * Builds a vertical Android view that lists a project's property types, one block per type, each
 * with a heading and label/value rows for area, price, baths, beds and units. The constructor
 * looks up this view's theme element and prepares an inner container that is not yet attached.
 * ininitializePropertyDisplay then fills the container from a ProjectInfo and attaches it to this
 * view. A "0" string, and for beds and baths a null, leaves its row out. In right-to-left
 * languages each row puts the value before the label and right-aligns both.
 */
package com.app.projectsections;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.app.models.ScreenObjectSettings;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.models.data.ProjectInfo;
import com.app.models.data.ProjectTypesInfo;
import com.app.models.data.PropertyTypes;
import com.app.utils.Utils;

/**
 * Reads its theme once at construction; every padding, color, font and text size below comes from
 * that one ThemeElementObject.
 */
public class PropertyTypeDisplayView extends LinearLayout {
	/**
	 * Holds one child LinearLayout per property type and is attached to this view only at the end
	 * of ininitializePropertyDisplay, so it stays detached until that method runs.
	 */
	private LinearLayout container;
	Context context;
	UIElementObject uiElementObject;
	private ThemeElementObject themeObject;
	
	public PropertyTypeDisplayView(Context context, UIElementObject uiElementObject) {
		super(context);
		this.context = context;
		this.uiElementObject = uiElementObject;
		initViews();
	}


	/**
	 * Finds the theme entry keyed by the runtime simple class name, so a subclass would get its
	 * own entry rather than this class's.
	 */
	private ThemeElementObject extractObject() {
		String className = this.getClass().getSimpleName();
		DataManager dataManager = DataManager.getInstance(context);
		return dataManager
				.getAppConfigurations().getTheme().getElementbyName(className);
	}

	/**
	 * Must run before ininitializePropertyDisplay, because that method reads themeObject and
	 * container without checking them for null.
	 */
	private void initViews() {
		themeObject = extractObject();
		
		
		setTag(uiElementObject.getID());
		// The tag carries the element ID so callers can find this view by tag; the width comes
		// from Utils.getPercentageWidth at 100 and the height fills the parent.
		setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(getContext(), 100), LinearLayout.LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        
        container = new LinearLayout(context);
		container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		container.setOrientation(LinearLayout.VERTICAL);

	}
	
	/**
	 * Call at most once per instance: the final addView attaches the same container, and Android
	 * throws IllegalStateException when a view that already has a parent is added again.
	 * projectInfo must be non-null and its property type list non-null.
	 */
	public void ininitializePropertyDisplay(ProjectInfo projectInfo,ScreenObjectSettings screenSettings) {
		// The top padding is twice the theme's top padding, so paddingTop 5 gives 10 dp here,
		// while left, right and bottom use the theme values unchanged.
		int padding = themeObject.getPaddingTop() + themeObject.getPaddingTop();
		setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(),context),Utils.convertDpToPixel(padding,context), Utils.convertDpToPixel(themeObject.getPaddingRight(),context), Utils.convertDpToPixel(themeObject.getPaddingBottom(),context));

		// Each pass builds one block for the property type at index x; later lines that call
		// getPropertyTypes().get(x) read the same element as sectionObject.
		for (int x = 0; x < projectInfo.getPropertyTypes().size(); x++) {
			PropertyTypes sectionObject = projectInfo.getPropertyTypes().get(x);

			LayoutParams parentParams = new LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			LinearLayout mostParent = new LinearLayout(context);
			
			// The block's top margin is three times the theme's top padding; with paddingTop 5
			// that is 15 dp, converted to pixels for the screen density.
			parentParams.setMargins(Utils.convertDpToPixel(themeObject.getPaddingLeft(),context), Utils.convertDpToPixel(themeObject.getPaddingTop()*3,context), Utils.convertDpToPixel(themeObject.getPaddingRight(),context), Utils.convertDpToPixel(themeObject.getPaddingBottom(),context));

			mostParent.setLayoutParams(parentParams);
			mostParent.setOrientation(LinearLayout.VERTICAL);


			TextView txtHeading = new TextView(context);
			String propertyTypeBeds = projectInfo.getPropertyTypes().get(x)
					.getBeds();

			// The heading uses the beds count when it is non-null and not "0"; otherwise it falls
			// back to the type name.
			if (propertyTypeBeds != null && !propertyTypeBeds.equals("0")) {
				String bedsCount;
				if(propertyTypeBeds.equals("-1")){
					
					bedsCount = Utils.convertToLanguage("@studio",context);
					
				}
				else{
				bedsCount = projectInfo.getPropertyTypes().get(x).getBeds();
				}
				
				String typeName;
				// For a number such as "2", the result is "2", then the localized "@txt_bed" text,
				// then the first type's alt title for the selected language, joined with no added
				// spaces. The studio case puts a single space before the title. Both cases need
				// getTypesInfo() to have at least one entry.
				if (!propertyTypeBeds.equals("-1")) {
					typeName = bedsCount
							.concat(Utils.convertToLanguage("@txt_bed",context))
							.concat(projectInfo.getPropertyTypes().get(x)
									.getTypesInfo().get(0)
									.getType_title_alt1(DataManager.getInstance(context).getSelectedLanguage()));

				} else {
					typeName = bedsCount
							+ " "
							+ projectInfo.getPropertyTypes().get(x)
									.getTypesInfo().get(0).getType_title_alt1(DataManager.getInstance(context).getSelectedLanguage());

				}
				txtHeading.setText(typeName);
			} else {
				txtHeading.setText(projectInfo.getPropertyTypes().get(x).getType_name());
			}
				
			txtHeading
					.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(),context),
							Utils.convertDpToPixel(themeObject.getPaddingTop(),context),Utils.convertDpToPixel(themeObject.getPaddingRight(),context), Utils.convertDpToPixel(themeObject.getPaddingBottom(),context));
			
			txtHeading.setBackgroundColor(Color.parseColor(themeObject.getBackgroundColor()));
			txtHeading.setTextColor(Color.parseColor(themeObject.getTextColor()));
			txtHeading.setGravity(Gravity.CENTER);
			txtHeading.setTypeface(DataManager.getInstance(context).getFont(
					themeObject.getElementFont()));
			LayoutParams params1;
			LayoutParams params2;

			// Width 0 with weights 0.70 and 0.30 splits each row 70/30 between label and value.
			// Each params object is shared by several views, so a change to one instance affects
			// all of them.
			params1 = new LayoutParams(0,LayoutParams.FILL_PARENT, 0.70f);
			params2 = new LayoutParams(0,LayoutParams.FILL_PARENT, 0.30f);

	        TextView txtPriceLabel = new TextView(context);
	        TextView txtBedsLabel = new TextView(context);
	        TextView txtBathsLabel = new TextView(context);
	        TextView txtAreaLabel = new TextView(context);

	        TextView txtPriceValue = new TextView(context);
	        TextView txtBathsValue = new TextView(context);
	        TextView txtBedsValue = new TextView(context);
	        TextView txtAreaValue = new TextView(context);

	        TextView txtUnitsLabel = new TextView(context);
	        TextView txtUnitsValue = new TextView(context);
	        // The "0" start value is always overwritten, either with a formatted minimum or with
	        // "" when the minimum is "0".
	        String price = "0";
	        String selectedAreaUnit ;
	        

	        txtPriceLabel.setLayoutParams(params1);
	        txtBedsLabel.setLayoutParams(params1);
	        txtBathsLabel.setLayoutParams(params1);
	        txtAreaLabel.setLayoutParams(params1);

	        txtPriceValue.setLayoutParams(params2);
	        txtBathsValue.setLayoutParams(params2);
	        txtBedsValue.setLayoutParams(params2);
	        txtAreaValue.setLayoutParams(params2);

	        txtUnitsLabel.setLayoutParams(params1);
	        txtUnitsValue.setLayoutParams(params2);
	        
	        // Labels use the theme's first font and values use the second, so the two columns can
	        // be styled apart.
	        txtPriceLabel.setTypeface(DataManager.getInstance(context).getFont(
					themeObject.getElementFont()));
	        
	        txtBedsLabel.setTypeface(DataManager.getInstance(context).getFont(
					themeObject.getElementFont()));
	        
	        txtBathsLabel.setTypeface(DataManager.getInstance(context).getFont(
					themeObject.getElementFont()));
	        
	        txtAreaLabel.setTypeface(DataManager.getInstance(context).getFont(
					themeObject.getElementFont()));
	        
	        txtUnitsLabel.setTypeface(DataManager.getInstance(context).getFont(
					themeObject.getElementFont()));
	        
	        txtPriceValue.setTypeface(DataManager.getInstance(context).getFont(
					themeObject.getElementFont2()));
	        
	        txtBathsValue.setTypeface(DataManager.getInstance(context).getFont(
					themeObject.getElementFont2()));
	        
	        txtBedsValue.setTypeface(DataManager.getInstance(context).getFont(
					themeObject.getElementFont2()));
	        
	        txtAreaValue.setTypeface(DataManager.getInstance(context).getFont(
					themeObject.getElementFont2()));
	        
	        txtUnitsValue.setTypeface(DataManager.getInstance(context).getFont(
					themeObject.getElementFont2()));
			
			// TextView.setTextSize(float) reads its argument as sp, so the theme value scales with
			// the user's font size setting.
			txtPriceLabel.setTextSize(themeObject.getTextSize(context));
			txtBathsLabel.setTextSize(themeObject.getTextSize(context));
			txtBedsLabel.setTextSize(themeObject.getTextSize(context));
			txtAreaLabel.setTextSize(themeObject.getTextSize(context));
			txtPriceValue.setTextSize(themeObject.getTextSize(context));
			txtBathsValue.setTextSize(themeObject.getTextSize(context));
			txtBedsValue.setTextSize(themeObject.getTextSize(context));
			txtAreaValue.setTextSize(themeObject.getTextSize(context));
			txtUnitsLabel.setTextSize(themeObject.getTextSize(context));
			txtUnitsValue.setTextSize(themeObject.getTextSize(context));			

			LinearLayout priceView = new LinearLayout(context);
			LinearLayout bathsView = new LinearLayout(context);
			LinearLayout BedsView = new LinearLayout(context);
			priceView
					.setLayoutParams(new LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT));
			
			
			bathsView
			.setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT));	
			BedsView
			.setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT));	

			LinearLayout areaView = new LinearLayout(context);
			areaView
					.setLayoutParams(new LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT));

			LinearLayout unitsView = new LinearLayout(context);
			unitsView
					.setLayoutParams(new LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT));
			
			
			priceView.setPadding(
					Utils.convertDpToPixel(themeObject.getPaddingLeft(),context), Utils
							.convertDpToPixel(themeObject.getPaddingTop(),context), Utils
							.convertDpToPixel(themeObject.getPaddingRight(),context), Utils
							.convertDpToPixel(themeObject.getPaddingBottom(),context));
			
			
			bathsView.setPadding(
					Utils.convertDpToPixel(themeObject.getPaddingLeft(),context), Utils
							.convertDpToPixel(themeObject.getPaddingTop(),context), Utils
							.convertDpToPixel(themeObject.getPaddingRight(),context), Utils
							.convertDpToPixel(themeObject.getPaddingBottom(),context));		
			

			BedsView.setPadding(
					Utils.convertDpToPixel(themeObject.getPaddingLeft(),context), Utils
							.convertDpToPixel(themeObject.getPaddingTop(),context), Utils
							.convertDpToPixel(themeObject.getPaddingRight(),context), Utils
							.convertDpToPixel(themeObject.getPaddingBottom(),context));
			
			areaView.setPadding(
					Utils.convertDpToPixel(themeObject.getPaddingLeft(),context), Utils
							.convertDpToPixel(themeObject.getPaddingTop(),context), Utils
							.convertDpToPixel(themeObject.getPaddingRight(),context), Utils
							.convertDpToPixel(themeObject.getPaddingBottom(),context));

			unitsView.setPadding(
					Utils.convertDpToPixel(themeObject.getPaddingLeft(),context), Utils
							.convertDpToPixel(themeObject.getPaddingTop(),context), Utils
							.convertDpToPixel(themeObject.getPaddingRight(),context), Utils
							.convertDpToPixel(themeObject.getPaddingBottom(),context));

			priceView.setOrientation(LinearLayout.HORIZONTAL);
			bathsView.setOrientation(LinearLayout.HORIZONTAL);
			BedsView.setOrientation(LinearLayout.HORIZONTAL);
			areaView.setOrientation(LinearLayout.HORIZONTAL);
			unitsView.setOrientation(LinearLayout.HORIZONTAL);

			// Labels are localized through keys that begin with "@", the same lookup the heading
			// uses for the studio and bed texts.
			txtPriceLabel.setText( Utils.convertToLanguage("@price",context));
			txtBathsLabel.setText( Utils.convertToLanguage("@property_type_baths",context));
			txtBedsLabel.setText( Utils.convertToLanguage("@property_type_beds",context));
			txtAreaLabel.setText( Utils.convertToLanguage("@area",context));
			txtUnitsLabel.setText( Utils.convertToLanguage("@units",context));

			String minprice = sectionObject.getPrice_min();
			String maxprice = sectionObject.getPrice_max();
			// Price strings must be non-null, since equals is called on them directly. When the
			// minimum is "0", price becomes "", so only the maximum can produce a value.
			if (!minprice.equals("0")) {
				price = projectInfo.getPrice(context,minprice, false, true, true, true, true, false, screenSettings.isShowRs(),Utils.getSelectedCurrencyUnit(context));
			} else {
				price = "";
				minprice = "0";
			}

			if (!maxprice.equals("0")) {
				// The order of the range depends on text direction. For min "100" and max "500", a
				// left-to-right layout gives P(100) + " - " + P(500), and right-to-left gives
				// P(500) + " - " + P(100). In both, only the minimum's call receives
				// screenSettings.isShowRs(); the maximum's call passes false, and the maximum gets
				// that setting only when it is shown alone.
				if(DataManager.getInstance(context).isRightToLeftLanguage()){
				price = (!minprice.equals("0") ? projectInfo.getPrice(context,maxprice, false, true, true,
						true, true, true, false  ,Utils.getSelectedCurrencyUnit(context))
						: projectInfo.getPrice(context,maxprice, false, true, true,
								true, true, true, screenSettings.isShowRs(),Utils.getSelectedCurrencyUnit(context)))
						+ (!minprice.equals("0") ? " - " + projectInfo.getPrice(context,minprice, false,
								true, true, true, true, false,  screenSettings.isShowRs(),Utils.getSelectedCurrencyUnit(context))
								: "");
				
				}else{
				price = (!minprice.equals("0") ? projectInfo.getPrice(context,minprice, false,
						true, true, true, true, false,  screenSettings.isShowRs(),Utils.getSelectedCurrencyUnit(context))
						+ " - "
						: "")
						+ (!minprice.equals("0") ? projectInfo.getPrice(context,
								maxprice, false, true, true, true, true, true, false,Utils.getSelectedCurrencyUnit(context))
								: projectInfo.getPrice(context,maxprice, false, true, true,
										true, true, true, screenSettings.isShowRs(),Utils.getSelectedCurrencyUnit(context)));

				
				}
			}
			
			// A null beds value skips this block. txtBedsValue then stays empty and the row is
			// hidden further down; the same holds for a null baths value.
			if (sectionObject.getBeds() != null) {
				if (sectionObject.getBeds().equals("0")) {
					BedsView.setVisibility(View.GONE);
				} else if (screenSettings != null
						&& screenSettings.isShowBeds()) {
					String beds = sectionObject.getBeds();
					// "-1" is shown as the localized studio text instead of a number, matching the
					// heading above.
					if(beds.equals("-1")){
						
						txtBedsValue.setText(Utils.convertToLanguage("@studio",context));
						
					}
					else{
					txtBedsValue.setText(beds);
					}
				} else {
					BedsView.setVisibility(View.GONE);
				}
			}

			if (sectionObject.getBaths() != null) {
				if (sectionObject.getBaths().equals("0")) {
					bathsView.setVisibility(View.GONE);
				} else if (screenSettings != null
						&& screenSettings.isShowBaths()) {
					String baths = sectionObject.getBaths();
					txtBathsValue.setText(baths);
				} else {
					bathsView.setVisibility(View.GONE);
				}
			}
			
			
			// An empty price leaves the value view empty, and that emptiness is what later hides
			// the price row.
			if (price.length() > 0) {
				txtPriceValue.setText(price);
			}

			// The selected area unit is passed to getArea for both ends of the range.
			selectedAreaUnit =Utils.getSelectedAreaUnit(context);
			String area;
			String maxarea = sectionObject.getArea_max();
			String minarea = sectionObject.getArea_min();
			if (!minarea.equals("0")) {

				// Area strings must be integer text or parseInt throws NumberFormatException. When
				// the minimum is set, this converted and formatted value, without the unit, starts
				// the range below; the min-only form replaces it.
				area = projectInfo.getArea(context,
						selectedAreaUnit, Integer.parseInt(minarea),
						true, true, true, false);
			} else {
				minarea = "0";
				area = "";
			}
			// For min "50" and max "0", the value from the first getArea call is replaced here by
			// a single call whose last flag is true. For min "0" and max "120", the result is only
			// getArea(120) with that flag true.
			if (!maxarea.equals("0")) {
				// The minimum is prefixed as the converted value computed above, and the
				// maximum goes through getArea, so both ends use the selected unit.
				area = (minarea.equals("0") ? "" : area + " - ")
						+ (projectInfo.getArea(context,selectedAreaUnit, 
								Integer.parseInt(maxarea),
								true, true, true, true));
			} else if (!minarea.equals("0")) {
				area = projectInfo.getArea(context,selectedAreaUnit, 
						Integer.parseInt(minarea),
						true, true, true, true);
			}
			if (area.length() > 0) {
				if(DataManager.getInstance(context).isRightToLeftLanguage()){
					
					// "&rlm;" decodes to the right-to-left mark, which anchors the line's
					// direction so a string that starts with digits still lays out right to left.
					txtAreaValue.setText(Html.fromHtml( "&rlm;".concat(area)));
				}
				else{
					
					txtAreaValue.setText(area);
				}
					
			}

			// Total units are shown as they are, with no formatting; null or "0" leaves the row
			// empty and hidden.
			if (sectionObject.getTotal_units() != null
					&& !sectionObject.getTotal_units().equals("0")) {
				txtUnitsValue.setText(sectionObject.getTotal_units());
			}

			// TextView.length() is the length of the current text, so each row is built only when
			// its value was set above. In right-to-left mode the value is added first so that it
			// sits on the left and the label on the right, and both are right-aligned.
			if (txtPriceValue.length() > 0) {
				if(DataManager.getInstance(context).isRightToLeftLanguage()){
					
					priceView.addView(txtPriceValue);
					priceView.addView(txtPriceLabel);
					txtPriceValue.setGravity(Gravity.RIGHT);
					txtPriceLabel.setGravity(Gravity.RIGHT);
					
				}
				else{
					
					priceView.addView(txtPriceLabel);
					priceView.addView(txtPriceValue);
				}
			} else {
				priceView.setVisibility(View.GONE);
			}
			if (txtBathsValue.length() > 0) {
				if(DataManager.getInstance(context).isRightToLeftLanguage()){
					
					bathsView.addView(txtBathsValue);
					bathsView.addView(txtBathsLabel);
					txtBathsValue.setGravity(Gravity.RIGHT);
					txtBathsLabel.setGravity(Gravity.RIGHT);
					
				}
				else{
					bathsView.addView(txtBathsLabel);
					bathsView.addView(txtBathsValue);
				}
			} else {
				bathsView.setVisibility(View.GONE);
			}

			if (txtBedsValue.length() > 0) {
				if(DataManager.getInstance(context).isRightToLeftLanguage()){
					
					BedsView.addView(txtBedsValue);
					BedsView.addView(txtBedsLabel);
					txtBedsLabel.setGravity(Gravity.RIGHT);
					txtBedsValue.setGravity(Gravity.RIGHT);
					
				}
				else{
					BedsView.addView(txtBedsLabel);
					BedsView.addView(txtBedsValue);
				}
			} else {
				BedsView.setVisibility(View.GONE);
			}

			if (txtAreaValue.length() > 0) {
				if(DataManager.getInstance(context).isRightToLeftLanguage()){
					
					areaView.addView(txtAreaValue);
					areaView.addView(txtAreaLabel);
					txtAreaValue.setGravity(Gravity.RIGHT);
					txtAreaLabel.setGravity(Gravity.RIGHT);
					
				}
				else{
					areaView.addView(txtAreaLabel);
					areaView.addView(txtAreaValue);
				}
			} else {
				areaView.setVisibility(View.GONE);
			}
			if (txtUnitsValue.length() > 0) {
				if(DataManager.getInstance(context).isRightToLeftLanguage()){
					
					unitsView.addView(txtUnitsValue);
					unitsView.addView(txtUnitsLabel);
					txtUnitsValue.setGravity(Gravity.RIGHT);
					txtUnitsLabel.setGravity(Gravity.RIGHT);
					
				}
				else{
					unitsView.addView(txtUnitsLabel);
					unitsView.addView(txtUnitsValue);
				}
			} else {
				unitsView.setVisibility(View.GONE);
			}

			// The heading and rows are added only when at least one value is non-empty, always in
			// the order area, price, baths, beds, units. Rows already marked GONE take no space.
			if ((txtPriceValue.length() > 0 || txtAreaValue.length() > 0
					|| txtUnitsValue.length() > 0 || txtBathsValue.length() > 0 || txtBedsValue
						.length() > 0)) {

				mostParent.addView(txtHeading);
				mostParent.addView(areaView);
				mostParent.addView(priceView);
				mostParent.addView(bathsView);
				mostParent.addView(BedsView);
				mostParent.addView(unitsView);
				// The theme's background color is passed to Utils.setBorderRadius for this block,
				// together with the numeric arguments 0, 0 and 2.
				Utils.setBorderRadius(mostParent, 0,
						Color.parseColor(themeObject.getBackgroundColor()), 0,2);

			}
			// The block is added even when it has no children, so a property type with no values
			// still leaves an empty block with its margins.
			container.addView(mostParent);

		}
		// The container is attached only after every block is built, so this view shows nothing
		// until this method has finished.
		addView(container);


	}

}
