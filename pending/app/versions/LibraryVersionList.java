/*
 * Builds a single space-separated string of name/version tokens. The libraries passed to the
 * constructor are formatted once. The registry's set is formatted again on every getVersions call
 * and appended after them.
 */
package app.versions;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList implements VersionSource {
  public final String versions;
  public final VersionRegistry registry;

  public LibraryVersionList(final Set<Library> libraries, final VersionRegistry registry) {
    this.versions = formatVersions(libraries);
    this.registry = registry;
  }

  /**
   * Uses the set's iteration order and puts no space after the last token. For example, {a 1, b 2}
   * gives "a/1 b/2", and an empty set gives an empty string.
   */
  public static String formatVersions(final Set<Library> libraries) {
    final StringBuilder result = new StringBuilder();
    for (final Iterator<Library> it = libraries.iterator(); it.hasNext();) {
      final Library library = it.next();
      result.append(library.getLibraryName()).append('/').append(library.getVersion());
      if (it.hasNext()) {
        result.append(' ');
      }
    }
    return result.toString();
  }

  @Override
  public final String getVersions() {
    // The registry's set is read under its own lock each time.
    String registered;
    synchronized (registry.libraries) {
      registered = formatVersions(registry.libraries);
    }
    // With nothing registered, the fixed string is returned as is, with no trailing space added.
    if (registered.isEmpty()) {
      return versions;
    } else {
      return versions + ' ' + registered;
    }
  }
}
