/*
 * Gives LoginSupperFragment its Hilt component context and injects it through LoginSupperComponent
 * once. The first of T(Activity) or U(Context) to run creates the wrapper around super.w() and
 * triggers injection. o() supplies the component from a manager created once under a lock, and r()
 * passes the parent's y0.b value through CoroutineUtils.getFragmentFactory.
 */
package app.loginv2.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.login_v2.LoginSupperFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class LoginSupperBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {

    public ContextWrapper componentContextWrapper;
    /**
     * Created lazily by o(); volatile keeps the unlocked first read from seeing a half-built
     * object.
     */
    public volatile l0.a.a.c.c.f generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void T(Activity activity) {
        // marks the fragment lifecycle call as handled
        I = true;

        ContextWrapper componentContextWrapper = this.componentContextWrapper;
        // Guards against reuse across activities: an existing wrapper must resolve to the activity
        // now passed in.
        CoroutineUtils.checkState(componentContextWrapper == null
                || l0.a.a.c.c.f.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    public final void initContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.w(), this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = C();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object o() {
        if (generatedComponentManager == null) {
            // Only one thread at a time may create the manager, and the second null test inside
            // the lock stops a duplicate.
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new l0.a.a.c.c.f(this);
                }
            }
        }
        return generatedComponentManager.o();
    }

    @Override
    public void U(Context context) {
        super.U(context);
        initContextWrapper();
        injectFragment();
    }

    /**
     * Runs after initContextWrapper in both attach paths; the flag limits injection to one call
     * per instance.
     */
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((LoginSupperComponent) o()).inject((LoginSupperFragment) this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }

    @Override
    public Context w() {
        // With no parent context and no wrapper there is nothing to wrap, so null is returned.
        if (super.w() == null && componentContextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return componentContextWrapper;
    }
}
