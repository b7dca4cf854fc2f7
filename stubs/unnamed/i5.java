package unnamed;

import java.util.HashMap;

/** Stand-in for a collection type (obfuscated name): a hash map that can copy another. */
public class i5<K, V> extends HashMap<K, V> {
    public i5() {
    }

    public i5(i5<K, V> other) {
        super(other);
    }
}
