/*
 * Injects dependencies into the firmware camera fragment through a Hilt component. onAttach(Activity) and onAttach(Context) each
 * ensure the shared context wrapper exists and then call inject. inject casts the component from
 * generatedComponent() to FirmwareCameraInjector and passes this as a FirmwareCameraFragment, so any other subclass
 * throws ClassCastException. The manager is created once and reused by every generatedComponent() call, and the
 * injected flag means only the first of onAttach(Activity) and onAttach(Context) actually injects.
 */
package app.firmware.update;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.ipccamera.ui.firmwarecamera.FirmwareCameraFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

/**
 * A fragment with Hilt injection.
 */
public abstract class FirmwareCameraHiltBase<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
    // Wrapped context handed out by getContext(); created lazily
    public ContextWrapper componentContext;

    // The lazily-created component manager.
    public volatile FragmentComponentManager componentManager;

    // Used to make sure the component manager is only created once.
    public final Object componentLock = new Object();

    // Whether the injection has happened or not
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different Activity
        CoroutineUtils.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Once set here, componentContext makes the check above reject a later onAttach(Activity) call that comes
        // with a different Activity.
        injectContextWrapper();
        inject();
    }

    public final void injectContextWrapper() {
        // Wraps super.getContext() on the first call only; that single wrapper is what getContext() hands out
        // afterwards.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps super.onGetLayoutInflater(...) together with this fragment in a new wrapper instead of reusing
        // componentContext.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Creates the component manager once, then returns its component.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the second null test under componentLock yields exactly one
            // manager, and volatile exposes it to threads that skip the lock.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =
                            new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        { injectContextWrapper(); }
        inject();
    }

    public void inject() {
        // Because the flag flips before the injector call, a throw during injection leaves it true
        // and blocks any retry.
        if (!injected) {
            injected = true;
            ((FirmwareCameraInjector) generatedComponent()).inject((FirmwareCameraFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Returns the wrapped context instead of the host's own context.
    @Override
    public Context getContext() {
        // Null only when neither super.getContext() nor a prior wrapper exists; after that the same wrapper
        // is always returned.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        injectContextWrapper();
        return componentContext;
    }
}
