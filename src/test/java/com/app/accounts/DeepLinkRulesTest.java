/*
 * Loads the deep-link rules shipped as a JSON asset and checks which screen the first matching
 * link names for several path-segment lists, then tests single comparisons of
 * DeepLinkingController directly. It runs as plain JUnit with no Android runner; pick repeats the
 * controller's link loop so the rule file can be checked on its own. The asset path is relative,
 * so the test must run with the module directory as working directory.
 */
package com.app.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.deeplinking.DeepLinkingController;
import com.app.deeplinking.DeepLinksModel;
import com.app.deeplinking.DeeplinkingComparisonModel;
import com.app.deeplinking.DeeplinkingModel;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DeepLinkRulesTest {
    @Test
    public void segmentsPickTheFirstLinkWhoseComparisonsAllMatch() throws Exception {
        // Gson maps the whole file onto DeeplinkingModel; a missing file makes readAllBytes throw
        // and fails the test.
        DeeplinkingModel model = new Gson().fromJson(new String(Files.readAllBytes(
                Paths.get("src/main/assets/Khaneh/DeepLinking.json")), StandardCharsets.UTF_8), DeeplinkingModel.class);
        assertEquals("@scrAbout", pick(model, Arrays.asList("about")));
        assertEquals("@scrContact", pick(model, Arrays.asList("help", "contact")));
        assertEquals("@scrLogin", pick(model, Arrays.asList("login")));
        assertEquals("@scrRegister", pick(model, Arrays.asList("register")));
        assertEquals("@scrTerms", pick(model, Arrays.asList("terms")));
        // A listing link carries its slug as a second segment and still resolves to the detail
        // screen.
        assertEquals("@scrPropertyDetail", pick(model, Arrays.asList("property", "villa-in-tehran-12")));
        assertEquals("@scrResultScreen", pick(model, Arrays.asList("search", "villa")));
        // With an extra segment after "about" no link has all its comparisons hold, so pick
        // returns null.
        assertNull(pick(model, Arrays.asList("about", "team")));

        // A rule may ask for a non-match, and an index past the last segment never matches.
        assertTrue(DeepLinkingController.compareTheComparisonObject(rule(0, "startsWith", "villa", false), Arrays.asList("flat-12")));
        // "flat-12" does start with "flat", and the rule asks for a non-match, so the result is
        // false.
        assertFalse(DeepLinkingController.compareTheComparisonObject(rule(0, "startsWith", "flat", false), Arrays.asList("flat-12")));
        // Only the last segment ends with ".html", so the true result shows that index -1 reads
        // the last segment.
        assertTrue(DeepLinkingController.compareTheComparisonObject(rule(-1, "endsWith", ".html", true), Arrays.asList("sale", "flat-12.html")));
        // Index 2 is past a two-segment list, so the result is false although a segment contains
        // "flat".
        assertFalse(DeepLinkingController.compareTheComparisonObject(rule(2, "contains", "flat", true), Arrays.asList("sale", "flat")));
        assertFalse(DeepLinkingController.compareTheComparisonObject(rule(0, "matches", "sale", true), Arrays.asList("sale")));
    }

    /** The controller's loop: links in order, the first with comparisons that all hold. */
    private static String pick(DeeplinkingModel model, List<String> segments) {
        // Links are tried in file order, so an earlier, looser link shadows a later one that would
        // also match.
        for (DeepLinksModel link : model.getLinks()) {
            // A link with no comparisons starts as false and can never be picked.
            boolean result = link.getComparison().size() > 0;
            for (DeeplinkingComparisonModel comparison : link.getComparison()) {
                // &= evaluates every comparison even after one has failed; a single false keeps
                // the link from matching.
                result &= DeepLinkingController.compareTheComparisonObject(comparison, segments);
            }
            if (result) return link.getScreenToOpen();
        }
        return null;
    }

    private static DeeplinkingComparisonModel rule(int index, String type, String value, boolean result) {
        // Builds a one-comparison rule from the four fields the controller reads.
        DeeplinkingComparisonModel rule = new DeeplinkingComparisonModel();
        rule.setSegmentIndex(index);
        rule.setComparisonType(type);
        rule.setExpectedValue(value);
        rule.setComparisonResult(result);
        return rule;
    }
}
