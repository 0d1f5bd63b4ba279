/*
 * Builds, on first need, a Hilt context wrapper and a componentManager for this fragment and uses
 * them to inject it as a HistoryDetailLiveStreamFragment. T and U each ensure the wrapper and then
 * call injectFragment, which reaches NavigableInjector through o().
 */
package app.history.playback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.hilt.tutorial.CoroutineUtils;

import j0.s.y0;

import l0.a.a.c.c.f;

import l0.a.b.b;

/**
 * Hilt base that wraps the fragment context and injects the fragment once.
 */
public abstract class NavigableFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements b {

    public ContextWrapper fragmentContext;

    public volatile f componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    @Override
    public void T(Activity activity) {
        this.I = true;
        ContextWrapper contextWrapper = this.fragmentContext;
        // Reference comparison: the check holds on the first call, or when f.b of the stored
        // wrapper is exactly this activity.
        CoroutineUtils.checkState(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContext == null) {
            Context context = super.w();
            this.fragmentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        // A fresh wrapper around the inflater from C() is made on each call; fragmentContext is
        // neither used nor set here.
        LayoutInflater inflater = C();
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object o() {

        // Double-checked locking: once the manager exists the volatile read skips the lock, and
        // the second test stops two threads from creating two instances.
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
        // The flag flips before injection, so only the first of T or U injects, and an injection
        // that throws is not attempted again.
        if (!this.injected) {
            this.injected = true;
            ((NavigableInjector) this.o())
                    .injectNavigation((HistoryDetailLiveStreamFragment) this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }

    @Override
    public Context w() {
        // Returns null only before any wrapper exists and while super.w() is null.
        if (super.w() == null && this.fragmentContext == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.fragmentContext;
        }
    }

}
