/*
 * Asks a remote creator, found by class name, for a signal generator bound to the wrapped context.
 * A creator failure, a remote failure or a null pointer all give null instead of an exception.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class AdSignalGenerator {

    public static SignalGenerator createSignalGenerator(Context context) {
        SignalGenerator result;

        try {
            result = ((SignalGeneratorCreatorProxy) NullChecks.newRemoteCreator(context, "com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl", SignalGeneratorCreatorStub::asInterface)).newSignalGenerator(new ContextHolder(context), 201004000);
        } catch (RemoteCreatorException | RemoteException | NullPointerException exception) {
            result = null;
        }

        return result;

    }
}
