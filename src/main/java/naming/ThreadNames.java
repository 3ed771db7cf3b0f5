/*
 * Starts a name builder that holds the prefix followed by the separator.
 */
package naming;

public final class ThreadNames {
    public static StringBuilder prefixWith(String prefix, String separator) {
        return new StringBuilder().append(prefix).append(separator);
    }
}
