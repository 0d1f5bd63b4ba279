/*
 * Supplies a Hilt context wrapper, created on first use, and a lazily built componentManager, and
 * uses them to inject the fragment as a HistoryPlaybackFragment through HistoryPlaybackInjector. onAttach(Activity)
 * and onAttach(Context) follow the same order: ensure the wrapper, then inject. getContext() hands out the stored wrapper,
 * and getDefaultViewModelProviderFactory() routes the superclass result through CoroutineUtils.getFragmentFactory.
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

import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment;


import app.hilt.tutorial.CoroutineUtils;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base that wraps the fragment context and injects the fragment once.
 */
public abstract class HistoryPlaybackFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    public ContextWrapper fragmentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentContext;
        // With no wrapper yet the check passes; otherwise findActivity of the wrapper must be the same
        // activity object.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContext == null) {
            // Reads super.getContext() because this.getContext() calls back here and would never return.
            Context context = super.getContext();
            this.fragmentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {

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
        // super.U runs first; if onAttach(Activity) already ran, the wrapper and injection steps find nothing left
        // to do.
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }


    public void injectFragment() {
        if (!this.injected) {
            // Setting the flag first makes later calls no-ops, even when the injector throws; this
            // must really be a HistoryPlaybackFragment or the cast fails.
            this.injected = true;
            ((HistoryPlaybackInjector) this.generatedComponent())
                    .injectHistoryPlayback((HistoryPlaybackFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Once the wrapper exists it is returned even if super.getContext() becomes null.
        if (super.getContext() == null && this.fragmentContext == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.fragmentContext;
        }
    }

}
