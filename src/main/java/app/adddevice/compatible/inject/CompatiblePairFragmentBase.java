/*
 * Gives CompatiblePairFragment its injection plumbing. T(Activity) and U(Context) both ensure a
 * Hilt FragmentContextWrapper around the base context, then call inject(). inject() obtains the
 * object held by the lazily created l0.a.a.c.c.f, casts it to CompatiblePairFragmentComponent and
 * injects the fragment once. The wrapper is shared state: w() returns it instead of the base
 * context, and e0 builds a separate wrapper around the LayoutInflater from C() for each call.
 */
package app.addDevice.compatible.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.addDevice.compatible.CompatiblePairFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.util.HiltHelper;

public abstract class CompatiblePairFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
  public ContextWrapper contextWrapper;
  /**
   * Volatile, which the double-checked creation in o() relies on to publish the manager.
   */
  public volatile l0.a.a.c.c.f componentManager;
  public final Object componentLock = new Object();
  /**
   * Flipped before injecting, so later attach calls and any re-entry do nothing.
   */
  public boolean injected = false;

  @Override
  public void T(Activity activity) {
    I = true;
    ContextWrapper existingWrapper = this.contextWrapper;
    boolean sameActivity = false;
    // A missing wrapper marks a first attach; otherwise the wrapper's activity, as l0.a.a.c.c.f.b
    // reports it, must match.
    if (existingWrapper == null || l0.a.a.c.c.f.b(existingWrapper) == activity) {
      sameActivity = true;
    }
    HiltHelper.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      // Must use super.w(); the overriding w() would call back into this method.
      this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.w(), this);
    }
  }

  @Override
  public LayoutInflater e0(Bundle bundle) {
    LayoutInflater inflater = C();
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object o() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new l0.a.a.c.c.f(this);
        }
      }
    }
    return this.componentManager.o();
  }

  @Override
  public void U(Context context) {
    super.U(context);
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    if (!this.injected) {
      this.injected = true;
      ((CompatiblePairFragmentComponent) o()).injectCompatiblePairFragment((CompatiblePairFragment) this);
    }
  }

  @Override
  public y0.b r() {
    return HiltHelper.getViewModelFactory(this, super.r());
  }

  @Override
  public Context w() {
    // Returns null only before a base context or wrapper exists; otherwise the wrapper is
    // returned, created if needed.
    if (super.w() == null && this.contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return this.contextWrapper;
  }
}
