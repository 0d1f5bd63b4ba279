/*
 * The activity component type: it injects MainActivity, serves Hilt's view model factory and
 * hands out fragment component builders. SingletonComponentImpl.ActivityComponentImpl extends it.
 */
package app.di;

import app.di.activity.MainActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseEntryPoint implements ActivityComponent, MainActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
