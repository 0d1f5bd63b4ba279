/*
 * The view model component type: Hilt reads the view model providers from it.
 * SingletonComponentImpl.ViewModelCImpl extends it.
 */
package app.di;

public abstract class ComponentBase implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
