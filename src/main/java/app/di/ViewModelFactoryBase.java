/*
 * Abstract type joining Hilt's ViewModelFactoriesEntryPoint with ViewModelComponent;
 * ViewModelFactory2 implements its two map getters.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelFactoryBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent,
        GeneratedComponent {

}
