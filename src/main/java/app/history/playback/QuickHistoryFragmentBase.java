/*
 * Lazily builds one Hilt context wrapper and one componentManager per fragment, then injects the
 * fragment. T and U both ensure the wrapper and then call injectFragment, which casts the result
 * of o() to QuickHistoryInjector and this to QuickHistoryFragment. o() creates componentManager
 * under componentLock with double-checked locking.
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

import com.jalrolix.vht.ipccamera.ui.quickhistory.QuickHistoryFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.hilt.tutorial.CoroutineUtils;

import j0.s.y0;

import l0.a.a.c.c.f;

import l0.a.b.b;

/**
 * Hilt base that wraps the fragment context and injects the fragment once.
 */
public abstract class QuickHistoryFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements b {

    public ContextWrapper fragmentContext;

    public volatile f componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    @Override
    public void T(Activity activity) {
        this.I = true;
        ContextWrapper contextWrapper = this.fragmentContext;
        // Passes when no wrapper exists yet, or when f.b of the existing wrapper is the same
        // object as activity; a different activity makes the check false.
        CoroutineUtils.checkState(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContext == null) {
            // Uses super.w(), not this.w(), since this.w() calls this method and would recurse
            // endlessly.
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
        super.U(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }


    public void injectFragment() {
        // injected is set before the injector call, so repeat calls from T and U do nothing, and
        // an injection that throws is not retried.
        if (!this.injected) {
            this.injected = true;
            ((QuickHistoryInjector) this.o())
                    .injectQuickHistory((QuickHistoryFragment) this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }

    @Override
    public Context w() {
        // Null only when super.w() is null and no wrapper exists; once fragmentContext is set it
        // is returned even if super.w() later gives null.
        if (super.w() == null && this.fragmentContext == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.fragmentContext;
        }
    }

}
