/*
 * Abstract type combining Hilt's ActivityRetainedComponent interface with two Hilt entry points
 * and the GeneratedComponent marker, adding no members.
 */
package app.di;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's ActivityRetainedComponent is written with its full package because it is not imported
 * here.
 */
public abstract class BaseFragment
        implements dagger.hilt.android.components.ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
}
