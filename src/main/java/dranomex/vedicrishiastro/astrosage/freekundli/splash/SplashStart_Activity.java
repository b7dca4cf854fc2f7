/*
 * Waits for a tap: Start opens Home and closes this screen, the privacy link opens PolicyActivity
 * on top of it. One onClick handles both views and tells them apart by id.
 */
package dranomex.vedicrishiastro.astrosage.freekundli.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import dranomex.vedicrishiastro.astrosage.freekundli.Home;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

import unnamed.BaseActivity;

/**
 * The welcome screen Splash_Activity opens (extra fromSplash=true): Start goes on to Home, the
 * privacy link opens PolicyActivity.
 */
public class SplashStart_Activity extends BaseActivity implements View.OnClickListener {

    public TextView startButton, privacyLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_start);
        startButton = findViewById(R.id.startBtn);
        privacyLink = findViewById(R.id.privacyPolicy);
        startButton.setOnClickListener(this);
        privacyLink.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id, so the layout ids startBtn and privacyPolicy must match these.
        if (view.getId() == R.id.startBtn) {
            startActivity(new Intent(this, Home.class));
            // Finishing keeps this welcome screen out of the back stack, so Back from Home does
            // not return here.
            finish();
        } else if (view.getId() == R.id.privacyPolicy) {
            // No finish here, so Back from the policy page returns to this screen.
            startActivity(new Intent(this, PolicyActivity.class));
        }
    }
}
