/*
 * Exercises the SDK's key-value provider and its database provider, through both their static
 * helpers and the plain ContentResolver. Before each test, both providers are registered under the
 * app's authorities and the SDK's three tables are emptied. Failures in the database provider are
 * tallied in the key-value store under dk_stat_a. Key-value reads fall back to their defaults when
 * the resolver itself cannot be reached.
 */
package io.privonor.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's two content providers, through their static clients and the ContentResolver. */
@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {

    /**
     * These are the authorities the providers are registered under. They must match what buildUri
     * and the static clients use, or calls would not reach the registered providers.
     */
    static final String PREFS = "com.zennozo.rabbite.io.privonor.sdk.contentprovider.sharedpreferences.AUTHORITY";
    static final String DB = "com.zennozo.rabbite.io.privonor.sdk.contentprovider.database.AUTHORITY";

    private Context context;
    private ContentResolver resolver;

    /** Registers both providers and empties the SDK's tables (the database helper lives per process). */
    static void setUpProviders(Context context) {
        Robolectric.setupContentProvider(SharedPreferencesProvider.class, PREFS);
        Robolectric.setupContentProvider(DatabaseContentProvider.class, DB);
        // A delete with no selection empties each table, so rows from an earlier test cannot
        // change the counts here.
        for (String table : new String[]{"AppActivityLog", "PartnerApp", "RewardLevel"}) {
            context.getContentResolver().delete(DatabaseContentProvider.buildUri(context, table), null, null);
        }
    }

    /** Upserts one PartnerApp row through the provider's call. */
    static void putPartnerApp(Context context, String packageName, String clickUuid, String viewUuid) {
        Bundle row = new Bundle();
        row.putString("package_name", packageName);
        row.putString("click_uuid", clickUuid);
        row.putString("view_uuid", viewUuid);
        // The call's extras carry a row count and the row itself under the key "0".
        Bundle extras = new Bundle();
        extras.putInt("count", 1);
        extras.putBundle("0", row);
        context.getContentResolver().call(DatabaseContentProvider.buildUri(context, "PartnerApp"),
                "insert_partner_app", "PartnerApp", extras);
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        resolver = context.getContentResolver();
        setUpProviders(context);
    }

    @Test
    public void keyValueProviderStoresTypedValuesCountsAndLeasesTheSemaphore() {
        // One Editor batches values of five types and writes them all in a single apply.
        new SharedPreferencesProvider.Editor()
                .putInt("i1", 7).putLong("l1", 1L << 40).putFloat("f1", 1.5f)
                .putString("s1", "text").putBoolean("b1", true)
                .apply(context);
        assertEquals(7, SharedPreferencesProvider.getInt(context, "i1", 0));
        assertEquals(1L << 40, SharedPreferencesProvider.getLong(context, "l1", 0));
        assertEquals(1.5f, SharedPreferencesProvider.getFloat(context, "f1", 0), 0);
        assertEquals("text", SharedPreferencesProvider.getString(context, "s1", null));
        assertTrue(SharedPreferencesProvider.getBoolean(context, "b1", false));
        // A key that was never written returns the caller's default.
        assertEquals("absent", SharedPreferencesProvider.getString(context, "nope", "absent"));
        assertEquals("text", SharedPreferencesProvider.getAll(context).get("s1"));

        // increment adds one to dk_stat_c per apply, so across the two applies it reaches 2.
        new SharedPreferencesProvider.Editor().increment("dk_stat_c").apply(context);
        // In the same batch, incrementBy(250) lands under dk_stat_d, which is where the next
        // assertion reads it.
        new SharedPreferencesProvider.Editor().increment("dk_stat_c").incrementBy(250).apply(context);
        assertEquals(2, SharedPreferencesProvider.getLong(context, "dk_stat_c", 0));
        assertEquals(250, SharedPreferencesProvider.getLong(context, "dk_stat_d", 0));

        // requestSem hands out one lease at a time. A second request returns null until release,
        // and then succeeds again.
        SharedPreferencesProvider.Semaphore sem = SharedPreferencesProvider.requestSem(context);
        assertNotNull(sem);
        assertNull("held until released", SharedPreferencesProvider.requestSem(context));
        sem.release(context);
        assertNotNull("free again after release", SharedPreferencesProvider.requestSem(context));
    }

    @Test
    public void databaseProviderUpsertsAndServesKnownTablesOnly() {
        putPartnerApp(context, "com.partner.one", "click-1", "view-1");
        // A second row for the same package replaces the first, leaving one row with click-2.
        putPartnerApp(context, "com.partner.one", "click-2", "view-2");
        android.net.Uri partnerApps = DatabaseContentProvider.buildUri(context, "PartnerApp");
        try (Cursor cursor = resolver.query(partnerApps, null, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("click-2", cursor.getString(cursor.getColumnIndexOrThrow("click_uuid")));
        }
        ContentValues installed = new ContentValues();
        installed.put("installed", 1);
        // Update and delete each return the number of rows they touched, one apiece.
        assertEquals(1, resolver.update(partnerApps, installed, "package_name = ?", new String[]{"com.partner.one"}));
        assertEquals(1, resolver.delete(partnerApps, null, null));

        // Secrets is not one of the provider's tables, so query, update and delete each throw
        // IllegalArgumentException.
        android.net.Uri unknown = DatabaseContentProvider.buildUri(context, "Secrets");
        try {
            resolver.query(unknown, null, null, null, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            resolver.update(unknown, installed, null, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            resolver.delete(unknown, null, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        Bundle extras = new Bundle();
        extras.putInt("count", 0);
        // The call path does not throw for an unknown table; it returns null instead.
        assertNull(resolver.call(partnerApps, "insert_partner_app", "Secrets", extras));
        // The three thrown operations plus the null call make four counted failures.
        assertEquals("each failure is counted", 4, SharedPreferencesProvider.getLong(context, "dk_stat_a", 0));
    }

    @Test
    public void readsThatKeepFailingGiveTheirDefaults() {
        // A context whose getContentResolver always throws plays the part of a provider that
        // cannot be reached.
        Context failing = new ContextWrapper(context) {
            @Override
            public ContentResolver getContentResolver() {
                throw new IllegalStateException("provider unavailable");
            }
        };
        // Each getter returns the default passed in, here true and fallback, when the resolver
        // cannot be reached.
        assertTrue(SharedPreferencesProvider.getBoolean(failing, "b1", true));
        assertEquals("fallback", SharedPreferencesProvider.getString(failing, "s1", "fallback"));
    }
}
