package io.privonor.sdk.internal;

import android.content.Context;

/**
 * Queues a check of the installed partner apps, off the main thread.
 */
public final class PartnerCheckTask extends TrackingTask {

    public PartnerCheckTask() {
        super("pct");
    }

    @Override
    public Object runInBackground(Context context) {
        PrivonorPackageInstallReceiver.enqueueCheck(context.getApplicationContext());
        return null;
    }
}
