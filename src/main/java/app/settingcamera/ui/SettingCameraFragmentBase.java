/*
 * Wraps the fragment's context in a Hilt wrapper built on first need and injects the fragment as a
 * SettingCameraIPCFragment via SettingCameraInjector. The two onAttach overloads both run ensureContextWrapper and
 * then injectFragment, so injection happens in whichever runs first. generatedComponent() shares one
 * componentManager, created under componentLock.
 */
package app.settingcamera.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment;


import app.hilt.tutorial.CoroutineUtils;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base that wraps the fragment context and injects the fragment once.
 */
public abstract class SettingCameraFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    public ContextWrapper fragmentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentContext;
        // Passes if no wrapper has been built, or if findActivity of the wrapper is the same object as
        // activity.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContext == null) {
            // Must read super.getContext(); this.getContext() calls ensureContextWrapper and would loop forever.
            Context context = super.getContext();
            this.fragmentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {

        // The first test avoids locking once the manager is set; the second, inside the lock,
        // keeps a racing thread from creating a second instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }


    public void injectFragment() {
        if (!this.injected) {
            // The flag is set before the call, so repeat calls do nothing and a throwing injection
            // is not retried.
            this.injected = true;
            ((SettingCameraInjector) this.generatedComponent())
                    .injectSettingCamera((SettingCameraIPCFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns whatever CoroutineUtils.getFragmentFactory makes of this fragment and the
        // superclass result.
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // After the wrapper exists it is returned even when super.getContext() is null.
        if (super.getContext() == null && this.fragmentContext == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.fragmentContext;
        }
    }

}
