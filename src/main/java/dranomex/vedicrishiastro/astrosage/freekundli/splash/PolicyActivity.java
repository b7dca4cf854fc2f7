/*
 * Shows the privacy policy page in a full-screen WebView, taking its address from the ad config
 * that Splash_Activity keeps in a static field. Web links load inside the view, and other link
 * schemes are handed to whichever installed app handles them. The back arrow or the home item
 * closes the screen.
 */
package dranomex.vedicrishiastro.astrosage.freekundli.splash;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import dranomex.vedicrishiastro.astrosage.freekundli.R;

public class PolicyActivity extends Activity {

    public WebView webView;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacypolicy);
        backButton = findViewById(R.id.iv_back);

        // The custom back arrow stands in for the title bar removed above, so it simply finishes
        // the activity.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PolicyActivity.this.finish();
            }
        });
        webView = findViewById(R.id.wvPrivacyPolicy);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        /** overview Mode */
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        /** enable Zoom controls */
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(PolicyActivity.this, description, Toast.LENGTH_SHORT).show();
            }

            // Returning false lets the WebView load http and https pages itself; any other scheme
            // is sent out as an ACTION_VIEW intent, and true is returned so the WebView does not
            // try to load it.
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no installed app handles this scheme: the link is ignored
                }
                return true;
            }
        });

        // The URL comes from the "privacy" preference read in Splash_Activity.onCreate; if that
        // never ran in this process, the field holds a freshly constructed AdConfig.
        webView.loadUrl(Splash_Activity.adConfig.privacyUrl);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


}
