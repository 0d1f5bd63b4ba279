/*
 * Gives a data-bound fragment base Hilt injection. Each onAttach overload creates the context
 * wrapper once and then calls inject, which gets the lazily built component from
 * generatedComponent. That component is cast to ScenePanelComponent and handed this fragment as a
 * SelroNiaDefaultsTabFragment. getContext and onGetLayoutInflater expose fragment-bound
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

public abstract class HiltScenePanelFragment<BD extends ViewDataBinding,
        VM extends BaseViewModel>
        extends BaseFragment2<BD, VM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so a manager assigned under componentLock is seen fully built by threads reading it
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    // Context wrapper created once and handed out by getContext().
    public ContextWrapper contextWrapper;
    /**
     * Set first, so a second inject call in the same attach skips the component.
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
        // Null only while the fragment has no base context and no wrapper yet, for example before
        // the first attach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // When the wrapper already belongs to activity A and activity B is passed now, the
        // condition is false; on first attach the wrapper is null, so it passes.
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
        // androidx's onAttach(Context) also calls onAttach(Activity) when an activity hosts the
        // fragment, so this guard stops double injection.
        if (!injected) {
            injected = true;
            ((ScenePanelComponent) generatedComponent()).injectScenePanel((SelroNiaDefaultsTabFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer test skips locking once the manager exists; the inner one stops two threads
        // from both creating it.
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
        // The fragment and the superclass factory go to CoroutineUtils.createViewModelFactory,
        // whose result is returned as the default.
        return CoroutineUtils.createViewModelFactory(/* injectionFragment= */ this, super.getDefaultViewModelProviderFactory());
    }

}
