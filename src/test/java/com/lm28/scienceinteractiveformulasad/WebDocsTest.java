/*
 * Checks the one-page doc screens under Robolectric, with the WebView shadowed so its search calls
 * can be observed. One test opens each listed doc and requires its WebView to have loaded the
 * matching asset, which must hold at least one byte. The other types words into the screen's first
 * EditText and presses Find, then reads the shadow's fields. A new word must start a fresh search,
 * and pressing Find again on the same word must move to the next hit.
 */
package com.lm28.scienceinteractiveformulasad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;

/**
 * The one-page docs: each loads its page from the assets, and Find asks the page's WebView to find
 * the typed word.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebDocsTest.ShadowFindingWebView.class)
public class WebDocsTest {

    /** Remembers what the page was asked to find. */
    @Implements(WebView.class)
    public static class ShadowFindingWebView extends ShadowWebView {
        /**
         * Holds the last word passed to findAllAsync, and stays null until a search starts.
         */
        String found;
        /**
         * Counts findNext calls whatever the direction.
         */
        int nexts;

        @Implementation
        protected void findAllAsync(String find) {
            found = find;
        }

        @Implementation
        protected void findNext(boolean forward) {
            nexts++;
        }
    }

    @Test
    public void eachDocLoadsItsPage() throws Exception {
        String[][] pages = {
            {"1 PAGE CHEMISTRY DOC", "chemTotal.html"},
            {"1 PAGE PHYSICS DOC", "phyFin.html"},
            {"1 PAGE ELEMENTS AND THE PERIODIC TABLE", "TabPerioNew.html"},
            {"1 PAGE MATH DOC", "mathForNew.html"},
            {"1 PAGE PROBABILITY AND STATISTICS DOC", "probTotal.html"},
        };
        for (String[] page : pages) {
            formulaDetailActivity activity = Screens.open(page[0]);
            WebView web = Screens.all(Screens.root(activity), WebView.class).get(0);
            assertEquals(page[0], "file:///android_asset/" + page[1], shadowOf(web).getLastLoadedUrl());
            try (InputStream in = activity.getAssets().open(page[1])) {
                // read() returns -1 on an empty stream, so the asset must hold at least one byte.
                assertTrue(page[1], in.read() >= 0);
            }
        }
    }

    @Test
    public void findAsksThePageForTheTypedWordThenForTheNextHit() {
        View root = Screens.root(Screens.open("1 PAGE PHYSICS DOC"));
        ShadowFindingWebView web = Shadow.extract(Screens.all(root, WebView.class).get(0));
        Screens.all(root, EditText.class).get(0).setText("energy");
        Screens.click(root, "Find");
        assertEquals("energy", web.found);
        assertEquals(0, web.nexts);
        Screens.click(root, "Find");
        // The same word pressed again moves to the next hit instead of searching anew.
        assertEquals(1, web.nexts);
        Screens.all(root, EditText.class).get(0).setText("mass");
        Screens.click(root, "Find");
        assertEquals("mass", web.found);
        // A changed word starts a new search, so the count stays at 1.
        assertEquals(1, web.nexts);
    }
}
