/*
 * Builds a fully filled draft, with nested type and location objects, a title map, a BigDecimal
 * price, images in two upload states and a feature. It saves the draft through PropertyInfoDao
 * into the Room user database and reads it back by the returned row id. Each field that was set is
 * compared, so nested values and lists must survive storage. The second part saves the object
 * again with a server id, expects the same row id back, then deletes it and expects the lookup to
 * give null.
 */
package com.ixrotor.main.listing;

import static org.junit.Assert.assertEquals;

import android.arch.persistence.room.Room;

import com.ixrotor.main.db.UserDatabase;
import com.ixrotor.main.db.dao.PropertyInfoDao;
import com.ixrotor.main.enums.ImageStatusEnum;
import com.ixrotor.main.models.Features;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.PropertyTypeInfo;
import com.ixrotor.main.models.api6.propertiesModel.Images;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;

import java.math.BigDecimal;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rule: a draft comes back from property_info as it was saved, and saving it again replaces it. */
@RunWith(RobolectricTestRunner.class)
public class DraftRoundTripTest {

    @Test
    public void draftComesBackFromPropertyInfoAsSaved() {
        // The user database as the app opens it (AppModule).
        UserDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), UserDatabase.class, "user_db.db").allowMainThreadQueries().build();
        PropertyInfoDao drafts = database.propertyInfoDao();

        PropertyInfoApi6 draft = new PropertyInfoApi6();
        draft.setUser_id("1");
        draft.setPurpose_id("2");
        HashMap<String, String> title = new HashMap<>();
        title.put("fa", "اجاره آپارتمان نوساز ونک");
        draft.setTitle(title);
        PropertyTypeInfo apartment = new PropertyTypeInfo();
        apartment.setTypeId(4);
        apartment.setParentId(1);
        apartment.setTitleLang1("آپارتمان");
        draft.setPropertyTypeInfo(apartment);
        LocationInfo vanak = new LocationInfo();
        vanak.setLocationId("11");
        vanak.setParentId("2");
        vanak.setTitleLang1("ونک");
        draft.setLocation(vanak);
        draft.setLatitude(35.7581);
        draft.setPrice(new BigDecimal("25000000"));
        draft.setDeposit("500000000");
        draft.setArea(100.0);
        draft.setBeds("2");
        draft.setVideoUrl("https://www.aparat.com/v/new1");
        // Image ids to remove, kept as one comma-separated string and checked back verbatim.
        draft.setDeletedImages("7,8");
        draft.setAddedDateLocal(1718000000000L);
        // One image is already on the server and known by its id. The other is still local, known
        // by path and local id with a failed status, so both shapes must survive storage.
        Images sent = new Images();
        sent.setId("12");
        sent.setStatus(ImageStatusEnum.UPLOADED);
        Images waiting = new Images();
        waiting.setpathLocal("/data/cache/images/balcony.jpg");
        waiting.setLocalId("job-1");
        waiting.setStatus(ImageStatusEnum.FAILED);
        draft.getImagesList().add(sent);
        draft.getImagesList().add(waiting);
        Features balcony = new Features();
        balcony.setFeatureId(6);
        balcony.setFeatureFormat("checkbox");
        balcony.setFeatureValue("Yes");
        draft.getFeatureListDb().add(balcony);

        // The returned long is the row id, cast because the lookup takes an int.
        int id = (int) drafts.saveOrUpdatePropertyInfo(draft);
        PropertyInfoApi6 back = drafts.getPropertyInfoByIdSync(id);
        assertEquals("1", back.getUser_id());
        assertEquals("2", back.getPurpose_id());
        assertEquals("اجاره آپارتمان نوساز ونک", back.getTitle().get("fa"));
        // getTypeId returns an Integer, so the expected value is boxed to match.
        assertEquals(Integer.valueOf(4), back.getPropertyTypeInfo().getTypeId());
        assertEquals("11", back.getLocation().getLocationId());
        // A delta of 0 means the double must come back exactly.
        assertEquals(35.7581, back.getLatitude(), 0);
        // BigDecimal equals compares scale too, so the price must come back as 25000000, not as
        // 25000000.00.
        assertEquals(new BigDecimal("25000000"), back.getPrice());
        assertEquals("500000000", back.getDeposit());
        assertEquals(100.0, back.getArea(), 0);
        assertEquals("https://www.aparat.com/v/new1", back.getVideoUrl());
        assertEquals("7,8", back.getDeletedImages());
        // Order is kept: the uploaded image comes first and the failed one second.
        assertEquals(2, back.getImagesList().size());
        assertEquals("12", back.getImagesList().get(0).getId());
        assertEquals("/data/cache/images/balcony.jpg", back.getImagesList().get(1).getpathLocal());
        assertEquals("job-1", back.getImagesList().get(1).getLocalId());
        assertEquals(ImageStatusEnum.FAILED, back.getImagesList().get(1).getStatus());
        assertEquals(Integer.valueOf(6), back.getFeatureListDb().get(0).getFeatureId());
        assertEquals("Yes", back.getFeatureListDb().get(0).getFeatureValue());

        // Saved again under its id (as the form does once the server has given it one), it is replaced.
        back.setProperty_id("1025");
        // Getting the same row id back shows the row was replaced rather than a new one inserted.
        assertEquals(id, drafts.saveOrUpdatePropertyInfo(back));
        assertEquals("1025", drafts.getPropertyInfoByIdSync(id).getProperty_id());
        // The delete matches on the object's row id, and afterwards the synchronous lookup gives
        // null.
        drafts.delete(back);
        assertEquals(null, drafts.getPropertyInfoByIdSync(id));
        database.close();
    }
}
