/*
 * Gives a SceneDelayFragment a context wrapper and injects it once. T validates any existing
 * wrapper against the activity, then, as U does after super.U, builds componentContext and calls
 * injectIfNeeded. Injection casts the object from o() to SceneDelayInjector; o() creates its
 * l0.a.a.c.c.f lazily under componentLock.
 */
package app.ui.selronia.delay.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.smart_scene.delay.SceneDelayFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import j0.s.y0;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class SceneDelayBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {

    public ContextWrapper componentContext;
    public  boolean injected =false;
    public volatile l0.a.a.c.c.f componentManager;
    /**
     * Synchronizes only the first creation of componentManager, so concurrent first calls to o()
     * share one f.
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
            // Taken from super.w() because w() would call back into this method.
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
                    // The inner recheck covers a thread that waited on the lock while another
                    // thread already created the instance.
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
            // Flipped before inject so injection happens once per instance; casting this fails
            // unless it is a SceneDelayFragment.
            injected = true;
            ((SceneDelayInjector) o()).inject((SceneDelayFragment) this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.y(this,super.r());
    }

    @Override
    public Context w() {
        // Nothing to wrap when both are null; otherwise the first call builds the wrapper and
        // later calls return it, even if super.w() turns null.
        if (super.w() == null && componentContext==null){
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
}
