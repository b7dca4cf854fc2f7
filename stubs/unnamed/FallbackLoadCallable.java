package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for an ads SDK internal type: loads the fallback signal message; with no signal module it is empty. */
public final class FallbackLoadCallable implements Callable<SignalProto> {
    public final SignalProtoLoader loader;

    public FallbackLoadCallable(SignalProtoLoader loader) {
        this.loader = loader;
    }

    @Override
    public SignalProto call() {
        return SignalProto.newBuilder().build();
    }
}
