/*
 * Supplies a Hilt context wrapper, created on first use, and a lazily built componentManager, and
 * uses them to inject the fragment as a HistoryPlaybackFragment through HistoryPlaybackInjector. T
 * and U follow the same order: ensure the wrapper, then inject. w() hands out the stored wrapper,
 * and r() routes the superclass result through CoroutineUtils.getFragmentFactory.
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

import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.hilt.tutorial.CoroutineUtils;

import j0.s.y0;

import l0.a.a.c.c.f;

import l0.a.b.b;

/**
 * Hilt base that wraps the fragment context and injects the fragment once.
 */
public abstract class HistoryPlaybackFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements b {

    public ContextWrapper fragmentContext;

    public volatile f componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    @Override
    public void T(Activity activity) {
        this.I = true;
        ContextWrapper contextWrapper = this.fragmentContext;
        // With no wrapper yet the check passes; otherwise f.b of the wrapper must be the same
        // activity object.
        CoroutineUtils.checkState(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContext == null) {
            // Reads super.w() because this.w() calls back here and would never return.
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
        // super.U runs first; if T already ran, the wrapper and injection steps find nothing left
        // to do.
        super.U(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }


    public void injectFragment() {
        if (!this.injected) {
            // Setting the flag first makes later calls no-ops, even when the injector throws; this
            // must really be a HistoryPlaybackFragment or the cast fails.
            this.injected = true;
            ((HistoryPlaybackInjector) this.o())
                    .injectHistoryPlayback((HistoryPlaybackFragment) this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }

    @Override
    public Context w() {
        // Once the wrapper exists it is returned even if super.w() becomes null.
        if (super.w() == null && this.fragmentContext == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.fragmentContext;
        }
    }

}
