/*
 * Abstract base for the room-chooser sheet that lazily builds a component holder, caches a
 * ViewComponentManager.FragmentContextWrapper context, and injects once. onAttach(Activity) and onAttach(Context) both set up the
 * wrapper before inject, which casts generatedComponent()'s result to HiltFragmentInjector and passes this as a
 * ChooseRoomFragment.
 */
package app.room.chooser;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.tutorial.CoroutineUtils;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked read in generatedComponent() sees a holder built by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection runs, so later attach calls skip it.
     */
    public boolean injected = false;

    public final void setupContextWrapper() {
        if (contextWrapper == null) {
            // Wraps the first super.getContext(); it is kept for the fragment's lifetime after that.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat call must carry the same activity that FragmentComponentManager.findActivity gives for the stored
        // wrapper.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the result of the dialog fragment's super.onGetLayoutInflater, producing a fresh
        // wrapper per call.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps construction to a single instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((HiltFragmentInjector) generatedComponent()).inject(((ChooseRoomFragment) this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // Calls super first; the injected flag prevents a second injection after onAttach(Activity).
        super.onAttach(context);
        setupContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only if both the super context and the wrapper are missing.
        if (super.getContext() == null && contextWrapper == null) return null;
        setupContextWrapper();
        return contextWrapper;
    }
}
