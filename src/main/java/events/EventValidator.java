package events;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.analytics.ReservedEvents;

/**
 * The checks the analytics bridge makes before it registers a listener or logs an event.
 */
public final class EventValidator {
    /** Origins the measurement SDK keeps for itself: the app's own events, automatic ones, its own. */
    public static final Set<String> reservedNames = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("app", "auto", "am")));

    /** Longest event name the SDK takes. */
    private static final int MAX_NAME_LENGTH = 40;

    private EventValidator() {
    }

    /** An event needs its params, and one the SDK logs for itself cannot be logged by a connector. */
    public static boolean isValidParams(String name, Bundle params) {
        // Null params fail, and a name in ReservedEvents.names fails whatever its origin.
        return params != null && !ReservedEvents.names.contains(name);
    }

    /** An event needs a name of 1 to 40 characters. */
    public static boolean isValidEvent(String origin, String name, Bundle params) {
        // Origin and params are not checked here; a 40-character name passes and one of 41 fails.
        return name != null && !name.isEmpty() && name.length() <= MAX_NAME_LENGTH;
    }
}
