/*
 * Wraps the inherited context and inflater in FragmentContextWrapper and uses a lazily created
 * component object to inject TurorialFragment once. Both T and U trigger injection. The injected
 * flag turns the second caller into a no-op, so the order between them does not change the
 * outcome.
 */
package app.hilt.tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.tutorial.TurorialFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import j0.s.y0;

/** Hilt base that injects {@link TurorialFragment} once it is attached. */
public abstract class TutorialBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
    public ContextWrapper contextWrapper;
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    /**
     * Flips to true on the first injectOnce and never back, so later T or U calls skip injection.
     */
    public boolean injected = false;

    @Override
    public void T(Activity activity) {
        I = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        CoroutineUtils.checkState(contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.w();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle bundle) {
        // Builds a fresh FragmentContextWrapper around the inflater from C() on each call;
        // contextWrapper is neither read nor set here.
        LayoutInflater inflater = C();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object o() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    // Built with this fragment; the volatile write makes a fully constructed
                    // holder visible to threads that skip the lock.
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
        injectOnce();
    }

    public void injectOnce() {
        if(!injected) {
            injected = true;
            ((TutorialInjector) o()).inject((TurorialFragment) this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getViewModelFactory(this, super.r());
    }

    @Override
    public Context w() {
        // Example: before any setup both values are null and null comes back; once
        // ensureContextWrapper has run, the cached wrapper is returned whatever super.w() gives.
        if (super.w() == null && contextWrapper == null) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}
