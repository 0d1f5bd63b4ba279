/*
 * Base fragment that connects the notification-camera screen to Hilt injection. It caches a
 * FragmentContextWrapper around the host context and creates the component manager the first time
 * generatedComponent is called. It passes the concrete NotificationCameraFragment to NotificationCameraInjector
 * once. The two onAttach overloads each create the wrapper and then inject, and the injected flag makes every later
 * call a no-op. getContext and onGetLayoutInflater return wrapped contexts and inflaters.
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

import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Only NotificationCameraFragment may subclass this, since injectIfNeeded casts this to that type
 * and throws otherwise.
 */
public abstract class BaseNotificationCameraFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager {
    /**
     * Null until first needed; afterwards reused unchanged.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set before the injector call, so injection happens once per instance.
     */
    public boolean injected;
    /**
     * Volatile so the lock-free first check in generatedComponent sees a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public BaseNotificationCameraFragment() {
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
     * Wraps whatever super.getContext() returned on the first call and keeps it.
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
        // Condition holds on first attach, or when findActivity maps the cached wrapper to this activity; a
        // different activity makes checkState get false.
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
            ((NotificationCameraInjector) this.generatedComponent()).injectNotificationCamera((NotificationCameraFragment) this);
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps super.onGetLayoutInflater()'s inflater in a new wrapper; nothing is cached.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Falls back to null only when there is neither a super context nor a cached wrapper.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
