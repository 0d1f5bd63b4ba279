/*
 * Fragment base that ties a fragment to its dependency component. The attach callbacks T and U
 * both create a FragmentContextWrapper around the host context and then inject once, through the
 * component that o() builds on first use. w returns that wrapper, e0 wraps the inflater in a new
 * one, and r wraps the default ViewModel factory. injectOnce casts this to HomeFragment2, so it
 * expects that subclass.
 */
package app.di.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import com.jalrolix.vht.smarthome.dev.ui.home2.HomeFragment2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

public abstract class BaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
    public ContextWrapper contextWrapper;
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    /**
     * Both attach callbacks call injectOnce, and this flag makes sure the fragment is injected
     * only once.
     */
    public boolean injected = false;

    public void injectOnce() {
        if (!injected) {
            // The flag is set before inject runs, so any nested attach call skips a second
            // injection.
            injected = true;
            ((HomeFragmentInjector) o()).inject((HomeFragment2) this);
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built from super.w() and not from w(). The override of w() calls this
            // method, so using it here would recurse without end.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.w(), this);
        }
    }

    @Override
    final public Object o() {
        // Double-checked locking with a volatile field creates exactly one manager, even when
        // several threads call o() at once.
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
    public void T(Activity activity) {
        // marks the superclass attach callback as called
        I = true;
        // Passes when there is no wrapper yet, or when the context taken from the existing wrapper
        // is this same activity.
        boolean state = this.contextWrapper == null || l0.a.a.c.c.f.b(this.contextWrapper) == activity;
        CoroutineUtils.checkState(state, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void U(Context context) {
        super.U(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public Context w() {
        // Returns null only before attach, when neither the superclass context nor a wrapper
        // exists.
        if (super.w() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        LayoutInflater inflater = C();
        // Inflated views get a context that wraps the inflater together with this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public y0.b r() {
        // CoroutineUtils.createFactory builds the result from this fragment and the superclass
        // default factory.
        return CoroutineUtils.createFactory(this, super.r());
    }

}
