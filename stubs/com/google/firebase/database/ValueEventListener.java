package com.google.firebase.database;

/** Stand-in for the Realtime Database's value listener, as the cloud-database stand-in calls it. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
