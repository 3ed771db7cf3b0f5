/*
 * Starts a StringBuilder that already holds the given text.
 */
package helpers;

public final class TextBuilders {
    public static StringBuilder startWith(String start) {
        return new StringBuilder(start);
    }
}
