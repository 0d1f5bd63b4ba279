/*
 * Base class for a data-binding fragment that is given its dependencies by Hilt. Attaching first
 * ensures a FragmentContextWrapper around the host context, then injects. inject builds a
 * FragmentComponentManager on first use, casts its component to ChooseDeviceInjector and passes
 * this fragment as a ChosseDeviceFragment, at most once. getContext and onGetLayoutInflater return
 * contexts wrapped with this fragment, so lookups made through them go through it.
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
import com.jalrolix.vht.device_vhome.ui.camera.setting.ChosseDeviceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ChooseDeviceHiltFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager<Object> {
    /**
     * Lazily built and retained. It is returned by getContext and checked for its activity in
     * onAttach(Activity).
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a reader outside the lock never sees a partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so any repeated attach through either overload does not inject twice.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // True on the first attach or a repeat attach to the same activity, and false when the
        // activity differs.
        CoroutineUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Creates the wrapper only when absent. getContext keeps it from running while
            // super.getContext() is null and no wrapper exists.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // super.onGetLayoutInflater()'s inflater is wrapped again with this fragment, so inflated views use a
        // FragmentContextWrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock: the outer test skips locking once initialized,
        // and the inner test blocks a second manager.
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
        // Same order as the Activity overload without its check. With both overloads firing for
        // one attach, the flag allows only one injection.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            // Requires this to be a ChosseDeviceFragment and the component to implement
            // ChooseDeviceInjector, or a ClassCastException follows.
            injected = true;
            ((ChooseDeviceInjector) generatedComponent()).injectChooseDevice((ChosseDeviceFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only while no context of either kind exists. Afterwards the kept wrapper is
        // returned even if super.getContext() is null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
