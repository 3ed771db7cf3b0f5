/*
 * Parses a server reply into the single wait time it carries, and gives that value equality,
 * hashing and printing.
 */
package app.logging;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {

    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /**
     * Reads the top-level JSON object key by key and returns as soon as nextRequestWaitMillis
     * appears. For an object with a first and then nextRequestWaitMillis set to "500", it skips a
     * and returns 500. The finally block closes the JsonReader, and with it the BufferedReader, on
     * every path, including the early return.
     */
    public static LogResponse parseFromReader(BufferedReader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "nextRequestWaitMillis":
                        // The value may arrive either as a quoted string or as a number.
                        if (jsonReader.peek() == JsonToken.STRING) {
                            long wait = Long.parseLong(jsonReader.nextString());
                            return new LogResponse(wait);
                        } else {
                            return new LogResponse(jsonReader.nextLong());
                        }
                }
                // Any other key has its whole value skipped, nested objects included, so the loop
                // stays aligned on the next name.
                jsonReader.skipValue();
            }
        } finally {
            jsonReader.close();
        }
        // Reached only when the object ends without the field. A string value that is not a number
        // fails earlier, in Long.parseLong, with NumberFormatException.
        throw new IOException("Response is missing nextRequestWaitMillis field.");
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogResponse) {
            LogResponse that = (LogResponse) o;
            return this.nextRequestWaitMillis == that.nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis;
        return h;
    }

    @Override
    public final String toString() {
        return "LogResponse{"
                + "nextRequestWaitMillis=" + nextRequestWaitMillis
                + "}";
    }
}
