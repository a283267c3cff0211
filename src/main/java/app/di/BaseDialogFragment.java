/*
 * Abstract type joining ApplicationInjector with three Hilt entry-point interfaces and the
 * GeneratedComponent marker, with no members of its own.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Through ApplicationInjector, a concrete subclass must implement injectBaseApplication, the call
 * Hilt_BaseApplication.onCreate makes after its cast.
 */
public abstract class BaseDialogFragment
        implements ApplicationInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {
}
