package room;

import java.util.Set;

/**
 * An observer of some tables, told of the ids of the invalidated tables.
 */
public interface ObserverWrapper {
    /**
     * Raw Set, so the element type of the table ids goes unchecked by the compiler.
     */
    void notifyTables(Set invalidatedTableIds);
}
