/*
 * Makes a new StringBuilder whose text starts as the given string.
 */
package text;

public final class StringBuilders {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
