/*
 * Opens listing 1013, taps report and checks that a showing ReportDialog appears. Its confirm
 * button must close the dialog and raise the acknowledgement toast. Only the dialog and the toast
 * are checked, not what the server received.
 */
package com.ixrotor.main.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.ixrotor.main.R;
import com.ixrotor.main.customui.ReportDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandInServer;

/** Job 4: reporting a listing asks for confirmation and thanks the user. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void confirmedReportIsAcknowledged() throws Exception {
        Activity details = Steps.openListing(Steps.home(), "1013");

        details.findViewById(R.id.report).performClick();
        // The latest dialog the app showed is the one the report tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ReportDialog);
        assertTrue(dialog.isShowing());

        // This button confirms the report.
        dialog.findViewById(R.id.appCompatButton).performClick();

        assertFalse(dialog.isShowing());
        assertEquals("گزارش شما ثبت شد", ShadowToast.getTextOfLatestToast());
    }
}
