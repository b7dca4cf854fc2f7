package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the IAdOverlay binder interface; the overlay is not rebuilt, so the calls do nothing. */
public interface AdOverlay extends IInterface {
    default void onCreate(Bundle savedState) {
    }

    default void onRestart() {
    }

    default void onStart() {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onSaveInstanceState(Bundle outState) {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }

    default void zzdp() {
    }

    default void onBackPressed() {
    }

    default boolean zzuh() {
        return false;
    }

    default void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    default void zzad(ObjectWrapper view) {
    }
}
