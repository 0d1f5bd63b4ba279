/*
 * Injects SetupWifiCameraFragment's dependencies from an abstract base fragment. Both onAttach(Activity) and onAttach(Context)
 * build the shared FragmentContextWrapper first, then call injectIfNeeded, which gets a component
 * from the lazily created manager, casts it to SetupWifiCameraComponent and injects this fragment
 * once; getContext() hands out that same wrapper.
 */
package app.devicesetup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.device.ui.camera.addCamera.setup_wifi.SetupWifiCameraFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

/**
 * Base fragment that wires Hilt injection into {@link SetupWifiCameraFragment}.
 */
public abstract class HiltSetupWifiCameraFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
    public final Object componentLock = new Object();

    /**
     * Volatile so a thread that sees it non-null outside the lock also sees a fully constructed
     * manager; it is written once, under componentLock.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    public ContextWrapper contextWrapper;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet; otherwise the value FragmentComponentManager.findActivity gives for the
        // existing wrapper must be this same activity argument.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /**
     * Returns the Hilt ContextWrapper for Fragments.
     */
    @Override
    public Context getContext() {
        // Returns null only while neither a base context nor a wrapper exists; once built, the
        // wrapper is returned even if super.getContext() later gives null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built on every call, unlike the cached contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    // Injects the fragment through its component only once.
    public void injectIfNeeded() {
        if (!injected) {
            // Set before the injection call, so whichever of onAttach(Activity) or onAttach(Context) runs second skips it, and a
            // failing injection is not retried.
            injected = true;
            ((SetupWifiCameraComponent) generatedComponent()).injectSetupWifiCameraFragment(((SetupWifiCameraFragment)this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
