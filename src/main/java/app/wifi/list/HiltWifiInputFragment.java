/*
 * Base fragment that injects a WifiInputFragment from its dependency component as soon as it is
 * attached. Both onAttach overloads create one FragmentContextWrapper around the framework context
 * and then call inject. inject looks up the lazily built component through WifiInputInjector.
 * Repeated attaches skip injection because of the injected flag, and getContext hands out the kept
 * wrapper in place of the raw context.
 */
package app.wifi.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.addDevice.wifiInfo.WifiInputFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class HiltWifiInputFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the first, unlocked check in generatedComponent sees a manager written while
     * componentLock was held.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition is true when no wrapper exists yet or when the existing wrapper resolves
        // to the activity now attaching, so attaching to a different activity fails it.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        inject();
    }

    public final void injectContextWrapper() {
        // The wrapper is made once and then reused by every caller.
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
            // The flag is raised before the lookup, so a failed lookup or cast is not retried on
            // the next attach.
            injected = true;
            // The component must implement WifiInputInjector and this must be a WifiInputFragment
            // at runtime, or the casts throw ClassCastException.
            WifiInputInjector injector = (WifiInputInjector) generatedComponent();
            ((WifiInputInjector)injector).injectWifiInputFragment((WifiInputFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only before a wrapper has been built; afterwards the wrapper is returned even when
        // the base context is null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        injectContextWrapper();
        return contextWrapper;
    }
}
