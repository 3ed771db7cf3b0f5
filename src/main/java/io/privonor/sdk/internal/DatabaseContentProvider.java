/*
 * Stores SDK data in a SQLite database and serves it through an Android ContentProvider. query,
 * update and delete take a URI with one path segment that names the table, and check that name
 * against a fixed list. New rows come in through call(), which unpacks numbered bundles and
 * upserts them into the table named by its argument. DatabaseHelper is a process-wide singleton
 * that builds the version-22 schema or migrates older files one version at a time. Before their
 * work, query, update, delete and call run a one-time initializer and record the request in a
 * five-entry log.
 */
package io.privonor.sdk.internal;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each entry point reads the static uriMatcher, which stays null until onCreate has run. If
 * onCreate had no context, no pattern is registered, so every later match fails with "unsupported
 * uri".
 */
public class DatabaseContentProvider extends ContentProvider {
    /**
     * Static, so it is shared by every instance in the process. It is set only after
     * AppInitializer.initialize returns. If that call throws, the flag stays false and the next
     * entry point tries again.
     */
    private static boolean initialized = false;
    /**
     * Package-private, so code in the same package can read it. logOperation keeps it at five
     * entries or fewer. The synchronized wrapper covers single calls, not the size-then-rotate
     * sequence, which relies on logOperation's own lock.
     */
    static final List<String> recentLogs = Collections.synchronizedList(new ArrayList<>());
    /**
     * Assigned in onCreate and read by query, update and delete.
     */
    private static UriMatcher uriMatcher;
    /**
     * These are exactly the six tables createTables makes, and the only names requireKnownTable
     * accepts.
     */
    private static final List<String> TABLES = Arrays.asList("AppActivityLog", "PartnerApp", "RewardLevel", "AppList", "PartnerAppIcon", "AppLaunchActivity");

    /**
     * The check ignores case, and the return value is the caller's own spelling, not the list's:
     * "applist" passes and comes back as "applist". SQLite accepts that because table names ignore
     * case. A null name fails equalsIgnoreCase on every entry, so it throws "unsupported table
     * null". Callers use this only for the exception and ignore the returned string.
     */
    private static String requireKnownTable(String tableName) {
        for (String table : TABLES) {
            if (table.equalsIgnoreCase(tableName)) {
                return tableName;
            }
        }
        throw new IllegalArgumentException("unsupported table " + tableName);
    }

    public static Uri buildUri(Context context, String table) {
        String readAuthority = context.getPackageName() + ".io.privonor.sdk.contentprovider.database.AUTHORITY";
        return Uri.parse("content://" + readAuthority).buildUpon().appendPath(table).build();
    }

    /**
     * Opens "privonor.db" at schema version 22 with write-ahead logging. createTables gives a
     * fresh file the current schema. onUpgrade must bring any older file to that same schema.
     */
    public static final class DatabaseHelper extends SQLiteOpenHelper {
        private static DatabaseHelper instance = null;

        /**
         * The method lock and the inner block use the same monitor (DatabaseHelper.class), so the
         * inner lock only re-enters it. Only the first caller's context is passed to
         * SQLiteOpenHelper; contexts from later calls are ignored.
         */
        public static synchronized DatabaseHelper getInstance(Context context) {
            DatabaseHelper databaseHelper;
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = new DatabaseHelper(context);
                }
                databaseHelper = instance;
            }
            return databaseHelper;
        }

        /**
         * Every statement uses IF NOT EXISTS, so running this again against existing tables leaves
         * them and their rows alone. Both onCreate and onDowngrade depend on that. A schema change
         * must be made here, in a new onUpgrade branch and in the version number in the
         * constructor, or new and upgraded databases will differ.
         */
        private void createTables(SQLiteDatabase db) {
            String sql = "CREATE TABLE IF NOT EXISTS AppActivityLog (package_name VARCHAR(255), start BIGINT, stop BIGINT, is_partner_app INTEGER, is_sending INTEGER DEFAULT 0, transaction_id VARCHAR(36), updated_at BIGINT DEFAULT 0, CONSTRAINT app_activity_log_primary_key PRIMARY KEY (package_name, start))";
            db.execSQL(sql);
            String sql2 = "CREATE TABLE IF NOT EXISTS PartnerApp (package_name VARCHAR(255) PRIMARY KEY, install_clicked BIGINT, installed INTEGER, hide_engagement_notif INTEGER DEFAULT 0 NOT NULL, click_uuid VARCHAR(255), view_uuid VARCHAR(255), creative_set_uuid VARCHAR(255), targeting_group_uuid VARCHAR(255), click_url VARCHAR(255), view_url VARCHAR(255), campaign_uuid VARCHAR(255), usage BIGINT DEFAULT 0, last_reward_time BIGINT DEFAULT 0,app_name VARCHAR(255),installed_at BIGINT,campaign_type VARCHAR(255), post_install_reward_coins INTEGER DEFAULT 0 NOT NULL)";
            db.execSQL(sql2);
            String sql3 = "CREATE TABLE IF NOT EXISTS RewardLevel (level INTEGER, package_name VARCHAR(255), seconds BIGINT, value BIGINT, currency VARCHAR(255), CONSTRAINT reward_level_primary_key PRIMARY KEY (level, package_name), FOREIGN KEY (package_name) REFERENCES PartnerApp)";
            db.execSQL(sql3);
            String sql4 = "CREATE TABLE IF NOT EXISTS AppList (package_name VARCHAR(255) PRIMARY KEY, installed_at BIGINT, flags INTEGER, seconds_sum BIGINT)";
            db.execSQL(sql4);
            String sql5 = "CREATE TABLE IF NOT EXISTS PartnerAppIcon (package_name VARCHAR(255) PRIMARY KEY, image_data BLOB )";
            db.execSQL(sql5);
            String sql6 = "CREATE TABLE IF NOT EXISTS AppLaunchActivity (package_name VARCHAR(255) NOT NULL,activity_name VARCHAR(512) NOT NULL,PRIMARY KEY (package_name, activity_name))";
            db.execSQL(sql6);
        }

        public DatabaseHelper(Context context) {
            // 22 must equal the highest "oldVersion < N" branch in onUpgrade. Raising it without
            // adding a branch leaves upgraded files on the old schema.
            super(context, "privonor.db", null, 22);
            // With write-ahead logging, query can read on its own connection while update, delete
            // or call hold a write transaction.
            setWriteAheadLoggingEnabled(true);
        }

        @Override // android.database.sqlite.SQLiteOpenHelper
        public final void onCreate(SQLiteDatabase db) {
            // Exceptions are logged and not rethrown, so opening the database does not fail here
            // even if a CREATE statement fails.
            try {
                createTables(db);
            } catch (Exception e) {
                Logger.error("Pokemon", e);
            }
        }

        @Override // android.database.sqlite.SQLiteOpenHelper
        public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            try {
                db.execSQL("DROP TABLE IF EXISTS AppActivityLog");
                db.execSQL("DROP TABLE IF EXISTS PartnerApp");
                db.execSQL("DROP TABLE IF EXISTS RewardLevel");
                db.execSQL("DROP TABLE IF EXISTS UsageStatsHistory");
                db.execSQL("DROP TABLE IF EXISTS AppList");
                db.execSQL("DROP TABLE IF EXISTS PartnerAppIcon");
                db.execSQL("DROP TABLE IF EXISTS AppLaunchActivity");
                createTables(db);
                Logger.info("Playtime", "Successfully Downgraded DB from " + oldVersion + " to " + newVersion);
            } catch (Exception e) {
                Logger.error("Pokemon", e);
            }
        }

        @Override // android.database.sqlite.SQLiteOpenHelper
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            if (oldVersion < 2) {
                db.execSQL("DROP TABLE IF EXISTS RewardLevel");
                // Dropping and recreating RewardLevel discards its rows. The version 4 and version
                // 10 blocks do the same again.
                String sql = "CREATE TABLE IF NOT EXISTS RewardLevel (level INTEGER, package_name VARCHAR(255), seconds BIGINT, value BIGINT, currency VARCHAR(255), CONSTRAINT reward_level_primary_key PRIMARY KEY (level, package_name), FOREIGN KEY (package_name) REFERENCES AppActivityLog)";
                db.execSQL(sql);
            }
            if (oldVersion < 3) {
                // The DEFAULT fills 'offerwall' into every existing PartnerApp row. The version 8
                // block depends on that value.
                db.execSQL("ALTER TABLE PartnerApp ADD COLUMN ad_format VARCHAR(255) DEFAULT 'offerwall'");
            }
            if (oldVersion < 4) {
                db.execSQL("DROP TABLE IF EXISTS RewardLevel");
                String sql2 = "CREATE TABLE IF NOT EXISTS RewardLevel (level INTEGER, package_name VARCHAR(255), seconds BIGINT, value BIGINT, currency VARCHAR(255), ad_format VARCHAR(100), CONSTRAINT reward_level_primary_key PRIMARY KEY (level, package_name, ad_format), FOREIGN KEY (package_name) REFERENCES AppActivityLog)";
                db.execSQL(sql2);
            }
            if (oldVersion < 5) {
                db.execSQL("ALTER TABLE PartnerApp ADD COLUMN creative_set_uuid VARCHAR(255)");
                db.execSQL("ALTER TABLE PartnerApp ADD COLUMN targeting_group_uuid VARCHAR(255)");
                db.execSQL("ALTER TABLE PartnerApp ADD COLUMN click_url VARCHAR(255)");
                db.execSQL("ALTER TABLE PartnerApp ADD COLUMN view_url VARCHAR(255)");
                db.execSQL("ALTER TABLE PartnerApp ADD COLUMN campaign_uuid VARCHAR(255)");
            }
            if (oldVersion < 6) {
                db.execSQL("ALTER TABLE AppActivityLog ADD COLUMN is_sending INTEGER DEFAULT 0");
            }
            if (oldVersion < 7) {
                // setForeignKeyConstraintsEnabled may not be called while a transaction is open.
                // So the rebuild runs only when none is; otherwise a warning is logged and
                // RewardLevel keeps the layout from the earlier blocks.
                if (db.inTransaction()) {
                    Logger.warning("Playtime", "migrateSchema called with pending transaction");
                } else {
                    String oldTableName = "_RewardLevel_" + oldVersion + "_old";
                    String copyTableName = "_RewardLevel_" + oldVersion + "_old";
                    String tag = "Playtime";
                    StringBuilder sb = new StringBuilder("migrating table ");
                    String tableName = "RewardLevel";
                    sb.append(tableName);
                    sb.append(" with columns ");
                    sb.append("*");
                    Logger.debug(tag, sb.toString());
                    Logger.debug(tag, "using migration table ".concat(copyTableName));
                    Logger.debug(tag, "disabling FK constraints");
                    // Foreign keys are switched off for the drop and rename below and switched
                    // back on in the finally block, whether the steps succeed or not.
                    db.setForeignKeyConstraintsEnabled(false);
                    try {
                        Logger.debug(tag, "starting transaction");
                        db.beginTransaction();
                        Logger.debug(tag, "backing up old table");
                        db.execSQL("CREATE TABLE " + oldTableName + " AS SELECT * FROM " + tableName);
                        String rewardLevel_v1 = "CREATE TABLE " + copyTableName + " (level INTEGER, package_name VARCHAR(255), seconds BIGINT, value BIGINT, currency VARCHAR(255), ad_format VARCHAR(100), CONSTRAINT reward_level_primary_key PRIMARY KEY (level, package_name, ad_format), FOREIGN KEY (package_name) REFERENCES PartnerApp)";
                        Logger.debug(tag, "creating migration table with new schema");
                        String columns = "*";
                        db.execSQL(rewardLevel_v1);
                        Logger.debug(tag, "inserting data into migration table");
                        db.execSQL("INSERT INTO " + copyTableName + " SELECT " + columns + " FROM " + tableName + ";");
                        Logger.debug(tag, "dropping old table");
                        db.execSQL("DROP TABLE " + tableName);
                        Logger.debug(tag, "renaming migration table");
                        db.execSQL("ALTER TABLE " + copyTableName + " RENAME TO " + tableName + ";");
                        // This line is reached only if every statement above succeeded. On an
                        // SQLException, the catch logs it and endTransaction rolls back, so
                        // RewardLevel is left as it was and the version 8 block and those after it
                        // still run.
                        db.setTransactionSuccessful();
                    } catch (SQLException sqle) {
                        Logger.error("Playtime", "migration failed: " + sqle.toString(), sqle);
                    } finally {
                        Logger.debug("Playtime", "ending transaction");
                        db.endTransaction();
                        db.setForeignKeyConstraintsEnabled(true);
                        Logger.debug("Playtime", "enabled FK constraints");
                    }
                }
            }
            if (oldVersion < 8) {
                // Rows where ad_format is NULL are kept, because "!=" against NULL is not true in
                // SQL. Only rows holding some other non-null format are deleted.
                db.delete("RewardLevel", "ad_format != 'offerwall'", new String[0]);
                db.delete("PartnerApp", "ad_format != 'offerwall'", new String[0]);
            }
            if (oldVersion < 9) {
                db.execSQL("ALTER TABLE PartnerApp ADD COLUMN app_name VARCHAR(255)");
                db.execSQL("ALTER TABLE PartnerApp ADD COLUMN installed_at BIGINT");
            }
            if (oldVersion < 10) {
                // RewardLevel is rebuilt again without the ad_format column, and its foreign key
                // again points at PartnerApp, as in createTables. Its rows are lost.
                db.execSQL("DROP TABLE RewardLevel");
                db.execSQL("CREATE TABLE IF NOT EXISTS RewardLevel (level INTEGER, package_name VARCHAR(255), seconds BIGINT, value BIGINT, currency VARCHAR(255), CONSTRAINT reward_level_primary_key PRIMARY KEY (level, package_name), FOREIGN KEY (package_name) REFERENCES PartnerApp)");
            }
            if (oldVersion < 11) {
                // This repeats the version 9 columns. From any version below 9, that block has
                // already added both, so the first ALTER fails with "duplicate column name:
                // app_name" and the error is swallowed. The throw also skips the installed_at
                // statement. Any other SQLiteException message is rethrown.
                try {
                    db.execSQL("ALTER TABLE PartnerApp ADD COLUMN app_name VARCHAR(255)");
                    db.execSQL("ALTER TABLE PartnerApp ADD COLUMN installed_at BIGINT");
                } catch (SQLiteException e) {
                    if (!e.getMessage().startsWith("duplicate column name: app_name")) {
                        throw e;
                    }
                }
            }
            if (oldVersion < 14) {
                // Versions 12 and 13 have no block, so anything below 14 gets the icon table here.
                db.execSQL("CREATE TABLE IF NOT EXISTS PartnerAppIcon (package_name VARCHAR(255) PRIMARY KEY, image_data BLOB )");
            }
            if (oldVersion < 15) {
                // UsageStatsHistory is dropped for good; AppList takes its place in the schema.
                db.execSQL("DROP TABLE IF EXISTS UsageStatsHistory");
                db.execSQL("CREATE TABLE IF NOT EXISTS AppList (package_name VARCHAR(255) PRIMARY KEY, installed_at BIGINT, flags INTEGER, seconds_sum BIGINT)");
            }
            if (oldVersion < 16) {
                // This repeats the version 14 and 15 steps. Thanks to IF EXISTS and IF NOT EXISTS
                // these do nothing when those steps already ran: from 13, all three blocks run and
                // this second pass changes nothing.
                db.execSQL("CREATE TABLE IF NOT EXISTS PartnerAppIcon (package_name VARCHAR(255) PRIMARY KEY, image_data BLOB )");
                db.execSQL("DROP TABLE IF EXISTS UsageStatsHistory");
                db.execSQL("CREATE TABLE IF NOT EXISTS AppList (package_name VARCHAR(255) PRIMARY KEY, installed_at BIGINT, flags INTEGER, seconds_sum BIGINT)");
            }
            if (oldVersion < 17) {
                db.execSQL("CREATE TABLE IF NOT EXISTS AppLaunchActivity (package_name VARCHAR(255) NOT NULL,activity_name VARCHAR(512) NOT NULL,PRIMARY KEY (package_name, activity_name))");
            }
            if (oldVersion < 18) {
                // SQLite allows ADD COLUMN ... NOT NULL only because a non-null DEFAULT is given;
                // existing rows get 0.
                db.execSQL("ALTER TABLE AppActivityLog ADD COLUMN transaction_id VARCHAR(36)");
                db.execSQL("ALTER TABLE AppActivityLog ADD COLUMN updated_at BIGINT DEFAULT 0");
                db.execSQL("ALTER TABLE PartnerApp ADD COLUMN post_install_reward_coins INTEGER DEFAULT 0 NOT NULL");
            }
            if (oldVersion < 19) {
                // AppActivityLog is recreated with the same definition as in createTables, so any
                // rows it held before this upgrade are lost.
                db.execSQL("DROP TABLE IF EXISTS AppActivityLog");
                db.execSQL("CREATE TABLE IF NOT EXISTS AppActivityLog (package_name VARCHAR(255), start BIGINT, stop BIGINT, is_partner_app INTEGER, is_sending INTEGER DEFAULT 0, transaction_id VARCHAR(36), updated_at BIGINT DEFAULT 0, CONSTRAINT app_activity_log_primary_key PRIMARY KEY (package_name, start))");
                db.execSQL("CREATE TABLE IF NOT EXISTS AppLaunchActivity (package_name VARCHAR(255) NOT NULL,activity_name VARCHAR(512) NOT NULL,PRIMARY KEY (package_name, activity_name))");
            }
            if (oldVersion < 20) {
                // Coming from below 18, the version 18 block has already added this column, so the
                // ALTER fails. Any exception is caught here and logged as a warning.
                try {
                    db.execSQL("ALTER TABLE PartnerApp ADD COLUMN post_install_reward_coins INTEGER DEFAULT 0 NOT NULL");
                } catch (Exception e2) {
                    Logger.warning("Playtime", "Column already exists");
                }
            }
            if (oldVersion < 21) {
                // Unlike the blocks above, this block and the next have no guard: if the column
                // already exists the ALTER throws and the upgrade fails.
                db.execSQL("ALTER TABLE PartnerApp ADD COLUMN hide_engagement_notif INTEGER DEFAULT 0 NOT NULL");
            }
            if (oldVersion < 22) {
                db.execSQL("ALTER TABLE PartnerApp ADD COLUMN campaign_type VARCHAR(255)");
            }
        }
    }

    /**
     * Called on every query, update, delete and call. It costs one flag check after the first
     * success.
     */
    private static void ensureInitialized(Context context) {
        if (!initialized) {
            AppInitializer.initialize(context);
            initialized = true;
        }
    }

    /**
     * An entry reads "millis | function | uri | projection | selection | args | sortOrder". Arrays
     * are written with Arrays.toString and nulls as "null". Any exception is logged and swallowed,
     * so logging cannot fail the operation that called it.
     */
    private static synchronized void logOperation(String functionName, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(System.currentTimeMillis());
            sb.append(" | ");
            sb.append(functionName);
            sb.append(" | ");
            sb.append(uri);
            sb.append(" | ");
            sb.append(projection != null ? Arrays.toString(projection) : null);
            sb.append(" | ");
            sb.append(selection);
            sb.append(" | ");
            sb.append(selectionArgs != null ? Arrays.toString(selectionArgs) : null);
            sb.append(" | ");
            sb.append(sortOrder);
            String logEntry = sb.toString();
            // This keeps at most five entries. Once full, rotate(…, 1) moves the oldest entry, at
            // the tail, to index 0, where set overwrites it. For example [e5,e4,e3,e2,e1] becomes
            // [e1,e5,e4,e3,e2] and then [e6,e5,e4,e3,e2]. Newest is first from then on. size,
            // rotate and set are separate calls, so this method is synchronized: concurrent
            // loggers take turns.
            if (recentLogs.size() == 5) {
                List<String> list = recentLogs;
                Collections.rotate(list, 1);
                list.set(0, logEntry);
            } else {
                recentLogs.add(logEntry);
            }
        } catch (Exception e) {
            Logger.error("Pokemon", e);
        }
    }

    @Override // android.content.ContentProvider
    public final boolean onCreate() {
        // The matcher is rebuilt on each onCreate. "*" matches exactly one path segment of any
        // text, so .../AppList matches while .../AppList/5 and the bare authority do not.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        if (getContext() != null) {
            ensureInitialized(getContext());
            // query, update and delete compare against this code. Without a context this line is
            // skipped and false is returned, so those methods then throw "unsupported uri".
            uriMatcher.addURI(getContext().getPackageName() + ".io.privonor.sdk.contentprovider.database.AUTHORITY", "*", 1052672);
            return true;
        }
        Logger.warning("Playtime", "Could not add uri match because context is null");
        return false;
    }

    @Override // android.content.ContentProvider
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            Context context = getContext();
            if (context == null) {
                throw new NullPointerException("context is null");
            }
            ensureInitialized(context);
            logOperation("QUERY", uri, projection, selection, selectionArgs, sortOrder);
            if (uriMatcher.match(uri) == 1052672) {
                String tableName = uri.getPathSegments().get(0);
                if (tableName == null) {
                    throw new NullPointerException("table name must not be null");
                }
                // SQLiteDatabase.query writes the table name into the SQL text as given, so the
                // name is checked against TABLES before it reaches the query.
                requireKnownTable(tableName);
                // The returned Cursor belongs to the caller, who must close it. The database
                // itself stays open in the singleton helper.
                SQLiteDatabase db = DatabaseHelper.getInstance(context).getReadableDatabase();
                return db.query(tableName, projection, selection, selectionArgs, null, null, sortOrder);
            }
            throw new IllegalArgumentException("unsupported uri " + uri);
        } catch (Exception e) {
            new SharedPreferencesProvider.Editor().increment("dk_stat_a").apply(getContext());
            throw e;
        }
    }

    @Override // android.content.ContentProvider
    public final String getType(Uri uri) {
        try {
            Context context = getContext();
            if (context == null) {
                throw new NullPointerException("context is null");
            }
            String readAuthority = context.getPackageName() + ".io.privonor.sdk.contentprovider.database.AUTHORITY";
            return "vnd.android.cursor.item/vnd." + readAuthority + ".item";
        } catch (Exception e) {
            new SharedPreferencesProvider.Editor().increment("dk_stat_a").apply(getContext());
            throw e;
        }
    }

    @Override // android.content.ContentProvider
    public final Uri insert(Uri uri, ContentValues values) {
        Logger.info("Playtime", "insert is not supported");
        new SharedPreferencesProvider.Editor().increment("dk_stat_a").apply(getContext());
        return null;
    }

    @Override // android.content.ContentProvider
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        try {
            ensureInitialized(context);
            logOperation("UPDATE", uri, null, selection, selectionArgs, null);
            if (uriMatcher.match(uri) == 1052672) {
                String tableName = uri.getPathSegments().get(0);
                if (tableName == null) {
                    throw new IllegalArgumentException("table name must not be null");
                }
                requireKnownTable(tableName);
                DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                // The transaction commits only if update returns. An exception skips
                // setTransactionSuccessful, and the finally block's endTransaction rolls it back.
                db.beginTransaction();
                try {
                    int count = db.update(tableName, values, selection, selectionArgs);
                    db.setTransactionSuccessful();
                    return count;
                } finally {
                    db.endTransaction();
                }
            }
            throw new IllegalArgumentException("unsupported uri " + uri);
        } catch (Exception e) {
            new SharedPreferencesProvider.Editor().increment("dk_stat_a").apply(context);
            throw e;
        }
    }

    @Override // android.content.ContentProvider
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        try {
            ensureInitialized(context);
            logOperation("DELETE", uri, null, selection, selectionArgs, null);
            if (uriMatcher.match(uri) == 1052672) {
                String tableName = uri.getPathSegments().get(0);
                if (tableName == null) {
                    throw new IllegalArgumentException("table name must not be null");
                }
                requireKnownTable(tableName);
                // "1" is true for every row, so a null selection deletes all rows in the table and
                // the count of deleted rows is returned.
                if (selection == null) {
                    selection = "1";
                }
                DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                try {
                    db.beginTransaction();
                    int count = db.delete(tableName, selection, selectionArgs);
                    Logger.debug("Playtime", "Deleted " + count + " records from " + tableName);
                    db.setTransactionSuccessful();
                    return count;
                } finally {
                    db.endTransaction();
                }
            }
            throw new IllegalArgumentException("unsupported uri " + uri);
        } catch (Exception e) {
            new SharedPreferencesProvider.Editor().increment("dk_stat_a").apply(context);
            throw e;
        }
    }

    @Override // android.content.ContentProvider
    public final Bundle call(String method, String arg, Bundle extras) {
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        ensureInitialized(context);
        logOperation("CALL", null, new String[]{method, arg, extras.toString()}, null, null, null);
        // The writable database is opened before method is looked at, so unknown methods open it
        // too.
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            int operation;
            switch (method) {
                case "insert_partner_app":
                    operation = 1;
                    break;
                case "insert_app_list_entry":
                    operation = 3;
                    break;
                case "insert_app_launch_activity_entry":
                    operation = 5;
                    break;
                case "insert_app_activity_log_entry":
                    operation = 0;
                    break;
                case "insert_partner_app_icon":
                    operation = 4;
                    break;
                case "insert_reward_level":
                    operation = 2;
                    break;
                default:
                    operation = -1;
                    break;
            }
            // Unknown methods skip the table check and reach the default case, which returns null.
            if (operation != -1) {
                requireKnownTable(arg);
            }
            switch (operation) {
                case 0:
                    db.beginTransaction();
                    try {
                        // getInt returns 0 when "count" is missing, so no rows are written and the
                        // empty transaction commits.
                        int entryCount = extras.getInt("count");
                        for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                            // getBundle returns null for a missing key or a value of another type,
                            // so gaps in the numbering are skipped and later indexes are still
                            // read.
                            BaseBundle rowData = extras.getBundle(String.valueOf(entryIndex));
                            if (rowData != null) {
                                ContentValues rowValues = new ContentValues();
                                rowValues.put("package_name", rowData.getString("package_name"));
                                rowValues.put("start", Long.valueOf(rowData.getLong("start")));
                                rowValues.put("stop", Long.valueOf(rowData.getLong("stop")));
                                // ContentValues booleans are stored as the integers 1 and 0.
                                rowValues.put("is_partner_app", Boolean.valueOf(rowData.getBoolean("is_partner_app")));
                                rowValues.put("is_sending", Boolean.valueOf(rowData.getBoolean("is_sending")));
                                rowValues.put("transaction_id", rowData.getString("transaction_id"));
                                rowValues.put("updated_at", Long.valueOf(rowData.getLong("updated_at")));
                                // With SQLiteDatabase.CONFLICT_IGNORE, an
                                // existing row with the same (package_name, start) key makes the
                                // insert return -1 instead of throwing. That -1 is what sends the
                                // row to the update below, which gives upsert behaviour without
                                // replacing the row.
                                long rowId = db.insertWithOnConflict(arg, null, rowValues, SQLiteDatabase.CONFLICT_IGNORE);
                                if (rowId == -1) {
                                    String[] whereArgs = {rowData.getString("package_name")};
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("package_name = ? AND ");
                                    sb.append("start");
                                    sb.append(" = ");
                                    // start goes into the SQL as a number, while package_name is
                                    // bound as an argument. For "com.example" with start 1000 the
                                    // clause is "package_name = ? AND start = 1000" with the
                                    // argument "com.example", which matches the row that blocked
                                    // the insert.
                                    sb.append(rowData.getLong("start"));
                                    db.update(arg, rowValues, sb.toString(), whereArgs);
                                }
                            }
                        }
                        db.setTransactionSuccessful();
                        return null;
                    } finally {
                        db.endTransaction();
                    }
                case 1:
                    db.beginTransaction();
                    try {
                        int entryCount = extras.getInt("count");
                        for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                            BaseBundle rowData = extras.getBundle(String.valueOf(entryIndex));
                            if (rowData != null) {
                                ContentValues rowValues = new ContentValues(14);
                                rowValues.put("package_name", rowData.getString("package_name"));
                                rowValues.put("install_clicked", Long.valueOf(rowData.getLong("install_clicked")));
                                rowValues.put("installed", Boolean.valueOf(rowData.getBoolean("installed")));
                                rowValues.put("click_uuid", rowData.getString("click_uuid"));
                                rowValues.put("view_uuid", rowData.getString("view_uuid"));
                                rowValues.put("creative_set_uuid", rowData.getString("creative_set_uuid"));
                                rowValues.put("targeting_group_uuid", rowData.getString("targeting_group_uuid"));
                                rowValues.put("click_url", rowData.getString("click_url"));
                                rowValues.put("view_url", rowData.getString("view_url"));
                                rowValues.put("campaign_uuid", rowData.getString("campaign_uuid"));
                                rowValues.put("usage", Long.valueOf(rowData.getLong("usage")));
                                rowValues.put("last_reward_time", Long.valueOf(rowData.getLong("last_reward_time")));
                                rowValues.put("app_name", rowData.getString("app_name"));
                                rowValues.put("installed_at", Long.valueOf(rowData.getLong("installed_at")));
                                rowValues.put("post_install_reward_coins", Integer.valueOf(rowData.getInt("post_install_reward_coins")));
                                rowValues.put("hide_engagement_notif", Boolean.valueOf(rowData.getBoolean("hide_engagement_notif")));
                                rowValues.put("campaign_type", rowData.getString("campaign_type"));
                                // A -1 here means a PartnerApp row with this package_name already
                                // exists. The update then overwrites every column in rowValues,
                                // including columns the bundle lacked, which
                                // getLong/getInt/getBoolean report as 0 or false.
                                long rowId = db.insertWithOnConflict(arg, null, rowValues, SQLiteDatabase.CONFLICT_IGNORE);
                                if (rowId == -1) {
                                    String[] whereArgs = {rowData.getString("package_name")};
                                    db.update(arg, rowValues, "package_name = ?", whereArgs);
                                }
                            }
                        }
                        db.setTransactionSuccessful();
                        return null;
                    } finally {
                        db.endTransaction();
                    }
                case 2:
                    db.beginTransaction();
                    try {
                        int entryCount = extras.getInt("count");
                        for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                            BaseBundle rowData = extras.getBundle(String.valueOf(entryIndex));
                            if (rowData != null) {
                                // RewardLevel's key is (level, package_name), so the update below
                                // matches on both. For level 2 the clause is "package_name = ? AND
                                // level = 2".
                                ContentValues rowValues = new ContentValues(5);
                                rowValues.put("level", Integer.valueOf(rowData.getInt("level")));
                                rowValues.put("package_name", rowData.getString("package_name"));
                                rowValues.put("seconds", Long.valueOf(rowData.getLong("seconds")));
                                rowValues.put("value", Long.valueOf(rowData.getLong("value")));
                                rowValues.put("currency", rowData.getString("currency"));
                                long rowId = db.insertWithOnConflict(arg, null, rowValues, SQLiteDatabase.CONFLICT_IGNORE);
                                if (rowId == -1) {
                                    db.update(arg, rowValues, "package_name = ? AND level = " + rowData.getInt("level"), new String[]{rowData.getString("package_name")});
                                }
                            }
                        }
                        db.setTransactionSuccessful();
                        return null;
                    } finally {
                        db.endTransaction();
                    }
                case 3:
                    db.beginTransaction();
                    try {
                        int entryCount = extras.getInt("count");
                        for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                            BaseBundle rowData = extras.getBundle(String.valueOf(entryIndex));
                            if (rowData != null) {
                                // AppList is keyed by package_name, so an existing entry is
                                // overwritten with the new install time, flags and seconds_sum.
                                ContentValues rowValues = new ContentValues(4);
                                rowValues.put("package_name", rowData.getString("package_name"));
                                rowValues.put("installed_at", Long.valueOf(rowData.getLong("installed_at")));
                                rowValues.put("flags", Integer.valueOf(rowData.getInt("flags")));
                                rowValues.put("seconds_sum", Long.valueOf(rowData.getLong("seconds_sum")));
                                long rowId = db.insertWithOnConflict(arg, null, rowValues, SQLiteDatabase.CONFLICT_IGNORE);
                                if (rowId == -1) {
                                    db.update(arg, rowValues, "package_name = ?", new String[]{rowData.getString("package_name")});
                                }
                            }
                        }
                        db.setTransactionSuccessful();
                        return null;
                    } finally {
                        db.endTransaction();
                    }
                case 4:
                    db.beginTransaction();
                    try {
                        int entryCount = extras.getInt("count");
                        for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                            Bundle rowData = extras.getBundle(String.valueOf(entryIndex));
                            if (rowData != null) {
                                ContentValues rowValues = new ContentValues(2);
                                rowValues.put("package_name", rowData.getString("package_name"));
                                // A missing "image_data" key yields null, which is stored as NULL
                                // and replaces any earlier icon on update.
                                rowValues.put("image_data", rowData.getByteArray("image_data"));
                                long rowId = db.insertWithOnConflict(arg, null, rowValues, SQLiteDatabase.CONFLICT_IGNORE);
                                if (rowId == -1) {
                                    db.update(arg, rowValues, "package_name = ?", new String[]{rowData.getString("package_name")});
                                }
                            }
                        }
                        db.setTransactionSuccessful();
                        return null;
                    } finally {
                        db.endTransaction();
                    }
                case 5:
                    db.beginTransaction();
                    try {
                        int entryCount = extras.getInt("count");
                        for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                            Bundle rowData = extras.getBundle(String.valueOf(entryIndex));
                            if (rowData != null) {
                                ContentValues rowValues = new ContentValues(2);
                                rowValues.put("package_name", rowData.getString("package_name"));
                                rowValues.put("activity_name", rowData.getString("activity_name"));
                                // Both columns form the key, so there is nothing to update: a
                                // repeated pair is silently dropped. OR IGNORE also covers the NOT
                                // NULL columns, so a row missing either name is skipped rather
                                // than failing the batch.
                                db.insertWithOnConflict(arg, null, rowValues, SQLiteDatabase.CONFLICT_IGNORE);
                            }
                        }
                        db.setTransactionSuccessful();
                        return null;
                    } finally {
                        db.endTransaction();
                    }
                default:
                    return null;
            }
        } catch (Exception e) {
            Logger.error("Pokemon", e);
            new SharedPreferencesProvider.Editor().increment("dk_stat_a").apply(getContext());
            return null;
        }
    }
}
