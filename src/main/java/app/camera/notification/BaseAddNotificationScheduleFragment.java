/*
 * Base fragment that connects the add-notification-schedule screen to Hilt injection. It lazily
 * builds a component manager and caches one FragmentContextWrapper over the host context. It then
 * injects the AddNotificationScheduleFragment through AddNotificationScheduleInjector. The two onAttach overloads
 * both run wrapper creation before injection, and the injected flag stops any second injection.
 * Callers of getContext and onGetLayoutInflater get wrapped contexts and inflaters.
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

import com.jalrolix.vht.device.ui.camera.notificationCamera.AddNotificationScheduleFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * injectIfNeeded casts this to AddNotificationScheduleFragment, so any other subclass throws
 * ClassCastException there.
 */
public abstract class BaseAddNotificationScheduleFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager {
    /**
     * Created once by ensureContextWrapper, then returned by getContext for the rest of the fragment's
     * life.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set ahead of the injector call, so repeated attach calls do not inject again.
     */
    public boolean injected;
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public BaseAddNotificationScheduleFragment() {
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
     * Only the first call wraps super.getContext(); later context changes are not picked up.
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
        // A cached wrapper must resolve through findActivity to this activity; otherwise checkState is
        // handed false and the message.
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
            ((AddNotificationScheduleInjector) this.generatedComponent()).injectAddNotificationSchedule((AddNotificationScheduleFragment) this);
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A new wrapper is made on every call, unlike the cached contextWrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // After a wrapper is cached it is returned even when super.getContext() is null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
