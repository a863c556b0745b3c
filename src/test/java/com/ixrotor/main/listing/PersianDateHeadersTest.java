/*
 * Feeds MyPropertiesRepository five listings with server-style date strings and checks the Persian
 * date headers it groups them under in the second LiveData.
 */
package com.ixrotor.main.listing;

import static org.junit.Assert.assertEquals;

import android.arch.lifecycle.MutableLiveData;

import com.ixrotor.main.models.MyPropertyInfo;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.repositries.MyPropertiesRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rule: my properties are grouped under the Persian (Solar Hijri) date of each listing, newest first as sent. */
@RunWith(RobolectricTestRunner.class)
public class PersianDateHeadersTest {

    @Test
    public void listingsAreGroupedUnderTheirPersianDate() {
        MutableLiveData<List<PropertyInfoApi6>> listings = new MutableLiveData<>();
        listings.setValue(Arrays.asList(listing("2024-06-10 18:00:00"), listing("2024-06-10 09:30:00"),
                listing("2024-03-20 10:00:00"), listing("2024-03-19 23:59:00"), listing(null)));
        MutableLiveData<List<MyPropertyInfo>> groups = new MutableLiveData<>();
        // The groups start as an empty list for the conversion to fill.
        groups.setValue(new ArrayList<MyPropertyInfo>());

        new MyPropertiesRepository().convertToMyPropertyInfos(listings, groups);

        // Nowruz 1403 fell on 20 March 2024; a listing without a date is left out.
        assertEquals(3, groups.getValue().size());
        // Both 10 June times fall on the same day, so they share one header and group 0 holds 2
        // listings.
        assertEquals("1403/03/21", groups.getValue().get(0).getHeader());
        assertEquals(2, groups.getValue().get(0).getPropertyInfoList().size());
        assertEquals("1403/01/01", groups.getValue().get(1).getHeader());
        // 19 March at 23:59 is still the last day of 1402, one day before Nowruz, so grouping goes
        // by calendar day and not by time of day.
        assertEquals("1402/12/29", groups.getValue().get(2).getHeader());
    }

    /**
     * A listing with nothing set but its date, which may be null.
     */
    private static PropertyInfoApi6 listing(String date) {
        PropertyInfoApi6 listing = new PropertyInfoApi6();
        listing.setDate(date);
        return listing;
    }
}
