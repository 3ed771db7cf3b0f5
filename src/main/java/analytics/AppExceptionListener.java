package analytics;

import android.os.Bundle;

/** Receives an app exception event for analytics. */
public interface AppExceptionListener {
    /**
     * Only the parameters arrive. There is no separate event name.
     */
    void onExceptionEvent(Bundle params);
}
