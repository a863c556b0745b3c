/*
 * Calls or texts numbers from a list of TelephonyModel entries, depending on the TelephonyEnum
 * type given at construction. initiate picks a path from the list size: a toast when it is empty,
 * a direct action for one entry, and a chooser dialog for several. Every path ends in startAction,
 * which dispatches to makeCall or sendSMS. The optional TelephonyInterface is told when options
 * are shown and when a number is used. The same context builds the AlertDialogs and starts the
 * call or messaging activity.
 */
package com.app.contactutils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.managers.DataManager;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;

/**
 * Used to make calls and send sms.
 * 
 *
 */
public class TelephonyActions {

	String SMSText;
	TelephonyInterface listener;
	TelephonyEnum types;
	Context context;
	ArrayList<TelephonyModel> numbers;

	public TelephonyActions(Context context, ArrayList<TelephonyModel> list, TelephonyInterface listener, TelephonyEnum type, String SMSText) {
		super();
		this.SMSText = SMSText;
		this.listener = listener;
		this.types = type;
		this.context = context;
		this.numbers = list;
	}


	/**
	 * A null list does nothing. For a single entry the view callback fires before the action, just
	 * as the dialog paths fire it while building the dialog.
	 */
	public void initiate() {
		if (numbers != null) {
			if (numbers.size() == 0) {
				String noNumberMessage = Utils.convertToLanguage("@message_no_number_available", context);
				if (types == TelephonyEnum.SMS) {
					noNumberMessage = Utils.convertToLanguage("@message_no_sms_number_available", context);
				}
				Toast.makeText(context, noNumberMessage, Toast.LENGTH_SHORT).show();
			}
			else if (numbers.size() == 1) {
				if (types == TelephonyEnum.CALL) {
					if (listener != null)
						listener.phoneViewCallBack();
				} else if (types == TelephonyEnum.SMS) {
					if (listener != null)
						listener.SMSViewCallBack();
				}
				startAction(numbers.get(0).getNumber());
			} else {
				if (types == TelephonyEnum.CALL) {
					showCallDialog();
				} else if (types == TelephonyEnum.SMS) {
					showSMSDialog();
				}
			}
		}
	}

	/**
	 * Labels come from each model's title in list order, so a dialog row's position indexes
	 * straight back into numbers.
	 */
	private String[] getStringArrayFromCommunicationModelArray(ArrayList<TelephonyModel> modelsList) {
		String[] items = new String[modelsList.size()];

		for (int x = 0; x < items.length; x++) {
			items[x] = modelsList.get(x).getTitle();
		}
		return items;
	}

	private void startAction(String number) {
		if (types == TelephonyEnum.CALL) {
			makeCall(number);
		} else if (types == TelephonyEnum.SMS) {
			sendSMS(number);
		}
	}

	 /**
     * call action an a number.
     */
	private void makeCall(String number) {
		// Without telephony hardware, both the call and the click callback are skipped silently.
		if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
			// ACTION_CALL dials at once rather than opening the dialer, so the app needs the
			// CALL_PHONE permission.
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
			context.startActivity(intent);
			if (listener != null)
				listener.phoneClickCallBack(number);
		}
	}

	 /**
     * Sending SMS to number.
     */
	private void sendSMS(String number) {

		// The number is the scheme-specific part of an sms: URI, so a semicolon-joined string from
		// the multi-select dialog carries every chosen recipient.
		Intent sms = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", number, null));
		sms.putExtra("sms_body", SMSText);
		context.startActivity(sms);
		if (listener != null)
			listener.SMSClickCallBack(number);
	}

    /**
     * Initializing and showing call options dialog box.
     */
	private void showCallDialog() {
		if (listener != null)
			listener.phoneViewCallBack();
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, getStringArrayFromCommunicationModelArray(numbers)) {


			public View getView(int position, View convertView, ViewGroup parent) {

				TextView view = (TextView) super.getView(position, convertView, parent);
				view.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont3()));
				return view;
			}
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(Utils.convertToLanguage("@title_call_options", context));

		builder.setAdapter(adapter, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int position) {
				// The tapped position maps directly to numbers because the adapter was built from
				// that list in the same order.
				startAction(numbers.get(position).getNumber());
				if (listener != null) {

				}

			}
		});
		AlertDialog dialog = builder.create();



		dialog.setCancelable(true);
		dialog.show();

	}

    /**
     * Initializing and showing sms options dialog box.
     */
	private void showSMSDialog() {
		if (listener != null)
			listener.SMSViewCallBack();

		// Holds the numbers checked so far. It outlives the row views, which the list recycles,
		// and the OK button reads it.
		final ArrayList<String> mSelectedPhones = new ArrayList<String>();
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(Utils.convertToLanguage("@title_sms_options", context));

		builder.setPositiveButton(Utils.convertToLanguage("@OK", context), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Joins selections in the order they were ticked: picking 555 and then 777 gives
				// 555;777. With nothing selected, OK only closes the dialog.
				if (mSelectedPhones != null && mSelectedPhones.size() > 0) {
					String smsString = "";
					for (int i = 0; i < mSelectedPhones.size(); i++) {
						if (i == 0) {
							smsString = mSelectedPhones.get(i);
						} else {
							smsString = smsString + ";" + mSelectedPhones.get(i);
						}
					}
					startAction(smsString);

				}

			}
		}).setNegativeButton(Utils.convertToLanguage("@Cancel", context), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		// Checked state comes from mSelectedPhones rather than from the dialog's own choice
		// tracking, because the adapter is set with a null click listener.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.select_dialog_multichoice, getStringArrayFromCommunicationModelArray(numbers)) {


			public View getView(int position, View convertView, ViewGroup parent) {
				final CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);

				view.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont3()));
				// The R.id._Maps tag holds the row position and the R.id._Directions tag holds the
				// row's checked flag. Each bind sets the flag from the current selection.
				boolean selected = mSelectedPhones.contains(numbers.get(position).getNumber());
				// Both tags are rewritten on each bind because a recycled row may still carry
				// another position and state.
				view.setTag(R.id._Maps, position);
				view.setTag(R.id._Directions, selected);
				view.setChecked(selected);
				view.setTextSize(Utils.getTextSizeDeviceSpecific(context, 15));
				view.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View touchedView, MotionEvent event) {

						// Toggles this row's number in or out of the selection, reading position
						// and state from the tags of the row's current binding.
						try {
							if (!(Boolean) view.getTag(R.id._Directions)) {
								mSelectedPhones.add(numbers.get((Integer) view.getTag(R.id._Maps)).getNumber());
								view.setTag(R.id._Directions, true);
								view.setChecked(true);
							} else {
								if (mSelectedPhones.contains(numbers.get((Integer) view.getTag(R.id._Maps)).getNumber())) {
									// Removes by value rather than by index, since the list is
									// kept in selection order, not row order.
									mSelectedPhones.remove(numbers.get((Integer) view.getTag(R.id._Maps)).getNumber());
								}
								view.setTag(R.id._Directions, false);
								view.setChecked(false);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

						// Returning false lets the list still handle the touch as a normal row
						// press.
						return false;
					}
				});
				return view;
			}
		};
		builder.setAdapter(adapter, null);
		AlertDialog dialog = builder.create();

		// Button fonts are set on show because AlertDialog returns its buttons from getButton only
		// once the dialog is shown.
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {

			@Override
			public void onShow(DialogInterface dialog) {
				AlertDialog alertDialog = (AlertDialog) dialog;
				Button button = (alertDialog).getButton(AlertDialog.BUTTON_POSITIVE);
				button.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont3()));
				button = (alertDialog).getButton(AlertDialog.BUTTON_NEGATIVE);
				button.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont3()));
			}
		});

		dialog.setCancelable(true);

		dialog.show();

	}
}
