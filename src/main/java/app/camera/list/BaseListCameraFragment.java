/*
 * Base fragment that connects the list-camera screen to Hilt injection. It wraps the host context
 * in Hilt's FragmentContextWrapper, builds a component manager on first use, and passes the
 * concrete ListCameraFragment once to ListCameraInjector. The two onAttach overloads both create the wrapper before
 * calling injectIfNeeded. The injected flag limits injection to one call however often either
 * runs. getContext and onGetLayoutInflater hand out wrapped contexts and inflaters.
 */
package app.camera.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import com.jalrolix.vht.device.ui.camera.listCamera.ListCameraFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Only ListCameraFragment may extend this class, because injectIfNeeded casts this to it; any
 * other subclass fails with ClassCastException at first injection.
 */
public abstract class BaseListCameraFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager {
    /**
     * Null until ensureContextWrapper first runs, then kept for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set before the injector call, so a second onAttach overload never injects again.
     */
    public boolean injected;
    /**
     * Volatile, so the double-checked read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public BaseListCameraFragment() {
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
     * Wraps whatever super.getContext() returns at the first call; later calls keep that wrapper even if
     * super.getContext() changes.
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
        // Passes when no wrapper exists yet, or when findActivity resolves the cached wrapper back to this
        // same activity; otherwise checkState receives false with the message.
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
            ((ListCameraInjector) this.generatedComponent()).injectListCamera((ListCameraFragment) this);
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Builds a new wrapper and inflater on every call; unlike contextWrapper, nothing here is
        // cached.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only while both super.getContext() and the cached wrapper are null; once cached, the
        // wrapper is returned even if super.getContext() later yields null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
