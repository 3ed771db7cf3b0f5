package refcleanup;

import android.os.Handler;

/** The handler that receives cleared references (message what 3, obj = the reference's key). */
public class CleanupHandler extends Handler {
}
