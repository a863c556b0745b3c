package com.app.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.app.controllers.DataSyncManager;
import com.app.utils.CacheHandler;

import java.util.concurrent.locks.LockSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ReferenceDataSyncTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theFirstStartFillsTheReferenceDatabaseFromTheServer() throws Exception {
        // A server close by: an answer already on its way (the first sync's locations answer) is in before the next request
        // goes out from an answer's thread (the DeleteLocation answer's own Locations request). The main thread doesn't wait.
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(new NetworkInfo(connectivity.getActiveNetworkInfo()) {
            @Override
            public boolean isConnected() {
                for (int i = 0; i < 500 && Looper.myLooper() != Looper.getMainLooper()
                        && CacheHandler.getLastSyncTime(app) == DataSyncManager.LAST_SYNC_TIME; i++)
                    LockSupport.parkNanos(20_000_000);
                return true;
            }
        });
        OlderProgram.start();
        Screens.run(2000);

        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("applicationdb").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
        try {
            // Rows the shipped database lacks, from the server's answers. (The server's features are the shipped ones, so
            // they aren't checked here.)
            assertEquals(9, count(db, "SELECT * FROM types"));
            assertEquals(1, count(db, "SELECT * FROM types WHERE type_title_en = 'Farm land' AND parent_id = 3"));
            assertEquals(1, count(db, "SELECT * FROM area_units WHERE unit_title_en = 'Hectare'"));
            assertEquals(1, count(db, "SELECT * FROM currency_units WHERE currency_key = 'USD'"));
            // The localities only the server has: Niavaran, Chaharbagh, Eram and Zand.
            assertEquals(4, count(db, "SELECT * FROM locations WHERE loc_id IN (13, 22, 31, 32)"));
        } finally {
            db.close();
        }
    }

    private static int count(SQLiteDatabase db, String sql) {
        try (Cursor cursor = db.rawQuery(sql, null)) {
            return cursor.getCount();
        }
    }
}
