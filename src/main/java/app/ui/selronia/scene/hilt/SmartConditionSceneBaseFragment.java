/*
 * Supplies a SmartConditionSceneFragment with a wrapped context and one-time injection. T and U
 * share the same tail: ensureContextWrapper, then injectIfNeeded, which casts the result of o() to
 * SmartConditionSceneInjector. w() exposes componentContext instead of the superclass context, and
 * o() builds its l0.a.a.c.c.f only once.
 */
package app.ui.selronia.scene.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.smart_scene.condition_scene.SmartConditionSceneFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import j0.s.y0;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class SmartConditionSceneBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {

    public ContextWrapper componentContext;
    public  boolean injected =false;
    public volatile l0.a.a.c.c.f componentManager;
    /**
     * Locked on only while componentManager is still null; the volatile field makes a reference
     * set by one thread visible to others.
     */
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
        // Must follow the check: after this call componentContext is non-null, so a later T with
        // another activity has to pass the f.b comparison.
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
        // Wraps the inflater from C() afresh each time instead of reusing componentContext.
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
        // Every call delegates to the same f instance.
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
            // Set ahead of inject so the second of T and U does not inject again.
            injected = true;
            ((SmartConditionSceneInjector) o()).inject((SmartConditionSceneFragment) this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.y(this,super.r());
    }

    @Override
    public Context w() {
        // Returns null only with neither a parent context nor a wrapper present.
        if (super.w() == null && componentContext==null){
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
}
