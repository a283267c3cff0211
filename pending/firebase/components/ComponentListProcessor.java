/*
 * Turns a registrar's components into a new list in the same order. Each component with a non-null
 * name is rebuilt with its interfaces, dependencies, instantiation, type and published events
 * unchanged, but with its factory replaced by a ComponentProvider holding that name and the
 * original component. Unnamed components pass through as they are.
 */
package firebase.components;

import com.google.firebase.components.ComponentRegistrar;

import app.versions.ComponentProvider;

import components.Component;
import components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class ComponentListProcessor implements ComponentRegistrarProcessor {
    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component<?>> components = componentRegistrar.getComponents();
        ArrayList<Component<?>> arrayList = new ArrayList<>();
        for (Component<?> component : components) {
            String name = component.name;
            if (name != null) {
                // Named components get their factory wrapped by a provider that carries the name.
                ComponentProvider factory = new ComponentProvider(name, 1, component);
                component = new Component<>(name, component.providedInterfaces, component.dependencies,
                        component.instantiation, component.type, factory, component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
