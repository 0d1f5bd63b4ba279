/*
 * Adds Hilt field injection to a data-binding fragment whose concrete class must be
 * DetailSwitchFragment. On attach it wraps the host context in a FragmentContextWrapper, then
 * injectOnce casts the lazily created component to DetailSwitchInjector and calls injectSwitch
 * with this fragment. getContext and the layout inflater return that wrapper, and the default
 * ViewModel factory is passed through CoroutineUtils.
 */
package app.detail.device;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.detailHome.DetailSwitchFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class DetailSwitchBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD,VM> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Lazily created with double-checked locking; volatile lets the unlocked read safely return a
     * manager another thread built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Set to true before the inject call, so repeat attaches, or a retry after a throwing inject,
     * skip injection.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(DetailSwitchBaseFragment.this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public DetailSwitchBaseFragment() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        // sets the flag the base onAttach(Activity) would set
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // Compares the wrapper kept from an earlier attach with this activity; with no wrapper
        // yet, the first attach passes.
        CoroutineUtils.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.ensureComponentContext();
        this.injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        // No-ops when super.onAttach has already routed through the onAttach(Activity) override.
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectOnce() {
        if(!this.injected) {
            this.injected = true;
            ((DetailSwitchInjector) this.generatedComponent()).injectSwitch((DetailSwitchFragment)this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if(this.componentContext == null) {
            // Uses super.getContext() so the overridden getContext, which calls this method, is
            // not re-entered.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null only before a wrapper exists and while unattached; afterwards the same wrapper is
        // returned even when the base context is null.
        if(super.getContext() == null && this.componentContext == null) {
            return null;
        }

        this.ensureComponentContext();
        return this.componentContext;
    }
}
