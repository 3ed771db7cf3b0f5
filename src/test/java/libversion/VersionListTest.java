package libversion;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

public class VersionListTest {
    @Test
    public void describeJoinsFixedVersionsThenRegistryEntries() {
        Set<LibraryVersion> fixed = new LinkedHashSet<>();
        fixed.add(new LibraryVersion("a", "1"));
        fixed.add(new LibraryVersion("b", "2"));
        VersionRegistry registry = new VersionRegistry(1);
        VersionList list = new VersionList(fixed, registry);
        assertEquals("a/1 b/2", list.describe());
        registry.libraries.add(new LibraryVersion("c", "3"));
        assertEquals("a/1 b/2 c/3", list.describe());
    }
}
