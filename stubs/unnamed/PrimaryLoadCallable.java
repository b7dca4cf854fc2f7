package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for an ads SDK internal type: loads the primary signal message; with no signal module it is empty. */
public final class PrimaryLoadCallable implements Callable<SignalProto> {
    public final SignalProtoLoader loader;

    public PrimaryLoadCallable(SignalProtoLoader loader) {
        this.loader = loader;
    }

    @Override
    public SignalProto call() {
        return SignalProto.newBuilder().build();
    }
}
