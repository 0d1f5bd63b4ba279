/*
 * Base fragment that connects the live-view screen to Hilt injection through a lazily built
 * component manager and a cached FragmentContextWrapper around the host context. Both onAttach overloads run
 * ensureContextWrapper and then injectIfNeeded, in that order. The injected flag makes the
 * LiveViewInjector call happen at most once. getContext returns the cached wrapper rather than the raw
 * context, and onGetLayoutInflater wraps each inflater it returns.
 */
package app.camera.liveview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The cast in injectIfNeeded means only LiveViewFragment can extend this; another subclass throws
 * ClassCastException when injection first runs.
 */
public abstract class BaseLiveViewFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager {

    /**
     * Built on first need and reused afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * Flipped to true before injecting, so repeat attach calls skip the injector.
     */
    public boolean injected;
    /**
     * Volatile to make the double-checked null test in generatedComponent reliable across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public BaseLiveViewFragment() {
        injected = false;
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Captures super.getContext() only once; the wrapper is never rebuilt.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Marks the attach callback as handled by the base class.
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Allows reuse only when the cached wrapper resolves through findActivity to the same activity; a
        // new activity makes the condition false.
        CoroutineUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((LiveViewInjector) this.generatedComponent()).injectLiveView((LiveViewFragment) this);
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A fresh wrapper per call, so each inflater is tied to this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only while neither super.getContext() nor a cached wrapper exists.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
