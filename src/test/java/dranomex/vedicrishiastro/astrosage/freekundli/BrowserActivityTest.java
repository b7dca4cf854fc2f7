/*
 * Starts BrowserActivity with a title and an address and checks that the title reaches the action
 * bar and the address the WebView. It then calls the WebView client's start and finish callbacks
 * directly to see the progress bar shown and hidden.
 */
package dranomex.vedicrishiastro.astrosage.freekundli;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 18 (browser): BrowserActivity shows the page and title it is started with. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    @Test
    public void showsTitledPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("WEB_TITLE", "About us").putExtra("WEB_VIEW_URL", "https://example.com/about");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        assertEquals("About us", browser.getSupportActionBar().getTitle().toString());
        assertEquals("https://example.com/about", shadowOf(browser.webView).getLastLoadedUrl());
        // Robolectric's WebView loads nothing, so the page callbacks are invoked by hand on the
        // client the activity installed.
        shadowOf(browser.webView).getWebViewClient().onPageStarted(browser.webView, browser.url, null);
        assertEquals(View.VISIBLE, browser.progressBar.getVisibility());
        shadowOf(browser.webView).getWebViewClient().onPageFinished(browser.webView, browser.url);
        assertEquals(View.GONE, browser.progressBar.getVisibility());
    }
}
