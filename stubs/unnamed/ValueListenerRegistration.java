package unnamed;

import com.google.firebase.database.ValueEventListener;

/** Stand-in for the cloud-database client's value listener registration (Firebase's ValueEventRegistration). */
public final class ValueListenerRegistration {
    public final Repo repo;
    public final ValueEventListener listener;
    public final QueryDescriptor query;

    public ValueListenerRegistration(Repo repo, ValueEventListener listener, QueryDescriptor query) {
        this.repo = repo;
        this.listener = listener;
        this.query = query;
    }
}
