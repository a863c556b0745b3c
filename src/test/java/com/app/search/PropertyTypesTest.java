/*
 * Covers property types in three ways. The first picks a parent type and two of its sub-types on
 * the selection screen, then sees them on the form and in the search request. The second reads an
 * ExpandableDropdown's preset selection twice. The third builds a dropdown from a small tree in
 * which a sub-type has sub-types of its own. The last two build the view directly from the program
 * context, and the third first adds a theme element named ExpandableDropdown to the configuration
 * that DataManager returns.
 */
package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;

import com.app.fragments.NewSearchFragment;
import com.app.fragments.SelectPropertyTypesFragment;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.data.PropertyType;
import com.app.uimodels.ExpandableDropdown;
import com.app.utils.Utils;
import com.application.main.MainActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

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
        // The tap goes to the view that hinted finds for @propertyTypeSelection inside that
        // selection's tagged view.
        OlderProgram.tap(OlderProgram.hinted(main, OlderProgram.tagged(main, "@propertyTypeSelection"), "@propertyTypeSelection"));
        Screens.run(1500);
        assertTrue(OlderProgram.screen(main) instanceof SelectPropertyTypesFragment);

        // Reset is tapped before any pick and must answer with its localized toast.
        OlderProgram.tap(main, "@reset");
        assertEquals(Utils.convertToLanguage("@message_property_types_reset", main), ShadowToast.getTextOfLatestToast());
        OlderProgram.tap(main, "تجاری");
        Screens.run(1000);
        // Both sub-types are tapped within the @subType view that shows once the parent is opened.
        OlderProgram.tap(OlderProgram.within(OlderProgram.tagged(main, "@subType"), "دفتر کار"));
        OlderProgram.tap(OlderProgram.within(OlderProgram.tagged(main, "@subType"), "مغازه"));
        OlderProgram.tap(main, "@done");
        Screens.run(1500);

        assertTrue(OlderProgram.screen(main) instanceof NewSearchFragment);
        // The form shows the sub-types' titles joined by a comma and a space, while the request
        // below sends their ids 6 and 7 joined by a bare comma.
        assertTrue(OlderProgram.texts(OlderProgram.tagged(main, "@propertyTypeSelection")).contains("دفتر کار, مغازه"));
        OlderProgram.tap(main, "@search");
        Screens.run(3000);
        String search = server.get().received().stream().filter(r -> r.contains("\"get_property_list\"")).findFirst().get();
        assertTrue(search, search.contains("\"property_type\":\"6,7\""));
    }

    @Test
    public void theExpandableDropdownKeepsItsSelectionOnceRead() throws Exception {
        // The dropdown is built with no types and 6 as its preset selection; both reads must give
        // 6, so reading the selection does not consume it.
        ExpandableDropdown types = new ExpandableDropdown(OlderProgram.program(), new ArrayList<>(), "6");
        assertEquals("6", types.getSelectedPropertyTypes());
        assertEquals("6", types.getSelectedPropertyTypes());
    }

    @Test
    public void aSubTypeWithSubTypesOfItsOwnAddsThemToItsGroupAndTheNextGroupStillShows() throws Exception {
        Context program = OlderProgram.program();
        // The dropdown takes its colors and height from a theme element named ExpandableDropdown,
        // which is added here before the view is built.
        DataManager.getInstance(program).getAppConfigurations().getTheme().getElements().add(new Gson().fromJson(
                "{name:ExpandableDropdown,textColor:'#000000',textColor2:'#000000',textColor3:'#000000',backgroundColor:'#ffffff',"
                        + "borderColor:'#000000',iconColor:'#000000',iconCheckUpColor:'#000000',iconCheckDownColor:'#000000',height:5}",
                ThemeElementObject.class));
        ArrayList<PropertyType> list = new ArrayList<>();
        // Top type 1 holds 2; type 2 is also listed as its own entry under parent 1 and holds 3;
        // top type 4 holds 5. Only types 1 and 4 have parent 0, matching the two children expected
        // below.
        list.add(type("1", "0", type("2", "1")));
        list.add(type("2", "1", type("3", "2")));
        list.add(type("4", "0", type("5", "4")));
        ExpandableDropdown types = new ExpandableDropdown(program, list, "");

        assertEquals(2, types.getChildCount());
        // Item 3 must sit inside the dropdown item of group 1, so the grandchild is placed in its
        // top-level group.
        assertNotNull(types.findViewWithTag("dropdownitem1").findViewWithTag("item3"));
        assertNotNull(types.findViewWithTag("item5"));
        // Opening a group and resetting the choice pass over the sub-type's entry, which has no group.
        ((ViewGroup) types.getChildAt(0)).getChildAt(0).performClick();
        types.resetAllViews();
    }

    /**
     * This builds a PropertyType with the given id, parent id and children, and sets an empty
     * titleAlt1 map.
     */
    private static PropertyType type(String id, String parent, PropertyType... childs) {
        PropertyType type = new PropertyType(new ArrayList<>(Arrays.asList(childs)));
        type.setTypeId(id);
        type.setParentId(parent);
        type.setTitleAlt1(new HashMap<>());
        return type;
    }
}
