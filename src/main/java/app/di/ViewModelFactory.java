/*
 * Two builder classes for the activity and view-model chains. Each keeps the singleton and
 * retained components from its constructor, drops the objects passed to its setter methods, and
 * creates a new component on each build call. The outer class yields a ViewModelComponent and the
 * nested one yields a ViewModelFactory2.
 */
package app.di;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Stores the two components it is given and builds the activity component from them.
 */
public final class ViewModelFactory implements ActivityComponentBuilder {

    public final SingletonComponent component;

    public final ActivityRetainedComponent retainedComponent;

    public ViewModelFactory(
            SingletonComponent component, ActivityRetainedComponent retainedComponent) {
        this.component = component;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelFactory activity(Activity activity) {
        // The activity is not stored, so every component built here is the same whichever activity
        // was passed.
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelComponent(component, retainedComponent);
    }

    /**
     * Builds the view-model component from the same two components.
     */
    public static final class ViewModelBuilder implements ViewModelComponentBuilder {

        public final SingletonComponent component;

        public final ActivityRetainedComponent retainedComponent;

        public ViewModelBuilder(SingletonComponent component, ActivityRetainedComponent retainedComponent) {
            this.component = component;
            this.retainedComponent = retainedComponent;
        }

        /**
         * The handle and the lifecycle are dropped, so ViewModelFactory2 sees only the two
         * components.
         */
        @Override
        public ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
            return this;
        }

        @Override
        public ViewModelBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
        }

        @Override
        public ViewModelFactory2 build() {
            return new ViewModelFactory2(component, retainedComponent);
        }
    }

}
