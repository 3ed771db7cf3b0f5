package room;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import sqlite.OpenHelper;
import sqlite.SimpleQuery;

/**
 * A database whose closing waits for the readers holding closeLock's read lock.
 */
public abstract class RoomDatabase {
    /**
     * Readers take the read lock. The write lock is granted only once no reader holds it.
     */
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();

    public abstract Cursor query(SimpleQuery query, CancellationSignal signal);

    public abstract OpenHelper getOpenHelper();
}
