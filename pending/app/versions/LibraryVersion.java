/*
 * An immutable library name and version pair. Both values are checked for null when the object is
 * built, and it compares equal to any Library that reports the same name and version.
 */
package app.versions;

public final class LibraryVersion extends Library {
  public final String libraryName;
  public final String version;

  public LibraryVersion(final String libraryName, final String version) {
    // The checks run in field order, so when both values are null the name is the one reported.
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
  public final String getLibraryName() {
    return libraryName;
  }

  @Override
  public final String getVersion() {
    return version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters, so any Library implementation with matching strings is equal,
    // not only a LibraryVersion.
    if (o instanceof Library) {
      Library other = (Library) o;
      return libraryName.equals(other.getLibraryName()) && version.equals(other.getVersion());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the name hash with the odd constant 1000003 before XORing in the version hash, so
    // equal pairs always hash alike.
    return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
  }
}
