/*
 * Checks that VersionList.describe renders its fixed entries, then the registry's entries, as
 * name/version joined by single spaces. It also checks that the registry's entries are read at
 * each call rather than copied when the list is built. The second test calls describe while
 * another thread changes registry.libraries inside a block synchronized on that collection.
 */
package libversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        // Added after the VersionList was built, yet expected in the next describe.
        registry.libraries.add(new LibraryVersion("c", "3"));
        assertEquals("a/1 b/2 c/3", list.describe());
    }

    @Test
    public void describeWhileAnotherThreadAddsUnderTheLock() throws Exception {
        VersionRegistry registry = new VersionRegistry(1);
        for (int i = 0; i < 200; i++) {
            registry.libraries.add(new LibraryVersion("lib" + i, "1"));
        }
        Set<LibraryVersion> fixed = new LinkedHashSet<>();
        fixed.add(new LibraryVersion("a", "1"));
        VersionList list = new VersionList(fixed, registry);
        Thread writer = new Thread(() -> {
            for (int i = 0; !Thread.currentThread().isInterrupted(); i++) {
                synchronized (registry.libraries) {
                    registry.libraries.add(new LibraryVersion("extra" + i, "1"));
                    registry.libraries.remove(new LibraryVersion("extra" + i, "1"));
                }
            }
        });
        // A daemon thread cannot keep the JVM alive if the join below never returns.
        writer.setDaemon(true);
        writer.start();
        try {
            for (int i = 0; i < 300; i++) {
                assertTrue(list.describe().startsWith("a/1 lib0/1 lib1/1"));
            }
        } finally {
            writer.interrupt();
            writer.join();
        }
    }
}
