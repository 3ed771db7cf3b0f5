package text;

/**
 * The drawable a WeakDrawableHolder draws text for.
 */
public interface DrawableCallback {
}
