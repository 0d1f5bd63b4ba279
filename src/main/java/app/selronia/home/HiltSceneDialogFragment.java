/*
 * Provides Hilt injection for a data-bound fragment base. Each onAttach overload builds the
 * context wrapper once and then calls inject, which takes the lazily built component from
 * generatedComponent. That component is cast to SceneDialogComponent and receives this fragment as
 * a SelroNiaListTabFragment. getContext and onGetLayoutInflater return fragment-bound
 * FragmentContextWrapper instances.
 */
package app.selronia.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class HiltSceneDialogFragment<BD extends ViewDataBinding,
        VM extends BaseViewModel>
        extends BaseFragment2<BD, VM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the manager assigned in the locked block is seen fully constructed by threads
     * that read it without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    // Context wrapper created once and handed out by getContext().
    public ContextWrapper contextWrapper;
    /**
     * Set before injecting, so later onAttach calls leave the fields alone.
     */
    public boolean injected;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Returns the wrapped context, or null while neither a base context nor a wrapper exists.
     */
    @Override
    public Context getContext() {
        // Returns null before the first attach, when neither a base context nor a wrapper exists
        // to wrap.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition fails if an earlier attach tied the wrapper to activity A and activity B
        // arrives now; a null wrapper makes it pass.
        CoroutineUtils.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        // Both overloads reach here in one attach, since androidx's onAttach(Context) also calls
        // onAttach(Activity) when an activity hosts the fragment.
        if (!injected) {
            injected = true;
            ((SceneDialogComponent) generatedComponent()).injectSceneDialog((SelroNiaListTabFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test avoids the lock after creation; the locked re-test lets only one
        // thread build the manager.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment and the superclass default factory go to
        // CoroutineUtils.createViewModelFactory, and its result replaces the default.
        return CoroutineUtils.createViewModelFactory(/* injectionFragment= */ this, super.getDefaultViewModelProviderFactory());
    }

}
