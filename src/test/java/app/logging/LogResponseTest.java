/*
 * Checks how LogResponse reads nextRequestWaitMillis from a JSON reader.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogResponseTest {
    private static LogResponse parse(String json) throws IOException {
        return LogResponse.parseFromReader(new BufferedReader(new StringReader(json)));
    }

    @Test
    public void waitIsReadAsANumberOrAStringAndIsRequired() throws IOException {
        // Unknown fields, nested objects and arrays included, are skipped before the wanted number
        // is read.
        assertEquals(1500, parse("{\"other\":{\"a\":[1]},\"nextRequestWaitMillis\":1500}").nextRequestWaitMillis);
        // A quoted number such as "42" is accepted as well as a bare one.
        assertEquals(42, parse("{\"nextRequestWaitMillis\":\"42\"}").nextRequestWaitMillis);
        // Without the field, parsing throws IOException rather than returning a default.
        assertThrows(IOException.class, () -> parse("{\"other\":1}"));
    }
}
