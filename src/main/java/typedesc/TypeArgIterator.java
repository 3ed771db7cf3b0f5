/*
 * Iterates over a described type's argument array, starting at a chosen index and moving forward
 * one step for each call to next.
 */
package typedesc;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a type's arguments from the given index on. */
public final class TypeArgIterator implements Iterator<JavaType> {
    private final JavaType[] arguments;
    /**
     * The position of the next argument to return. A start at or past the array's length gives an
     * empty walk.
     */
    private int index;

    public TypeArgIterator(JavaType type, int start) {
        this.arguments = type.getArguments();
        this.index = start;
    }

    @Override
    public boolean hasNext() {
        return index < arguments.length;
    }

    @Override
    public JavaType next() {
        if (!hasNext()) {
            // Past the end, next throws instead of indexing out of the array.
            throw new NoSuchElementException();
        }
        return arguments[index++];
    }
}
