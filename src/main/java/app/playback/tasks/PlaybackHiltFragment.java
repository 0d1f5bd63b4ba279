/*
 * Gives one fragment screen dependency injection that runs at most once, from a component holder
 * built lazily. Both attach paths, T and U, make sure the context wrapper exists and then call
 * inject. inject takes the component from o(), casts it to PlaybackFragmentInjector and passes
 * this fragment in as a PlaybackV2Fragment. The wrapper, the holder and the injected flag are each
 * set once and never cleared here.
 */
package app.playback.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2Fragment;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

public abstract class PlaybackHiltFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {

    /**
     * Stays null until ensureContextWrapper first runs, then keeps wrapping that first context.
     */
    public ContextWrapper contextWrapper;
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void T(Activity activity) {
        I = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper passes, as on a first attach; otherwise the activity passed in must equal
        // what f.b returns for the existing wrapper.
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
        // The flag is set before injecting, so later calls from either attach path return at once.
        if (!injected) {
            injected = true;
            PlaybackFragmentInjector injector = (PlaybackFragmentInjector) o();
            // Throws ClassCastException unless the concrete subclass is PlaybackV2Fragment.
            injector.injectPlaybackFragment((PlaybackV2Fragment) this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getViewModelFactory(this, super.r());
    }

    // Hands out the wrapped context, or null while the fragment has no context yet
    @Override
    public Context w() {
        // Example: before attach both values are null, so null comes back; once a wrapper exists
        // it is returned even if super.w() is null.
        if (super.w() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.w() rather than w(), because w() calls this method and would recurse
            // while the wrapper is still null.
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
