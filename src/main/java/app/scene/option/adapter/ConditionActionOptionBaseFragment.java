/*
 * Provides a ConditionActionOptionFragment with a context wrapper and a single injection. Both T
 * and U finish by calling ensureContextWrapper and then injectIfNeeded, so the wrapper always
 * exists before the object from o() is cast to ConditionActionOptionInjector and given this
 * fragment. componentManager is created lazily under componentLock.
 */
package app.scene.option.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.smart_scene.condition_action_option.ConditionActionOptionFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import j0.s.y0;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class ConditionActionOptionBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {

    public ContextWrapper componentContext;
    public  boolean injected =false;
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();

    @Override
    public void T(Activity activity) {
        I = true;
        // Captured before ensureContextWrapper runs; if no wrapper exists yet the check passes,
        // otherwise f.b of the existing wrapper must be the same activity instance.
        ContextWrapper contextWrapper = componentContext;
        CoroutineUtils.m(
                contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureContextWrapper();
        injectIfNeeded();
    }

    public final void ensureContextWrapper(){
        if (componentContext ==null){
            Context context = super.w();
            componentContext =  new ViewComponentManager$FragmentContextWrapper(context,this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        LayoutInflater inflater = C();
        // A new wrapper around the inflater from C() is made on every call and is not stored in
        // componentContext.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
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
        ensureContextWrapper();
        injectIfNeeded();
    }

    public void injectIfNeeded(){
        if (!injected){
            // The flag goes true before inject, so a repeat T or U does nothing here, and an
            // inject that throws is not attempted again.
            injected = true;
            ((ConditionActionOptionInjector) o()).inject((ConditionActionOptionFragment) this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.y(this,super.r());
    }

    @Override
    public Context w() {
        // Null only when there is neither a parent context nor a wrapper; once the wrapper exists
        // it is returned even if super.w() later gives null.
        if (super.w() == null && componentContext==null){
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
}
