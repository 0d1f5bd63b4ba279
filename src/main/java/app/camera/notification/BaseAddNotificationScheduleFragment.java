/*
 * Base fragment that connects the add-notification-schedule screen to Hilt injection. It lazily
 * builds a component manager and caches one FragmentContextWrapper over the host context. It then
 * injects the AddNotificationScheduleFragment through AddNotificationScheduleInjector. T and U
 * both run wrapper creation before injection, and the injected flag stops any second injection.
 * Callers of w and e0 get wrapped contexts and inflaters.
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

import j0.s.y0;

/**
 * injectIfNeeded casts this to AddNotificationScheduleFragment, so any other subclass throws
 * ClassCastException there.
 */
public abstract class BaseAddNotificationScheduleFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM>
        implements l0.a.b.b {
    /**
     * Created once by ensureContextWrapper, then returned by w for the rest of the fragment's
     * life.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set ahead of the injector call, so repeated attach calls do not inject again.
     */
    public boolean injected;
    /**
     * Volatile for the double-checked creation in o.
     */
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();

    public BaseAddNotificationScheduleFragment() {
        injected = false;
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object o() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new l0.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.o();
    }

    /**
     * Only the first call wraps super.w(); later context changes are not picked up.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.w();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void T(Activity activity) {
        // Marks the attach callback as handled by the base class.
        I = true;
        ContextWrapper wrapper = this.contextWrapper;
        // A cached wrapper must resolve through f.b to this activity; otherwise checkState is
        // handed false and the message.
        CoroutineUtils.checkState(wrapper == null || l0.a.a.c.c.f.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public void U(Context context) {
        super.U(context);
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((AddNotificationScheduleInjector) this.o()).injectAddNotificationSchedule((AddNotificationScheduleFragment) this);
        }

    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        // A new wrapper is made on every call, unlike the cached contextWrapper.
        LayoutInflater inflater = C();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }

    @Override
    public Context w() {
        // After a wrapper is cached it is returned even when super.w() is null.
        if (super.w() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
