/*
 * Gives AddNamCameraIPCFragment a lazily built component manager and a wrapped context. Both
 * attach overrides, T and U, build the wrapper and call injectFragment, whose flag limits
 * injection to one time. w() hands out the wrapper, and e0 wraps the inflater the same way.
 */
package app.addcamera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.ipccamera.ui.addcamera.AddNamCameraIPCFragment;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Hilt base of AddNamCameraIPCFragment: wraps the fragment context and injects the fragment on attach. */
public abstract class AddNamCameraIpcFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
  public ContextWrapper contextWrapper;

  /**
   * Volatile, so the double-checked creation in o() hands other threads a fully built instance.
   */
  public volatile l0.a.a.c.c.f componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards injectFragment, because both T and U call it.
   */
  public boolean injected = false;

  @Override
  public void T(Activity activity) {
    I = true;
    ContextWrapper wrapper = contextWrapper;
    // Accepts a first attach, or a repeat whose existing wrapper maps back to this same activity
    // through l0.a.a.c.c.f.b.
    CoroutineUtils.checkState(
        wrapper == null || l0.a.a.c.c.f.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should"
            + " not be retained.");
    initContextWrapper();
    injectFragment();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Built from super.w() rather than w(), because w() calls this method and would recurse.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.w(), this);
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

  @Override
  public void U(Context context) {
    super.U(context);
    initContextWrapper();
    injectFragment();
  }

  public void injectFragment() {
    if (!injected) {
      // The flag is set before the call. The cast of this requires the runtime class to be
      // AddNamCameraIPCFragment, otherwise a ClassCastException is thrown.
      injected = true;
      ((AddNamCameraIpcInjector) o()).inject((AddNamCameraIPCFragment) this);
    }
  }

  @Override
  public j0.s.y0.b r() {
    return CoroutineUtils.wrapFactory(this, super.r());
  }

  @Override
  public Context w() {
    // Returns null only when neither the base context nor a wrapper exists. Otherwise the wrapper
    // is created on demand and returned.
    if (super.w() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
