/*
 * Lazily builds one Hilt context wrapper and one componentManager per fragment, then injects the
 * fragment. The two onAttach overloads both ensure the wrapper and then call injectFragment, which casts the result
 * of generatedComponent() to QuickHistoryInjector and this to QuickHistoryFragment. generatedComponent() creates componentManager
 * under componentLock with double-checked locking.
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

import com.jalrolix.vht.ipccamera.ui.quickhistory.QuickHistoryFragment;


import app.hilt.tutorial.CoroutineUtils;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base that wraps the fragment context and injects the fragment once.
 */
public abstract class QuickHistoryFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    public ContextWrapper fragmentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentContext;
        // Passes when no wrapper exists yet, or when findActivity of the existing wrapper is the same
        // object as activity; a different activity makes the check false.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContext == null) {
            // Uses super.getContext(), not this.getContext(), since this.getContext() calls this method and would recurse
            // endlessly.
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
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }


    public void injectFragment() {
        // injected is set before the injector call, so repeat calls from the two onAttach overloads do nothing, and
        // an injection that throws is not retried.
        if (!this.injected) {
            this.injected = true;
            ((QuickHistoryInjector) this.generatedComponent())
                    .injectQuickHistory((QuickHistoryFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only when super.getContext() is null and no wrapper exists; once fragmentContext is set it
        // is returned even if super.getContext() later gives null.
        if (super.getContext() == null && this.fragmentContext == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.fragmentContext;
        }
    }

}
