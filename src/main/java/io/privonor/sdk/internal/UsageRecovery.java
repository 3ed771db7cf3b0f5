package io.privonor.sdk.internal;

import android.content.ContentValues;
import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * Runs when usage access is off: counts the run as a usage error (dk_stat_e) and hands back rows
 * whose sending has hung for over an hour, so that a later sync sends them again.
 */
public final class UsageRecovery {

    private UsageRecovery() {
    }

    public static void recover(Context context) {
        new SharedPreferencesProvider.Editor().increment("dk_stat_e").apply(context);
        ContentValues back = new ContentValues(2);
        back.put("is_sending", false);
        back.putNull("transaction_id");
        long staleBefore = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1);
        try {
            context.getContentResolver().update(DatabaseContentProvider.buildUri(context, "AppActivityLog"),
                    back, "is_sending = ? AND updated_at < ?", new String[]{"1", String.valueOf(staleBefore)});
        } catch (Exception e) {
            Logger.debug("Pokemon", e);
        }
    }
}
