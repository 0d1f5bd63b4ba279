/*
 * Base fragment that injects a ConnectWifiDeviceFragment from its dependency component when it is
 * attached. Either onAttach overload wraps the framework context in a FragmentContextWrapper and
 * then calls inject. inject resolves the lazily created component, casts it to
 * ConnectWifiDeviceInjector and hands it this fragment. A boolean flag keeps repeated attaches
 * from injecting again, and getContext returns the shared wrapper rather than the raw context.
 */
package app.wifi.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.addDevice.wifiInfo.ConnectWifiDeviceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class HiltConnectWifiDeviceFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unsynchronized null check in generatedComponent sees a manager published
     * inside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes when no wrapper has been made yet or when the stored wrapper belongs to
        // the activity now attaching, so the fragment cannot move to another activity.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        inject();
    }

    public final void injectContextWrapper() {
        // The wrapper is created only on the first call and reused afterwards.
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
            // The flag is set first, so a failing lookup or cast is never attempted again on a
            // later attach.
            injected = true;
            // These casts need the component to implement ConnectWifiDeviceInjector and this to be
            // a ConnectWifiDeviceFragment, otherwise ClassCastException is thrown.
            ConnectWifiDeviceInjector injector = (ConnectWifiDeviceInjector) generatedComponent();
            ((ConnectWifiDeviceInjector)injector).injectConnectWifiDeviceFragment((ConnectWifiDeviceFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null is returned only while neither a base context nor a wrapper exists; once the
        // wrapper is built it is returned even after detach.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        injectContextWrapper();
        return contextWrapper;
    }
}
