/*
 * Builder that turns the singleton component into a new ActivityRetainedComponent on each build
 * call.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ViewModelComponentBuilder implements ActivityRetainedComponentBuilder {

    public final SingletonComponent component;

    public ViewModelComponentBuilder(SingletonComponent component) {
        this.component = component;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // The saved-state holder is not kept; the builder returns itself for chaining.
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedComponent(component);
    }

}
