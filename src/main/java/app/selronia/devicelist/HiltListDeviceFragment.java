/*
 * Abstract base for the smart-scene device-list fragment that combines a lazily created component
 * holder, a cached ViewComponentManager.FragmentContextWrapper context, and injection that runs
 * once. onAttach(Activity) and onAttach(Context) each ensure the wrapper exists and then call inject, which casts generatedComponent()'s result to
 * ListDeviceInjector. Only a ListDeviceSelroNiaFragment subclass passes that cast.
 */
package app.selronia.devicelist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.smart_scene.list_device.ListDeviceSelroNiaFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

public abstract class HiltListDeviceFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Written only inside the synchronized block in generatedComponent(); volatile publishes it to threads that
     * skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * True from the first inject call on, whether or not the injector call then completes.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // With no wrapper yet any activity passes; with one, the activity must match
        // FragmentComponentManager.findActivity of that wrapper.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // If the super context and the wrapper are both null, null is returned; after that, the
        // cached wrapper is always returned.
        if (super.getContext() == null && contextWrapper == null) return null;
        setupContextWrapper();
        return contextWrapper;
    }

    public final void setupContextWrapper() {
        if (contextWrapper == null) {
            // Made only once; later calls return immediately, keeping the first super.getContext() as the
            // wrapped base.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps super.onGetLayoutInflater(...) in a new FragmentContextWrapper; contextWrapper is not touched here.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Context context) {
        // Runs the super call before the wrapper setup; inject is a no-op if onAttach(Activity) already injected.
        super.onAttach(context);
        setupContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentLock, so concurrent first calls build one holder.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ListDeviceInjector) generatedComponent()).injectListDeviceFragment(((ListDeviceSelroNiaFragment) this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns what CoroutineUtils.getFragmentFactory builds from this fragment and super.getDefaultViewModelProviderFactory().
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
