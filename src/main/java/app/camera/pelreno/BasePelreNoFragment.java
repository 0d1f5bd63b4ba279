/*
 * Base fragment that connects the motion-zone screen to Hilt injection. It caches a
 * FragmentContextWrapper over the host context and creates the component manager on first demand.
 * It hands the PelreNoFragment to PelreNoInjector exactly once. The two onAttach overloads share the same
 * wrapper-then-inject order, and the injected flag turns any repeat call into a no-op. Contexts
 * and inflaters handed out by getContext and onGetLayoutInflater are always wrapped.
 */
package app.camera.pelreno;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Subclassing by anything other than PelreNoFragment fails at the cast in injectIfNeeded.
 */
public abstract class BasePelreNoFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager {
    /**
     * Created lazily by ensureContextWrapper and reused for every later request.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set first so the injector runs at most once even if attach fires twice.
     */
    public boolean injected;
    /**
     * Volatile so the unsynchronized first check in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public BasePelreNoFragment() {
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
     * Wraps the context present at first call; later context changes are not picked up.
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
        // With a cached wrapper, findActivity must resolve it to this activity or checkState gets false;
        // the first attach always passes.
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
            ((PelreNoInjector) this.generatedComponent()).injectPelreNo((PelreNoFragment) this);
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Not cached: each call wraps the inflater from super.onGetLayoutInflater() anew.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Once a wrapper exists it is returned even if super.getContext() is null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
