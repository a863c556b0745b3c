/*
 * Checks that opening HomeActivity copies reference rows from the server into the database the app
 * opens. One test asserts that four rows are absent before launch and carry the server's values
 * after 5 s. The other makes the property-type request throw, confirms that row stays missing,
 * then stops that server, starts a new one on the same port and relaunches home to see the row
 * arrive. Both tests open the database through AppModule's own provider method.
 */
package com.ixrotor.main.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.ixrotor.main.db.AppDataBase;
import com.ixrotor.main.di.modules.AppModule;
import com.ixrotor.main.di.modules.AppModule_ProvideAppDatabaseFactory;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.PropertyTypeInfo;
import com.ixrotor.main.views.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Screens;
import stubs.server.StubServer;
import testsupport.StandInServer;

/** The home screen's reference-data sync fills the reference tables from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReferenceDataSyncTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void homeScreenSyncFillsReferenceTablesFromServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Using AppModule's provider, rather than building a database here, lets the test read the
        // database the app itself opens.
        AppDataBase db = AppModule_ProvideAppDatabaseFactory.proxyProvideAppDatabase(new AppModule(), app);
        // Jolfa, farm land, hectare and the dollar are only in the server's seed, not in the shipped database.
        assertNull(db.locationsDao().getLocationByLocId("21"));
        assertNull(db.proeprtyTypesDao().getPropertyTypeSync(9));
        assertNull(db.areaUnitsDao().getAreaByTitle("Hectare"));
        assertNull(db.priceUnitsDao().getCurrencyUnitByBankCode("USD"));

        // SplashActivity opens the home screen with this intent.
        Screens.launch(new Intent(app, HomeActivity.class));
        // Screens.run sleeps in real time as well as idling the looper, so 5000 ms gives the
        // sync's network answers time to arrive.
        Screens.run(5000);

        LocationInfo jolfa = db.locationsDao().getLocationByLocId("21");
        assertEquals("Jolfa", jolfa.getLocationTitle("en"));
        // getCityId returns a String, hence "3" rather than 3.
        assertEquals("3", jolfa.getCityId());
        PropertyTypeInfo farmLand = db.proeprtyTypesDao().getPropertyTypeSync(9);
        assertEquals("Farm land", farmLand.getTitleLang2());
        // Integer.valueOf keeps the call on assertEquals(Object, Object); a bare 3 against an
        // Integer would be ambiguous with assertEquals(long, long).
        assertEquals(Integer.valueOf(3), farmLand.getParentId());
        assertEquals("ha", db.areaUnitsDao().getAreaByTitle("Hectare").getShortTitleLang2());
        assertEquals("US Dollar", db.priceUnitsDao().getCurrencyUnitByBankCode("USD").getCurrencyTitleLang2());
    }

    @Test
    public void propertyTypesThatFailedAreAskedForAgainOnTheNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDataBase db = AppModule_ProvideAppDatabaseFactory.proxyProvideAppDatabase(new AppModule(), app);
        // The server fails the property types with HTTP 500.
        server.get().on("type", "find", r -> {
            throw new IllegalStateException("down");
        });
        Screens.launch(new Intent(app, HomeActivity.class));
        Screens.run(5000);
        // Row 9 is still absent, so the failed fetch wrote nothing for it.
        assertNull(db.proeprtyTypesDao().getPropertyTypeSync(9));

        // The server is well again when the home screen next opens.
        server.get().stop();
        StubServer again = StubServer.start(StandInServer.PORT);
        try {
            // A second launch stands for the next start; the row appearing now shows the failed
            // fetch is asked for again rather than skipped.
            Screens.launch(new Intent(app, HomeActivity.class));
            Screens.run(5000);
            assertEquals("Farm land", db.proeprtyTypesDao().getPropertyTypeSync(9).getTitleLang2());
        } finally {
            again.stop();
        }
    }
}
