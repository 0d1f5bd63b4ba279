/*
 * Adds Hilt field injection to a data-binding fragment whose concrete class must be
 * DetailDeviceFragment. Either onAttach overload builds a FragmentContextWrapper around the host
 * context, then injectOnce asks the lazily created component, cast to DetailDeviceInjector, to
 * injectDevice this fragment. That wrapper is what getContext and the layout inflater return,
 * while the default ViewModel factory is routed through CoroutineUtils.
 */
package app.detail.device;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class DetailDeviceBaseFragment<BD extends ViewDataBinding,VM extends BaseViewModel> extends BaseFragment2<BD,VM> implements GeneratedComponentManager{
    public ContextWrapper componentContext;
    /**
     * Created lazily with double-checked locking on componentManagerLock; volatile keeps the
     * unlocked read from seeing a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Flipped to true before injecting, so injection runs at most once, even if the first attempt
     * throws.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(DetailDeviceBaseFragment.this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public DetailDeviceBaseFragment() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        // sets the flag the base onAttach(Activity) would set
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // Checked against the wrapper from any earlier attach: null on first attach passes, and a
        // reattach passes only when that wrapper resolves to the same activity.
        CoroutineUtils.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.ensureComponentContext();
        this.injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        // When super.onAttach already went through the onAttach(Activity) override, both calls
        // here find their work done.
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
            ((DetailDeviceInjector) this.generatedComponent()).injectDevice((DetailDeviceFragment)this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if(this.componentContext == null) {
            // Calls super.getContext() to avoid recursing through the overridden getContext.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when unattached with no wrapper yet; an existing wrapper is returned
        // even after the base context goes null.
        if(super.getContext() == null && this.componentContext == null) {
            return null;
        }

        this.ensureComponentContext();
        return this.componentContext;
    }
}
