/*
 * An immutable set of strings fixed at construction, which answers membership only.
 */
package events;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A fixed set of names.
 */
public final class NameSet {
    private final Set<String> names;

    public NameSet(String... names) {
        // The names are copied into a new HashSet, so duplicates collapse and later writes to the
        // passed array do not reach the set.
        this.names = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(names)));
    }

    public boolean contains(Object name) {
        return names.contains(name);
    }
}
