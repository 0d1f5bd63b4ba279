/*
 * Wires dependency injection into AddScheduleAlarmSettingFragment: o() builds one component
 * manager under double-checked locking, and injectIfNeeded casts that manager's o() result to
 * AddScheduleAlarmFragmentInjector and injects this fragment. T and U both call
 * ensureContextWrapper and then injectIfNeeded, so whichever runs first does the injection. w and
 * e0 hand out Hilt FragmentContextWrapper instances bound to this fragment.
 */
package app.schedulealarm.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.AddScheduleAlarmSettingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class BaseAddScheduleAlarmFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM>  implements l0.a.b.b {

    public ContextWrapper contextWrapper;

    /**
     * Volatile so the unsynchronized null check in o() only sees a manager that another thread has
     * finished assigning.
     */
    public volatile l0.a.a.c.c.f componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before inject runs, so later calls from T or U skip injection.
     */
    public boolean injected = false;


    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.w();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void T(Activity activity) {
        I = true;
        // Passes only when no wrapper exists yet or l0.a.a.c.c.f.b of the existing wrapper is this
        // same activity instance.
        CoroutineUtils.checkState(
                contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        LayoutInflater inflater = C();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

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

    @Override
    public void U(Context context) {
        super.U(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    // Injects this fragment's dependencies only once.
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AddScheduleAlarmFragmentInjector injector = (AddScheduleAlarmFragmentInjector) o();
            // Holds only when this object is an AddScheduleAlarmSettingFragment; any other
            // subclass throws ClassCastException here.
            injector.inject((AddScheduleAlarmSettingFragment) this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getFragmentFactory(
                this, super.r());
    }

    @Override
    public Context w() {
        // Null is returned only when neither super.w() nor an earlier wrapper exists; once built,
        // the wrapper is returned even if super.w() later yields null.
        if (super.w() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
