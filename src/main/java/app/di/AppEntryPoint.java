/*
 * The application (singleton) component type: AppComponent plus the Hilt entry points that hand out
 * the activity-retained and service component builders. SingletonComponentImpl extends it.
 */
package app.di;

public abstract class AppEntryPoint implements AppComponent, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
