/*
 * Gives QuickPairingFragment its injection plumbing. T(Activity) and U(Context) both ensure a Hilt
 * FragmentContextWrapper around the base context exists, then call inject(). inject() takes the
 * object from the lazily created l0.a.a.c.c.f, casts it to QuickPairingComponent and injects the
 * fragment once. The wrapper is shared state: w() hands it out instead of the base context, and e0
 * makes its own wrapper around the LayoutInflater from C().
 */
package app.addDevice.quickPairing.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.addDevice.qickPairing.QuickPairingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.util.HiltHelper;

public abstract class QuickPairingFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
  public ContextWrapper contextWrapper;
  /**
   * Volatile so the unlocked check in o() sees a fully built manager.
   */
  public volatile l0.a.a.c.c.f componentManager;
  public final Object componentLock = new Object();
  /**
   * Flipped before the injection call, so later attaches or re-entry do nothing.
   */
  public boolean injected = false;

  @Override
  public void T(Activity activity) {
    I = true;
    ContextWrapper existingWrapper = this.contextWrapper;
    boolean sameActivity = false;
    // No wrapper means a first attach; otherwise the wrapper's activity, per l0.a.a.c.c.f.b, must
    // be this one.
    if (existingWrapper == null || l0.a.a.c.c.f.b(existingWrapper) == activity) {
      sameActivity = true;
    }
    HiltHelper.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      // Uses super.w(), since this class's w() calls into this method.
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
      ((QuickPairingComponent) o()).injectQuickPairingFragment((QuickPairingFragment) this);
    }
  }

  @Override
  public y0.b r() {
    return HiltHelper.getViewModelFactory(this, super.r());
  }

  @Override
  public Context w() {
    // Null only while neither a base context nor a wrapper exists; afterwards the wrapper is
    // returned, created on demand.
    if (super.w() == null && this.contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return this.contextWrapper;
  }
}
