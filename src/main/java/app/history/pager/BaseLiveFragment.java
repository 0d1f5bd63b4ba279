/*
 * Provides Hilt field injection for a data-binding fragment by building a fragment component on
 * first use and injecting the concrete GridLiveFragment through GridLiveInjector. Both onAttach
 * overloads create the context wrapper once and then inject once. getContext returns that wrapper,
 * onGetLayoutInflater wraps the inflater around this fragment, and the default ViewModel factory
 * is passed to CoroutineUtils.getFragmentFactory.
 */
package app.history.pager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseLiveFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked check in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Marked true before injecting, so the second attach overload does nothing.
     */
    public boolean injected = false;
    public ContextWrapper componentContextWrapper;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // Passes on first attach or when the wrapper's activity matches the attaching one; a new
        // activity means the fragment outlived its host.
        CoroutineUtils.checkState(
                (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity),
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        attachContextWrapper();
        inject();
    }

    public final void attachContextWrapper() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(
                    context, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A new wrapper per call, so inflated views get a context carrying this fragment.
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContextWrapper();
        inject();
    }

    // Injects this fragment only once.
    public void inject() {
        // Requires the component to implement GridLiveInjector and this object to be a
        // GridLiveFragment; otherwise a cast throws ClassCastException.
        if (!injected) {
            injected = true;
            ((GridLiveInjector) generatedComponent())
                    .injectMultipleLive((GridLiveFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only while no host context or wrapper exists; after that the single cached wrapper
        // is returned, even after detach.
        if (super.getContext() == null
                && componentContextWrapper == null) {
            return null;
        } else {
            attachContextWrapper();
            return componentContextWrapper;
        }
    }
}
