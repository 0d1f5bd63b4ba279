/*
 * Wires dependency injection into AddScheduleAlarmSettingFragment: generatedComponent() builds one component
 * manager under double-checked locking, and injectIfNeeded casts that manager's generatedComponent() result to
 * AddScheduleAlarmFragmentInjector and injects this fragment. onAttach(Activity) and onAttach(Context) both call
 * ensureContextWrapper and then injectIfNeeded, so whichever runs first does the injection. getContext and
 * onGetLayoutInflater hand out Hilt FragmentContextWrapper instances bound to this fragment.
 */
package app.schedulealarm.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.AddScheduleAlarmSettingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class BaseAddScheduleAlarmFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM>  implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    /**
     * Volatile so the unsynchronized null check in generatedComponent() only sees a manager that another thread has
     * finished assigning.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before inject runs, so later calls from onAttach(Activity) or onAttach(Context) skip injection.
     */
    public boolean injected = false;


    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only when no wrapper exists yet or FragmentComponentManager.findActivity of the existing wrapper is this
        // same activity instance.
        CoroutineUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    // Injects this fragment's dependencies only once.
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AddScheduleAlarmFragmentInjector injector = (AddScheduleAlarmFragmentInjector) generatedComponent();
            // Holds only when this object is an AddScheduleAlarmSettingFragment; any other
            // subclass throws ClassCastException here.
            injector.inject((AddScheduleAlarmSettingFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null is returned only when neither super.getContext() nor an earlier wrapper exists; once built,
        // the wrapper is returned even if super.getContext() later yields null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
