package com.ixrotor.main.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ixrotor.main.R;

import java.util.List;

/**
 * Alerts, confirmations and snack bars shown to the user. Confirmation callbacks receive "@Yes"
 * for the positive button and "@No" for the negative one.
 */
public class AppAlerts {

    public interface ConfirmationDialogCallBack {
        void onDialogPositiveButtonResponse(String response);
    }

    /**
     * For confirmations with a list of options: the two-argument call carries the chosen option.
     */
    public interface ConfirmDialogCallBack {
        void onDialogPositiveButtonResponse(String response);

        void onDialogPositiveButtonResponse(String response, String item);
    }

    /**
     * Shows the message with an OK button. A null callback just closes the alert.
     */
    public static void showAlert(Context context, String message, final ConfirmationDialogCallBack callBack) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.STR_OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (callBack != null) {
                            callBack.onDialogPositiveButtonResponse("@Yes");
                        }
                    }
                })
                .show();
    }

    public static void showSnack(View view, Context context, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static void showConfirmationDialogYesNo(Context context, String title, String message, final ConfirmationDialogCallBack callBack) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.STR_OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        callBack.onDialogPositiveButtonResponse("@Yes");
                    }
                })
                .setNegativeButton(R.string.STR_CANCEL, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        callBack.onDialogPositiveButtonResponse("@No");
                    }
                })
                .show();
    }

    /**
     * Asks the message as the title above the items, since an alert shows either a message or a
     * list. The first item is picked until another is tapped.
     */
    public static void showConfirmationDialogYesNo(Context context, String title, String message, final List<String> items, final ConfirmDialogCallBack callBack) {
        final int[] selected = {0};
        new AlertDialog.Builder(context)
                .setTitle(message)
                .setSingleChoiceItems(items.toArray(new String[0]), 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selected[0] = which;
                    }
                })
                .setPositiveButton(R.string.STR_OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        callBack.onDialogPositiveButtonResponse("@Yes", items.get(selected[0]));
                    }
                })
                .setNegativeButton(R.string.STR_CANCEL, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        callBack.onDialogPositiveButtonResponse("@No");
                    }
                })
                .show();
    }
}
