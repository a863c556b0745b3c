/*
 * Opens the database through AppModule's provider without a server and checks the rows it ships
 * with: city titles in order, unit and currency counts and lookups, a location by id, a title
 * search's order and a property type's parent. LiveData queries are read through valueOf, which
 * observes until the first value arrives.
 */
package com.ixrotor.main.start;

import static org.junit.Assert.assertEquals;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;

import com.ixrotor.main.db.AppDataBase;
import com.ixrotor.main.di.modules.AppModule;
import com.ixrotor.main.di.modules.AppModule_ProvideAppDatabaseFactory;
import com.ixrotor.main.models.AreaUnitInfo;
import com.ixrotor.main.models.CitiesInfo;
import com.ixrotor.main.models.CurrencyInfo;
import com.ixrotor.main.models.LocationInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Screens;

/** The reference database, opened from its asset as the program's AppModule opens it. */
@RunWith(RobolectricTestRunner.class)
public class ReferenceDatabaseTest {

    @Test
    public void referenceTablesHoldTheShippedRows() {
        AppDataBase db = AppModule_ProvideAppDatabaseFactory.proxyProvideAppDatabase(new AppModule(), RuntimeEnvironment.getApplication());

        List<String> cities = new ArrayList<>();
        for (CitiesInfo city : valueOf(db.citiesDao().getCityList())) {
            cities.add(city.getTitle1Lang2());
        }
        // Comparing the list's toString checks order as well as content.
        assertEquals("[Tehran, Isfahan, Shiraz]", cities.toString());

        List<AreaUnitInfo> areaUnits = valueOf(db.areaUnitsDao().getAreaUnits());
        assertEquals(2, areaUnits.size());
        assertEquals("Square Feet", db.areaUnitsDao().getAreaByShortTitle("Sq. Ft.").getTitleLang2());

        List<CurrencyInfo> currencies = valueOf(db.priceUnitsDao().getCurrencyUnits());
        assertEquals(2, currencies.size());
        // A delta of 0 demands the stored rate exactly.
        assertEquals(10.0f, db.priceUnitsDao().getCurrencyUnitByBankCode("IRR").getRate(), 0f);

        assertEquals("Vanak", db.locationsDao().getLocationByLocId("11").getLocationTitle("en"));
        // A title search lists the places with the most listings first.
        List<String> found = new ArrayList<>();
        for (LocationInfo location : valueOf(db.locationsDao().getLocationsByTitle(new HashSet<String>(), "ran"))) {
            found.add(location.getTitleLang2());
        }
        assertEquals("[Tehran, Niavaran, Iran]", found.toString());
        // Integer.valueOf keeps assertEquals on its Object overload, as getParentId returns an
        // Integer.
        assertEquals(Integer.valueOf(32), db.proeprtyTypesDao().getPropertyTypeSync(8).getParentId());
    }

    /** The value a screen observing this data would get. */
    private static <T> T valueOf(LiveData<T> data) {
        // The observer appends every value it receives, but only the first one is returned.
        List<T> values = new ArrayList<>();
        Observer<T> observer = values::add;
        data.observeForever(observer);
        // Polls at most 100 times 100 ms, 10 s of app time, and stops at the first value; if none
        // arrives, values.get(0) throws and fails the test.
        for (int i = 0; i < 100 && values.isEmpty(); i++) {
            Screens.run(100);
        }
        // Removing the observer keeps the LiveData from feeding a list that is no longer read.
        data.removeObserver(observer);
        return values.get(0);
    }
}
