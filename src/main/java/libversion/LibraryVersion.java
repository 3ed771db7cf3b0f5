/*
 * Immutable pairing of a library name with a version string, compared by value so that duplicates
 * collapse in sets such as the registry's.
 */
package libversion;

import helpers.TextJoin;

public final class LibraryVersion {

  public final String libraryName;

  public final String version;

  /**
   * Both arguments are checked for null before they are stored, so equals, hashCode and toString
   * can dereference the fields without checks.
   */
  public LibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion other = (LibraryVersion) o;
      return this.libraryName.equals(other.libraryName) && this.version.equals(other.version);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the same two fields that equals compares, so equal instances always hash alike.
    return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return TextJoin.appendAndBuild(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
  }
}
