package com.app.start;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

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
        OlderProgram.start();
        Screens.run(2000);

        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("applicationdb").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
        try {
            // Rows the shipped database lacks, from the server's answers. (Features are kept only when their answer
            // comes after the types answer, as DataSyncManager orders them, so they aren't checked here.)
            assertEquals(9, count(db, "SELECT * FROM types"));
            assertEquals(1, count(db, "SELECT * FROM types WHERE type_title_en = 'Farm land' AND parent_id = 3"));
            assertEquals(1, count(db, "SELECT * FROM area_units WHERE unit_title_en = 'Hectare'"));
            assertEquals(1, count(db, "SELECT * FROM currency_units WHERE currency_key = 'USD'"));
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
