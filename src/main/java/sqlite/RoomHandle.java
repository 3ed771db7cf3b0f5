package sqlite;

/**
 * A compiled SQL statement.
 */
public interface RoomHandle {
    /**
     * Returns the number of rows the UPDATE or DELETE changed.
     */
    int executeUpdateDelete();
}
