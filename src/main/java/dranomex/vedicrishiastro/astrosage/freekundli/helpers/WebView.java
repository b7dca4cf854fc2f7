/*
 * Shows one web page chosen by the "type" intent extra. "pdf" opens the samplePdfUrl extra through
 * an online document viewer, "payment" posts the user's birth details as a form body to a fixed
 * payment page, and "gotoCCA" loads the ccUrl extra only if it is an http or https address.
 * JavaScript is turned on in every branch, and a ProgressWebViewClient is attached after the load
 * is started. The action bar's up arrow finishes the activity.
 */
package dranomex.vedicrishiastro.astrosage.freekundli.helpers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import unnamed.BaseActivity;
import unnamed.ProgressWebViewClient;

public class WebView extends BaseActivity {

    public android.webkit.WebView webView;
    public ProgressDialog progressDialog;

    public WebView() {
        new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        Intent intent = getIntent();
        String type = intent.getStringExtra("type");

        webView = findViewById(R.id.pdfWebView);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        progressDialog = new ProgressDialog(WebView.this);
        progressDialog.setTitle("Wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);

        // Type matching ignores case; any other value loads nothing and leaves the view blank.
        if (type.equalsIgnoreCase("pdf")) {
            webView.getSettings().setJavaScriptEnabled(true);
            String samplePdfUrl = getIntent().getStringExtra("samplePdfUrl");

            // Uri.encode escapes the PDF address so its own query characters stay inside the
            // viewer's url parameter instead of becoming the viewer's parameters.
            webView.loadUrl("https://docs.google.com/viewer?url=" + Uri.encode(samplePdfUrl));
        } else if (type.equalsIgnoreCase("payment")) {
            webView.getSettings().setJavaScriptEnabled(true);

            //encode all the parameters
            try {
                // Each value is form-encoded, so spaces and commas in a place such as "New Delhi,
                // IN" become "New+Delhi%2C+IN" and an ampersand in a name cannot split the body
                // into extra fields.
                String urlParameters = "";
                String name = URLEncoder.encode(intent.getStringExtra("name"), "UTF-8");
                String email = URLEncoder.encode(intent.getStringExtra("email"), "UTF-8");
                String place = URLEncoder.encode(intent.getStringExtra("place"), "UTF-8");
                String gender = URLEncoder.encode(intent.getStringExtra("gender"), "UTF-8");
                String day = URLEncoder.encode(intent.getStringExtra("day"), "UTF-8");
                String month = URLEncoder.encode(intent.getStringExtra("month"), "UTF-8");
                String year = URLEncoder.encode(intent.getStringExtra("year"), "UTF-8");
                String hour = URLEncoder.encode(intent.getStringExtra("hour"), "UTF-8");
                String min = URLEncoder.encode(intent.getStringExtra("min"), "UTF-8");
                String lat = URLEncoder.encode(intent.getStringExtra("lat"), "UTF-8");
                String lon = URLEncoder.encode(intent.getStringExtra("lon"), "UTF-8");
                String tzone = URLEncoder.encode(intent.getStringExtra("tz"), "UTF-8");

                // Field names change on the way: the tz extra is sent as tzone, and language,
                // chart_style and ayanamsha are fixed constants, not taken from the intent.
                urlParameters = "email=" + email + "&name=" + name + "&day=" + day + "&month=" + month + "&year=" + year +
                        "&hour=" + hour + "&min=" + min + "&lat=" + lat + "&lon=" + lon + "&tzone=" +
                        tzone + "&place=" + place +
                        "&language=" + URLEncoder.encode("en", "UTF-8") +
                        "&chart_style=" + URLEncoder.encode("NORTH_INDIAN", "UTF-8") +
                        "&ayanamsha=" + URLEncoder.encode("LAHIRI", "UTF-8") +
                        "&gender=" + gender;
                // postUrl sends these bytes as a form-urlencoded POST body; after URLEncoder the
                // string is plain ASCII, so the platform charset used by getBytes does not change
                // it.
                webView.postUrl("https://www.payments.example/php/pdf-payments-from-app/pdf-payment.php",
                        urlParameters.getBytes());
            } catch (UnsupportedEncodingException e) {
            }

        } else if (type.equalsIgnoreCase("gotoCCA")) {
            webView.getSettings().setJavaScriptEnabled(true);
            String url = getIntent().getStringExtra("ccUrl");
            // Only http and https schemes pass, so an extra with any other scheme is not loaded.
            if (isWebUrl(url)) {
                webView.loadUrl(url);
            }
        }

        //this will avoid opening of Internet apps for view
        webView.setWebViewClient(new ProgressWebViewClient(this));
    }

    /**
     * Returns false for null and for strings without a scheme, because Uri.parse then yields a
     * null scheme and both equalsIgnoreCase comparisons fail.
     */
    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }

        return true;
    }
}
