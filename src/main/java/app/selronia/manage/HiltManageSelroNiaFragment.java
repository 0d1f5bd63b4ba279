/*
 * Abstract base that hooks a data-binding fragment into Hilt's fragment component and injects its
 * members once, on attach. Both onAttach overloads build the context wrapper first and then call
 * inject. inject lazily creates the component manager and casts its component to
 * ManageSelroNiaFragmentInjector. getContext hands out that same wrapper, and
 * onGetLayoutInflater wraps every inflater, so code and views see a fragment-scoped context.
 * Subclasses must be ManageSelroNiaFragment, because inject casts this to that type.
 */
package app.selronia.manage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class HiltManageSelroNiaFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager {
    /**
     * Built once from the base context and then reused; getContext returns it instead of the raw
     * host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Stops inject from running twice when both attach paths fire.
     */
    public boolean injected = false;

    // Generated component for non-activity components (e.g. fragments).
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock for the double-checked creation in generatedComponent; final, so every thread syncs on
     * one object.
     */
    public final Object componentLock = new Object();

    @Override
    @Deprecated
    public void onAttach(Activity activity) {
        // flags the base onAttach as called
        super.onAttach(activity);
        // An existing wrapper must resolve to the activity now attaching; a different activity
        // makes checkState fail.
        CoroutineUtils.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Only the first call builds a wrapper, so later calls keep the first base context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // A new wrapper around the inflater lets views inflated here reach this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once set; the inner check stops two threads from each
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
            // Set before the injector call, so any repeat call during or after injection is
            // skipped.
            injected = true;
            ((ManageSelroNiaFragmentInjector)generatedComponent()).injectManageSelroNiaFragment((ManageSelroNiaFragment)this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed through CoroutineUtils.getFragmentFactory, whose result backs
        // ViewModels requested without an explicit factory.
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @Nullable
    public Context getContext() {
        // Null only when detached and no wrapper exists yet; once built, the wrapper is returned
        // even after detach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
