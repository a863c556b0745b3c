/*
 * Starts a phone call or an SMS from a list of numbers, choosing the path by list size. An empty
 * list shows a toast. A single number fires the view callback and then acts at once. Several
 * numbers open a dialog: a single-choice list for calls, or a multi-choice list for SMS that joins
 * the picks with ';'. Every action goes through startAction to makeCall or sendSMS. The click
 * callbacks there are gated by flags on the shared UserSettings singleton, which this code sets
 * but never clears. Construct the object, then call initiate or initiateForSuspendedAgents.
 */
package com.ixrotor.main.utils.telephony;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrotor.main.R;
import com.ixrotor.main.utils.UserSettings;
import com.ixrotor.main.utils.Utils;

import java.util.ArrayList;

public class TelephonyActions {

    /**
     * Set only by the constructor. When numbers is null, initiate does nothing and shows no toast.
     */
    Context context;
    ArrayList<TelephonyModel> numbers;
    TelephonyEnum types;
    TelephonyInterface listener;

    /**
     * Only stores references. No work happens until initiate runs. SMSText becomes the sms_body
     * extra when an SMS is sent.
     */
    public TelephonyActions(Context context, ArrayList<TelephonyModel> numbers, TelephonyInterface listener, TelephonyEnum types, String SMSText) {
        this.SMSText = SMSText;
        this.listener = listener;
        this.types = types;
        this.context = context;
        this.numbers = numbers;
    }

    /**
     * On every path with a non-empty list, the matching view callback fires exactly once: directly
     * for one number, or inside showCallDialog or showSMSDialog for more. For example, three
     * numbers with CALL open the call dialog.
     */
    public void initiate() {
        String message;
        if (numbers != null) {
            if (numbers.size() == 0) {
                message = context.getString(R.string.STR_NO_NUMB_AVAILABLE);
                // For SMS, a more specific message replaces the default one.
                if (types == TelephonyEnum.SMS) {
                    message = context.getString(R.string.STR_NO_SMS_NUMB_AVAILABLE);
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            } else if (numbers.size() == 1) {
                if (types == TelephonyEnum.CALL) {
                    if (listener != null) {
                        listener.phoneViewCallBack();
                    }
                } else if (types == TelephonyEnum.SMS) {
                    if (listener != null) {
                        listener.SMSViewCallBack();
                    }
                }
                // With one number there is no choice to make, so the number is passed straight to
                // the action.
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


    // For suspended agents only the view callbacks are reported; no call or SMS is started

    public void initiateForSuspendedAgents() {

        // Needs a non-empty list; unlike initiate, an empty list produces no toast.
        if (numbers != null && numbers.size() > 0) {
            if (types == TelephonyEnum.CALL) {
                if (listener != null) {
                    listener.phoneViewCallBack();
                }
            } else if (types == TelephonyEnum.SMS) {
                if (listener != null) {
                    listener.SMSViewCallBack();
                }
            }
        }
    }


    /**
     * Assigned in the constructor and read only by sendSMS.
     */
    String SMSText;


    /**
     * Labels keep the list order, so dialog row i always refers to numbers.get(i).
     */
    private String[] getStringArrayFromCommunicationModelArray(ArrayList<TelephonyModel> list) {
        String[] title = new String[list.size()];
        for (int i = 0; i < title.length; i++) {
            title[i] = list.get(i).getTitle();
        }
        return title;
    }

    /**
     * data is either one number or, from the SMS dialog, several numbers joined with ';'.
     */
    private void startAction(String data) {
        if (types == TelephonyEnum.CALL) {
            makeCall(data, context, listener);
        } else if (types == TelephonyEnum.SMS) {
            sendSMS(data);
        }
    }

    /**
     * Static, so it can be called without an instance. On a device without the telephony feature,
     * it neither dials nor fires the callback. A '+' is always prefixed, so callers pass the
     * number without its own plus sign.
     */
    public static void makeCall(String phoneNumber, Context mContext, TelephonyInterface listener) {

        Intent intent = new Intent(Intent.ACTION_DIAL);
        if (mContext.getPackageManager().hasSystemFeature
                (PackageManager.FEATURE_TELEPHONY)) {
            intent.setData(Uri.parse("tel:+" + phoneNumber));

            // The resolveActivity check avoids starting an intent that nothing can handle. The
            // click callback below fires even when no dialer was found.
            if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                mContext.startActivity(intent);
            }

            // isCalled lives on the UserSettings singleton. After it is set here, every later call
            // from any instance skips phoneClickCallBack.
            if (listener != null && !UserSettings.getInstance().isCalled) {
                listener.phoneClickCallBack(phoneNumber);
                UserSettings.getInstance().isCalled = true;
            }
        }
    }


    private void sendSMS(String smsNumData) {
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        // The number, or ';'-joined numbers, becomes the scheme-specific part of an sms: URI.
        smsIntent.setData(Uri.fromParts("sms", smsNumData, null));
        smsIntent.putExtra("sms_body", SMSText);
        if (smsIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(smsIntent);
        }
        // Works like isCalled in makeCall, using the separate isSmsCounted flag.
        if (listener != null && !UserSettings.getInstance().isSmsCounted) {
            listener.SMSClickCallBack(smsNumData);
            UserSettings.getInstance().isSmsCounted = true;
        }
    }

    /**
     * Picking a row calls that number directly. An adapter list set with a click listener closes
     * the dialog on the pick.
     */
    private void showCallDialog() {

        if (listener != null) {
            listener.phoneViewCallBack();
        }


        // getView returns the default row unchanged.
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, getStringArrayFromCommunicationModelArray(numbers)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                return view;
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.STR_CALL_OPTIONS));
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                startAction(numbers.get(i).getNumber());
            }
        });
        final AlertDialog dialog = builder.create();

        dialog.setCancelable(true);
        dialog.show();
    }

    private void showSMSDialog() {
        if (listener != null) {
            listener.SMSViewCallBack();
        }
        // Holds the numbers, not the titles, that are ticked, in the order they were ticked. It
        // exists only for this dialog and is shared by the closures below.
        final ArrayList mSelectedPhones = new ArrayList();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.STR_SMS_OPTIONS));
        builder.setPositiveButton(context.getString(R.string.STR_OK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Pressing OK with nothing ticked does nothing.
                if (mSelectedPhones != null && mSelectedPhones.size() > 0) {

                    // Multiple recipients are joined with ';'
                    String selectedNumbers = "";
                    // The join follows tick order, not list order. Ticking the second number and
                    // then the first gives "second;first".
                    for (int i = 0; i < mSelectedPhones.size(); i++) {
                        if (i == 0) {
                            selectedNumbers = (String) mSelectedPhones.get(i);
                        } else {

                            selectedNumbers = selectedNumbers + ";" + (String) mSelectedPhones.get(i);
                        }
                    }
                    startAction(selectedNumbers);
                }
            }
        });
        // Cancel adds nothing beyond the dialog's normal dismissal.
        builder.setNegativeButton(context.getString(R.string.STR_CANCEL), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });


        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.select_dialog_multichoice, getStringArrayFromCommunicationModelArray(numbers)) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // Rows are recycled, so each bind rereads the ticked state from mSelectedPhones
                // instead of trusting the view.
                final CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
                // The position and ticked state are stored as tags so the touch listener reads the
                // row's current binding, not the one from when it was created.
                view.setTag(R.id.tag_position, position);
                boolean selected = mSelectedPhones.contains(numbers.get(position).getNumber());
                view.setTag(R.id.tag_boolean, selected);
                view.setChecked(selected);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                // Toggles the selection state of the touched number
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view1, MotionEvent motionEvent) {
                        try {
                            if (!(boolean) view.getTag(R.id.tag_boolean)) {
                                mSelectedPhones.add(numbers.get((Integer) view.getTag(R.id.tag_position)).getNumber());
                                view.setTag(R.id.tag_boolean, true);
                                view.setChecked(true);
                            } else {
                                // remove(Object) drops the first equal string. The contains check
                                // guards that call.
                                if (mSelectedPhones.contains(numbers.get((Integer) view.getTag(R.id.tag_position)).getNumber())) {
                                    mSelectedPhones.remove(numbers.get((Integer) view.getTag(R.id.tag_position)).getNumber());
                                }
                                view.setTag(R.id.tag_boolean, false);
                                view.setChecked(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return false;
                    }
                });
                return view;
            }
        };
        // A null listener keeps a row tap from closing the dialog; ticking is handled by the touch
        // listener alone.
        builder.setAdapter(arrayAdapter, null);
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Framework ids are looked up by name at runtime. getIdentifier returns 0 when a
                // name is absent, and the divider lookup is guarded against a missing view.
                int titleId = context.getResources().getIdentifier("alertTitle", "id", "android");
                int divider = context.getResources().getIdentifier("titleDivider", "id", "android");
                if (dialog.getWindow() != null) {
                    View alert_divider = dialog.getWindow().getDecorView().findViewById(divider);
                    if (alert_divider != null) {
                        alert_divider.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    }
                }
                TextView tv = dialog.getWindow().getDecorView().findViewById(titleId);
                tv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                final AlertDialog alertDialog = (AlertDialog) dialogInterface;
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);


                // Walks a fixed decor-view nesting of three FrameLayouts and a LinearLayout. It
                // gives the first child a top-rounded background and the second a bottom-rounded
                // one. A different hierarchy makes these casts throw.
                Object firstChild = ((LinearLayout) ((FrameLayout)
                        ((FrameLayout) ((FrameLayout) dialog.getWindow().getDecorView()).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
                ((View) firstChild).setBackgroundResource(R.drawable.above_round_edge);
                Object secondChild = ((LinearLayout) ((FrameLayout)
                        ((FrameLayout) ((FrameLayout) dialog.getWindow().getDecorView()).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
                ((View) secondChild).setBackgroundResource(R.drawable.bottom_round_edge);
                // Sets zero radii on the two outer frames.
                Utils.setBorderRadius(((FrameLayout)
                        ((FrameLayout) ((FrameLayout) dialog.getWindow().getDecorView()).getChildAt(0)).getChildAt(0)), 0, 0, 0, 0);
                Utils.setBorderRadius(((FrameLayout) ((FrameLayout) dialog.getWindow().getDecorView()).getChildAt(0)), 0, 0, 0, 0);

            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }


}
