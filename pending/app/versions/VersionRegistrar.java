/*
 * Creates container registrations that publish a Library. One holds a fixed name and version in a
 * ValueFactory. The other finds the version when the component is created, by handing the
 * container's Context to a callback through a kind-0 ComponentProvider.
 */
package app.versions;

import android.content.Context;

import app.components.ComponentBuilder;
import app.components.Dependency;
import app.factories.ValueFactory;

public final class VersionRegistrar {
  public interface VersionProvider<T> {
    String versionFor(Context context);
  }

  public static ComponentBuilder<?> libraryVersionComponent(
      final String libraryName, final String version) {
    // Built at registration time, so a null name or version throws right away and not later in the
    // container.
    LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
    ComponentBuilder.Builder builder = ComponentBuilder.builder(Library.class);
    builder.type = 1;
    builder.factory = new ValueFactory(0, libraryVersion);
    return builder.build();
  }

  public static ComponentBuilder<?> contextVersionComponent(
      final String libraryName, final VersionProvider<Context> callback) {
    ComponentBuilder.Builder builder = ComponentBuilder.builder(Library.class);
    builder.type = 1;
    // Declares the Context dependency that ComponentProvider later reads with
    // container.get(Context.class).
    builder.requires(new Dependency(1, 0, Context.class));
    builder.factory = new ComponentProvider(libraryName, 0, callback);
    return builder.build();
  }
}
