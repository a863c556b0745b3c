package com.app.listing;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import com.app.database.ApplicationDataSource;
import com.app.managers.DataManager;
import com.app.models.data.UserDataInfo;
import com.app.utils.CacheHandler;
import com.google.myjson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @Test
    public void probe() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserDataInfo u = new Gson().fromJson("{\"user_id\":\"2\",\"auth_key\":\"key-reza\",\"email\":\"reza@example.com\"}", UserDataInfo.class);
        CacheHandler.saveLoggedInUserInfo(u, app);
        DataManager dm = DataManager.getInstance(app);
        System.out.println("PROBE cfg " + dm.getAppConfigurations());
        System.out.println("PROBE hit " + dm.getWebServerHit("Welcome", false));
        ApplicationDataSource ds = ApplicationDataSource.getInstance(app);
        System.out.println("PROBE drafts " + ds.getDraftPropertyController().getDraftsCount());
    }
}
