/*
 * Builds and shows the app's alert dialogs and hands button presses back through Events or
 * ConfirmationDialogCallBack listeners rather than through return values. Most methods follow one
 * sequence: build with labels from Utils.convertToLanguage, create, attach an OnShowListener that
 * gives the buttons the application font from DataManager, show, then restyle the
 * android.R.id.message TextView. The order matters because an AlertDialog builds its buttons and
 * message view only while it is being shown, so getButton and findViewById return null before
 * that. showAppRaterDialog differs: it returns a builder that has not been shown.
 */
package com.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnShowListener;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.data.LocationInfo;
import com.ihome.ihomeapp.R;

public class Dialogs {

    public interface ConfirmationDialogCallBack {
        void onDialogPositiveButtonResponse(String response);
    }

    //------------------------------------------------------------------------------------------------------
    //----------------------------------------- Dialogs Common Functionality -------------------------------------------

    /**
     * Show dialog with message. When click on OK button, it closes
     *
     * @param problem message text
     */
    public static void showMessageDialog(final Context context, String problem) {
        // A null context shows nothing and returns.
        if (context != null) {
            AlertDialog.Builder builder = new Builder(context)
                    .setMessage(problem).setIcon(android.R.drawable.ic_dialog_info)
                    .setPositiveButton(Utils.convertToLanguage("@OK", context),
                            new DialogInterface.OnClickListener() {

                                // Left empty because AlertDialog dismisses itself after any button
                                // click; no result is reported.
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {

                                }
                            });
            // The cast exposes AlertDialog calls such as getButton; dialog and alert are the same
            // object.
            Dialog dialog = builder.create();
            final AlertDialog alert = (AlertDialog) dialog;

            // Registered before show() because the positive button is created only while the
            // dialog is shown; getButton would return null before then.
            alert.setOnShowListener(new OnShowListener() {

                @Override
                public void onShow(DialogInterface arg0) {
                    Button btn;
                    btn = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                    // The app settings name the font and DataManager.getFont turns that name into
                    // a Typeface; every method repeats this chain, so all dialog text uses one
                    // font.
                    btn.setTypeface(DataManager.getInstance(context)
                            .getFont(
                                    DataManager.getInstance(context)
                                            .getAppConfigurations()
                                            .getAppSettings()
                                            .getApplicationFont()));
                }
            });
            dialog.show();
            // Looked up after show() because the message view is in the window only once the
            // dialog's content is installed; the null check covers a layout without that view.
            TextView textView = (TextView) dialog
                    .findViewById(android.R.id.message);
            if (textView != null) {
                textView.setTypeface(DataManager.getInstance(context)
                        .getFont(
                                DataManager.getInstance(context)
                                        .getAppConfigurations()
                                        .getAppSettings()
                                        .getApplicationFont()));
                // CENTER_HORIZONTAL centres each line of the message across the dialog width.
                textView.setGravity(Gravity.CENTER_HORIZONTAL);

            }

        }

    }

    /**
     * Show dialog with custom button
     *
     * @param problem message text
     */

    public static void showCustomDialogWithButton(final Context context,
                                                   String problem) {

        // Same flow as showMessageDialog, but with no info icon and no null-context guard, so
        // context must be non-null.
        AlertDialog.Builder builder = new Builder(context)
                .setMessage(problem)
                .setPositiveButton(Utils.convertToLanguage("@OK", context),
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog,
                                                int whichButton) {

                            }
                        });
        Dialog dialog = builder.create();
        final AlertDialog alert = (AlertDialog) dialog;
        alert.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface arg0) {
                Button btn;
                btn = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                btn.setTypeface(DataManager.getInstance(context)
                        .getFont(
                                DataManager.getInstance(context)
                                        .getAppConfigurations()
                                        .getAppSettings()
                                        .getApplicationFont()));
            }
        });
        // show() comes after setOnShowListener; a listener added later would miss this showing and
        // the button would keep the default font.
        dialog.show();
        TextView textView = (TextView) dialog
                .findViewById(android.R.id.message);
        if (textView != null) {
            textView.setTypeface(DataManager.getInstance(context)
                    .getFont(
                            DataManager.getInstance(context)
                                    .getAppConfigurations().getAppSettings()
                                    .getApplicationFont()));
            textView.setGravity(Gravity.CENTER_HORIZONTAL);

        }

    }

    /*
     * Show dialog with message. When click on OK button, callback method is
     * triggered
     *
     * @param problem message text
     */
    public static void showCallbackMessageDialog(final Context context, String problem,
                                                 final Events listener, final String response) {
        // On OK, passes the caller's response string to listener.onDialogResponse; closing the
        // dialog with back or an outside touch calls nothing, because no cancel listener is set.
        AlertDialog.Builder builder = new Builder(context)
                .setMessage(problem)
                .setPositiveButton(Utils.convertToLanguage("@OK", context),
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int whichButton) {
                                // With a null listener, OK simply closes the dialog.
                                if (listener != null) {
                                    listener.onDialogResponse(response);
                                }

                            }
                        });
        Dialog dialog = builder.create();
        final AlertDialog alert = (AlertDialog) dialog;
        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                Button btn;
                btn = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                btn.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont()));
            }
        });
        dialog.show();
        TextView textView = (TextView) dialog
                .findViewById(android.R.id.message);
        // setMessage on the builder is what puts android.R.id.message into the shown layout, so
        // this lookup finds the view after show().
        textView.setTypeface(DataManager.getInstance(context)
                .getFont(
                        DataManager.getInstance(context)
                                .getAppConfigurations().getAppSettings()
                                .getApplicationFont()));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);


    }

    //---------------------------------------------------------------------------------------------------------
//------------------------------------------------Dialogs----------------------------------------------------

    /**
     * Show Forgot Password dialog screen with an email input field
     *
     * @return none.
     */

    @SuppressLint("InflateParams")
    public static void showForgotPasswordDialog(final Context context, String title, final Events listener) {
        AlertDialog.Builder builder = new Builder(context).setTitle(title);
        // Context must be an Activity, because the inflater comes from the cast; any other Context
        // type throws ClassCastException here.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // Inflated with no parent because the dialog hosts the view through setView; the
        // InflateParams lint check warns about exactly this null root.
        View convertView = inflater.inflate(R.layout.dialog_screen, null);
        // The EditText is added to this container at run time, so dialog_screen must keep a
        // LinearLayout with the id dialoglinearlayout.
        LinearLayout fogetPasswordPopup = (LinearLayout) convertView.findViewById(R.id.dialoglinearlayout);
        final EditText input = new EditText(context);
        // The tag makes the field findable with findViewWithTag("forgotemailinput").
        input.setTag("forgotemailinput");
        LayoutParams inputParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // LayoutParams margins are raw pixels, so the 10-pixel gap is not scaled for screen
        // density.
        inputParams.setMargins(10, 10, 10, 10);

        input.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont()));
        // setTextSize with a single float reads the value as scaled pixels, so the theme's header
        // title size is applied as sp.
        input.setTextSize(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getTitleSize());
        input.setEms(10);
        input.setHint(Utils.convertToLanguage("@email", context));
        input.setLayoutParams(inputParams);
        // Adding the email variation to TYPE_CLASS_TEXT asks the keyboard for an email layout;
        // nothing here validates the address.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        fogetPasswordPopup.addView(input);

        builder.setView(convertView);

        builder.setPositiveButton(Utils.convertToLanguage("@Send", context),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (listener != null) {
                            // Sends the raw text, which may be empty or contain spaces; the dialog
                            // then closes on its own.
                            listener.onDialogResponse(input.getText()
                                    .toString());
                        }
                    }
                });

        builder.setNegativeButton(Utils.convertToLanguage("@Cancel", context),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancel only dismisses; the listener hears nothing, just as when the user
                        // backs out.
                        dialog.dismiss();

                    }
                });

        Dialog dialog = builder.create();
        final AlertDialog alert = (AlertDialog) dialog;

        alert.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface arg0) {
                Button btn;
                btn = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                btn.setTypeface(DataManager
                        .getInstance(context)
                        .getFont(
                                DataManager.getInstance(context)
                                        .getAppConfigurations().getAppSettings()
                                        .getApplicationFont()));
                btn = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                btn.setTypeface(DataManager
                        .getInstance(context)
                        .getFont(
                                DataManager.getInstance(context)
                                        .getAppConfigurations().getAppSettings()
                                        .getApplicationFont()));
            }
        });
        // alert is the same object as the created dialog, so this show() works like dialog.show()
        // in the other methods.
        alert.show();
    }

    /**
     * Show Confirmation dialog screen with message, listener for both
     * Yes/No responses. Use for YES NO Dialog
     *
     * @return None Callback method
     */

    public static void showConfirmationDialogYesNo(final Context context,
                                                   String message, final ConfirmationDialogCallBack listener) {
        AlertDialog.Builder builder = new Builder(context).setMessage(message)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton(Utils.convertToLanguage("@Yes", context),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                if (listener != null) {
                                    listener.onDialogPositiveButtonResponse("@Yes");
                                }

                            }
                        })
                .setNegativeButton(Utils.convertToLanguage("@No", context),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                if (listener != null) {
                                    listener.onDialogPositiveButtonResponse("@No");
                                }

                            }
                        })


                .setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling with back or an outside touch reports "@No", so leaving the
                        // dialog this way looks the same to the listener as pressing No.
                        if (listener != null) {
                            listener.onDialogPositiveButtonResponse("@No");
                        }
                    }
                });

        Dialog dialog = builder.create();

        final AlertDialog alert = (AlertDialog) dialog;

        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                Button btn;
                btn = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                btn.setTypeface(DataManager
                        .getInstance(context)
                        .getFont(
                                DataManager.getInstance(context)
                                        .getAppConfigurations().getAppSettings()
                                        .getApplicationFont()));
                // The negative button exists only because setNegativeButton was called on the
                // builder; otherwise getButton would return null here.
                btn = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                btn.setTypeface(DataManager
                        .getInstance(context)
                        .getFont(
                                DataManager.getInstance(context)
                                        .getAppConfigurations().getAppSettings()
                                        .getApplicationFont()));
            }
        });
        dialog.show();
        // Any exception while styling the message, such as a missing view, is swallowed, so the
        // dialog stays up without the font change.
        try {
            TextView textView = (TextView) dialog
                    .findViewById(android.R.id.message);
            textView.setTypeface(DataManager.getInstance(context)
                    .getFont(
                            DataManager.getInstance(context)
                                    .getAppConfigurations().getAppSettings()
                                    .getApplicationFont()));
            textView.setGravity(Gravity.CENTER_HORIZONTAL);

        } catch (Exception e) {

        }
    }

    /**
     * Show property delete confirmation dialog with message. The listener
     * receives the Yes response together with the item position.
     *
     * @return None Callback method
     */

    public static void showPropertyDeleteDialog(final Context context, String title, String message,
                                                final Events listener, final int position) {

        // Only Yes reports back: it calls onDailogYesButtonPressedFromLongPress with "@Yes" and
        // the position passed in, so the caller can tell which item the answer is for; No and
        // cancel close the dialog without a callback.
        AlertDialog.Builder builder = new Builder(context).setTitle(title).setMessage(message)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton(Utils.convertToLanguage("@Yes", context),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                if (listener != null) {
                                    listener.onDailogYesButtonPressedFromLongPress(
                                            "@Yes", position);
                                }

                            }
                        })
                .setNegativeButton(Utils.convertToLanguage("@No", context),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {


                            }
                        });

        Dialog dialog = builder.create();

        final AlertDialog alert = (AlertDialog) dialog;
        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                Button btn;
                btn = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                btn
                        .setTypeface(DataManager
                                .getInstance(context)
                                .getFont(
                                        DataManager
                                                .getInstance(context)
                                                .getAppConfigurations()
                                                .getAppSettings()
                                                .getApplicationFont()));
                btn = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                btn
                        .setTypeface(DataManager
                                .getInstance(context)
                                .getFont(
                                        DataManager
                                                .getInstance(context)
                                                .getAppConfigurations()
                                                .getAppSettings()
                                                .getApplicationFont()));
            }
        });
        dialog.show();
        TextView textView = (TextView) dialog
                .findViewById(android.R.id.message);
        textView.setTypeface(DataManager.getInstance(context).getFont(
                DataManager
                        .getInstance(context)
                        .getAppConfigurations()
                        .getAppSettings()
                        .getApplicationFont()));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public static void showListViewDialog(
            ArrayAdapter<LocationInfo> adapter, final Context context) {
        // With null as the item listener the builder attaches none, so tapping a row does not
        // close the dialog; only OK does.
        AlertDialog.Builder builder = new Builder(context)

                .setAdapter(adapter, null)
                .setPositiveButton(Utils.convertToLanguage("@OK", context),
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog,
                                                int whichButton) {

                            }
                        });
        // create() already builds the ListView from the adapter, so getListView works before
        // show(); CHOICE_MODE_MULTIPLE lets several rows be checked at once, and the empty item
        // listener makes taps do nothing beyond that.
        Dialog dialog = builder.create();
        ((AlertDialog) dialog).getListView().setChoiceMode(
                AbsListView.CHOICE_MODE_MULTIPLE);
        ((AlertDialog) dialog).getListView().setOnItemClickListener(
                new OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view,
                                            int position, long id) {

                    }
                });
        TextView textView = (TextView) dialog
                .findViewById(android.R.id.message);
        // The message view may not exist before the dialog is shown
        if (textView != null) {
            textView.setTypeface(DataManager.getInstance(context).getFont(
                    DataManager
                            .getInstance(context)
                            .getAppConfigurations()
                            .getAppSettings()
                            .getApplicationFont()));
        }

        final AlertDialog alert = (AlertDialog) dialog;
        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                Button btn;
                btn = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                btn
                        .setTypeface(DataManager
                                .getInstance(context)
                                .getFont(
                                        DataManager
                                                .getInstance(context)
                                                .getAppConfigurations()
                                                .getAppSettings()
                                                .getApplicationFont()));
            }
        });

        dialog.show();
    }

    /**
     * Returns the builder without creating or showing it, so the caller can add buttons and must
     * show the dialog itself; labels come from Android string resources rather than
     * Utils.convertToLanguage, and the shared font styling is not applied.
     */
    public static AlertDialog.Builder showAppRaterDialog(final Context context, String problem) {

        AlertDialog.Builder builder = new Builder(context)
                .setTitle(context.getString(R.string.app_name))
                .setMessage(problem)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton(context.getString(android.R.string.ok),
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog,
                                                int whichButton) {

                            }
                        });
        return builder;
    }
}
