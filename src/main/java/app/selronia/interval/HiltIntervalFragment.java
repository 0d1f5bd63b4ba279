/*
 * Wires a data-bound fragment base into Hilt. Both onAttach overloads create the context wrapper
 * once and then call inject, which fetches the lazily built component through generatedComponent.
 * That component is cast to IntervalComponent and passed this fragment as an IntervalFragment.
 * getContext and onGetLayoutInflater hand out fragment-bound FragmentContextWrapper instances.
 */
package app.selronia.interval;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.smart_scene.interval.IntervalFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class HiltIntervalFragment<BD extends ViewDataBinding,
        VM extends BaseViewModel>
        extends BaseFragment2<BD, VM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so readers that skip the lock in generatedComponent see a fully built manager once
     * it is assigned.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    // Context wrapper created once and handed out by getContext().
    public ContextWrapper contextWrapper;
    /**
     * Set before the component call so that a second onAttach in one attach does not inject again.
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
        // With no base context and no earlier wrapper, null is returned rather than a wrapper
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
        // After an earlier attach to activity A, passing activity B makes this condition false; a
        // first attach has a null wrapper and passes.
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
        // androidx's onAttach(Context) also calls onAttach(Activity) under an activity host, so
        // both overloads reach this guard in one attach.
        if (!injected) {
            injected = true;
            ((IntervalComponent) generatedComponent()).injectInterval((IntervalFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked without the lock for speed, then again under componentLock so two racing threads
        // build one manager.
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
