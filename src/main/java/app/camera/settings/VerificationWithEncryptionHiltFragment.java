/*
 * Gives VerificationWithEncryptionFragment a single dependency injection. T and U first make sure
 * a context wrapper exists and then call inject. inject reads the component through o(), whose
 * holder is created once under componentLock, casts it to VerificationWithEncryptionInjector and
 * passes this fragment in. After the first attach, the wrapper and holder are reused, and the
 * injected flag keeps any further attach from injecting again.
 */
package app.camera.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.device.ui.camera.settingCamera.VerificationWithEncryptionFragment;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

public abstract class VerificationWithEncryptionHiltFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {

    /**
     * Shared by w(), T and U; built once and never replaced here.
     */
    public ContextWrapper contextWrapper;
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void T(Activity activity) {
        I = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on a first attach, when the wrapper is null; later, the activity must equal what
        // f.b returns for the wrapper.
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
        // The flag is set before the injector runs, so a second attach callback skips injection.
        if (!injected) {
            injected = true;
            VerificationWithEncryptionInjector injector = (VerificationWithEncryptionInjector) o();
            // Only a VerificationWithEncryptionFragment subclass gets past this cast.
            injector.injectVerificationWithEncryptionFragment((VerificationWithEncryptionFragment) this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getViewModelFactory(this, super.r());
    }

    // Hands out the wrapped context, or null while the fragment has no context yet
    @Override
    public Context w() {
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
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object o() {
        // Double-checked creation: the volatile read skips the lock once the holder exists, and
        // the second check inside the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new l0.a.a.c.c.f(this);
                }
            }
        }
        // Every call, even after creation, delegates to the holder's own o() for the component.
        return componentManager.o();
    }
}
