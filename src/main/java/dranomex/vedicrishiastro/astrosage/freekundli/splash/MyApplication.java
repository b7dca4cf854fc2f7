/*
 * Application entry point that initializes Firebase and then configures and starts the
 * PushNotifications builder before any activity is created.
 */
package dranomex.vedicrishiastro.astrosage.freekundli.splash;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import unnamed.PushNotifications;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase has to be initialized here because Splash_Activity later fetches the default
        // FirebaseApp instance.
        FirebaseApp.initializeApp(this);

        PushNotifications.Builder builder = PushNotifications.init(this);
        builder.setAutoPrompt(false);
        builder.setInFocusDisplaying(PushNotifications.DisplayOption.Notification);
        builder.setUnsubscribeWhenDisabled(true);
        builder.setFilterReceivers(true);
        builder.start();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
