/*
 * Opens a project from ProjectResultsTest.tehranProjects and checks its detail screen. It then
 * checks the intents for its virtual tour and its floor plan, and the e-mail form's request, toast
 * and return to the detail. Each intent is read from the activity's shadow with
 * getNextStartedActivity and then started through Screens.launch, so the opened screen itself can
 * be inspected. Three smaller tests work on a single piece: the walkthrough row of a project
 * without a tour, a sections fragment made through its no-argument constructor, and the typeface
 * of an overview's bold run.
 */
package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.fragments.ProjectDetailFragment;
import com.app.fragments.ProjectEmailFragment;
import com.app.fragments.ProjectsSectionFragment;
import com.app.managers.DataManager;
import com.app.models.UIElementObject;
import com.app.models.data.Images;
import com.app.models.data.ProjectInfo;
import com.app.projectsections.ProjectOverviewDisplay;
import com.application.main.ImageFullScreen;
import com.application.main.MainActivity;
import com.application.main.VirtualTourActivity;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.Screens;
import testsupport.OlderProgram;
import testsupport.StandInServer;

/**
 * A project opened from the project results shows its sections (overview, features, developer, marketed by, property
 * types, payment plan, floor plan); its virtual tour opens on the project's tour, its floor plan full screen, and its
 * e-mail reaches the server and leads back to the project.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectDetailTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aProjectShowsItsSectionsOpensItsTourAndSendsItsEmail() throws Exception {
        // The test starts from the project results of the Tehran search it shares with
        // ProjectResultsTest.
        MainActivity main = ProjectResultsTest.tehranProjects();

        OlderProgram.pick(main, "@list", "برج‌های ونک");
        Screens.run(3000);

        assertTrue(OlderProgram.screen(main) instanceof ProjectDetailFragment);
        List<String> texts = Screens.texts(main);
        // Redrawn on the detail answer, its header shows its completion once.
        assertEquals(1, Collections.frequency(texts, OlderProgram.text(main, "@txt_not_completed")));
        // Each section is looked up by its localized title, and the failure message names the
        // section along with all the texts on screen.
        for (String section : Arrays.asList("@projectOverview", "@projectFeatures", "@projectDevelopers", "@projectMarketedBy",
                "@projectPropertyTypes", "@projectPaymentPlan", "@projectFloorplan"))
            assertTrue(section + " in " + texts, texts.contains(OlderProgram.text(main, section)));
        assertTrue(texts.toString(), texts.contains("دو برج مسکونی ۲۰ طبقه با لابی، استخر و باشگاه ورزشی در قلب ونک."));
        assertTrue(texts.contains("گروه ساختمانی البرز"));
        assertTrue(texts.contains("املاک آسمان"));
        assertTrue(texts.contains("۳۰٪ پیش‌پرداخت، باقی در ۲۴ قسط ماهانه"));

        // This is set before the walkthrough tap, which is then expected to start the tour
        // activity.
        OlderProgram.playServicesInstalled();
        OlderProgram.tap(OlderProgram.byText(main, "@walkthrough"));
        // getNextStartedActivity returns the intent the tap started, whose videoURLs extra must be
        // a one-entry list holding the project's tour address for id 501.
        Intent tour = shadowOf(main).getNextStartedActivity();
        assertEquals(VirtualTourActivity.class.getName(), tour.getComponent().getClassName());
        assertEquals(Arrays.asList("http://127.0.0.1:18765/matterport/show/?m=501"), tour.getStringArrayListExtra("videoURLs"));
        // The intent is launched so the WebView inside the tour screen can be checked for the
        // address it last loaded.
        Activity tourScreen = Screens.launch(tour);
        Screens.run(500);
        // The first WebView found under the tour screen's decor view is taken as the tour frame.
        WebView frame = OlderProgram.first(tourScreen.getWindow().getDecorView(), WebView.class);
        assertEquals("http://127.0.0.1:18765/matterport/show/?m=501", shadowOf(frame).getLastLoadedUrl());

        // The floor plan's first image opens full screen on the project's floor plans, counted in its header.
        OlderProgram.tap(OlderProgram.byText(main, "@projectFloorplan"));
        Screens.run(500);
        // img_0 is the tag of the first image inside the floor-plan display.
        OlderProgram.tap(OlderProgram.tagged(main, "@floorplanDisplayView").findViewWithTag("img_0"));
        Intent plans = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageFullScreen.class.getName(), plans.getComponent().getClassName());
        // The project has a single floor plan, so there is one Images entry, and the full-screen
        // header below reads 1 / 1.
        ArrayList<Images> images = plans.getParcelableArrayListExtra("images");
        assertEquals(1, images.size());
        assertEquals("http://127.0.0.1:18765/images/img_gray.png", images.get(0).getDefaultCdnPath());
        Activity plan = Screens.launch(plans);
        Screens.run(1000);
        assertTrue(Screens.texts(plan).toString(), Screens.texts(plan).contains("1 / 1"));
        // The bitmap's shadow description is checked to end with the floor-plan image's path,
        // showing that image was the one put into the pager's first ImageView.
        Bitmap photo = ((BitmapDrawable) OlderProgram.first(plan.findViewById(R.id.pager), ImageView.class).getDrawable()).getBitmap();
        assertTrue(shadowOf(photo).getDescription(), shadowOf(photo).getDescription().endsWith("127.0.0.1:18765/images/img_gray.png"));

        // The @email tag first finds the detail's e-mail button; once the form is open, the same
        // tag names the address field typed into below.
        OlderProgram.tap(main, "@email");
        Screens.run(1500);
        assertTrue(OlderProgram.screen(main) instanceof ProjectEmailFragment);
        OlderProgram.type(main, "@name", "مریم");
        OlderProgram.type(main, "@email", "maryam@example.com");
        OlderProgram.type(main, "@countryCode", "09121234567");
        OlderProgram.tap(main, "@sendEmail");
        Screens.run(2000);

        List<String> mails = new ArrayList<>();
        // Every send_project_email request is collected, so the count proves the form sent exactly
        // one.
        for (String r : server.get().received()) if (r.contains("\"send_project_email\"")) mails.add(r);
        assertEquals(1, mails.size());
        // The request must carry the project id 501 and the address typed into the form.
        assertTrue(mails.get(0), mails.get(0).contains("\"project_id\":\"501\"") && mails.get(0).contains("maryam@example.com"));
        assertEquals(OlderProgram.text(main, "@message_success_email"), ShadowToast.getTextOfLatestToast());
        assertTrue(OlderProgram.screen(main) instanceof ProjectDetailFragment);
    }

    @Test
    public void aProjectWithoutATourHidesItsWalkthroughWithItsOwnSeparator() throws Exception {
        MainActivity main = ProjectResultsTest.tehranProjects();

        OlderProgram.pick(main, "@list", "باغ‌های نیاوران");
        Screens.run(3000);

        // Right to left, the walkthrough comes first; one separator stays, between the directions and the map.
        ViewGroup row = (ViewGroup) OlderProgram.tagged(main, "@mapView");
        List<Boolean> shown = new ArrayList<>();
        // For each visible child of the row, this records whether it is a LinearLayout; the
        // expected true, false, true means two LinearLayout entries with one other view between
        // them.
        for (int i = 0; i < row.getChildCount(); i++)
            if (row.getChildAt(i).getVisibility() == View.VISIBLE) shown.add(row.getChildAt(i) instanceof LinearLayout);
        assertEquals(Arrays.asList(true, false, true), shown);
    }

    @Test
    public void aProjectSectionRemadeWithoutItsProjectOpensEmpty() throws Exception {
        MainActivity main = OlderProgram.start();
        // As the system remakes it after a configuration change: through its constructor without arguments.
        ProjectsSectionFragment section = new ProjectsSectionFragment();
        // commitNow runs the transaction at once, so the fragment's callbacks run, and any failure
        // in them surfaces before isAdded is checked.
        main.getSupportFragmentManager().beginTransaction().add(section, "section").commitNow();
        assertTrue(section.isAdded());
    }

    @Test
    public void anOverviewsBoldRunTakesTheSecondFont() throws Exception {
        Context app = OlderProgram.program();
        // The display is built from the program context and an empty UIElementObject, outside any
        // screen.
        ProjectOverviewDisplay display = new ProjectOverviewDisplay(app, new UIElementObject());
        ProjectInfo project = new ProjectInfo();
        // The first five characters, Vanak, form the bold run whose spans are read below.
        project.setOverview("<b>Vanak</b> Towers");
        display.setProjectDetail(project);

        // Child 1 of the display is taken as the overview's text view.
        Spanned overview = (Spanned) ((TextView) display.getChildAt(1)).getText();
        TextPaint paint = new TextPaint();
        // Every metric-affecting span over characters 0 to 5 is applied to one fresh paint, so the
        // typeface left in it is the one compared.
        for (MetricAffectingSpan span : overview.getSpans(0, 5, MetricAffectingSpan.class)) span.updateDrawState(paint);
        // assertSame requires the very Typeface object that getFont returns for UbuntuL.ttf, not
        // merely an equal one.
        assertSame(DataManager.getInstance(app).getFont("UbuntuL.ttf"), paint.getTypeface());
    }
}
