/*
 * Dialog click handler that builds an intent from its IntentProvider and starts it with the
 * provider's context, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.ads.internal.zzq;

public final class IntentLaunchListener implements DialogInterface.OnClickListener {
  public final IntentProvider launcher;

  public IntentLaunchListener(IntentProvider intentProvider) {
    launcher = intentProvider;
  }

  @Override public final void onClick(DialogInterface dialogInterface, int i) {
    Intent intent = launcher.createIntent();
    zzq.zzkw();
    DeviceUtils.startActivity(launcher.context, intent);
  }
}
