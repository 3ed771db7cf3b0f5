package fa;

/**
 * Marker of the coroutine-library elements that na.a_2 starts.
 */
public interface f2_2 {
}
