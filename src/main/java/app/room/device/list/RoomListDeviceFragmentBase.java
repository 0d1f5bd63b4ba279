/*
 * Gives a RoomListDeviceFragment Hilt injection by sitting between it and BaseFragment2. Attaching
 * stores a Hilt fragment context wrapper and then has the component, which is created lazily,
 * inject the fragment once. getContext and the layout inflater return wrapped contexts, and the
 * default view-model factory is routed through CoroutineUtils.
 */
package app.room.device.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

import com.jalrolix.vht.main.ui.listRoom.listDevice.RoomListDeviceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RoomListDeviceFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // True only when nothing is cached yet or the cached wrapper resolves to this activity, so
        // a fragment attached again to a different activity fails here.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Goes to super.getContext() because the overridden getContext calls this method and
            // would loop forever.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: the volatile field and the second null check inside
        // componentLock make concurrent first callers share a single manager.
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
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        if (!this.injected) {
            // Marking injection done before it runs keeps it to one pass. When the framework's
            // onAttach(Context) also calls onAttach(Activity), the later inject call sees the flag
            // and skips.
            this.injected = true;
            // Throws ClassCastException if the component lacks RoomListDeviceFragmentInjector or
            // this object is not a RoomListDeviceFragment.
            RoomListDeviceFragmentInjector injector = (RoomListDeviceFragmentInjector) generatedComponent(); // Entry point of hilt
            RoomListDeviceFragment fragment = (RoomListDeviceFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return CoroutineUtils.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public Context getContext() {
        // Returns null only before a wrapper exists. Once cached, the wrapper is still returned
        // after the framework context goes away, because nothing here resets it.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }
}
