/*
 * Base class for a data-binding fragment whose dependencies come from Hilt. Each attach path wraps
 * the host context in a FragmentContextWrapper and then calls inject. inject lazily builds a
 * FragmentComponentManager, casts its component to CreateShareInjector and hands over this
 * fragment as a CreateShareFragment, at most once per instance. getContext and onGetLayoutInflater
 * give out contexts tied to this fragment, and the wrapper exists before injection on every attach
 * path.
 */
package app.camera.select;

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
import com.jalrolix.vht.device_vhome.ui.camera.setting.CreateShareFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CreateShareHiltFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager<Object> {
    /**
     * Built on first need and kept. getContext returns it, and onAttach(Activity) compares its
     * activity with the attaching one.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the lock-free read in generatedComponent sees a manager only after it is fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so later attach callbacks leave injection alone.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Satisfied on first attach or a re-attach to the same activity. A different activity
        // fails the condition.
        CoroutineUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Runs only when the wrapper is missing. getContext never reaches it with
            // super.getContext() null and no wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Rewraps the inflater from super.onGetLayoutInflater() with this fragment, so inflated views get a
        // FragmentContextWrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer null test keeps the lock off the common path. The inner test ensures
        // concurrent first callers end up sharing one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // Matches the Activity overload minus the activity check. When both run for one attach,
        // the injected flag leaves a single injection.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            // ClassCastException unless this is a CreateShareFragment and the component implements
            // CreateShareInjector.
            injected = true;
            ((CreateShareInjector) generatedComponent()).injectCreateShare((CreateShareFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only when neither the framework context nor a wrapper exists. After that the
        // wrapper is returned even if super.getContext() is null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
