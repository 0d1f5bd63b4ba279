/*
 * Adds Hilt field injection to a data-binding fragment whose concrete class must be
 * DetailSmartCurtainsFragment. Attaching, through either onAttach overload, wraps the host context
 * in a FragmentContextWrapper; injectOnce then casts the lazily created component to
 * DetailSmartCurtainsInjector and calls injectSmartCurtains with this fragment. The wrapper backs
 * getContext and the layout inflater, and the default ViewModel factory is routed through
 * CoroutineUtils.
 */
package app.detail.device;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class DetailSmartCurtainsBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD,VM> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Built on first call under componentManagerLock; volatile so the unlocked null check cannot
     * observe a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Marked before injection runs, so injection happens at most once, including when the first
     * attempt throws.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(DetailSmartCurtainsBaseFragment.this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public DetailSmartCurtainsBaseFragment() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        // sets the flag the base onAttach(Activity) would set
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // On first attach no wrapper exists and the check passes; on a reattach it passes only
        // when the earlier wrapper's activity is the attaching one.
        CoroutineUtils.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.ensureComponentContext();
        this.injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        // These repeat the work onAttach(Activity) may already have done via super.onAttach, and
        // then change nothing.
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
            ((DetailSmartCurtainsInjector) this.generatedComponent()).injectSmartCurtains((DetailSmartCurtainsFragment)this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if(this.componentContext == null) {
            // super.getContext() avoids recursion, since the overriding getContext calls back into
            // this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null only while unattached with no wrapper; once built, the wrapper is returned even
        // when the base context is null.
        if(super.getContext() == null && this.componentContext == null) {
            return null;
        }

        this.ensureComponentContext();
        return this.componentContext;
    }
}
