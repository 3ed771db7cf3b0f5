package sqlite;

/**
 * An open SQLite database.
 */
public interface DBWrapper {
    boolean inTransaction();

    void beginTransactionNonExclusive();

    void setTransactionSuccessful();

    /**
     * Commits only if setTransactionSuccessful was called after the begin; otherwise the work
     * rolls back.
     */
    void endTransaction();
}
