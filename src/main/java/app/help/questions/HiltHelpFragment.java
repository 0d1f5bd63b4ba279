/*
 * Wires dependency injection into HelpFragment from an abstract base fragment. The one shared
 * contextWrapper is prepared before injection in both T and U, and injectIfNeeded obtains a
 * component through o(), casts it to HelpComponent and passes this cast to HelpFragment, so the
 * concrete fragment must be a HelpFragment or the cast throws ClassCastException.
 */
package app.help.questions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.device.ui.camera.help.HelpFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import j0.s.y0;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

/**
 * Base fragment that wires Hilt injection into {@link HelpFragment}.
 */
public abstract class HiltHelpFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
    public final Object componentLock = new Object();

    /**
     * Double-checked locking in o() relies on this being volatile to publish a fully built manager
     * to other threads.
     */
    public volatile l0.a.a.c.c.f componentManager;

    public boolean injected = false;

    public ContextWrapper contextWrapper;

    @Override
    public void T(Activity activity) {
        this.I = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        CoroutineUtils.checkState(contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Must use super.w(): this class's w() calls initContextWrapper, so calling it here
            // would recurse while the wrapper is still null.
            Context context = super.w();
            contextWrapper = new FragmentContextWrapper(context, this);
        }
    }

    /**
     * Returns the Hilt ContextWrapper for Fragments.
     */
    @Override
    public Context w() {
        if (super.w() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        // C() supplies the inflater to wrap; a new wrapper is made per call.
        LayoutInflater inflater = C();
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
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
        initContextWrapper();
        injectIfNeeded();
    }

    // Injects the fragment through its component only once.
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((HelpComponent) o()).injectHelpFragment(((HelpFragment)this));
        }
    }

    @Override
    public y0.b r() {
        // Passes super.r() to CoroutineUtils.getFragmentFactory together with this fragment and
        // returns its result.
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }
}
