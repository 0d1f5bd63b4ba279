/*
 * Connects an EditRoomFragment to Hilt injection by sitting between it and BaseFragment2. On
 * attach a Hilt fragment context wrapper is cached, and then the lazily built component injects
 * the fragment exactly once. Contexts from getContext and the layout inflater are wrapped, and the
 * view-model factory is handed to CoroutineUtils.
 */
package app.room.editroom;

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

import com.jalrolix.vht.main.ui.listRoom.editRoom.EditRoomFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class EditRoomFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Holds only while no wrapper is cached or the cached wrapper belongs to this same
        // activity, so attaching again to a different activity fails the check.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Reads super.getContext() to avoid recursing through the overridden getContext, which
            // calls back into this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        // Two threads may both see null at the outer check, but only the first to hold
        // componentLock creates the manager. The volatile write publishes it to the other thread.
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
            // The flag is set before the injector runs. Because the framework's onAttach(Context)
            // also calls onAttach(Activity), the second inject call returns without doing
            // anything.
            this.injected = true;
            // Throws ClassCastException unless the component implements EditRoomFragmentInjector
            // and this object is an EditRoomFragment.
            EditRoomFragmentInjector injector = (EditRoomFragmentInjector) generatedComponent(); // Entry point of hilt
            EditRoomFragment fragment = (EditRoomFragment) this;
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
        // Null comes back only before any wrapper exists. Afterwards the cached wrapper is
        // returned even once the framework context is null, since nothing here clears it.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }
}
