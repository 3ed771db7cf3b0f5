/*
 * Holds a shared set of library versions, optionally published as a process-wide instance.
 * VersionList locks on the set itself when it reads it.
 */
package libversion;

import java.util.HashSet;
import java.util.LinkedHashSet;

public final class VersionRegistry {

  public static volatile VersionRegistry instance;

  public final HashSet<LibraryVersion> libraries;

  // kind 1 keeps insertion order
  public VersionRegistry(int kind) {
    if (kind != 1) {
      libraries = new HashSet<>();
    } else {
      libraries = new LinkedHashSet<>();
    }
  }
}
