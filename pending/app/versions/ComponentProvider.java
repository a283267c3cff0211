/*
 * Turns a stored payload into a component for the container. Kind 0 passes the container's Context
 * to a VersionRegistrar.VersionProvider and wraps the answer with the stored name in a
 * LibraryVersion. Other kinds call a ComponentBuilder's factory inside a trace section named after
 * the stored name.
 */
package app.versions;

import android.content.Context;
import android.os.Trace;

import app.components.ComponentBuilder;
import app.components.ComponentContainer;
import app.components.ComponentFactory;

public final class ComponentProvider implements ComponentFactory {
  /**
   * Decides how payload is cast in create: 0 expects a VersionProvider, any other value a
   * ComponentBuilder. A mismatch throws ClassCastException only when create runs.
   */
  public final int kind;
  public final String name;
  public final Object payload;

  public ComponentProvider(String name, int kind, Object component) {
    this.kind = kind;
    this.name = name;
    this.payload = component;
  }

  // Kind 0 builds a library version from the context; any other kind
  // runs the wrapped component's factory inside a trace section.
  @Override
  public final Object create(final ComponentContainer container) {
    switch (kind) {
      case 0: {
        String name = this.name;
        return new LibraryVersion(
            name,
            ((VersionRegistrar.VersionProvider) payload)
                .versionFor((Context) container.get(Context.class)));
      }
      default: {
        String name = this.name;
        ComponentBuilder component = (ComponentBuilder) payload;
        // The finally block ends the section even if the factory throws, which keeps beginSection
        // and endSection paired.
        try {
          Trace.beginSection(name);
          return component.factory.create(container);
        } finally {
          Trace.endSection();
        }
      }
    }
  }
}
