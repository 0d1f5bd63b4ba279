/*
 * Base fragment that connects the notification-camera screen to Hilt injection. It caches a
 * FragmentContextWrapper around the host context and creates the component manager the first time
 * o is called. It passes the concrete NotificationCameraFragment to NotificationCameraInjector
 * once. T and U each create the wrapper and then inject, and the injected flag makes every later
 * call a no-op. w and e0 return wrapped contexts and inflaters.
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

import j0.s.y0;

/**
 * Only NotificationCameraFragment may subclass this, since injectIfNeeded casts this to that type
 * and throws otherwise.
 */
public abstract class BaseNotificationCameraFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM>
        implements l0.a.b.b {
    /**
     * Null until first needed; afterwards reused unchanged.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set before the injector call, so injection happens once per instance.
     */
    public boolean injected;
    /**
     * Volatile so the lock-free first check in o sees a complete manager.
     */
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();

    public BaseNotificationCameraFragment() {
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
     * Wraps whatever super.w() returned on the first call and keeps it.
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
        // Condition holds on first attach, or when f.b maps the cached wrapper to this activity; a
        // different activity makes checkState get false.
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
            ((NotificationCameraInjector) this.o()).injectNotificationCamera((NotificationCameraFragment) this);
        }

    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        // Each call wraps C()'s inflater in a new wrapper; nothing is cached.
        LayoutInflater inflater = C();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }

    @Override
    public Context w() {
        // Falls back to null only when there is neither a super context nor a cached wrapper.
        if (super.w() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
