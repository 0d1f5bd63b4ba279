/*
 * Base fragment that injects a DeviceSetUpGuideFragment from its dependency component as soon as
 * it is attached. Either onAttach overload wraps the framework context once in a
 * FragmentContextWrapper and then calls inject. inject builds or reuses the component and passes
 * this fragment to DeviceSetUpGuideInjector. The injected flag keeps later attaches from injecting
 * again, and getContext returns the stored wrapper instead of the base context.
 */
package app.pair.tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.tutorial_pair_device.DeviceSetUpGuideFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class HiltDeviceSetUpGuideFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager assigned under
     * componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists or when the stored wrapper's activity is the
        // one now attaching, so a fragment reattached to another activity fails it.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        inject();
    }

    public final void injectContextWrapper() {
        // The wrapper is built only on the first call and reused after that.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = this.getLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContextWrapper();
        inject();
    }

    // Injects the concrete fragment only once.
    public void inject() {
        if (!injected) {
            // The flag is set before the lookup, so a lookup or cast failure is not retried on a
            // later attach.
            injected = true;
            // The component must implement DeviceSetUpGuideInjector and this must be a
            // DeviceSetUpGuideFragment, or these casts throw ClassCastException.
            DeviceSetUpGuideInjector injector = (DeviceSetUpGuideInjector) generatedComponent();
            ((DeviceSetUpGuideInjector)injector).injectDeviceSetUpGuideFragment((DeviceSetUpGuideFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only while no base context and no wrapper exist; once created, the wrapper is
        // returned even after the base context is cleared.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        injectContextWrapper();
        return contextWrapper;
    }
}
