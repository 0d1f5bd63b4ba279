/*
 * Base class for a data-binding fragment whose concrete type has to be SuperHomeFragment, as
 * inject casts this to it. Attach runs super.onAttach, creates one fragment-scoped ContextWrapper,
 * then injects a single time through SuperHomeComponent, which comes from a manager built on first
 * demand under componentLock. That wrapper backs getContext, inflation gets a separate wrapper per
 * call, and the default ViewModel factory is replaced via CoroutineUtils.
 */
package app.devicehome.superhome.handlers;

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
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SuperHomeBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Volatile field plus a second null test inside the synchronized block ensures concurrent
        // first callers share one manager.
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
        // The first attach always passes since no wrapper exists yet; later attaches must resolve
        // to the same Activity or this throws.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Views inflated through this inflater see a fragment-bound context, but this wrapper is
        // separate from contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        // One injection per instance: the overloads of onAttach both call here, and only the first
        // gets past this test.
        if (!this.injected) {
            this.injected = true;
            ((SuperHomeComponent) generatedComponent()).inject((SuperHomeFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // CoroutineUtils receives the inherited factory and its result becomes the default factory
        // for this fragment.
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null is returned only before any attach; after the first attach the stored wrapper comes
        // back even once detached.
        if (super.getContext() == null) {
            if (this.contextWrapper == null) {
                return null;
            }
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
