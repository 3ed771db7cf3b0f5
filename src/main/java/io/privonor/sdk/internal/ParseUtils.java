package io.privonor.sdk.internal;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Date;

/**
 * Small helpers of the offer parsers: server dates and int comparison.
 */
public final class ParseUtils {

    private ParseUtils() {
    }

    /**
     * Parses a server date (ISO-8601 / RFC 3339, with or without an offset; no offset means UTC).
     * Null, empty or unparsable text gives null.
     */
    public static Date parseDate(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            // The offset is applied, so a time of 10:00+02:00 becomes 08:00 UTC.
            return Date.from(OffsetDateTime.parse(text).toInstant());
        } catch (Exception e) {
            // no offset in the text: read it as UTC below
        }
        try {
            // Text with no offset, such as a time of 10:00, is read as 10:00 UTC. A date with no
            // time fails both parses and gives null.
            return Date.from(LocalDateTime.parse(text).toInstant(ZoneOffset.UTC));
        } catch (Exception e) {
            return null;
        }
    }

    public static int compare(int x, int y) {
        return Integer.compare(x, y);
    }
}
