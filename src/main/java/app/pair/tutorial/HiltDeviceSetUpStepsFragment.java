/*
 * Base fragment that injects a DeviceSetUpStepsFragment from its dependency component whenever it
 * is first attached. Both onAttach overloads create a single FragmentContextWrapper around the
 * framework context and then call inject. inject fetches the lazily made component through
 * DeviceSetUpStepsInjector. The injected flag turns later attaches into no-ops for injection, and
 * getContext serves the kept wrapper rather than the raw context.
 */
package app.pair.tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.tutorial_pair_device.DeviceSetUpStepsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class HiltDeviceSetUpStepsFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the first null check in generatedComponent, done without the lock, sees a
     * manager written inside it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check is true when no wrapper exists yet or when the kept wrapper maps to this same
        // activity, so moving the fragment to another activity fails it.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        inject();
    }

    public final void injectContextWrapper() {
        // The wrapper is created on the first call only and reused by every later one.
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
            // The flag is raised first, so a lookup or cast that throws is not repeated on a later
            // attach.
            injected = true;
            // These casts require the component to implement DeviceSetUpStepsInjector and this to
            // be a DeviceSetUpStepsFragment, otherwise ClassCastException is thrown.
            DeviceSetUpStepsInjector injector = (DeviceSetUpStepsInjector) generatedComponent();
            ((DeviceSetUpStepsInjector)injector).injectDeviceSetUpStepsFragment((DeviceSetUpStepsFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null is returned only before any wrapper exists; afterwards the wrapper is returned even
        // when the base context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        injectContextWrapper();
        return contextWrapper;
    }
}
