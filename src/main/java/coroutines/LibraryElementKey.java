package coroutines;

/**
 * The key of the AbstractLibraryElement elements.
 */
public final class LibraryElementKey implements CoroutineContextKey<AbstractLibraryElement> {
}
