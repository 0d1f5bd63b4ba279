/*
 * Base class for a data-binding fragment that must be a ServiceFragment, since inject casts this
 * to that type. Attaching creates a single ContextWrapper tied to the fragment, then injects one
 * time through ServiceComponent, obtained from a FragmentComponentManager built on first use. The
 * same wrapper is what getContext returns, layout inflation uses its own wrapper, and ViewModels
 * without an explicit factory go through CoroutineUtils.getFragmentFactory.
 */
package app.home.adapter;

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
import com.jalrolix.vht.device_vhome.ui.service.ServiceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ServiceBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Fast path reads the volatile field without locking; the re-check under componentLock
        // guarantees only one manager is ever assigned.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on a first attach (no wrapper yet) or a re-attach to the same Activity; a
        // different Activity throws with this message.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            // super.getContext is used so this override's wrapping logic is not re-entered.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        // Guards against double injection when onAttach(Context) runs after onAttach(Activity) in
        // the same attach.
        if (!this.injected) {
            this.injected = true;
            ((ServiceComponent) generatedComponent()).inject((ServiceFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited default factory is handed in as the fallback and whatever CoroutineUtils
        // returns is used instead.
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null comes back only if the fragment has no host and no wrapper exists; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null) {
            if (this.contextWrapper == null) {
                return null;
            }
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
