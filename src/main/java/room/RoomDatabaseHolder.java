package room;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.RoomHandle;

/**
 * Tracks which tables of database changed: pendingRefresh asks for a check, cleanupStatement
 * clears the invalidated flags, and observers (locked while notified) hear of the changed tables.
 */
public abstract class RoomDatabaseHolder {
    public final RoomDatabase database;
    /**
     * Starts false, so no check is pending until one is requested.
     */
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final Iterable<Map.Entry<Object, ObserverWrapper>> observers;
    /**
     * Not final and null until assigned, so it is set after construction.
     */
    public RoomHandle cleanupStatement;

    /**
     * Keeps the observers as given, so later changes to that iterable are seen.
     */
    public RoomDatabaseHolder(RoomDatabase database, Iterable<Map.Entry<Object, ObserverWrapper>> observers) {
        this.database = database;
        this.observers = observers;
    }

    /** Whether the tracker is set up on an open database. */
    public abstract boolean ensureInitialized();
}
