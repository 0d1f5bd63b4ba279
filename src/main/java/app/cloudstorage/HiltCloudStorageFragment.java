/*
 * Gives CloudStorageFragment its injected dependencies through an abstract base fragment. T and U
 * each prepare the fragment's single FragmentContextWrapper and then request injection, which
 * casts the component from o() to CloudStorageComponent; the injected flag turns the later of
 * those two calls into a no-op.
 */
package app.cloudstorage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.device.ui.camera.cloudstorage.CloudStorageFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import j0.s.y0;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

/**
 * Base fragment that wires Hilt injection into {@link CloudStorageFragment}.
 */
public abstract class HiltCloudStorageFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
    public final Object componentLock = new Object();

    public volatile l0.a.a.c.c.f componentManager;

    public boolean injected = false;

    public ContextWrapper contextWrapper;

    @Override
    public void T(Activity activity) {
        this.I = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first call always passes because no wrapper exists yet; later calls must get the
        // same activity back from l0.a.a.c.c.f.b.
        CoroutineUtils.checkState(contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Taken from super.w() rather than this.w(), since the override would call back into
            // initContextWrapper.
            Context context = super.w();
            contextWrapper = new FragmentContextWrapper(context, this);
        }
    }

    /**
     * Returns the Hilt ContextWrapper for Fragments.
     */
    @Override
    public Context w() {
        if (super.w() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        // Each call wraps the inflater from C() in a new FragmentContextWrapper instead of reusing
        // contextWrapper.
        LayoutInflater inflater = C();
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object o() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock because another thread may have created the
                // manager between the outer check and acquiring componentLock; without it two
                // managers could exist.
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
        if (!injected) {
            // The flag flips before injecting, so a re-entrant call during injection cannot inject
            // twice.
            injected = true;
            ((CloudStorageComponent) o()).injectCloudStorageFragment(((CloudStorageFragment)this));
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }
}
