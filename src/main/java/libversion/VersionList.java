/*
 * Renders library versions as space-separated "name/version" text. The constructor fixes the text
 * for its own set once, and describe appends whatever the shared registry holds at call time,
 * copying the registry's set while holding a lock on that set.
 */
package libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class VersionList {

  public final String versionsText;
  public final VersionRegistry registry;

  public VersionList(Set<LibraryVersion> versions, VersionRegistry registry) {
    this.versionsText = joinVersions(versions);
    this.registry = registry;
  }

  /**
   * Each entry becomes name, slash and version, with one space only between entries. {a 1, b 2}
   * gives "a/1 b/2", a single entry gives "a/1" and an empty set gives "". Entries follow the
   * set's iterator order.
   */
  public static String joinVersions(Set<LibraryVersion> clients) {
    StringBuilder output = new StringBuilder();
    Iterator<LibraryVersion> iterator = clients.iterator();

    while (iterator.hasNext()) {
      LibraryVersion version = iterator.next();
      output.append(version.libraryName);
      output.append('/');
      output.append(version.version);
      if (iterator.hasNext()) {
        output.append(' ');
      }
    }

    return output.toString();
  }

  public final String describe() {
    VersionRegistry registry = this.registry;
    Set<LibraryVersion> current;
    synchronized (registry.libraries) {
      current = Collections.unmodifiableSet(registry.libraries);
    }
    // An empty registry adds nothing, not even the separating space.
    if (current.isEmpty()) {
      return this.versionsText;
    } else {
      Set<LibraryVersion> latest;
      // Copying into a LinkedHashSet under the lock keeps the registry's iteration order and lets
      // the join run after the lock is released.
      synchronized (registry.libraries) {
        latest = Collections.unmodifiableSet(new LinkedHashSet<>(registry.libraries));
      }
      return this.versionsText
          + ' '
          + joinVersions(latest);
    }
  }
}
