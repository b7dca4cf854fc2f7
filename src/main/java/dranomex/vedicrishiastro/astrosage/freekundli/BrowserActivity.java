/*
 * Shows a web page in an in-app WebView, taking the title and address from the WEB_TITLE and
 * WEB_VIEW_URL extras of the launching intent. The action bar offers Up to close the screen and a
 * settings item that opens AstroSetting.
 */
package dranomex.vedicrishiastro.astrosage.freekundli;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import unnamed.BaseActivity;
import unnamed.BrowserWebViewClient;

public class BrowserActivity extends BaseActivity {

    public String url;
    public ProgressBar progressBar;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar.setTitle(getIntent().getStringExtra("WEB_TITLE"));
        url = getIntent().getStringExtra("WEB_VIEW_URL");
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        webView.setWebChromeClient(new BrowserChromeClient(this));
        webView.setWebViewClient(new BrowserWebViewClient(this));

        // Cache and history are cleared before loading, so each opening starts fresh with no back
        // history from earlier pages.
        webView.clearCache(true);

        webView.clearHistory();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        // JavaScript is switched on before this load, so the page runs with it from the start.
        webView.loadUrl(url);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.only_setting_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Up closes the activity rather than going back within the WebView's pages.
            finish();
        } else if (id == R.id.action_settings) {

            startActivity(new Intent(BrowserActivity.this, AstroSetting.class));
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds nothing over WebChromeClient; the context argument is unused.
     */
    public class BrowserChromeClient extends WebChromeClient {
        public BrowserChromeClient(Context context) {
        }
    }
}
