package analytics;

import android.os.Bundle;

/**
 * Receives the analytics events a connector listener passes on, each on its channel.
 */
public interface AnalyticsMessageListener {
    /**
     * Each call carries one event: its channel number and a Bundle.
     */
    void onMessageTriggered(int channel, Bundle data);
}
