/*
 * Prepares a data-bound fragment base for Hilt injection. Each onAttach overload wraps the host
 * context once and then calls inject, which asks generatedComponent for the lazily built
 * component. That component is cast to SelroNiaComponent and receives this fragment as a
 * SelroNiaFragment. getContext and onGetLayoutInflater return fragment-bound
 * FragmentContextWrapper instances.
 */
package app.selronia.home.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class HiltSelroNiaFragment<BD extends ViewDataBinding,
        VM extends BaseViewModel>
        extends BaseFragment2<BD, VM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully constructed
     * manager to unlocked readers.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    // Context wrapper created once and handed out by getContext().
    public ContextWrapper contextWrapper;
    /**
     * Flipped before the component call so repeated onAttach calls inject only once.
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
        // With no base context and no earlier wrapper, null is returned instead of a wrapper
        // around null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper built during an earlier attach to activity A fails this check when activity B
        // is now passed; a null wrapper always passes.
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
        // Both overloads arrive here in one attach, since androidx's onAttach(Context) also calls
        // onAttach(Activity) when an activity hosts the fragment.
        if (!injected) {
            injected = true;
            ((SelroNiaComponent) generatedComponent()).injectSelroNia((SelroNiaFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first test avoids locking after creation; the second, under componentLock, keeps
        // racing threads from building two managers.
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
        // The fragment and the superclass default factory are passed to
        // CoroutineUtils.createViewModelFactory, whose result becomes the default.
        return CoroutineUtils.createViewModelFactory(/* injectionFragment= */ this, super.getDefaultViewModelProviderFactory());
    }

}
