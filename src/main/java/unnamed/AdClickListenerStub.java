/*
 * Receives binder calls for the ad-click listener interface and forwards each click to the stored
 * callback. Transaction code 1 calls onAdClicked and then writes an empty no-exception reply.
 */
package unnamed;

import android.os.Parcel;

public final class AdClickListenerStub extends BinderStub implements AdClickListener {
   public final AdClickCallback listener;

   public AdClickListenerStub(AdClickCallback listener) {
      super("com.google.android.gms.ads.internal.client.IAdClickListener");
      this.listener = listener;
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      boolean handled;
      if(code == 1) {
         this.onAdClicked();
         reply.writeNoException();
         handled = true;
      } else {
         // Any other code returns false, so the base stub decides how to treat it.
         handled = false;
      }

      return handled;
   }

   @Override
   public final void onAdClicked() {
      this.listener.onAdClicked();
   }
}
