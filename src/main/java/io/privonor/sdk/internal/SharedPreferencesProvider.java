/*
 * Stores typed key/value pairs in one app-private SharedPreferences file behind a ContentProvider,
 * so callers read and write through the ContentResolver instead of the file. Static helpers
 * (getInt through getBoolean, getMultiple, getAll and Editor.apply) build content URIs under a
 * package-scoped authority; insert and query match those URIs with a shared UriMatcher and read or
 * write the file through a SharedPreferencesHasher wrapper. The matcher and base URI are static
 * and built lazily by initUris; onCreate builds them in the provider's process, and insert and
 * query use the matcher without a null check. The same file also holds a time-limited semaphore,
 * taken and released through call(). Failures are counted under "dk_stat_b" and sent as error
 * reports.
 */
package io.privonor.sdk.internal;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class SharedPreferencesProvider extends ContentProvider {

    public static final int NONE = 0;
    /**
     * Match codes that initUris gives the UriMatcher for the "insert" and "multiple" paths; they
     * only need to differ from each other and from the type codes below.
     */
    private final static int INSERT = 69889;
    private final static int MULTIPLE = 69888;

    private final static int INT = 65792;
    private final static int LONG = INT + 1;
    private final static int FLOAT = LONG + 1;
    private final static int DOUBLE = FLOAT + 1;
    private final static int STRING = DOUBLE + 1;
    private final static int BOOLEAN = STRING + 1;
    private final static int MAP = BOOLEAN + 1;

    /**
     * A String value that starts with this prefix is not stored as text: insert parses the rest as
     * a long and adds it to the long already stored under the key, so the prefix followed by "5"
     * on a key holding 10 stores 15.
     */
    private final static String INCR_PREFIX = "$__PRIVONOR_INCR__";
    /**
     * For a semaphore key k, SEM_PREFIX+k holds the owner's UUID and SEM_TIMEOUT_PREFIX+k its
     * expiry in epoch milliseconds; an expiry of 0 with an empty UUID is the free state.
     */
    private final static String SEM_PREFIX = "sem_";
    private final static String SEM_TIMEOUT_PREFIX = "semto_";

    /**
     * Shared by the provider and the static helpers in the same process; both stay null until
     * initUris runs.
     */
    private final static AtomicReference<UriMatcher> matcher = new AtomicReference<>(null);
    private final static AtomicReference<Uri> authorityUri = new AtomicReference<>(null);
    /**
     * Per-instance monitor that keeps the read-check-write sequences of acquireSem and releaseSem
     * from interleaving within this provider instance.
     */
    private final Object lock = new Object();

    /**
     * Makes AppInitializer.initialize run once per process, from whichever of onCreate, insert or
     * query runs first.
     */
    private static final AtomicBoolean reportingInitialized = new AtomicBoolean(false);

    // Set on a thread while sendErrorReport reads "o"; a failure of that read is not reported again.
    private static final ThreadLocal<Boolean> readingReportFlag = new ThreadLocal<>();

    /**
     * Pairs a key with the type name that getMultiple sends as a query parameter ("int", "long",
     * "float", "double", "string" or "boolean"); equals and hashCode compare both fields, nulls
     * included.
     */
    public static final class TypedKey {

        final String key;
        final String type;

        public TypedKey(String key, String type) {
            this.key = key;
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            TypedKey typedKey = (TypedKey) o;

            if (key != null ? !key.equals(typedKey.key) : typedKey.key != null) return false;
            return type != null ? type.equals(typedKey.type) : typedKey.type == null;

        }

        @Override
        public int hashCode() {
            int result = key != null ? key.hashCode() : 0;
            result = 31 * result + (type != null ? type.hashCode() : 0);
            return result;
        }
    }

    /**
     * Handles two methods. "acquire_sem" returns a Bundle with the new owner's UUID and expiry, or
     * null when the semaphore is held, the timeout is not positive or extras are missing.
     * "release_sem" always returns null. Any exception is logged and also yields null.
     */
    @Override
    public final Bundle call(String method, String arg, Bundle extras) {
        if (getContext() == null) {
            return null;
        }
        try {
            switch (method) {
                case "acquire_sem":
                    if (extras == null) {
                        return null;
                    }
                    // Bundle.getLong gives 0 when "timeout" is absent, and acquireSem returns null
                    // for that.
                    Semaphore sem = acquireSem(
                            extras.getString("key"),
                            extras.getLong("timeout")
                    );
                    if (sem == null) {
                        return null;
                    }

                    final Bundle result = new Bundle(2);
                    result.putString("sem_uuid", sem.uuid);
                    result.putLong("timeout", sem.expiryTime);
                    return result;
                case "release_sem":
                    if (extras == null) {
                        return null;
                    }
                    String uuid = extras.getString("sem_uuid");
                    String key = extras.getString("key");
                    if (uuid == null) {
                        return null;
                    }
                    releaseSem(key, uuid);
                    return null;
            }
        } catch (Exception e) {
            Logger.logError("PrivonorSPP", "SPP Call Failed with Exception", e);
        }
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        return "vnd.android.cursor.item/vnd." + getContext().getPackageName()
                + ".io.privonor.sdk.contentprovider.sharedpreferences.AUTHORITY" + ".item";
    }

    /**
     * Applies every entry of values in one editor. The type of each value decides how it is
     * stored, and Editor builds exactly these types.
     */
    @Override
    public final Uri insert(Uri uri, ContentValues values) {

        // Only reporting is set up here; the matcher comes from initUris, which onCreate runs.
        initReporting(getContext());

        switch (matcher.get().match(uri)) {
            case INSERT:
                if (values == null) {
                    throw new IllegalArgumentException("unsupported uri " + uri);
                }
                // All entries share one editor and one apply. A value of an unsupported type
                // throws before apply, so none of the batch is written.
                SharedPreferences sp = getContext().getSharedPreferences("privonor", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                for (Map.Entry<String, Object> v : values.valueSet()) {
                    String key = v.getKey();
                    Object value = v.getValue();
                    // A null value, as sent by Editor.putNull, removes the key.
                    if (value == null) {
                        editor.remove(key);
                    } else if (value instanceof Integer) {
                        editor.putInt(key, ((Integer) value));
                    } else if (value instanceof Long) {
                        editor.putLong(key, ((Long) value));
                    } else if (value instanceof Float) {
                        editor.putFloat(key, ((Float) value));
                    } else if (value instanceof Double) {
                        // doubles are stored as their raw long bits
                        editor.putLong(key, Double.doubleToLongBits(((Double) value)));
                    } else if (value instanceof String && ((String) value).startsWith(INCR_PREFIX)) {
                        // increment marker: adds the encoded amount to the stored long
                        long curr = 1;
                        // If the suffix is not a valid long, or the key currently holds a non-long
                        // so that getLong throws, the exception is swallowed and the key becomes
                        // 1: a suffix of "x" on a key holding 10 stores 1.
                        try {
                            // This reads from sp and not from the editor, so an increment sees the
                            // stored value and not a put to the same key earlier in this batch.
                            // Long addition wraps on overflow: Long.MAX_VALUE plus 1 gives
                            // Long.MIN_VALUE.
                            curr = sp.getLong(key, 0) + Long.parseLong(((String) value).substring(INCR_PREFIX.length()));
                            // CHECKSTYLE:OFF: EmptyBlock
                        } catch (Exception e) {
                            // CHECKSTYLE:ON: EmptyBlock
                        }
                        editor.putLong(key, curr);
                    } else if (value instanceof String) {
                        editor.putString(key, ((String) value));
                    } else if (value instanceof Boolean) {
                        editor.putBoolean(key, ((Boolean) value));
                    } else {
                        throw new IllegalArgumentException("unsupported type " + value.getClass().getName());
                    }
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a later query in this process already sees these values. insert
                // always returns null and never a row URI.
                editor.apply();
                return null;
            default:
                throw new IllegalArgumentException("unsupported uri " + uri);
        }
    }

    /**
     * Builds the matcher and base URI before any insert or query can arrive, and returns true to
     * report a successful start.
     */
    @Override
    public final boolean onCreate() {

        initReporting(getContext());
        initUris(getContext());
        return true;
    }

    /**
     * Answers in one of two shapes. A "multiple" URI gets one (name, type, value) row per
     * requested key that exists. A per-type URI gets a single column named after the key, with one
     * row, or none when the key is absent.
     */
    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        initReporting(getContext());
        final int t = matcher.get().match(uri);
        // The query parameters map each key to a type name. Keys missing from the file produce no
        // row, so getMultiple's map simply lacks them.
        if (t == MULTIPLE) {
            Context context = getContext();

            // Any failure first increments "dk_stat_b" through Editor, and so through insert, then
            // rethrows to the caller.
            try {
                MatrixCursor cursor = new MatrixCursor(new String[]{"name", "type", "value"});

                final SharedPreferences sp = context.getSharedPreferences("privonor", Context.MODE_PRIVATE);
                final SharedPreferencesHasher sharedPreferencesHasher = new SharedPreferencesHasher(sp);

                for (String key : uri.getQueryParameterNames()) {
                    if (!sharedPreferencesHasher.contains(key)) {
                        continue;
                    }

                    final MatrixCursor.RowBuilder row = cursor.newRow();
                    row.add(key);

                    // A key repeated in the URI is listed once by getQueryParameterNames, and
                    // getQueryParameter returns its first type, so it yields one row.
                    String type = uri.getQueryParameter(key);
                    switch (type) {
                        case "int":
                            row.add("int");
                            row.add(sharedPreferencesHasher.getInt(key, 0));
                            break;
                        case "long":
                            row.add("long");
                            row.add(sharedPreferencesHasher.getLong(key, 0));
                            break;
                        case "float":
                            row.add("float");
                            row.add(sharedPreferencesHasher.getFloat(key, 0));
                            break;
                        case "double":
                            row.add("double");
                            // Doubles are decoded from their stored long bits; the default is 0
                            // encoded the same way, so it decodes to 0.0.
                            row.add(Double.longBitsToDouble(sharedPreferencesHasher.getLong(key, Double.doubleToLongBits(0))));
                            break;
                        case "string":
                            row.add("string");
                            row.add(sharedPreferencesHasher.getString(key, null));
                            break;
                        case "boolean":
                            row.add("boolean");
                            // Booleans go out as 1 or 0. The static getBoolean treats any positive
                            // value as true, and getMultiple treats only 1 as true.
                            row.add(sharedPreferencesHasher.getBoolean(key, false) ? 1 : 0);
                            break;
                        default:
                            // An unknown type name aborts the whole query, including rows already
                            // built.
                            throw new IllegalArgumentException("unsupported type " + type);
                    }
                }
                return cursor;
            } catch (Exception e) {
                (new Editor()).increment("dk_stat_b").apply(context);
                throw e;
            }
        }

        final String property = uri.getPathSegments().get(1);
        Context context = getContext();

        try {
            // Because the column is named after the key, an absent key returns this cursor with no
            // rows, and the static getters then keep their default.
            MatrixCursor cursor = new MatrixCursor(new String[]{property});

            final SharedPreferences sp = context.getSharedPreferences("privonor", Context.MODE_PRIVATE);
            final SharedPreferencesHasher sharedPreferencesHasher = new SharedPreferencesHasher(sp);
            // MAP skips the contains check because it returns the whole file and not a single key.
            if (t == MAP || sharedPreferencesHasher.contains(property)) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                switch (t) {
                    case INT:
                        row.add(sharedPreferencesHasher.getInt(property, 0));
                        break;
                    case LONG:
                        row.add(sharedPreferencesHasher.getLong(property, 0));
                        break;
                    case FLOAT:
                        row.add(sharedPreferencesHasher.getFloat(property, 0));
                        break;
                    case DOUBLE:
                        row.add(Double.longBitsToDouble(sharedPreferencesHasher.getLong(property, Double.doubleToLongBits(0))));
                        break;
                    case STRING:
                        row.add(sharedPreferencesHasher.getString(property, null));
                        break;
                    case BOOLEAN:
                        row.add(sharedPreferencesHasher.getBoolean(property, false) ? 1 : 0);
                        break;
                    case MAP:
                        // Replaces the cursor with one column per stored key and a single row of
                        // String.valueOf each value; columns and cells are paired by iterating the
                        // same map. Doubles show as their stored long bits, and booleans as "true"
                        // or "false".
                        Map<String, ?> values = sharedPreferencesHasher.getAll();
                        Set<String> keys = values.keySet();
                        cursor = new MatrixCursor(keys.toArray(new String[0]));
                        List<String> row1 = new ArrayList<>();
                        for (Object value : values.values()) {
                            row1.add(String.valueOf(value));
                        }
                        cursor.addRow(row1);
                        break;
                    default:
                        throw new IllegalArgumentException("unsupported type " + t);
                }
            }
            return cursor;
        } catch (Exception e) {
            (new Editor()).increment("dk_stat_b").apply(context);
            throw e;
        }
    }

    /**
     * Like delete, update is a no-op; writes and removals go through insert.
     */
    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * Typesafe getters over the values read by getMultiple.
     */
    public static final class ValueMap {

        private final Map<String, Object> values;

        public ValueMap(Map<String, Object> values) {

            this.values = values;
        }

        /**
         * Returns defValue unless the key maps to an Integer, so a key present with null, or one
         * read as "long", gives defValue.
         */
        public final int getInt(String key, int defValue) {

            final Object val = values.get(key);
            if ((val == null && !values.containsKey(key)) || !(val instanceof Integer)) {
                return defValue;
            }
            return (Integer) val;
        }

        public final String getString(String key, String defValue) {

            final Object val = values.get(key);
            if ((val == null && !values.containsKey(key)) || !(val instanceof String)) {
                return defValue;
            }
            return (String) val;
        }

        /**
         * releaseSem relies on a missing key returning its -1 default.
         */
        public final long getLong(String key, long defValue) {

            final Object val = values.get(key);
            if ((val == null && !values.containsKey(key)) || !(val instanceof Long)) {
                return defValue;
            }
            return (Long) val;
        }

        /**
         * Has no default parameter: a missing, null or non-Boolean value gives false.
         */
        public final boolean getBoolean(String key) {
            if (!values.containsKey(key)) {
                return false;
            }
            final Object val = values.get(key);
            if ((val == null && !values.containsKey(key)) || !(val instanceof Boolean)) {
                return false;
            }
            return (Boolean) val;
        }
    }

    /**
     * Handle for a time-limited lock kept in preferences: uuid identifies the owner, and after
     * expiryTime (epoch milliseconds) acquireSem hands the key to a new owner. The first
     * constructor rebuilds a handle from the provider's reply; the second creates a new owner with
     * a random UUID.
     */
    public static final class Semaphore {
        private final String uuid;
        private final String key;
        private final long expiryTime;

        private Semaphore(String uuid, String key, long expiryTime) {
            this.uuid = uuid;
            this.key = key;
            this.expiryTime = expiryTime;
        }

        private Semaphore(String key, long timeoutTimestamp) {
            this.key = key;
            this.uuid = UUID.randomUUID().toString();
            this.expiryTime = timeoutTimestamp;
        }

        /**
         * Compares with the wall clock, so changing the device time moves the expiry.
         */
        public final boolean isExpired() {
            return System.currentTimeMillis() >= expiryTime;
        }

        /**
         * Asks the provider to release this semaphore while it has not expired yet.
         */
        public final void release(Context applicationContext) {
            // The ContentResolver.call overload that takes an authority string exists only from
            // API 29, so on older devices the semaphore is freed only by expiry.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return;
            }
            // An expired handle sends nothing, because acquireSem already treats an expired entry
            // as free.
            if (System.currentTimeMillis() >= this.expiryTime) {
                return;
            }

            final Bundle extras = new Bundle(2);
            extras.putString("sem_uuid", this.uuid);
            extras.putString("key", this.key);
            // The reply is ignored. releaseSem clears the keys only when the stored UUID matches
            // this one, is empty, or the stored expiry has passed.
            applicationContext.getContentResolver().call(
                applicationContext.getPackageName() + ".io.privonor.sdk.contentprovider.sharedpreferences.AUTHORITY",
                "release_sem",
                null,
                extras
            );
        }

        @Override
        public final String toString() {
            return new StringBuilder("PrivonorSem{")
                .append("semUUID='")
                .append(uuid)
                .append('\'')
                .append(", semKey='")
                .append(key)
                .append('\'')
                .append(", expiryTime=")
                .append(AppUtils.formatTimestamp(expiryTime))
                .append('}').toString();
        }
    }

    /**
     * Collects values in a ContentValues and sends them all in one insert; the provider picks the
     * storage for each value by its Java type. apply can be called again and resends the same
     * values.
     */
    public static final class Editor {
        private final ContentValues values = new ContentValues();

        /**
         * Failures never reach the caller: they are logged, counted and reported. The duration is
         * logged in milliseconds from nanoTime, for example 2_500_000 ns gives 2.5ms.
         */
        public void apply(Context context) {
            final long start = System.nanoTime();
            try {
                if (getBaseUri().get() == null) {
                    ensureInitialized(context);
                }
                context.getContentResolver()
                        .insert(
                                getBaseUri().get()
                                        .buildUpon()
                                        .appendPath("insert")
                                        .build(),
                                values
                        );
            } catch (Exception e) {
                Logger.logException("PrivonorSPP", e);
                try {
                    if (!values.containsKey("dk_stat_b")) {
                        new Editor().increment("dk_stat_b").apply(context);
                    }
                    // CHECKSTYLE:OFF: EmptyBlock
                } catch (Exception ex) {
                    // CHECKSTYLE:ON: EmptyBlock
                }
                reportError(context, e);
            }
            Logger.logDebug("PrivonorSPP", new StringBuilder()
                    .append("SharedPreferencesProvider.Editor.apply took ")
                    .append((System.nanoTime() - start) / 1_000_000d)
                    .append("ms")
                    .toString());
        }

        /**
         * Always targets the key "dk_stat_d", and i is the amount: incrementBy(3) adds 3. A
         * negative i subtracts, since Long.parseLong accepts a sign.
         */
        public Editor incrementBy(long i) {
            values.put("dk_stat_d", new StringBuilder().append(INCR_PREFIX).append(Long.toString(i)).toString());
            return this;
        }

        /**
         * Adds 1 to key; a key that was never written starts from 0 and becomes 1.
         */
        public Editor increment(String key) {
            values.put(key, new StringBuilder().append(INCR_PREFIX).append(Long.toString(1)).toString());
            return this;
        }

        public Editor putInt(String key, int value) {
            values.put(key, value);
            return this;
        }

        public Editor putLong(String key, long value) {
            values.put(key, value);
            return this;
        }

        public Editor putFloat(String key, float value) {
            values.put(key, value);
            return this;
        }

        /**
         * insert stores the value as its long bits, so reading the key as "double" returns it, and
         * reading it as "long" returns the raw bits.
         */
        public Editor putDouble(String key, double value) {
            values.put(key, value);
            return this;
        }

        public Editor putString(String key, String value) {
            values.put(key, value);
            return this;
        }

        public Editor putBoolean(String key, boolean value) {
            values.put(key, value);
            return this;
        }

        /**
         * On insert this removes the key.
         */
        public Editor putNull(String key) {
            values.putNull(key);
            return this;
        }
    }

    /**
     * Returns the shared reference itself, so any caller can replace the base URI; it is null
     * until initUris runs.
     */
    public static AtomicReference<Uri> getBaseUri() {
        return authorityUri;
    }

    /**
     * Queries "all/null", where "null" only fills the key segment, and returns each stored value
     * as text keyed by name. The map is empty when the cursor is null or the query fails; failures
     * are logged and reported.
     */
    public static Map<String, String> getAll(Context context) {
        final long time = System.nanoTime();
        Cursor cursor = null;
        final Map<String, String> allValues = new HashMap<>();

        try {
            cursor = context.getContentResolver().query(buildUri(context, "null", "all"), null, null, null, null);

            if (cursor != null) {
                if (cursor.moveToNext()) {
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        allValues.put(cursor.getColumnName(i), cursor.getString(i));
                    }
                }
            } else {
                return allValues;
            }
        } catch (Exception e) {
            Logger.logException("PrivonorSPP", e);
            sendErrorReport(context, "getAll", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        Logger.logDebug("PrivonorSPP", new StringBuilder()
                .append("SharedPreferencesProvider.getAll took ")
                .append((System.nanoTime() - time) / 1_000_000d)
                .append("ms")
                .toString());

        return allValues;
    }

    /**
     * Only builds the matcher and base URI in the calling process; nothing is read or written.
     */
    public static void ensureInitialized(final Context context) {
        initUris(context);
    }

    /**
     * Used by Editor.apply, so reports from it carry the method name "Editor#apply".
     */
    public static void reportError(final Context context, final Throwable error) {
        sendErrorReport(context, "Editor#apply", error);
    }

    /**
     * Pattern shared with getLong, getFloat, getString and getBoolean: query the per-type URI,
     * take column 0 of the first row, otherwise keep def. A null cursor returns def without the
     * timing log; exceptions are logged, reported, and def is returned.
     */
    public static int getInt(Context context, String key, int def) {
        final long time = System.nanoTime();
        Cursor cursor = null;
        try {
            Uri uri = buildUri(context, key, "int");
            cursor = context.getContentResolver().query(uri, null, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    def = cursor.getInt(0);
                }
            } else {
                return def;
            }
        } catch (Exception e) {
            Logger.logException("PrivonorSPP", e);
            sendErrorReport(context, "getInt", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        Logger.logDebug("PrivonorSPP", new StringBuilder()
                .append("SharedPreferencesProvider.getInt took ")
                .append((System.nanoTime() - time) / 1_000_000d)
                .append("ms")
                .toString());

        return def;
    }

    private static Uri buildUri(final Context context,
                                final String key,
                                final String type) {
        if (getBaseUri().get() == null) {
            initUris(context);
        }
        return getBaseUri().get()
                .buildUpon()
                .appendPath(type)
                .appendPath(key)
                .build();
    }

    /**
     * Same flow as getInt, reading column 0 as a long.
     */
    public static long getLong(Context context, String key, long def) {
        final long time = System.nanoTime();
        Cursor cursor = null;
        try {
            Uri uri = buildUri(context, key, "long");
            cursor = context.getContentResolver().query(uri, null, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    def = cursor.getLong(0);
                }
            } else {
                return def;
            }
        } catch (Exception e) {
            Logger.logException("PrivonorSPP", e);
            sendErrorReport(context, "getLong", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        Logger.logDebug("PrivonorSPP", new StringBuilder()
                .append("SharedPreferencesProvider.getLong took ")
                .append((System.nanoTime() - time) / 1_000_000d)
                .append("ms")
                .toString());

        return def;
    }

    /**
     * Same flow as getInt, reading column 0 as a float.
     */
    public static float getFloat(Context context, String key, float def) {
        final long time = System.nanoTime();
        Cursor cursor = null;
        try {
            Uri uri = buildUri(context, key, "float");
            cursor = context.getContentResolver().query(uri, null, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    def = cursor.getFloat(0);
                }
            } else {
                return def;
            }
        } catch (Exception e) {
            Logger.logException("PrivonorSPP", e);
            sendErrorReport(context, "getFloat", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        Logger.logDebug("PrivonorSPP", new StringBuilder()
                .append("SharedPreferencesProvider.getFloat took ")
                .append((System.nanoTime() - time) / 1_000_000d)
                .append("ms")
                .toString());

        return def;
    }

    /**
     * Same flow as getInt. A present key comes back as stored, and a missing one leaves def.
     */
    public static String getString(Context context, String key, String def) {
        final long time = System.nanoTime();
        Cursor cursor = null;
        try {
            Uri uri = buildUri(context, key, "string");
            cursor = context.getContentResolver().query(uri, null, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    def = cursor.getString(0);
                }
            } else {
                return def;
            }
        } catch (Exception e) {
            Logger.logException("PrivonorSPP", e);
            sendErrorReport(context, "getString", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        Logger.logDebug("PrivonorSPP", new StringBuilder()
                .append("SharedPreferencesProvider.getString took ")
                .append((System.nanoTime() - time) / 1_000_000d)
                .append("ms")
                .toString());

        return def;
    }

    /**
     * The provider sends booleans as 1 or 0, and any positive value is taken as true.
     */
    public static boolean getBoolean(Context context, String key, boolean def) {
        final long time = System.nanoTime();
        Cursor cursor = null;
        try {
            Uri uri = buildUri(context, key, "boolean");
            cursor = context.getContentResolver().query(uri, null, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    def = cursor.getInt(0) > 0;
                }
            } else {
                return def;
            }
        } catch (Exception e) {
            Logger.logException("PrivonorSPP", e);
            sendErrorReport(context, "getBoolean", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        Logger.logDebug("PrivonorSPP", new StringBuilder()
                .append("SharedPreferencesProvider.getBoolean took ")
                .append((System.nanoTime() - time) / 1_000_000d)
                .append("ms")
                .toString());

        return def;
    }

    /**
     * Reads many keys in one query. The ValueMap holds only the keys the provider found, and an
     * empty argument list returns without a query. Exceptions are logged here but neither counted
     * nor reported.
     */
    public static ValueMap getMultiple(final Context context, final TypedKey... values) {
        final long time = System.nanoTime();
        final Map<String, Object> res = new HashMap<>();
        final ValueMap valueMap = new ValueMap(res);
        if (values.length == 0) {
            return valueMap;
        }
        try {
            if (getBaseUri().get() == null) {
                initUris(context);
            }
            final Uri.Builder builder = getBaseUri().get()
                    .buildUpon();
            builder.appendPath("multiple");
            for (final TypedKey key : values) {
                // A key passed twice adds two parameters, but the provider answers it once.
                builder.appendQueryParameter(key.key, key.type);
            }
            final Uri uri = builder.build();

            final Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) {
                return valueMap;
            }

            while (cursor.moveToNext()) {
                final String key = cursor.getString(0);
                Object value = null;
                // The type column selects the getter. An unknown type leaves the value null, and
                // the key is still put in the map.
                switch (cursor.getString(1)) {
                    case "int":
                        value = cursor.getInt(2);
                        break;
                    case "long":
                        value = cursor.getLong(2);
                        break;
                    case "float":
                        value = cursor.getFloat(2);
                        break;
                    case "double":
                        // The provider has already decoded the long bits, so the column is read as
                        // a double directly.
                        value = cursor.getDouble(2);
                        break;
                    case "string":
                        value = cursor.getString(2);
                        break;
                    case "boolean":
                        value = cursor.getInt(2) == 1;
                        break;
                }
                // A later row with the same key overwrites an earlier one.
                res.put(key, value);
            }
            cursor.close();
        } catch (Exception e) {
            Logger.logException("PrivonorSPP", e);
        }
        Logger.logDebug("PrivonorSPP", new StringBuilder()
                .append("SharedPreferencesProvider.getMultiple took ")
                .append((System.nanoTime() - time) / 1_000_000d)
                .append("ms")
                .toString());

        return valueMap;
    }

    /**
     * Adds context to a report of type "webview": whether the stored key "o" is true and whether
     * the screen is on. The thread-local guard stops a failure inside that getBoolean from
     * starting a second report.
     */
    private static void sendErrorReport(final Context context,
                                        final String methodName,
                                        final Throwable error) {
        if (context == null) {
            Logger.logWarning("PrivonorSPP", "sendErrorReport: failed to send error report, context is null");
            return;
        }
        if (readingReportFlag.get() != null) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        readingReportFlag.set(Boolean.TRUE);
        // getBoolean catches its own errors, so the guard is always cleared on the next line and
        // later reports on this thread are not suppressed.
        final boolean isDreaming = getBoolean(context, "o", false);
        readingReportFlag.remove();
        AppInitializer.newReport("webview")
                .setMessage("Error in SharedPreferencesProvider")
                .setThrowable(error)
                .putExtra("MethodName", methodName)
                .putExtra("IsScreenOn", AppUtils.isScreenOn(appContext))
                .putExtra("IsDreaming", isDreaming)
                .send();
    }

    /**
     * Asks for the semaphore "bf" with a 60000 ms timeout through the Uri overload of call. It
     * returns null when another owner holds it or the call fails.
     */
    public static Semaphore requestSem(Context context) {
        final Bundle params = new Bundle(2);
        params.putLong("timeout", 60000);
        params.putString("key", "bf");

        if (getBaseUri().get() == null) {
            initUris(context);
        }
        final Bundle result = context.getContentResolver()
                .call(
                        getBaseUri()
                                .get()
                                .buildUpon()
                                .build(),
                        "acquire_sem", null, params
                );
        if (result == null) {
            return null;
        }
        // The expiry comes from the provider's own clock, on the same device, so the handle's
        // isExpired agrees with acquireSem.
        return new Semaphore(
                result.getString("sem_uuid"),
                "bf",
                result.getLong("timeout")
        );
    }

    /**
     * The semaphore is free when its stored expiry, 0 if never set or released, is at or before
     * now; the caller then takes it by writing a new expiry and UUID. For example, a take at 1_000
     * with timeout 60_000 stores 61_000, and a request at 30_000 then gets null.
     */
    private Semaphore acquireSem(
            final String key,
            final long timeout
    ) {
        final Context context = getContext();
        if (context == null) {
            return null;
        }
        if (timeout <= 0) {
            return null;
        }

        synchronized (lock) {
            long semTmo = getLong(getContext(), SEM_TIMEOUT_PREFIX + key, 0);
            if (semTmo <= System.currentTimeMillis()) {
                // A nonzero expiry in the past means the last owner let it lapse without
                // releasing; a new Exception is logged only for its stack trace.
                if (semTmo != 0) {
                    Logger.logError("PrivonorSPP", "SharedPreferencesProvider#acquireSem: Previous owner did not release sem.", new Exception());
                }

                // Editor.apply runs insert, whose apply updates memory at once, so the next
                // acquire under the lock sees this expiry.
                Semaphore sem = new Semaphore(key, System.currentTimeMillis() + timeout);
                (new Editor())
                        .putLong(SEM_TIMEOUT_PREFIX + key, sem.expiryTime)
                        .putString(SEM_PREFIX + key, sem.uuid)
                        .apply(context);

                return sem;
            }
        }

        return null;
    }

    /**
     * Clears the semaphore, by writing the free state of expiry 0 and an empty UUID, only when the
     * stored expiry has passed, the caller's UUID matches, or no owner UUID is stored. Otherwise
     * another owner holds it and nothing changes.
     */
    private void releaseSem(final String key, final String uuid) {
        final Context context = getContext();
        if (context == null) {
            return;
        }
        synchronized (lock) {
            ValueMap data = getMultiple(
                    context, 
                    new TypedKey(SEM_TIMEOUT_PREFIX + key, "long"), 
                    new TypedKey(SEM_PREFIX + key, "string")
            );

            long timeout = data.getLong(SEM_TIMEOUT_PREFIX + key, -1);
            // A failed read comes back as an empty map; the semaphore is then left to its expiry.
            if (timeout == -1) {
                return;
            }
            // The "" default makes a missing UUID count as empty, and therefore clearable.
            String semUUID = data.getString(SEM_PREFIX + key, "");

            if (timeout < System.currentTimeMillis() ||
                uuid.equals(semUUID) ||
                semUUID.isEmpty()) {
                (new Editor())
                        .putLong(SEM_TIMEOUT_PREFIX + key, 0)
                        .putString(SEM_PREFIX + key, "")
                        .apply(context);
            }
        }
    }

    /**
     * Static and synchronized, and each part is set only when still null, so repeated calls are
     * harmless. "*" matches exactly one path segment, the key; "insert" and "multiple" take no
     * key.
     */
    private static synchronized void initUris(final Context context) {
        final String authority = context.getPackageName() + ".io.privonor.sdk.contentprovider.sharedpreferences.AUTHORITY";

        if (matcher.get() == null) {
            final UriMatcher _matcher = new UriMatcher(UriMatcher.NO_MATCH);
            _matcher.addURI(authority, "insert", INSERT);
            _matcher.addURI(authority, "multiple", MULTIPLE);
            _matcher.addURI(authority, "int/*", INT);
            _matcher.addURI(authority, "long/*", LONG);
            _matcher.addURI(authority, "float/*", FLOAT);
            _matcher.addURI(authority, "double/*", DOUBLE);
            _matcher.addURI(authority, "string/*", STRING);
            _matcher.addURI(authority, "boolean/*", BOOLEAN);
            _matcher.addURI(authority, "all/*", MAP);
            matcher.set(_matcher);
        }
        if (getBaseUri().get() == null) {
            getBaseUri().set(Uri.parse(ContentResolver.SCHEME_CONTENT + "://" + authority));
        }
    }

    /**
     * A null context skips setup without setting the flag, so a later call with a context still
     * initializes.
     */
    private static synchronized void initReporting(final Context context) {
        if (context != null && !reportingInitialized.getAndSet(true)) {
            AppInitializer.initialize(context);
        }
    }
}
