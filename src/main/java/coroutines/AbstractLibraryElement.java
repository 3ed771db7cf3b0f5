package coroutines;

/**
 * Base context element with a shared key instance KEY.
 */
public abstract class AbstractLibraryElement extends AbstractCoroutineContextElement implements LibraryElement {
    public static final LibraryElementKey KEY = new LibraryElementKey();

    protected AbstractLibraryElement() {
        // All subclasses share KEY, so a context holds at most one of them, and plus replaces the
        // old one.
        super(KEY);
    }
}
