/*
 * Runs a project search for Tehran from the side menu and checks the project results. It counts
 * the get_project_list requests the server rule received and reads the order of the project titles
 * on screen. After the first search it re-sorts by popularity and then twice by price.
 * tehranProjects is package-visible so ProjectDetailTest can start from the same results.
 */
package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.fragments.ProjectsSearchResultFragment;
import com.application.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

/** A new search for projects in one city lists only the seed projects there, newest first; sorting by popularity or price asks again. */
@RunWith(RobolectricTestRunner.class)
public class ProjectResultsTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aProjectSearchInTehranListsItsProjectsAndSortsThemByPrice() throws Exception {
        MainActivity main = tehranProjects();

        assertTrue(OlderProgram.screen(main) instanceof ProjectsSearchResultFragment);
        // Only the first search has been sent at this point, so the list holds one request.
        List<String> searches = searches();
        assertEquals(1, searches.size());
        assertTrue(searches.get(0), searches.get(0).contains("\"city_id\":\"2\""));
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains("برج‌های ونک"));
        assertTrue(texts.contains("باغ‌های نیاوران"));
        // A seeded project from outside the searched city must not be listed.
        assertTrue(!texts.contains("اقامتگاه ارم"));
        // By default the first Tehran project is listed above the second, which is checked by the
        // order of their texts.
        assertTrue(texts.indexOf("برج‌های ونک") < texts.indexOf("باغ‌های نیاوران"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("2 / 2")));

        // By popularity: the most viewed first.
        OlderProgram.tap(OlderProgram.clickableAround(OlderProgram.byText(main, "@popularity")));
        Screens.run(3000);
        texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.indexOf("باغ‌های نیاوران") >= 0 && texts.indexOf("باغ‌های نیاوران") < texts.indexOf("برج‌های ونک"));

        OlderProgram.tap(OlderProgram.clickableAround(OlderProgram.byText(main, "@price")));
        Screens.run(3000);
        // The second tap on price reverses its direction: after the popularity tap and two price
        // taps the server has four requests, and the last asks for price_min descending.
        OlderProgram.tap(OlderProgram.clickableAround(OlderProgram.byText(main, "@price")));
        Screens.run(3000);

        assertEquals(4, searches().size());
        assertTrue(searches().get(3), searches().get(3).contains("\"order_field\":\"price_min\"")
                && searches().get(3).contains("\"order_value\":\"desc\""));
        texts = Screens.texts(main);
        // Descending price puts the second project above the first again.
        assertTrue(texts.toString(), texts.indexOf("باغ‌های نیاوران") >= 0 && texts.indexOf("باغ‌های نیاوران") < texts.indexOf("برج‌های ونک"));
    }

    /**
     * This keeps the received requests that name get_project_list, in the order they arrived.
     */
    private List<String> searches() {
        List<String> found = new ArrayList<>();
        for (String r : server.get().received()) if (r.contains("\"get_project_list\"")) found.add(r);
        return found;
    }

    /** From the side menu's new search: the projects purpose in Tehran, and the project results it opens. */
    static MainActivity tehranProjects() throws Exception {
        // The helper picks Tehran in the city picker, confirms with done, and searches, then lets
        // the results arrive before returning the activity.
        MainActivity main = OlderProgram.start();
        OlderProgram.newSearch(main, "@txt_projects");
        OlderProgram.city(main, "تهران");
        OlderProgram.tap(main, "@btn_done");
        OlderProgram.tap(main, "@search");
        Screens.run(3000);
        return main;
    }
}
