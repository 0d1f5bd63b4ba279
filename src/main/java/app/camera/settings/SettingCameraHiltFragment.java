/*
 * Gives SettingCameraFragment injection that happens at most once. Both attach callbacks build the
 * context wrapper and then call inject. inject gets the component through o(), which lazily
 * creates a holder under componentLock. It casts the component to SettingCameraInjector and hands
 * it this fragment, cast to SettingCameraFragment. Contexts from w() and inflaters from e0 are
 * wrapped around this fragment.
 */
package app.camera.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

public abstract class SettingCameraHiltFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {

    public ContextWrapper contextWrapper;
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    /**
     * One-way flag: set on the first inject call and never cleared here.
     */
    public boolean injected = false;

    @Override
    public void T(Activity activity) {
        I = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Example: if f.b returns activity A for the existing wrapper, a repeat T(A) passes and
        // T(B) fails the check.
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
        if (!injected) {
            injected = true;
            SettingCameraInjector injector = (SettingCameraInjector) o();
            // Requires this to be a SettingCameraFragment, otherwise ClassCastException.
            injector.injectSettingCameraFragment((SettingCameraFragment) this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getViewModelFactory(this, super.r());
    }

    // Hands out the wrapped context, or null while the fragment has no context yet
    @Override
    public Context w() {
        // With no base context and no wrapper yet, returns null instead of building a wrapper
        // around null.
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
        LayoutInflater inflater = C();
        // Builds a new wrapper on every call; it is not stored in contextWrapper.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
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
}
