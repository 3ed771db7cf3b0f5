package sqlite;

/**
 * Opens a database on first use.
 */
public interface OpenHelper {
    /**
     * Repeat calls return the database opened by the first.
     */
    DBWrapper getWritableDatabase();
}
