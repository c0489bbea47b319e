/*
 * Checks under Robolectric that MainBall's pager has four pages, and that showing each page loads
 * its own pool page with JavaScript on and a WebViewClient set. It then expects exactly four
 * banner logs, one failed load per page, each starting with the onAdFailedToLoad status text.
 */
package com.sollerix.eightbilliardballs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BallWebTest {

    /**
     * Indexed by pager position: entry n is the web view on page n + 1, so this order must match
     * the adapter's order.
     */
    private static final int[] WEB_VIEWS = {R.id.webView1, R.id.webView2, R.id.webView3, R.id.webView4};

    @Test
    public void eachPageLoadsItsPoolPageAndLogsItsBanner() {
        MainBall main = Robolectric.setupActivity(MainBall.class);
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());

        for (int page = 0; page < 4; page++) {
            pager.setCurrentItem(page, false);
            // Runs the work queued on the main looper, so whatever the page switch posted has
            // happened before the web view is looked up and checked.
            shadowOf(Looper.getMainLooper()).idle();

            WebView webView = (WebView) main.findViewById(WEB_VIEWS[page]);
            // Page numbers in the address are one-based: position 0 expects pool_1 and position 3
            // expects pool_4.
            assertEquals("http://content.example/8pool/pool_" + (page + 1) + "/index.html",
                    shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            assertNotNull(shadowOf(webView).getWebViewClient());
        }

        // one failed banner load a page, each logged by its page's listener
        assertEquals(4, ShadowLog.getLogsForTag("Admob BANNER").size());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Admob BANNER")) {
            assertTrue(item.msg.startsWith("Status: Banner onAdFailedToLoad "));
        }
    }
}
