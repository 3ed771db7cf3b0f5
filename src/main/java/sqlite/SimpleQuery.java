package sqlite;

/**
 * A query given as plain SQL without arguments.
 */
public final class SimpleQuery {
    /**
     * Run as given: with no bind arguments, any values must already be in the text.
     */
    public final String sql;

    public SimpleQuery(String sql) {
        this.sql = sql;
    }
}
