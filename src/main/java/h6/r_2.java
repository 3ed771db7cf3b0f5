package h6;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A fixed set of names.
 */
public final class r_2 {
    private final Set<String> names;

    public r_2(String... names) {
        this.names = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(names)));
    }

    public boolean contains(Object name) {
        return names.contains(name);
    }
}
