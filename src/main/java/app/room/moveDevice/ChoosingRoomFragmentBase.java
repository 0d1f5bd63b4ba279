/*
 * Wires a ChoosingRoomFragment into Hilt injection by sitting between it and BaseFragment2. During
 * attach it caches a Hilt fragment context wrapper, then the lazily created component injects the
 * fragment a single time. getContext and the layout inflater supply wrapped contexts, and the
 * view-model factory passes through CoroutineUtils.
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

import com.jalrolix.vht.main.ui.listRoom.moveDevice.ChoosingRoomFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ChoosingRoomFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper is cached yet, or when the cached wrapper resolves to the same
        // activity. Reattaching the fragment to a different activity therefore fails this check.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Asks super.getContext() directly, since the overridden getContext calls this method
            // and would recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        // If two threads see null together, only the one that first takes componentLock builds the
        // manager, and the volatile field makes it visible to the other.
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
            // The flag flips before injecting. When onAttach(Context) in the framework also fires
            // onAttach(Activity), the second inject call finds it set and returns.
            this.injected = true;
            // Both casts throw ClassCastException unless the component implements
            // ChoosingRoomFragmentInjector and this object is a ChoosingRoomFragment.
            ChoosingRoomFragmentInjector injector = (ChoosingRoomFragmentInjector) generatedComponent(); // Entry point of hilt
            ChoosingRoomFragment fragment = (ChoosingRoomFragment) this;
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
        // Null results only before any wrapper is cached. From then on the wrapper is returned
        // even when the framework context is null, as nothing here clears it.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }
}
