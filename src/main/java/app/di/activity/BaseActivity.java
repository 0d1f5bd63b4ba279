/*
 * Activity base that registers ActivityContextListener when it is constructed, so injection
 * happens on the context callback instead of in onCreate. generatedComponent() builds its
 * component manager on first use with double-checked locking. getDefaultViewModelProviderFactory()
 * takes the ViewModel factory from Hilt's activity entry point and builds it from this activity,
 * the intent extras and the default factory.
 */
package app.di.activity;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseActivity<BD extends ViewDataBinding, VM extends BaseViewModel> extends app.ui.base.BaseActivity<BD, VM> implements GeneratedComponentManager {
    public BaseActivity() {
        super();
        // Registering in the constructor puts the listener in place before any context callback
        // can fire.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    final public Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The factory provider is reached through Hilt's ActivityEntryPoint; its internal factory
        // factory builds the result from this activity, the intent extras and defaultFactory.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    /**
     * Read and set by ActivityContextListener so that the activity is injected only once.
     */
    public boolean injected = false;
}
