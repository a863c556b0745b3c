/*
 * Builds the rows of a themed side menu of sub-screens, each row a code-built horizontal layout
 * holding an icon, a tick mark and a translated screen name. getView reuses rows through a
 * ViewHolder and checks the shared persistance map for stored values that show the tick. It also
 * works out from the current "@property_type" whether the beds and baths screens are enabled. Row
 * colours follow a fixed priority: blocked rows first, then the selected index, then the normal
 * look. A touch listener repaints the row while it is touched, and on release stores the selection
 * and calls the supplied click listener.
 */
package com.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.app.models.SubScreenObject;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.models.UIIcon;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SideListAdapter extends BaseAdapter {

	Context con;
	/**
	 * Index of the highlighted row; -1 matches no position, so no row starts selected.
	 */
	int selectedItem = -1;
	ArrayList<SubScreenObject> data;
	UIIcon icon;
	AdapterView.OnItemClickListener listner;
	Drawable[] layers;
	Drawable[] layers2;
	boolean isProjectSelected = false;

	HashMap<String, String> persistanceMap;
	private ThemeElementObject themeObject;
	/**
	 * Shared by every row; drawView resets their layer insets each time it builds a new row.
	 * pressedDrawable stacks the color5 border under the normal item colour, while
	 * unPressedDrawable holds only the pressed item colour.
	 */
	LayerDrawable unPressedDrawable, pressedDrawable;
	ColorDrawable borderLayerDrawable, normalLayerDrawable,
			normalLayerDrawablePressed;

	String PropertyTypeBaths = null;
	String PropertyTypeBeds = null;

	/**
	 * When false, getView never evaluates the property type, so the beds and baths flags keep
	 * whatever value they last had (true at start).
	 */
	boolean isPropertyTypeCheckedEnabled = false;
	boolean enableBedsScreenForPropertyType = true;
	boolean enableBathsScreenForPropertyType = true;
	/**
	 * Theme element name whose text colour getView applies to the row name.
	 */
	String screenType;

	public SideListAdapter(Context context,
			ArrayList<SubScreenObject> subScreenObjects, int selectedItem,
			HashMap<String, String> persistanceMap, String screenType,
			AdapterView.OnItemClickListener listner, boolean isPropertyTypeCheckedEnabled) {
		this.con = context;
		this.isPropertyTypeCheckedEnabled = isPropertyTypeCheckedEnabled;
		// extractObject reads through DataManager with con, so con must be assigned before this
		// call.
		this.themeObject = extractObject();
		this.screenType = screenType;
		this.data = subScreenObjects;
		this.listner = listner;
		this.selectedItem = selectedItem;
		this.persistanceMap = persistanceMap;

		// The border colour comes from the global theme's color5, and the other two come from this
		// adapter's own theme element; Color.parseColor throws IllegalArgumentException on a
		// string it cannot parse.
		borderLayerDrawable = new ColorDrawable(Color.parseColor(DataManager
				.getInstance(con).getAppConfigurations().getTheme()
				.getColor5()));
		normalLayerDrawable = new ColorDrawable(Color.parseColor(themeObject
				.getListViewItemColor()));
		normalLayerDrawablePressed = new ColorDrawable(
				Color.parseColor(themeObject.getListViewItemColorPressed()));

		// Layer 0 is drawn beneath layer 1, so the border shows only where drawView insets layer
		// 1.
		Drawable[] layers = new Drawable[2];
		layers[0] = borderLayerDrawable;
		layers[1] = normalLayerDrawable;

		Drawable[] layers2 = new Drawable[1];
		layers2[0] = normalLayerDrawablePressed;

		pressedDrawable = new LayerDrawable(layers);
		unPressedDrawable = new LayerDrawable(layers2);

	}

	public void setPropertyTypeBeds(String propertyTypeBeds) {
		this.PropertyTypeBeds = propertyTypeBeds;
	}

	public void resetSideListBedsBathsScreen() {
		this.PropertyTypeBeds = null;
		this.PropertyTypeBaths = null;
		this.enableBedsScreenForPropertyType = true;
		this.enableBathsScreenForPropertyType = true;
	}

	public void setPropertyTypeBaths(String propertyTypeBaths) {
		this.PropertyTypeBaths = propertyTypeBaths;
	}

	public String getPropertyTypeBeds() {
		return this.PropertyTypeBeds;
	}

	public String getPropertyTypeBaths() {
		return this.PropertyTypeBaths;
	}

	public boolean isEnableBedsScreenForPropertyType() {
		return enableBedsScreenForPropertyType;
	}

	public boolean isEnableBathsScreenForPropertyType() {
		return enableBathsScreenForPropertyType;
	}

	/**
	 * Linear search by screen name. It returns 0 both for a match in the first row and for no
	 * match at all, so the result alone cannot tell these apart.
	 */
	public int getIndexOfTheScreen(String screenName) {
		int index = 0;
		for (int x = 0; x < data.size(); x++) {
			if (data.get(x).getScreenName().equals(screenName)) {
				index = x;
				break;
			}
		}
		return index;
	}

	/**
	 * Keeps the given map reference itself and redraws every visible row against it.
	 */
	public void updatePersistanceMapInAdapter(
			HashMap<String, String> persistanceMap) {
		this.persistanceMap = persistanceMap;
		notifyDataSetChanged();
	}

	/**
	 * Also called from the row's ACTION_UP handler, so a tap redraws the list with the new
	 * highlight.
	 */
	public void setSelectedIndex(int index) {
		this.selectedItem = index;
		notifyDataSetChanged();
	}
	
	/**
	 * Does not redraw; the new value takes effect at the next getView or touch event.
	 */
	public void isProjectSelected(boolean isProjectSelected) {
		this.isProjectSelected = isProjectSelected;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// A row is built only when there is no recycled view to reuse; the holder goes into the
		// plain tag so a recycled row can find its widgets again.
		if (convertView == null) {
			holder = drawView(con);
			convertView = holder.mainView;
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final View rowView = convertView;

		// The touch listener reads this tag to learn which data entry the row currently shows.
		convertView.setTag(R.id._position, position);
		holder.txtName.setText(DataManager.getInstance(con).getLanguage(
				data.get(position).getScreenName()));
		holder.txtName.setSingleLine(true);

		// Becomes true as soon as one of the row's elements has a stored, non-empty value under
		// the rules below.
		boolean isToShowClick = false;

		// Deposit keys count only when "@purpose_id" is "2". "@area_unit" counts only when
		// "@area_min" or "@area_max" parses to a positive integer. Any other key counts when its
		// value is non-empty.
		for (int x = 0; x < data.get(position).getElements().size(); x++) {
			if (persistanceMap.containsKey(data
					.get(position).getElements().get(x)
					.getApiReferenceElementName())
					&& (data.get(position).getElements()
							.get(x).getApiReferenceElementName()
							.equals("@deposit_min") || data
							.get(position).getElements().get(x)
							.getApiReferenceElementName().equals(
									"@deposit_max"))) {

				// A deposit key under any other purpose gives no tick, and the loop moves on to
				// the next element.
				if (persistanceMap.containsKey("@purpose_id")) {
					if (persistanceMap.get("@purpose_id").equals("2")) {

						String value = persistanceMap
								.get(data.get(position)
										.getElements().get(x)
										.getApiReferenceElementName());

						if (value != null && value.length() > 0) {
							isToShowClick = true;
							break;
						}
					}
				}
			} else {

				// A non-deposit key whose map entry is missing reaches neither branch here, so it
				// never shows a tick.
				if (persistanceMap
						.containsKey(data.get(position)
								.getElements().get(x)
								.getApiReferenceElementName())
						&& !data.get(position).getElements()
								.get(x).getApiReferenceElementName().equals(
								"@area_unit")) {

					String value = persistanceMap
							.get(data.get(position)
									.getElements().get(x)
									.getApiReferenceElementName());

					if (value != null && value.length() > 0) {
						isToShowClick = true;
						break;
					}
				} else if (persistanceMap
						.containsKey(data.get(position)
								.getElements().get(x)
								.getApiReferenceElementName())
						&& data.get(position).getElements()
								.get(x).getApiReferenceElementName().equals(
								"@area_unit")) {

					boolean isCheckForValue = false;

					// For example, {"@area_unit":"sqft","@area_min":"0","@area_max":""} fails both
					// tests: 0 is not above 0, and the empty max is skipped. A non-numeric area
					// value makes Integer.parseInt throw NumberFormatException.
					if (persistanceMap.containsKey("@area_min")
							&& !persistanceMap.get("@area_min").equals("")
							&& Integer.parseInt(persistanceMap.get("@area_min")) > 0) {
						isCheckForValue = true;
					} else if (persistanceMap.containsKey("@area_max")
							&& !persistanceMap.get("@area_max").equals("")
							&& Integer.parseInt(persistanceMap
									.get("@area_max")) > 0) {
						isCheckForValue = true;
					}

					if (isCheckForValue) {
						String value = persistanceMap
								.get(data.get(position)
										.getElements().get(x)
										.getApiReferenceElementName());
						if (value != null && value.length() > 0) {
							isToShowClick = true;
							break;
						}
					}

				}

			}
		}

		// The tick set here can still be cleared below if the row is a disabled beds or baths
		// screen.
		addRemoveClicks(holder.txtTick, isToShowClick, position);

		// The tick and the icon share the icon's font and its theme type's colour. Without an
		// icon, INVISIBLE still keeps the icon's width, so the names stay aligned.
		if (data.get(position).getIcon() != null) {
			holder.txtTick.setTypeface(DataManager.getInstance(con).getFont(
					data.get(position).getIcon().getFontFile()));
			holder.txtTick.setTextColor(Color.parseColor(DataManager
					.getInstance(con).getAppConfigurations().getTheme()
					.getElementbyName(data.get(position).getIcon().getThemeType())
					.getTextColor()));

			holder.txtIcon.setVisibility(View.VISIBLE);
			holder.txtIcon.setTypeface(DataManager.getInstance(con).getFont(
					data.get(position).getIcon().getFontFile()));
			holder.txtIcon.setTextColor(Color.parseColor(DataManager
					.getInstance(con).getAppConfigurations().getTheme()
					.getElementbyName(data.get(position).getIcon().getThemeType())
					.getTextColor()));
			holder.txtIcon.setText(data.get(position).getIcon().getText());
		} else {
			holder.txtIcon.setVisibility(View.INVISIBLE);
		}

		holder.txtName.setTextColor(Color.parseColor(DataManager.getInstance(
				con).getAppConfigurations().getTheme()
				.getElementbyName(screenType).getTextColor()));

		// The lookup runs again only when "@property_type" differs from the cached value. For
		// example, with the cache null and the type "3", the code checks "3" against the
		// show-baths list, sets the flag and caches "3"; later rows with "3" skip the lookup. The
		// flags live on the adapter, so whichever getView first sees a new type updates them for
		// every row drawn after it.
		if (isPropertyTypeCheckedEnabled) {
			if (persistanceMap.containsKey("@property_type")
					&& (this.PropertyTypeBaths == null || ((this.PropertyTypeBaths != null) && (!persistanceMap
							.get("@property_type").equals(
									this.PropertyTypeBaths))))) {

				// Check whether baths is enabled for selected property
				if (Utils.idExistsForStringArray(
						persistanceMap.get("@property_type"),
						DataManager
								.getInstance(con)
								.getAppConfigurations()
								.getAppSettings()
								.getTypeSettings()
								.getToShowBaths())) {
					this.enableBathsScreenForPropertyType = true; // enable baths screen
				} else {
					this.enableBathsScreenForPropertyType = false; // disable baths screen
				}
				this.PropertyTypeBaths = persistanceMap.get("@property_type");
			}

			if (persistanceMap.containsKey("@property_type")
					&& (this.PropertyTypeBeds == null || ((this.PropertyTypeBeds != null) && (!persistanceMap
							.get("@property_type").equals(
									this.PropertyTypeBeds))))) {
				// Check whether beds is enabled for selected property
				if (Utils.idExistsForStringArray(
						persistanceMap.get("@property_type"),
						DataManager
								.getInstance(con)
								.getAppConfigurations()
								.getAppSettings()
								.getTypeSettings()
								.getToShowBeds())) {
					this.enableBedsScreenForPropertyType = true; // enable beds screen
				} else {
					this.enableBedsScreenForPropertyType = false; // disable beds screen
				}
				this.PropertyTypeBeds = persistanceMap.get("@property_type");
			}
		}

		// A disabled beds or baths screen never shows the tick, even if it has stored values.
		if ((!this.enableBedsScreenForPropertyType && data.get((Integer) holder.mainView.getTag(R.id._position)).getScreenName().equals("@scrBeds"))
				|| (!this.enableBathsScreenForPropertyType && this.data.get((Integer) holder.mainView.getTag(R.id._position)).getScreenName().equals("@scrBaths"))) {
			addRemoveClicks(holder.txtTick, false, position);
		}

		// Blocked rows come first: a screen not enabled in the project while a project is
		// selected, or a disabled beds or baths screen. They take the pressed background with
		// textColor2, so a blocked row at the selected index still looks blocked.
		if ((!this.data.get(position).isEnableInProject() && isProjectSelected) 
				|| (!this.enableBathsScreenForPropertyType && data.get(position).getScreenName().equals("@scrBaths"))
				|| (!this.enableBedsScreenForPropertyType && data.get(position).getScreenName().equals("@scrBeds"))) {
				holder.mainView.setBackgroundColor(Color.parseColor(themeObject.getListViewItemColorPressed()));
				holder.txtIcon.setTextColor(Color.parseColor(themeObject.getTextColor2()));
				holder.txtName.setTextColor(Color.parseColor(themeObject.getTextColor2()));
				holder.txtName.setTypeface(DataManager.getInstance(con).getFont(themeObject.getElementFont()));
			} else if (selectedItem == position) {
				holder.mainView.setBackgroundColor(Color.parseColor(themeObject.getListViewItemColorPressed()));
				holder.txtIcon.setTextColor(Color.parseColor(themeObject .getListViewIconColorPressed()));
				holder.txtName.setTextColor(Color.parseColor(themeObject .getListViewTextColorPressed()));
				holder.txtName.setTypeface(DataManager.getInstance(con).getFont(themeObject.getElementFont2()));
				holder.txtTick.setTextColor(Color.parseColor(themeObject .getIconTickCheckedColorPressed()));
				Utils.setBackgroundOfView(convertView, pressedDrawable);
			} else {
				holder.mainView.setBackgroundColor(Color.parseColor(themeObject.getListViewItemColor()));
				holder.txtIcon.setTextColor(Color.parseColor(themeObject.getListViewIconColor()));
				holder.txtName.setTextColor(Color.parseColor(themeObject.getListViewTextColor()));
				holder.txtTick.setTextColor(Color.parseColor(themeObject.getIconTickCheckedColorPressed()));
				holder.txtName.setTypeface(DataManager.getInstance(con).getFont(themeObject.getElementFont()));
				Utils.setBackgroundOfView(convertView, unPressedDrawable);
			}
		
		// A new listener is attached on each bind, and it returns true for every event, so the row
		// takes the whole gesture itself. Selection and the callback happen only in its ACTION_UP
		// branch.
		convertView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Press feedback is skipped for disabled beds or baths rows. While a project is
				// selected, only rows enabled in the project react.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if ((enableBedsScreenForPropertyType || !data.get((Integer) holder.mainView.getTag(R.id._position)).getScreenName().equals("@scrBeds"))
							&& (enableBathsScreenForPropertyType || !data.get((Integer) holder.mainView.getTag(R.id._position)).getScreenName().equals("@scrBaths"))) {
						if (!isProjectSelected){
							holder.mainView.setBackgroundColor(Color.parseColor(themeObject.getListViewItemColorPressed()));
							holder.txtName.setTextColor(Color.parseColor(themeObject.getListViewTextColorPressed()));
							holder.txtName.setTypeface(DataManager.getInstance(con).getFont(
											themeObject .getElementFont2()));
							holder.txtTick.setTextColor(Color .parseColor(themeObject .getIconTickCheckedColorPressed()));
							Utils.setBackgroundOfView(rowView, pressedDrawable);
							Logger.e("On Touch", "Action Down");
						}else if(data.get((Integer) holder.mainView.getTag(R.id._position)).isEnableInProject() && isProjectSelected){
							holder.mainView.setBackgroundColor(Color.parseColor(themeObject.getListViewItemColor()));
							holder.txtName.setTextColor(Color.parseColor(themeObject.getListViewTextColorPressed()));
							holder.txtName.setTypeface(DataManager.getInstance(con).getFont(
											themeObject .getElementFont2()));
							Utils.setBackgroundOfView(rowView, pressedDrawable);
						}
					}
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_MOVE) {
					if (selectedItem != (Integer) holder.mainView.getTag(R.id._position) &&
							(enableBedsScreenForPropertyType || !data.get((Integer) holder.mainView.getTag(R.id._position)).getScreenName().equals("@scrBeds")) && 
							(enableBathsScreenForPropertyType || !data.get((Integer) holder.mainView.getTag(R.id._position)).getScreenName().equals("@scrBaths"))) {
						// Repaints the row with the same blocked, normal or project-enabled look
						// that getView would give it.
						if (!data.get((Integer) holder.mainView.getTag(R.id._position)).isEnableInProject()
								&& (isProjectSelected)) {
							holder.mainView.setBackgroundColor(Color.parseColor(themeObject.getListViewItemColorPressed()));
							holder.txtIcon.setTextColor(Color.parseColor(themeObject.getTextColor2()));
							holder.txtName.setTextColor(Color.parseColor(themeObject.getTextColor2()));
							holder.txtName.setTypeface(DataManager.getInstance(con).getFont(themeObject.getElementFont()));
						} else if(data.get((Integer) holder.mainView.getTag(R.id._position)).isEnableInProject() && isProjectSelected){
							holder.mainView.setBackgroundColor(Color.parseColor(themeObject.getListViewItemColor()));
							holder.txtIcon.setTextColor(Color.parseColor(themeObject.getListViewIconColor()));
							holder.txtName.setTextColor(Color.parseColor(themeObject.getListViewTextColor()));
							holder.txtName.setTypeface(DataManager.getInstance(con).getFont(themeObject.getElementFont()));
							Utils.setBackgroundOfView(rowView, unPressedDrawable);
						}else if (!isProjectSelected){
							holder.mainView.setBackgroundColor(Color.parseColor(themeObject.getListViewItemColor()));
							holder.txtIcon.setTextColor(Color.parseColor(themeObject.getListViewIconColor()));
							holder.txtName.setTextColor(Color.parseColor(themeObject.getListViewTextColor()));
							holder.txtName.setTypeface(DataManager.getInstance(con).getFont(themeObject.getElementFont()));
							Utils.setBackgroundOfView(rowView, unPressedDrawable);
						}
						
					}
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					if ((enableBedsScreenForPropertyType || !data.get((Integer) holder.mainView.getTag(R.id._position)).getScreenName().equals("@scrBeds"))
							&& (enableBathsScreenForPropertyType || !data.get((Integer) holder.mainView.getTag(R.id._position)).getScreenName().equals("@scrBaths"))) {
						if(data.get((Integer) holder.mainView.getTag(R.id._position)).isEnableInProject()
								|| !isProjectSelected){
							holder.mainView.setBackgroundColor(Color.parseColor(themeObject.getListViewItemColorPressed()));
							holder.txtName.setTextColor(Color.parseColor(themeObject.getListViewTextColorPressed()));
							holder.txtName.setTypeface(DataManager.getInstance(con).getFont(
											themeObject.getElementFont2()));
							holder.txtTick.setTextColor(Color.parseColor(themeObject.getIconTickCheckedColorPressed()));
							Utils.setBackgroundOfView(rowView, pressedDrawable);
							// setSelectedIndex redraws the list, so getView restyles every visible
							// row after the tap.
							setSelectedIndex(position);
							if (listner != null) {
								// The listener receives null for the parent and the view and 0 for
								// the id, so it may rely only on the position.
								listner.onItemClick(null, null, position, 0);
							}
						}
					}
					Logger.e("On Touch", "Action UP");
				}
				return true;
			}
		});
		return convertView;
	}

	/**
	 * The tick shows the icon's on-selection text. It is emptied when the row should not be ticked
	 * or has no icon, which also clears text left over from a recycled row.
	 */
	protected void addRemoveClicks(TextView imageView, boolean isToShowClick,
			int position) {
		// A row without an icon shows no tick.
		if (isToShowClick && data.get(position).getIcon() != null) {
			imageView
					.setText(data.get(position).getIcon().getOnSelection());
		} else {
			imageView.setText("");
		}
	}

	/**
	 * getClass returns the runtime class, so a subclass looks up the theme element named after
	 * itself.
	 */
	private ThemeElementObject extractObject() {
		String className = this.getClass().getSimpleName();
		return com.app.managers.DataManager.getInstance(con)
				.getAppConfigurations().getTheme().getElementbyName(className);
	}

	/**
	 * Holds the widgets drawView creates, so getView does not have to search a recycled row for
	 * them.
	 */
	static class ViewHolder {
		TextView txtName, txtIcon, txtTick;
		View mainView;
	}

	/**
	 * Builds one row: an icon container (tick plus icon) and the name text, with their order and
	 * gravities flipped for right-to-left languages.
	 */
	private ViewHolder drawView(Context con) {

		TextView imgTick = new TextView(con);
		imgTick.setTag("tick");
		imgTick.setText(com.app.managers.DataManager
				.getInstance(con)
				.getAppConfigurations()
				.getTheme().getIconTickCheck());
		imgTick.setTextSize(themeObject.getTextSize2(con));
		imgTick.setId(69);
		imgTick.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		// The tick's 5 and the icon's 10 fill the container's 15, and the name's 85 brings the row
		// to 100.
		imgTick.setLayoutParams(new ViewGroup.LayoutParams(Utils.getPercentageWidth(con,
				5), ViewGroup.LayoutParams.MATCH_PARENT));

		TextView iconText = new TextView(con);
		iconText.setTag("im");
		iconText.setTextSize(themeObject.getIconSize(con));
		iconText.setGravity(Gravity.CENTER);
		iconText.setLayoutParams(new ViewGroup.LayoutParams(Utils.getPercentageWidth(con,
				10), ViewGroup.LayoutParams.MATCH_PARENT));

		LinearLayout imgContainer = new LinearLayout(con);
		imgContainer.setLayoutParams(new LinearLayout.LayoutParams(Utils
				.getPercentageWidth(con, 15), ViewGroup.LayoutParams.MATCH_PARENT));
		imgContainer.setGravity(Gravity.CENTER);
		imgContainer.setPadding(Utils.convertDpToPixel(
				themeObject.getPaddingLeft(), con), Utils.convertDpToPixel(
				themeObject.getPaddingTop(), con), Utils.convertDpToPixel(
				themeObject.getPaddingRight(), con), Utils.convertDpToPixel(
				themeObject.getPaddingBottom(), con));

		// For right-to-left text the tick goes before the icon and gets its 2dp padding on the
		// right, the mirror of the left-to-right layout.
		if (com.app.managers.DataManager.getInstance(con)
				.isRightToLeftLanguage()) {
			imgTick.setPadding(0, 0, Utils.convertDpToPixel(2, con), 0);
			imgTick.setGravity(Gravity.TOP | Gravity.RIGHT);
			iconText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

			imgContainer.addView(imgTick);
			imgContainer.addView(iconText);

		} else {
			imgTick.setPadding(Utils.convertDpToPixel(2, con), 0, 0, 0);
			imgTick.setGravity(Gravity.TOP | Gravity.LEFT);
			iconText.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

			imgContainer.addView(iconText);
			imgContainer.addView(imgTick);
		}

		LinearLayout mainContainer = new LinearLayout(con);
		mainContainer.setGravity(Gravity.CENTER);
		TextView txtContent = new TextView(con);
		txtContent.setLayoutParams(new LinearLayout.LayoutParams(Utils
				.getPercentageWidth(con, 85), ViewGroup.LayoutParams.MATCH_PARENT));
		txtContent.setTextSize(themeObject.getTextSize(con));
		txtContent.setTypeface(DataManager.getInstance(con).getFont(
						DataManager.getInstance(con).getAppConfigurations()
								.getAppSettings().getApplicationFont()));
		txtContent.setTag("tv");

		if (DataManager.getInstance(con).isRightToLeftLanguage()) {
			// The 25dp padding goes on the side away from the reading start, keeping the name
			// clear of the row's far edge.
			txtContent.setPadding(Utils.convertDpToPixel(25, con), 0, 0, 0);
			txtContent.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

			// The inset uncovers a strip of border layer 0 beside layer 1: on the right, one
			// percentage unit wide, for right-to-left text, and 5dp on the left otherwise. The
			// drawables are shared, so every new row sets the same values again.
			pressedDrawable
					.setLayerInset(1, 0, 0, Utils.getPercentageWidth(con, 1), 0);
			// unPressedDrawable has only layer 0, so its inset leaves a strip with no layer behind
			// it.
			unPressedDrawable.setLayerInset(0, 0, 0, Utils.getPercentageWidth(
					con, 1), 0);

		} else {
			txtContent.setPadding(0, 0, Utils.convertDpToPixel(25, con), 0);
			txtContent.setGravity(Gravity.CENTER_VERTICAL);

			pressedDrawable.setLayerInset(1, Utils.convertDpToPixel(5, con), 0,
					0, 0);
			unPressedDrawable.setLayerInset(0, Utils
					.convertDpToPixel(5, con), 0, 0, 0);
		}

		// The name comes first for right-to-left languages, so the icon container ends up on the
		// side opposite its left-to-right place.
		if (DataManager.getInstance(con).isRightToLeftLanguage()) {
			mainContainer.addView(txtContent);
			mainContainer.addView(imgContainer);
		} else {
			mainContainer.addView(imgContainer);
			mainContainer.addView(txtContent);
		}
		ViewHolder view = new ViewHolder();
		view.txtName = txtContent;
		view.txtIcon = iconText;
		view.txtTick = imgTick;
		view.mainView = mainContainer;
		return view;

	}
}
