/*
 * Checks that the helpers WebView activity picks its page from the "type" extra. A pdf type loads
 * a document viewer page that carries the report address as its "url" query parameter, and it
 * shows and hides a progress dialog through the page callbacks. A payment type posts the birth
 * details as a form body, and gotoCCA loads the given address unchanged. PostingWebView records
 * the postUrl arguments so the posted body can be decoded here, while loaded URLs come from the
 * usual shadow. Each case builds a fresh activity through start.
 */
package dranomex.vedicrishiastro.astrosage.freekundli.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/** Job 18 (web screens): helpers.WebView loads the page of its type from its extras. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebViewTest.PostingWebView.class)
public class WebViewTest {
    /** Robolectric's WebView, which also keeps what postUrl was given. */
    @Implements(android.webkit.WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Both fields stay null until postUrl runs, so the payment assertions fail if the activity
         * loads its page some other way.
         */
        String postedUrl;
        byte[] postedData;

        /**
         * Within this test's config this replaces WebView.postUrl, so the call only records its
         * arguments and nothing is sent.
         */
        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedData = postData;
        }
    }

    /**
     * setClass keeps the caller's extras and only adds the target component; setup runs create,
     * start and resume, so the page has already been requested when this returns.
     */
    private static WebView start(Intent extras) {
        return Robolectric.buildActivity(WebView.class,
                extras.setClass(RuntimeEnvironment.getApplication(), WebView.class)).setup().get();
    }

    @Test
    public void eachTypeLoadsItsPage() {
        String pdfUrl = "https://example.com/report.pdf?id=7&lang=en";
        // The report address has its own query with '&', so equality on the decoded "url"
        // parameter shows the activity encoded it rather than appending it raw.
        WebView pdf = start(new Intent().putExtra("type", "pdf").putExtra("samplePdfUrl", pdfUrl));
        Uri viewer = Uri.parse(shadowOf(pdf.webView).getLastLoadedUrl());
        assertEquals("docs.google.com", viewer.getHost());
        assertEquals(pdfUrl, viewer.getQueryParameter("url"));
        // Robolectric's WebView loads nothing, so the client callbacks are called by hand: started
        // must show the dialog and finished must hide it.
        shadowOf(pdf.webView).getWebViewClient().onPageStarted(pdf.webView, viewer.toString(), null);
        assertTrue(pdf.progressDialog.isShowing());
        shadowOf(pdf.webView).getWebViewClient().onPageFinished(pdf.webView, viewer.toString());
        assertFalse(pdf.progressDialog.isShowing());

        WebView payment = start(new Intent().putExtra("type", "payment").putExtra("name", "Asha Rao")
                .putExtra("email", "asha@mail.example").putExtra("place", "Pune, India").putExtra("gender", "female")
                .putExtra("day", "7").putExtra("month", "3").putExtra("year", "1990").putExtra("hour", "5")
                .putExtra("min", "30").putExtra("lat", "18.52").putExtra("lon", "73.85").putExtra("tz", "5.5"));
        // Shadow.extract returns the PostingWebView registered in @Config, which holds what the
        // activity posted.
        PostingWebView posted = Shadow.extract(payment.webView);
        assertEquals("https://www.payments.example/php/pdf-payments-from-app/pdf-payment.php", posted.postedUrl);
        // A leading "?" lets Uri parse the url-encoded body as a query, so getQueryParameter
        // decodes each field; a place with a comma and a space comes back intact.
        Uri form = Uri.parse("?" + new String(posted.postedData, StandardCharsets.UTF_8));
        assertEquals("Asha Rao", form.getQueryParameter("name"));
        assertEquals("Pune, India", form.getQueryParameter("place"));
        // The "tz" extra is sent as "tzone", and chart_style is fixed by the activity rather than
        // taken from any extra.
        assertEquals("5.5", form.getQueryParameter("tzone"));
        assertEquals("NORTH_INDIAN", form.getQueryParameter("chart_style"));

        WebView cca = start(new Intent().putExtra("type", "gotoCCA").putExtra("ccUrl", "https://pay.example/cca?order=12"));
        assertEquals("https://pay.example/cca?order=12", shadowOf(cca.webView).getLastLoadedUrl());
    }
}
