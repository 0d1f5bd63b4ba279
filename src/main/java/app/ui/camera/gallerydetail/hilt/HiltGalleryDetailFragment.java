/*
 * Injects GalleryDetailFragment's dependencies from an abstract base fragment. Injection always
 * follows wrapper setup: T and U call initContextWrapper before injectIfNeeded, and the component
 * that injectIfNeeded casts to GalleryDetailComponent comes from a manager that o() creates once
 * under componentLock.
 */
package app.ui.camera.gallerydetail.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.device.ui.camera.gallery_detail.GalleryDetailFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import j0.s.y0;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

/**
 * Base fragment that wires Hilt injection into {@link GalleryDetailFragment}.
 */
public abstract class HiltGalleryDetailFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
    public final Object componentLock = new Object();

    public volatile l0.a.a.c.c.f componentManager;

    /**
     * Stays true for the life of the instance; nothing here resets it, so injection happens at
     * most once per fragment object.
     */
    public boolean injected = false;

    /**
     * Built lazily by initContextWrapper from super.w() and never replaced once set.
     */
    public ContextWrapper contextWrapper;

    @Override
    public void T(Activity activity) {
        this.I = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeated T call with an activity other than the one tied to the existing wrapper fails
        // this check; the same activity, or no wrapper yet, passes.
        CoroutineUtils.checkState(contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public final void initContextWrapper() {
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
        // super.w() is checked first, so a wrapper is created here on demand when the base context
        // is present but initContextWrapper has not yet run.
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
        // Only the manager is cached here, not its result.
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
        if (!injected) {
            injected = true;
            ((GalleryDetailComponent) o()).injectGalleryDetailFragment(((GalleryDetailFragment)this));
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }
}
