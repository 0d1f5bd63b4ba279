/*
 * Attaches a wrapped context to a PelvoTecFragment and injects it once. T and U each build
 * componentContext from super.w() and then call injectIfNeeded, which casts the object from o() to
 * PelvoTecInjector and passes this fragment in. o() keeps one l0.a.a.c.c.f per instance, and w()
 * returns the cached wrapper.
 */
package app.pelvotec.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.pelvoTec.PelvoTecFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import j0.s.y0;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class PelvoTecBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD,VM> implements l0.a.b.b {

    public ContextWrapper componentContext;
    public  boolean injected =false;
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();

    @Override
    public void T(Activity activity) {
        I = true;
        ContextWrapper contextWrapper = componentContext;
        CoroutineUtils.m(
                contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        // Runs after the check, since once componentContext is set only the f.b comparison with
        // activity can satisfy the condition.
        ensureContextWrapper();
        injectIfNeeded();
    }

    public final void ensureContextWrapper(){
        if (componentContext ==null){
            // Uses super.w(), not w(), because w() calls this method and would recurse.
            Context context = super.w();
            componentContext =  new ViewComponentManager$FragmentContextWrapper(context,this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        LayoutInflater inflater = C();
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object o() {
        // Double-checked creation: the volatile read skips the lock once the field is set, and the
        // second check stops two threads from each building an f.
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
        ensureContextWrapper();
        injectIfNeeded();
    }

    public void injectIfNeeded(){
        if (!injected){
            // Set before inject, so whichever of T or U runs second skips injection; a this that
            // is not a PelvoTecFragment throws ClassCastException at the cast.
            injected = true;
            ((PelvoTecInjector) o()).inject((PelvoTecFragment) this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.y(this,super.r());
    }

    @Override
    public Context w() {
        if (super.w() == null && componentContext==null){
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
}
