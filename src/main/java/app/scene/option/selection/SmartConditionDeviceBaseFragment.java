/*
 * Wraps the context of a SmartConditionDeviceFragment and injects it at most once. T checks that
 * any existing wrapper belongs to the given activity, then, like U, builds componentContext and
 * calls injectIfNeeded. That method casts the object returned by o(), which is backed by one
 * lazily made l0.a.a.c.c.f, to SmartConditionDeviceInjector.
 */
package app.scene.option.selection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.smart_scene.condition_device.SmartConditionDeviceFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import j0.s.y0;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class SmartConditionDeviceBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {

    public ContextWrapper componentContext;
    public  boolean injected =false;
    public volatile l0.a.a.c.c.f componentManager;
    /**
     * Guards only the first construction of componentManager; after that, o() reads the volatile
     * field without locking.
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
        ensureContextWrapper();
        injectIfNeeded();
    }

    public final void ensureContextWrapper(){
        if (componentContext ==null){
            // Calls the superclass version directly because the overriding w() calls back into
            // this method.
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
            // Marked before the call, so only the first of T or U reaches inject; the cast to
            // SmartConditionDeviceFragment throws for any other subclass.
            injected = true;
            ((SmartConditionDeviceInjector) o()).inject((SmartConditionDeviceFragment) this);
        }
    }

    @Override
    public y0.b r() {
        // Returns whatever CoroutineUtils.y yields for this fragment and the superclass result.
        return CoroutineUtils.y(this,super.r());
    }

    @Override
    public Context w() {
        // With both null there is nothing to wrap, so null is returned; otherwise the cached
        // wrapper is returned, built on first need.
        if (super.w() == null && componentContext==null){
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
}
