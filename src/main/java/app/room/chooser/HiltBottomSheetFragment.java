/*
 * Abstract base for the room-chooser sheet that lazily builds a component holder, caches a
 * ViewComponentManager.FragmentContextWrapper context, and injects once. T and U both set up the
 * wrapper before inject, which casts o()'s result to HiltFragmentInjector and passes this as a
 * ChooseRoomFragment.
 */
package app.room.chooser;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

import app.hilt.tutorial.CoroutineUtils;

public abstract class HiltBottomSheetFragment extends k0.m.a.d.i.e implements l0.a.b.b {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked read in o() sees a holder built by another thread.
     */
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection runs, so later attach calls skip it.
     */
    public boolean injected = false;

    public final void setupContextWrapper() {
        if (contextWrapper == null) {
            // Wraps the first super.w(); it is kept for the fragment's lifetime after that.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.w(), this);
        }
    }

    @Override
    public void T(Activity activity) {
        I = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat call must carry the same activity that l0.a.a.c.c.f.b gives for the stored
        // wrapper.
        CoroutineUtils.checkState(contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        // Unlike the other Hilt bases here, this wraps the result of super.e0 rather than C(),
        // producing a fresh wrapper per call.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(super.e0(savedInstanceState), this));
    }

    @Override
    public final Object o() {
        // Double-checked locking keeps construction to a single instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new l0.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.o();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((HiltFragmentInjector) o()).inject(((ChooseRoomFragment) this));
        }
    }

    @Override
    public void U(Context context) {
        // Calls super first; the injected flag prevents a second injection after T.
        super.U(context);
        setupContextWrapper();
        inject();
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }

    @Override
    public Context w() {
        // Null only if both the super context and the wrapper are missing.
        if (super.w() == null && contextWrapper == null) return null;
        setupContextWrapper();
        return contextWrapper;
    }
}
