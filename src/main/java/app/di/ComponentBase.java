/*
 * Abstract type that combines two component interfaces and declares no members of its own.
 */
package app.di;

public abstract class ComponentBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
