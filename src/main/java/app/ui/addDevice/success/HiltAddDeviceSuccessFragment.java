/*
 * Base fragment that connects a data-binding fragment to its dependency component and injects it
 * when attached. Both onAttach overloads build one ContextWrapper around the framework context and
 * then call inject. inject fetches the lazily built component and passes this fragment to
 * AddDeviceSuccessInjector. getContext and onGetLayoutInflater return wrapped contexts, and the
 * ViewModel factory is routed through CoroutineUtils.
 */
package app.ui.addDevice.success;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.addDevice.success.AddDeviceSuccessFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class HiltAddDeviceSuccessFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager written under
     * componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet or when the kept wrapper resolves to this
        // same activity, so a fragment reattached to a different activity fails it.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        inject();
    }

    public final void injectContextWrapper() {
        // The wrapper is built once and kept, so every later call reuses it.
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
            // The flag is set before the lookup, so if the lookup or a cast fails, the next attach
            // does not retry it.
            injected = true;
            // The component must implement AddDeviceSuccessInjector and this must be an
            // AddDeviceSuccessFragment at runtime, or these casts throw ClassCastException.
            AddDeviceSuccessInjector injector = (AddDeviceSuccessInjector) generatedComponent();
            ((AddDeviceSuccessInjector)injector).injectAddDeviceSuccessFragment((AddDeviceSuccessFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only before any wrapper exists; after that the wrapper is returned even when the
        // base context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        injectContextWrapper();
        return contextWrapper;
    }
}
