/*
 * Fragment-level builder: of the three components its constructor receives, it keeps only the
 * activity-level one, and build wraps that in a new FragmentSubcomponent.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class ViewModelSubcomponent implements FragmentComponentBuilder {

    public final ViewModelComponent viewModelComponent;

    public ViewModelSubcomponent(SingletonComponent component,
                                 ActivityRetainedComponent retainedComponent,
                                 ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

    @Override
    public ViewModelSubcomponent fragment(Fragment fragment) {
        // The fragment is not kept, so build gives an equivalent subcomponent for any fragment.
        return this;
    }

    @Override
    public FragmentSubcomponent build() {
        return new FragmentSubcomponent(viewModelComponent);
    }

}
