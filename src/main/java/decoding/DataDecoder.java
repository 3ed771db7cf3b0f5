package decoding;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Decodes the {@code data} field of the backend's reply envelope (connect, login, glogin,
 * register): Base64 of the JSON text, the reverse of the app's own Base64 encoding step.
 */
public final class DataDecoder {
    private DataDecoder() {
    }

    /** The JSON text held in {@code data}; a missing or malformed field throws. */
    public static String decode(String data) {
        // UTF-8 is fixed so the result does not depend on the device's default charset; "e30="
        // decodes to "{}".
        return new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
