/*
 * Injects SpeechToTextFragment, at most once per instance, through the object returned by a lazily
 * built l0.a.a.c.c.f holder. T and U both run ensureContextWrapper and then injectOnce, so
 * whichever runs first injects and the other finds the flag already set. A FragmentContextWrapper
 * around the inherited context is created once and then returned by w(). e0 wraps the inflater
 * from C() afresh on every call.
 */
package app.hilt.speechtotext;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.speech_to_text.SpeechToTextFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.hilt.tutorial.CoroutineUtils;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import j0.s.y0;

/** Hilt base that injects {@link SpeechToTextFragment} once it is attached. */
public abstract class SpeechToTextBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
    public ContextWrapper contextWrapper;
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void T(Activity activity) {
        I = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        CoroutineUtils.checkState(contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.w();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle bundle) {
        LayoutInflater inflater = C();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object o() {
        // Double-checked creation: once the holder exists, the volatile read skips the lock, and
        // the second check under componentLock stops two threads from each building one.
        if (componentManager == null) {
            synchronized(componentLock) {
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
        ensureContextWrapper();
        injectOnce();
    }

    public void injectOnce() {
        if(!injected) {
            // The flag is set before inject runs, so an exception from inject leaves it true and
            // no later call retries.
            injected = true;
            ((SpeechToTextInjector) o()).inject((SpeechToTextFragment)this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getViewModelFactory(this, super.r());
    }

    @Override
    public Context w() {
        // Null is returned only while neither the inherited context nor a wrapper exists; once the
        // wrapper is built, it is returned even if super.w() later yields null.
        if (super.w() == null && contextWrapper == null) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}
