/*
 * Lets an AddRoomFragment receive Hilt injection by sitting between it and BaseFragment2.
 * Attaching caches a Hilt fragment context wrapper and then has the lazily created component
 * inject the fragment a single time. getContext and the layout inflater return wrapped contexts,
 * and the default view-model factory is passed through CoroutineUtils.
 */
package com.jalrolix.vht.main.ui.listRoom.addRoom.listeners;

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

import com.jalrolix.vht.main.ui.listRoom.addRoom.AddRoomFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AddRoomFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Succeeds only if no wrapper is cached yet or the cached wrapper resolves to the same
        // activity, so a fragment reattached to another activity fails this check.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Calls super.getContext() since the overridden getContext calls this method and would
            // recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        // Checks twice around componentLock, and the volatile field makes the new manager visible
        // to other threads, so concurrent first calls build only one manager.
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
            // Setting the flag first makes injection happen once. When onAttach(Context) in the
            // framework also triggers onAttach(Activity), the second inject call is a no-op.
            this.injected = true;
            // Either cast throws ClassCastException if the component does not implement
            // AddRoomFragmentInjector or this object is not an AddRoomFragment.
            AddRoomFragmentInjector injector = (AddRoomFragmentInjector) generatedComponent(); // Entry point of hilt
            AddRoomFragment fragment = (AddRoomFragment) this;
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
        // Gives null only when neither a framework context nor a cached wrapper exists. After that
        // the cached wrapper keeps being returned, because nothing here resets it.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }
}
