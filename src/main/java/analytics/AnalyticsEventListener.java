package analytics;

import android.os.Bundle;

/** Receives analytics events by name, with their parameters. */
public interface AnalyticsEventListener {
    /**
     * Implementations get the event name and its parameters in one Bundle.
     */
    void onEvent(String name, Bundle params);
}
