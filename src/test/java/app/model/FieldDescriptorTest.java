/*
 * Checks FieldDescriptor's equality, hash code and string form, and the name its builder keeps.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Collections;

import org.junit.Test;

public class FieldDescriptorTest {
    @Test
    public void equalityCoversNameAndProperties() {
        FieldDescriptor plain = FieldDescriptor.withName("id");
        // Two descriptors built from the same name are equal and hash alike.
        assertEquals(plain, FieldDescriptor.withName("id"));
        assertEquals(plain.hashCode(), FieldDescriptor.withName("id").hashCode());
        FieldDescriptor tagged = new FieldDescriptor("id", Collections.singletonMap("k", "v"));
        // A descriptor with a property differs from the bare one of the same name.
        assertNotEquals(plain, tagged);
        // toString lists only the property values, not their keys.
        assertEquals("FieldDescriptor{name=id, properties=[v]}", tagged.toString());
        assertEquals("id", FieldDescriptor.newBuilder("id").name);
    }
}
