/*
 * Base class for a data-binding fragment that takes its dependencies from Hilt. On attach it
 * builds a FragmentContextWrapper around the host context and then injects. Injection builds a
 * FragmentComponentManager on first use, casts its component to SharingDeviceInjector and passes
 * this fragment as a SharingDeviceFragment, at most once per instance. getContext and
 * onGetLayoutInflater both return contexts wrapped with this fragment. Each attach path creates
 * the wrapper before injection.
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
import com.jalrolix.vht.device_vhome.ui.camera.setting.SharingDeviceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SharingDeviceHiltFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager<Object> {
    /**
     * Made once and then reused. getContext returns it, and onAttach(Activity) checks its activity
     * against the attaching one.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unsynchronized read in generatedComponent sees a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector runs, so a second attach callback finds it true and returns without
     * injecting.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds on the first attach or when re-attaching to the same activity. Attaching to
        // another activity makes it false.
        CoroutineUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Only builds the wrapper when it is missing. getContext never calls this while
            // super.getContext() is null and no wrapper exists.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater from super.onGetLayoutInflater() is wrapped again with this fragment, so inflated views get a
        // FragmentContextWrapper context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // First check avoids locking once the manager exists. The second check inside the lock
        // ensures only one manager is ever assigned.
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
        // Like the Activity overload but without the activity comparison. If both run for one
        // attach, injection still happens only once because of the flag.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            // Fails with ClassCastException unless this is a SharingDeviceFragment and the
            // component implements SharingDeviceInjector.
            injected = true;
            ((SharingDeviceInjector) generatedComponent()).injectSharingDevice((SharingDeviceFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only when there is neither a framework context nor a wrapper. Later the stored
        // wrapper is returned even if super.getContext() has become null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
