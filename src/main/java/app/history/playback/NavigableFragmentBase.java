/*
 * Builds, on first need, a Hilt context wrapper and a componentManager for this fragment and uses
 * them to inject it as a HistoryDetailLiveStreamFragment. The two onAttach overloads each ensure the wrapper and then
 * call injectFragment, which reaches NavigableInjector through generatedComponent().
 */
package app.history.playback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;


import app.hilt.tutorial.CoroutineUtils;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base that wraps the fragment context and injects the fragment once.
 */
public abstract class NavigableFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    public ContextWrapper fragmentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentContext;
        // Reference comparison: the check holds on the first call, or when findActivity of the stored
        // wrapper is exactly this activity.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A fresh wrapper around the inflater from super.onGetLayoutInflater() is made on each call; fragmentContext is
        // neither used nor set here.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {

        // Double-checked locking: once the manager exists the volatile read skips the lock, and
        // the second test stops two threads from creating two instances.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }


    public void injectFragment() {
        // The flag flips before injection, so only the first of onAttach overload injects, and an injection
        // that throws is not attempted again.
        if (!this.injected) {
            this.injected = true;
            ((NavigableInjector) this.generatedComponent())
                    .injectNavigation((HistoryDetailLiveStreamFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only before any wrapper exists and while super.getContext() is null.
        if (super.getContext() == null && this.fragmentContext == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.fragmentContext;
        }
    }

}
