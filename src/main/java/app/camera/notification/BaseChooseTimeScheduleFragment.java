/*
 * Base fragment that connects the choose-time-schedule screen to Hilt injection. It keeps one
 * FragmentContextWrapper around the host context and a component manager created on first use. It
 * hands the ChooseTimeScheduleFragment to ChooseTimeScheduleInjector exactly once. The two onAttach overloads share
 * the wrapper-then-inject sequence, and the injected flag turns repeat calls into no-ops. getContext and onGetLayoutInflater
 * always return wrapped contexts and inflaters.
 */
package app.camera.notification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import com.jalrolix.vht.device.ui.camera.notificationCamera.ChooseTimeScheduleFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Only ChooseTimeScheduleFragment may extend this, because injectIfNeeded casts to it and any
 * other subclass throws.
 */
public abstract class BaseChooseTimeScheduleFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager {
    /**
     * Stays null until first needed, then is reused unchanged.
     */
    public ContextWrapper contextWrapper;
    /**
     * Raised before injecting, so the injector runs only once per instance.
     */
    public boolean injected;
    /**
     * Volatile so the unlocked null test in generatedComponent sees a complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public BaseChooseTimeScheduleFragment() {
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
     * Captures the super context once; the wrapper is never rebuilt.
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
        // First attach passes; later ones pass only if findActivity maps the cached wrapper to this
        // activity, else checkState gets false.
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
            ((ChooseTimeScheduleInjector) this.generatedComponent()).injectChooseTimeSchedule((ChooseTimeScheduleFragment) this);
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Not cached: each call wraps super.onGetLayoutInflater()'s inflater freshly.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null is returned only if neither super.getContext() nor the cached wrapper exists.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
