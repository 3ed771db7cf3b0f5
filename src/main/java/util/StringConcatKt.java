/*
 * Joins a text and the string form of any value by plain concatenation, so a null on either side
 * becomes "null".
 */
package util;

public final class StringConcatKt {
    public static String concat(String text, Object value) {
        return text + value;
    }
}
