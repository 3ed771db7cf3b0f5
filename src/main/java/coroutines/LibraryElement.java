package coroutines;

/**
 * Marker of the coroutine-library elements that AbstractLibraryElement starts.
 */
public interface LibraryElement {
}
