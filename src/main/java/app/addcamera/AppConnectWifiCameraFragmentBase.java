/*
 * Gives AppConnectWifiCameraFragment a lazily built component manager and a wrapped context. T and
 * U both build the wrapper and call injectFragment, whose flag limits injection to one time. w()
 * returns that wrapper in place of the base context, and e0 builds the inflater from a wrapper
 * too.
 */
package app.addcamera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.ipccamera.ui.addcamera.AppConnectWifiCameraFragment;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Hilt base of AppConnectWifiCameraFragment: wraps the fragment context and injects the fragment on attach. */
public abstract class AppConnectWifiCameraFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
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
    // Passes for a first attach, or a repeat whose wrapper maps back to the same activity through
    // l0.a.a.c.c.f.b.
    CoroutineUtils.checkState(
        wrapper == null || l0.a.a.c.c.f.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should"
            + " not be retained.");
    initContextWrapper();
    injectFragment();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.w(), not w(), because w() calls this method and would recurse.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.w(), this);
    }
  }

  @Override
  public LayoutInflater e0(Bundle savedInstanceState) {
    LayoutInflater inflater = C();
    return LayoutInflater.from(
        new ViewComponentManager.FragmentContextWrapper(inflater, this));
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
      // Set before injecting. The cast of this requires the runtime class to be
      // AppConnectWifiCameraFragment, or a ClassCastException is thrown.
      injected = true;
      ((AppConnectWifiCameraInjector) o()).injectAppConnectWifiCamera((AppConnectWifiCameraFragment) this);
    }
  }

  @Override
  public j0.s.y0.b r() {
    return CoroutineUtils.wrapFactory(this, super.r());
  }

  @Override
  public Context w() {
    // Null only when neither the base context nor a wrapper exists. Otherwise the wrapper is made
    // on demand and always returned.
    if (super.w() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
