package appcore;

/**
 * The app instance the components belong to.
 */
public interface AppHandle {
}
