/*
 * Base class for a data-binding fragment that gets its dependencies from Hilt. Either attach path
 * first ensures a FragmentContextWrapper around the host context and then calls inject. inject
 * obtains a lazily built component, casts it to SharedDeviceInjector and passes this fragment as a
 * SharedDeviceFragment, at most once. getContext and onGetLayoutInflater both return contexts tied
 * to this fragment, so later lookups resolve through it.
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
import com.jalrolix.vht.device_vhome.ui.camera.setting.SharedDeviceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SharedDeviceHiltFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager<Object> {
    /**
     * Lazily created and then kept. It is the value getContext returns and the one whose activity
     * onAttach(Activity) checks.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile because generatedComponent reads it without the lock and must see a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set true ahead of the injector call, so further attach callbacks do not inject again.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on a first attach, or on a repeat attach to the same activity. A different
        // activity makes the condition false.
        CoroutineUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Runs only when no wrapper exists. Via getContext it never builds one while
            // super.getContext() is null.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater super.onGetLayoutInflater() returns with this fragment, so inflation happens under a
        // FragmentContextWrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lock-free fast path once created. The inner re-check under componentLock keeps
        // concurrent first calls from creating two managers.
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
        // Same order as the Activity overload minus its check. When both run for one attach, the
        // injected flag means the injector is called only once.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            // Both casts must hold, this as SharedDeviceFragment and the component as
            // SharedDeviceInjector, or a ClassCastException is thrown.
            injected = true;
            ((SharedDeviceInjector) generatedComponent()).injectSharedDevice((SharedDeviceFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only while neither context exists. Once built, the wrapper is returned even
        // after super.getContext() turns null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
