/*
 * Gives IntroduceCameraFragment one-time injection from a component holder that o() builds lazily
 * under componentLock. T and U each create the context wrapper before calling inject. inject casts
 * the component to IntroduceCameraInjector and passes this fragment in. Because this is cast to
 * IntroduceCameraFragment, only that subclass can use the class. w() and e0 wrap contexts around
 * this fragment.
 */
package app.camera.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.device.ui.camera.settingCamera.IntroduceCameraFragment;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

public abstract class IntroduceCameraHiltFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {

    public ContextWrapper contextWrapper;
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees a fully built holder.
     */
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void T(Activity activity) {
        I = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        CoroutineUtils.checkState(contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void U(Context context) {
        super.U(context);
        ensureContextWrapper();
        inject();
    }

    // Injects the fragment's dependencies only once
    public void inject() {
        // The flag is set first, so only the first attach callback to reach here injects.
        if (!injected) {
            injected = true;
            IntroduceCameraInjector injector = (IntroduceCameraInjector) o();
            injector.injectIntroduceCameraFragment((IntroduceCameraFragment) this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getViewModelFactory(this, super.r());
    }

    // Hands out the wrapped context, or null while the fragment has no context yet
    @Override
    public Context w() {
        // Returns null only while neither a base context nor a wrapper exists.
        if (super.w() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.w();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        // Each call wraps the inflater from C() in a new FragmentContextWrapper bound to this
        // fragment, so views inflated through it see a context tied to this fragment.
        LayoutInflater inflater = C();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object o() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock, so two threads racing here build only one holder.
                if (componentManager == null) {
                    componentManager = new l0.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.o();
    }
}
