/*
 * Sends pending usage rows in one batch: it claims them with a fresh transaction id, reads them
 * back by that id in start order, and posts them as an "app_usage" event. The claiming update is
 * the only step that selects unsent rows, so rows written later stay at is_sending 0 for the next
 * sync. The backend's answer decides what happens to the claimed rows: success deletes them, and
 * an HTTP error or a JSON failure releases them through handBack.
 */
package io.privonor.sdk.internal;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

import reporting.HttpStatusException;

/**
 * Sends the AppActivityLog rows not yet sent to the backend as one "app_usage" event. The rows are
 * marked with a transaction id while they are on their way: they are deleted once the backend has
 * them and handed back (is_sending 0) when the request fails. Nothing is sent before Playtime.init
 * has stored the SDK key (pref "h").
 */
public final class UsageSyncer {

    private UsageSyncer() {
    }

    public static void sync(final Context context) {
        final String sdkKey = SharedPreferencesProvider.getString(context, "h", null);
        // A missing or empty key ends the sync before any row is claimed, so no row is left marked
        // as sending.
        if (sdkKey == null || sdkKey.isEmpty()) {
            return;
        }
        final ContentResolver resolver = context.getContentResolver();
        final Uri uri = DatabaseContentProvider.buildUri(context, "AppActivityLog");
        // The later query, delete and hand-back all select by this id, so they act only on the
        // rows this call claimed.
        final String transactionId = UUID.randomUUID().toString();
        final String[] byTransaction = {transactionId};

        ContentValues mark = new ContentValues(3);
        mark.put("is_sending", true);
        mark.put("transaction_id", transactionId);
        // Stamping updated_at lets UsageRecovery find claims that have been stuck for over an
        // hour.
        mark.put("updated_at", System.currentTimeMillis());
        // Zero updated rows means nothing is waiting, so no request is made.
        if (resolver.update(uri, mark, "is_sending = ?", new String[]{"0"}) == 0) {
            return;
        }
        final JSONArray entries = new JSONArray();
        // Rows are ordered by start, so entries go out in time order; a null cursor gives an empty
        // Usage array.
        try (Cursor cursor = resolver.query(uri, null, "transaction_id = ?", byTransaction, "start")) {
            while (cursor != null && cursor.moveToNext()) {
                entries.put(new JSONObject()
                        .put("AppID", cursor.getString(cursor.getColumnIndexOrThrow("package_name")))
                        .put("Start", AppUtils.formatTimestamp(cursor.getLong(cursor.getColumnIndexOrThrow("start"))))
                        .put("Stop", AppUtils.formatTimestamp(cursor.getLong(cursor.getColumnIndexOrThrow("stop"))))
                        .put("IsPartnerApp", cursor.getInt(cursor.getColumnIndexOrThrow("is_partner_app")) != 0));
            }
            final JSONObject data = new JSONObject()
                    .put("TransactionID", transactionId)
                    .put("Usage", entries);
            BackendClient.getInstance(context).sendEvent(context, "app_usage", "usage", null, data,
                    new ApiCallback(context) {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            // Deleting by transaction id removes only this batch, not rows claimed
                            // by another sync.
                            resolver.delete(uri, "transaction_id = ?", byTransaction);
                        }

                        @Override
                        public void onError(HttpStatusException httpException) {
                            super.onError(httpException);
                            // Released rows return to is_sending 0 with no transaction id, so the
                            // next sync claims them again.
                            handBack(resolver, uri, byTransaction);
                        }
                    });
        } catch (JSONException e) {
            // A JSONException releases the claim, so the rows are not left marked as sending.
            handBack(resolver, uri, byTransaction);
        }
    }

    /**
     * Clears the claim mark but leaves updated_at as it was.
     */
    static void handBack(ContentResolver resolver, Uri uri, String[] byTransaction) {
        ContentValues back = new ContentValues(2);
        back.put("is_sending", false);
        back.putNull("transaction_id");
        resolver.update(uri, back, "transaction_id = ?", byTransaction);
    }
}
