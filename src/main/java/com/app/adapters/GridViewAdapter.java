/*
 * Draws a grid of theme-styled TextView cells, one per NameValuePairsObject, and tracks which
 * cells the user has selected. uiElement.isMultipleSelection() chooses the mode. Single mode keeps
 * one selectionIndex; multiple mode keeps selectedTypesList, a list of position strings. getView
 * colours each cell from themeObject according to that state and installs a touch listener. The
 * listener draws the pressed look during a gesture. A release inside the cell updates the
 * selection, reports the item's numeric value and parentTag to the Events listener, then redraws
 * the grid. getSelectedvalue and getSelectedValuesList read the selection back as item values.
 */
package com.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.NameValuePairsObject;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Position of the single selected cell. It is also overwritten on every committed tap in
	 * multiple-selection mode.
	 */
	private int selectionIndex = 0;
	private ArrayList<NameValuePairsObject> nameValueList;
	private Events listener;
	private ThemeElementObject themeObject;
	/**
	 * Bounds of the touched cell in parent coordinates, captured on ACTION_DOWN and reused by
	 * later events of the same gesture.
	 */
	private Rect rect;
	private UIElementObject uiElement;
	/**
	 * Selected positions stored as decimal strings, e.g. ["0","3"]. Read only when uiElement
	 * allows multiple selection.
	 */
	private ArrayList<String> selectedTypesList;
	private String parentTag;
	private boolean isEnabled = true;

	public GridViewAdapter(Context context,
			ArrayList<NameValuePairsObject> listvalues,
			UIElementObject uiElement, Events listener, String parentTag) {
		this.listener = listener;
		this.context = context;
		this.nameValueList = listvalues;
		this.uiElement = uiElement;
		this.parentTag = parentTag;
		selectedTypesList = new ArrayList<String>();

	}

	public int getSelectionIndex() {
		return selectionIndex;
	}

	/**
	 * Keeps the caller's list itself, not a copy, so later taps and resetViews modify that same
	 * list.
	 */
	public void setSelectionIndex(ArrayList<String> selectionIndexArray) {
		this.selectedTypesList = selectionIndexArray;

	}

	public void setSelectionIndex(int selection) {
		this.selectionIndex = selection;
	}

	public void resetSelectionIndex() {
		this.selectionIndex = 0;
	}

	/**
	 * Clears only the multiple selection and redraws; selectionIndex is left as it was.
	 */
	public void resetViews() {
		if (selectedTypesList != null) {
			selectedTypesList.clear();
			notifyDataSetChanged();
		}

	}

	/**
	 * The theme element is looked up by this class's simple name, so a subclass would fetch a
	 * different element.
	 */
	private ThemeElementObject extractObject() {
		String className = getClass().getSimpleName();
		return DataManager.getInstance(context).getAppConfigurations()
				.getTheme().getElementbyName(className);
	}

	@Override
	public int getCount() {
		return nameValueList != null ? nameValueList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return nameValueList.get(position);
	}

	public void setEnable(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder localViewHolder = null;
		// The holder is stored under the R.id._edit key because the plain tag of the same view is
		// overwritten with the item's value further down.
		if (convertView == null) {
			localViewHolder = drawView(context);
			convertView = localViewHolder.stateButton;
			convertView.setTag(R.id._edit, localViewHolder);
		} else {
			localViewHolder = (ViewHolder) convertView.getTag(R.id._edit);
		}
		// Multiple mode highlights every position in selectedTypesList, while single mode
		// highlights only selectionIndex. themeObject has been assigned by drawView once any cell
		// exists.
		if (uiElement.isMultipleSelection()) {
			if (matchElement(position)) {
				Utils.setBorderRadius(localViewHolder.stateButton,
						Color.parseColor(themeObject.getBackgroundColorPressed()),
						Color.parseColor(themeObject.getBorderColorPressed()),
						themeObject.getCornerRadius(), themeObject.getStroke());
				localViewHolder.stateButton.setTextColor(Color
						.parseColor(themeObject.getTextColorPressed()));
			} else {
				Utils.setBorderRadius(localViewHolder.stateButton,
						Color.parseColor(themeObject.getBackgroundColor()),
						Color.parseColor(themeObject.getBorderColor()),
						themeObject.getCornerRadius(), themeObject.getStroke());
				localViewHolder.stateButton.setTextColor(Color
						.parseColor(themeObject.getTextColor()));
			}
		} else {
			if (selectionIndex == position) {
				Utils.setBorderRadius(localViewHolder.stateButton,
						Color.parseColor(themeObject.getBackgroundColorPressed()),
						Color.parseColor(themeObject.getBorderColorPressed()),
						themeObject.getCornerRadius(), themeObject.getStroke());
				localViewHolder.stateButton.setTextColor(Color
						.parseColor(themeObject.getTextColorPressed()));
			} else {
				Utils.setBorderRadius(localViewHolder.stateButton,
						Color.parseColor(themeObject.getBackgroundColor()),
						Color.parseColor(themeObject.getBorderColor()),
						themeObject.getCornerRadius(), themeObject.getStroke());
				localViewHolder.stateButton.setTextColor(Color
						.parseColor(themeObject.getTextColor()));
			}
		}
		// The position goes into a keyed tag so the touch listener can read it back, while the
		// plain tag carries the item's value.
		localViewHolder.stateButton.setTag(R.id._position, position);
		localViewHolder.stateButton.setTypeface(DataManager.getInstance(
				context).getFont(themeObject.getElementFont()));
		localViewHolder.stateButton.setTag(nameValueList.get(position)
				.getValue());
		if (isEnabled) {
			// The listener returns true for every event, so it owns the whole gesture and no click
			// listener on the cell would fire.
			localViewHolder.stateButton.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						rect = new Rect(v.getLeft(), v.getTop(), v.getRight(),
								v.getBottom());
						Utils.setBorderRadius(
								v,
								Color.parseColor(themeObject
										.getBackgroundColorPressed()),
								Color.parseColor(themeObject
										.getBorderColorPressed()),
								themeObject.getCornerRadius(),
								themeObject.getStroke());
						((TextView) v).setTextColor(Color
								.parseColor(themeObject.getTextColorPressed()));
					}
					// Moving or cancelling outside the bounds saved on ACTION_DOWN restores the
					// normal colours. The view's left and top are added to the local event
					// coordinates so both sides of the test are in parent coordinates.
					if (event.getAction() == MotionEvent.ACTION_CANCEL
							|| event.getAction() == MotionEvent.ACTION_SCROLL
							|| event.getAction() == MotionEvent.ACTION_MOVE) {
						if (!rect.contains(
								v.getLeft() + (int) event.getX(),
								v.getTop() + (int) event.getY())) {
							Utils.setBorderRadius(v,
									Color.parseColor(themeObject.getBackgroundColor()),
									Color.parseColor(themeObject.getBorderColor()),
									themeObject.getCornerRadius(),
									themeObject.getStroke());
							((TextView) v).setTextColor(Color
									.parseColor(themeObject.getTextColor()));
						}
					}

					// A release inside the cell commits the tap. A release outside leaves the
					// normal colours set by the move check.
					if (event.getAction() == MotionEvent.ACTION_UP) {
						if (rect.contains(
								v.getLeft() + (int) event.getX(),
								v.getTop() + (int) event.getY())) {

							Utils.setBorderRadius(
									v,
									Color.parseColor(themeObject
											.getBackgroundColorPressed()),
									Color.parseColor(themeObject
											.getBorderColorPressed()),
									themeObject.getCornerRadius(),
									themeObject.getStroke());
							((TextView) v).setTextColor(Color
									.parseColor(themeObject
											.getTextColorPressed()));
							// Without a listener the tap only recolours the cell, and neither
							// selectionIndex nor selectedTypesList changes.
							if (listener != null) {
								selectionIndex = Integer.parseInt(v.getTag(
										R.id._position).toString());
								if (uiElement.isMultipleSelection()) {
									// Toggles the tapped position. With ["2"], tapping position 2
									// removes it and redraws the cell unpressed, while tapping 4
									// gives ["2","4"].
									if (selectedTypesList
											.contains(String
													.valueOf(selectionIndex))) {
										selectedTypesList
												.remove(String
														.valueOf(selectionIndex));
										Utils.setBorderRadius(
												v,
												Color.parseColor(themeObject
														.getBackgroundColor()),
												Color.parseColor(themeObject
														.getBorderColor()),
												themeObject.getCornerRadius(),
												themeObject.getStroke());
										((TextView) v)
												.setTextColor(Color
														.parseColor(themeObject
																.getTextColor()));

									} else {
										selectedTypesList.add(String
												.valueOf(selectionIndex));
									}
								}
								// The item's value is parsed as an int, so every value must be a
								// decimal integer string or parseInt throws NumberFormatException.
								listener.onCheckedChanged(

										null,
										Integer.parseInt(nameValueList.get(
												selectionIndex).getValue()),
										parentTag);

								// Redraws every cell so that, in single mode, the previously
								// selected cell loses its pressed colours.
								notifyDataSetChanged();

							}
						}
					}

					return true;
				}
			});
		} else {
			localViewHolder.stateButton.setOnTouchListener(null);
		}
		localViewHolder.stateButton.setSingleLine(true);
		// The shown name is localised to the selected language and trimmed.
		localViewHolder.stateButton.setText(nameValueList.get(position).getName(context,
						DataManager.getInstance(context)
								.getSelectedLanguage()).trim());
		localViewHolder.stateButton.setSingleLine(true);

		return convertView;
	}

	private ViewHolder drawView(Context context) {
		// Refreshes the shared themeObject each time a new cell is built; getView and the touch
		// listener read it afterwards.
		themeObject = extractObject();
		TextView stateButton = new TextView(context);
		stateButton
				.setPadding(
						Utils.convertDpToPixel(themeObject.getPaddingLeft(),context),
						Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
						Utils.convertDpToPixel(themeObject.getPaddingRight(), context),
						Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
		stateButton.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
		Utils.setBorderRadius(stateButton,
				Color.parseColor(themeObject.getBackgroundColor()),
				Color.parseColor(themeObject.getBorderColor()),
				themeObject.getCornerRadius(), themeObject.getStroke());
		stateButton.setTextSize(themeObject.getTextSize(context));
		stateButton.setTextColor(Color.parseColor(themeObject.getTextColor()));
		stateButton.setGravity(Gravity.CENTER);

		// For right-to-left languages the cell is mirrored horizontally with a negative X scale.
		if (DataManager.getInstance(context).isRightToLeftLanguage())
			stateButton.setScaleX(-1);
		return new ViewHolder(stateButton);

	}

	static class ViewHolder {
		TextView stateButton;

		public ViewHolder(TextView textView) {
			this.stateButton = textView;
		}
	}

	/**
	 * Parses each stored string and compares it with the position. Returns false when the list is
	 * null.
	 */
	private boolean matchElement(int position) {
		if (selectedTypesList != null)
			for (String id : selectedTypesList) {
				if (Integer.parseInt(id) == position) {
					return true;
				}

			}
		return false;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Joins the values of the selected positions in selection order. With ["2","0"], "C" at
	 * position 2 and "A" at position 0, this builds "C,A," before passing it to
	 * Utils.removeTrailingCharacter with ",".
	 */
	public String getSelectedValuesList() {
		String value = "";
		if (nameValueList.size() > 0 && selectedTypesList != null)
			for (int x = 0; x < selectedTypesList.size(); x++) {
				value = value
						+ nameValueList
								.get(Integer.parseInt(selectedTypesList.get(x)))
								.getValue().trim() + ",";
			}

		return Utils.removeTrailingCharacter(value, ",");

	}

	/**
	 * Returns null for an empty list; otherwise selectionIndex must be a valid position in
	 * nameValueList.
	 */
	public String getSelectedvalue() {

		return nameValueList.size() > 0 ? (nameValueList.get(selectionIndex)
				.getValue().trim()) : null;

	}

	/**
	 * Replaces the data and the single selection together, leaving selectedTypesList as it is.
	 */
	public void updateAdapterList(ArrayList<NameValuePairsObject> listvalues,
			int position) {
		this.nameValueList = listvalues;
		this.selectionIndex = position;
		notifyDataSetChanged();
	}
}
