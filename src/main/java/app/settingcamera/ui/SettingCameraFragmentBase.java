/*
 * Wraps the fragment's context in a Hilt wrapper built on first need and injects the fragment as a
 * SettingCameraIPCFragment via SettingCameraInjector. T and U both run ensureContextWrapper and
 * then injectFragment, so injection happens in whichever runs first. o() shares one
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

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.hilt.tutorial.CoroutineUtils;

import j0.s.y0;

import l0.a.a.c.c.f;

import l0.a.b.b;

/**
 * Hilt base that wraps the fragment context and injects the fragment once.
 */
public abstract class SettingCameraFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements b {

    public ContextWrapper fragmentContext;

    public volatile f componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    @Override
    public void T(Activity activity) {
        this.I = true;
        ContextWrapper contextWrapper = this.fragmentContext;
        // Passes if no wrapper has been built, or if f.b of the wrapper is the same object as
        // activity.
        CoroutineUtils.checkState(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContext == null) {
            // Must read super.w(); this.w() calls ensureContextWrapper and would loop forever.
            Context context = super.w();
            this.fragmentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        LayoutInflater inflater = C();
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object o() {

        // The first test avoids locking once the manager is set; the second, inside the lock,
        // keeps a racing thread from creating a second instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f(this);
                }
            }
        }

        return this.componentManager.o();
    }

    @Override
    public void U(Context context) {
        super.U(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }


    public void injectFragment() {
        if (!this.injected) {
            // The flag is set before the call, so repeat calls do nothing and a throwing injection
            // is not retried.
            this.injected = true;
            ((SettingCameraInjector) this.o())
                    .injectSettingCamera((SettingCameraIPCFragment) this);
        }
    }

    @Override
    public y0.b r() {
        // Returns whatever CoroutineUtils.getFragmentFactory makes of this fragment and the
        // superclass result.
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }

    @Override
    public Context w() {
        // After the wrapper exists it is returned even when super.w() is null.
        if (super.w() == null && this.fragmentContext == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.fragmentContext;
        }
    }

}
