package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the cloud-database client's registry of live listeners (Firebase's ZombieEventManager). */
public final class RegistrationTracker {
    public static final RegistrationTracker INSTANCE = new RegistrationTracker();

    public final List<ValueListenerRegistration> registrations = new ArrayList<>();

    private RegistrationTracker() {
    }

    public synchronized void register(ValueListenerRegistration registration) {
        // Nothing here ever removes a registration, unlike Firebase's ZombieEventManager.
        registrations.add(registration);
    }
}
