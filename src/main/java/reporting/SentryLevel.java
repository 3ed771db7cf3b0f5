/*
 * Severity levels whose string form is the lowercase name, e.g. "error".
 */
package reporting;

import java.util.Locale;

public enum SentryLevel {
    FATAL, ERROR;


    @Override
    public String toString() {
        return this.name().toLowerCase(Locale.ROOT);
    }
}
