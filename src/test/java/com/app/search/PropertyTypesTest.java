package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.fragments.NewSearchFragment;
import com.app.fragments.SelectPropertyTypesFragment;
import com.app.uimodels.ExpandableDropdown;
import com.app.utils.Utils;
import com.application.main.MainActivity;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

/** The new search's property types: a parent type and two of its sub-types, picked on their own screen. */
@RunWith(RobolectricTestRunner.class)
public class PropertyTypesTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void twoSubTypesOfTheChosenParentShowOnTheFormAndGoWithTheSearch() throws Exception {
        MainActivity main = OlderProgram.start();
        OlderProgram.newSearch(main, "@txt_for_sale");
        OlderProgram.tap(OlderProgram.hinted(main, OlderProgram.tagged(main, "@propertyTypeSelection"), "@propertyTypeSelection"));
        Screens.run(1500);
        assertTrue(OlderProgram.screen(main) instanceof SelectPropertyTypesFragment);

        OlderProgram.tap(main, "@reset");
        assertEquals(Utils.convertToLanguage("@message_property_types_reset", main), ShadowToast.getTextOfLatestToast());
        OlderProgram.tap(main, "تجاری");
        Screens.run(1000);
        OlderProgram.tap(OlderProgram.within(OlderProgram.tagged(main, "@subType"), "دفتر کار"));
        OlderProgram.tap(OlderProgram.within(OlderProgram.tagged(main, "@subType"), "مغازه"));
        OlderProgram.tap(main, "@done");
        Screens.run(1500);

        assertTrue(OlderProgram.screen(main) instanceof NewSearchFragment);
        assertTrue(OlderProgram.texts(OlderProgram.tagged(main, "@propertyTypeSelection")).contains("دفتر کار, مغازه"));
        OlderProgram.tap(main, "@search");
        Screens.run(3000);
        String search = server.get().received().stream().filter(r -> r.contains("\"get_property_list\"")).findFirst().get();
        assertTrue(search, search.contains("\"property_type\":\"6,7\""));
    }

    @Test
    public void theExpandableDropdownKeepsItsSelectionOnceRead() throws Exception {
        ExpandableDropdown types = new ExpandableDropdown(OlderProgram.program(), new ArrayList<>(), "6");
        assertEquals("6", types.getSelectedPropertyTypes());
        assertEquals("6", types.getSelectedPropertyTypes());
    }
}
