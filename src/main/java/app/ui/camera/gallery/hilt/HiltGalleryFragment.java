/*
 * Supplies GalleryFragment with injected dependencies from an abstract base fragment. The
 * contextWrapper built by initContextWrapper is shared by w() and the check in T, and both T and U
 * end in injectIfNeeded, which casts the result of o() to GalleryComponent and injects this
 * fragment at most once.
 */
package app.ui.camera.gallery.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.device.ui.camera.gallery.GalleryFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import j0.s.y0;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

/**
 * Base fragment that wires Hilt injection into {@link GalleryFragment}.
 */
public abstract class HiltGalleryFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
    public final Object componentLock = new Object();

    /**
     * Null until the first o() call; created under componentLock and marked volatile so unlocked
     * reads see a complete object.
     */
    public volatile l0.a.a.c.c.f componentManager;

    public boolean injected = false;

    public ContextWrapper contextWrapper;

    @Override
    public void T(Activity activity) {
        this.I = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        CoroutineUtils.checkState(contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public final void initContextWrapper() {
        // Only the first call builds a wrapper; later calls keep it even if super.w() would now
        // give a different context.
        if (contextWrapper == null) {
            Context context = super.w();
            contextWrapper = new FragmentContextWrapper(context, this);
        }
    }

    /**
     * Returns the Hilt ContextWrapper for Fragments.
     */
    @Override
    public Context w() {
        // Example: before any context exists both are null and null is returned; after
        // initContextWrapper has run, the stored wrapper is returned regardless of super.w().
        if (super.w() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        LayoutInflater inflater = C();
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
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
        initContextWrapper();
        injectIfNeeded();
    }

    // Injects the fragment through its component only once.
    public void injectIfNeeded() {
        // T and U both reach this; whichever runs first injects, and the other finds injected
        // already true.
        if (!injected) {
            injected = true;
            ((GalleryComponent) o()).injectGalleryFragment(((GalleryFragment)this));
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }
}
