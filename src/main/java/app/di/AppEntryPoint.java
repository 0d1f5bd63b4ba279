/*
 * Abstract type combining AppComponent with two further component interfaces, adding no members.
 */
package app.di;

public abstract class AppEntryPoint implements AppComponent, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
