/*
 * Abstract base that ties a data-binding fragment to Hilt's fragment component and injects its
 * members once, when it attaches. Either onAttach overload sets up the context wrapper and then
 * calls inject. inject lazily creates the component manager and casts its component to
 * SelroNiaSMSFragmentInjector. getContext returns that wrapper, and onGetLayoutInflater wraps
 * each inflater, so code and inflated views share a fragment-scoped context. Subclasses must be
 * SelroNiaSMSFragment, as inject casts this to it.
 */
package app.selronia.sms;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.smart_scene.sms.SelroNiaSMSFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class HiltSelroNiaSMSFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager {
    /**
     * Created once from the base context and reused; getContext returns it in place of the host
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Keeps injection to one run even if both attach overloads fire.
     */
    public boolean injected = false;

    // Generated component for non-activity components (e.g. fragments).
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock for the double-checked creation in generatedComponent; final, so all threads sync on
     * one object.
     */
    public final Object componentLock = new Object();

    @Override
    @Deprecated
    public void onAttach(Activity activity) {
        // flags the base onAttach as called
        super.onAttach(activity);
        // An existing wrapper must resolve to the activity now attaching; otherwise checkState
        // fails.
        CoroutineUtils.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Only the first call makes a wrapper, so later calls keep the first base context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // A fresh wrapper around the inflater lets views inflated here reach this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips locking once set; the inner check keeps two threads from each
        // building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            // Set before the injector runs, so a repeat call during or after injection does
            // nothing.
            injected = true;
            ((SelroNiaSMSFragmentInjector)generatedComponent()).injectSelroNiaSMSFragment((SelroNiaSMSFragment)this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // CoroutineUtils.getFragmentFactory receives the base factory, and its result backs
        // ViewModels requested without an explicit factory.
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @Nullable
    public Context getContext() {
        // Null only when detached and no wrapper exists; once built, the wrapper is returned even
        // after detach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
