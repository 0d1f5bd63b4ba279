/*
 * Sets a MoveDeviceFragment up for Hilt injection by sitting between it and BaseFragment2. On
 * attach it keeps a Hilt fragment context wrapper, then has the lazily built component inject the
 * fragment exactly once. Wrapped contexts come from getContext and the layout inflater, and the
 * default view-model factory is sent through CoroutineUtils.
 */
package app.room.moveDevice;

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

import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MoveDeviceFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The condition is true only when no wrapper is cached yet or the cached one resolves to
        // this same activity, so a second attach to a different activity fails it.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Uses super.getContext() because the overridden getContext calls back into this
            // method and would recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second null check under componentLock ensure that racing first
        // callers end up with one shared manager.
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
            // The flag is set before the injector runs. When the framework's onAttach(Context)
            // also invokes onAttach(Activity), the repeat inject call does nothing.
            this.injected = true;
            // Throws ClassCastException unless the component implements MoveDeviceFragmentInjector
            // and this object is a MoveDeviceFragment.
            MoveDeviceFragmentInjector injector = (MoveDeviceFragmentInjector) generatedComponent(); // Entry point of hilt
            MoveDeviceFragment fragment = (MoveDeviceFragment) this;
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
        // Null is returned only before any wrapper exists. Afterwards the cached wrapper is
        // returned even once the framework context is null, since nothing here clears it.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }
}
