/*
 * Fragment base that ties a fragment to its dependency component. The attach callbacks onAttach(Activity) and onAttach(Context)
 * both create a FragmentContextWrapper around the host context and then inject once, through the
 * component that generatedComponent() builds on first use. getContext returns that wrapper, onGetLayoutInflater wraps the inflater in a new
 * one, and getDefaultViewModelProviderFactory wraps the default ViewModel factory. injectOnce casts this to HomeFragment2, so it
 * expects that subclass.
 */
package app.di.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import com.jalrolix.vht.smarthome.dev.ui.home2.HomeFragment2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both attach callbacks call injectOnce, and this flag makes sure the fragment is injected
     * only once.
     */
    public boolean injected = false;

    public void injectOnce() {
        if (!injected) {
            // The flag is set before inject runs, so any nested attach call skips a second
            // injection.
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).inject((HomeFragment2) this);
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built from super.getContext() and not from getContext(). The override of getContext() calls this
            // method, so using it here would recurse without end.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    final public Object generatedComponent() {
        // Double-checked locking with a volatile field creates exactly one manager, even when
        // several threads call generatedComponent() at once.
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
    public void onAttach(Activity activity) {
        // marks the superclass attach callback as called
        super.onAttach(activity);
        // Passes when there is no wrapper yet, or when the context taken from the existing wrapper
        // is this same activity.
        boolean state = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        CoroutineUtils.checkState(state, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Returns null only before attach, when neither the superclass context nor a wrapper
        // exists.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps the inflater together with this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // CoroutineUtils.createFactory builds the result from this fragment and the superclass
        // default factory.
        return CoroutineUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
