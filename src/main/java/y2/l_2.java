package y2;

import android.os.Bundle;

/**
 * Receives the analytics events a connector listener passes on, each on its channel.
 */
public interface l_2 {
    void j(int channel, Bundle data);
}
