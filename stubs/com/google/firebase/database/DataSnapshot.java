package com.google.firebase.database;

import org.json.JSONObject;

/**
 * Stand-in for the Realtime Database's snapshot: one node of the JSON tree the cloud-database
 * stand-in reads, with the real class's key, child and typed getValue.
 */
public class DataSnapshot {
    private final String key;
    private final Object value;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    public String getKey() {
        return key;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String part : path.split("/")) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(part) : null;
        }
        return new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), node);
    }

    /** String, Integer, Long, Double and Boolean values, converted as the real class does; else null. */
    public <T> T getValue(Class<T> type) {
        Object converted;
        if (value == null || type.isInstance(value)) {
            converted = value;
        } else if (type == String.class) {
            converted = String.valueOf(value);
        } else if (value instanceof Number && type == Integer.class) {
            converted = ((Number) value).intValue();
        } else if (value instanceof Number && type == Long.class) {
            converted = ((Number) value).longValue();
        } else if (value instanceof Number && type == Double.class) {
            converted = ((Number) value).doubleValue();
        } else {
            // Other mismatches give null here; the SDK throws instead.
            converted = null;
        }
        return type.cast(converted);
    }
}
