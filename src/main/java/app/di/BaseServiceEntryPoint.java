/*
 * The activity-retained component type: it hands out activity component builders and the retained
 * lifecycle. SingletonComponentImpl.ActivityRetainedComponentImpl extends it.
 */
package app.di;

public abstract class BaseServiceEntryPoint implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
