/*
 * Base fragment that connects the schedule-setting screen to Hilt injection. It wraps the host
 * context once in a FragmentContextWrapper and builds the component manager lazily. It injects the
 * ScheduleSettingFragment through ScheduleSettingInjector a single time. Both T and U create the
 * wrapper first and then call injectIfNeeded, whose flag blocks any repeat. w and e0 give out only
 * wrapped contexts and inflaters.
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

import com.jalrolix.vht.device.ui.camera.notificationCamera.ScheduleSettingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

/**
 * injectIfNeeded casts this to ScheduleSettingFragment, so no other subclass can be injected
 * without a ClassCastException.
 */
public abstract class BaseScheduleSettingFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM>
        implements l0.a.b.b {
    /**
     * Created on first need and kept for later calls to w.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set first, so repeat attach calls skip the injector.
     */
    public boolean injected;
    /**
     * Volatile so the double-checked creation in o is visible to other threads.
     */
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();

    public BaseScheduleSettingFragment() {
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
     * Wraps super.w() as it is at the first call and never rebuilds.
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
        // Allows a cached wrapper only if f.b resolves it to this activity; otherwise checkState
        // receives false and the message.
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
            ((ScheduleSettingInjector) this.o()).injectScheduleSetting((ScheduleSettingFragment) this);
        }

    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        // Makes a new wrapper per call around the inflater from C().
        LayoutInflater inflater = C();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }

    @Override
    public Context w() {
        // Once a wrapper is cached it is returned regardless of super.w().
        if (super.w() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
