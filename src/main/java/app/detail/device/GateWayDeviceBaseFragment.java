/*
 * Adds Hilt field injection to a data-binding fragment whose concrete class must be
 * GateWayDeviceFragment. Attaching builds a FragmentContextWrapper around the host context, then
 * injectOnce casts the lazily created component to GateWayDeviceInjector and calls injectGateWay
 * with this fragment. The wrapper is returned by getContext and feeds the layout inflater, and the
 * default ViewModel factory goes through CoroutineUtils.
 */
package app.detail.device;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.detailHome.GateWayDeviceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract  class GateWayDeviceBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel>  extends BaseFragment2<BD,VM> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Built once under componentManagerLock; volatile so a thread seeing it non-null without the
     * lock sees a complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Flag is set before injecting, so injection never runs twice, even after a first attempt that
     * throws.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(GateWayDeviceBaseFragment.this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public GateWayDeviceBaseFragment() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        // sets the flag the base onAttach(Activity) would set
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // First attach finds no wrapper and passes; a reattach passes only if the stored wrapper's
        // activity is the activity now attaching.
        CoroutineUtils.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.ensureComponentContext();
        this.injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        // When super.onAttach already reached onAttach(Activity), the wrapper and injection are in
        // place and these calls do nothing.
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
            ((GateWayDeviceInjector) this.generatedComponent()).injectGateWay((GateWayDeviceFragment)this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if(this.componentContext == null) {
            // super.getContext() is needed because the overridden getContext calls this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null only while unattached with no wrapper; once one exists it is returned even if the
        // base context is null.
        if(super.getContext() == null && this.componentContext == null) {
            return null;
        }

        this.ensureComponentContext();
        return this.componentContext;
    }
}
