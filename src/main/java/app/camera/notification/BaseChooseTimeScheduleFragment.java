/*
 * Base fragment that connects the choose-time-schedule screen to Hilt injection. It keeps one
 * FragmentContextWrapper around the host context and a component manager created on first use. It
 * hands the ChooseTimeScheduleFragment to ChooseTimeScheduleInjector exactly once. T and U share
 * the wrapper-then-inject sequence, and the injected flag turns repeat calls into no-ops. w and e0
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

import j0.s.y0;

/**
 * Only ChooseTimeScheduleFragment may extend this, because injectIfNeeded casts to it and any
 * other subclass throws.
 */
public abstract class BaseChooseTimeScheduleFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM>
        implements l0.a.b.b {
    /**
     * Stays null until first needed, then is reused unchanged.
     */
    public ContextWrapper contextWrapper;
    /**
     * Raised before injecting, so the injector runs only once per instance.
     */
    public boolean injected;
    /**
     * Volatile so the unlocked null test in o sees a complete object.
     */
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();

    public BaseChooseTimeScheduleFragment() {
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
     * Captures the super context once; the wrapper is never rebuilt.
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
        // First attach passes; later ones pass only if f.b maps the cached wrapper to this
        // activity, else checkState gets false.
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
            ((ChooseTimeScheduleInjector) this.o()).injectChooseTimeSchedule((ChooseTimeScheduleFragment) this);
        }

    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        // Not cached: each call wraps C()'s inflater freshly.
        LayoutInflater inflater = C();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }

    @Override
    public Context w() {
        // Null is returned only if neither super.w() nor the cached wrapper exists.
        if (super.w() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
