/*
 * Supplies QuickPairingTypeFragment's injection plumbing. T(Activity) and U(Context) each make
 * sure a Hilt FragmentContextWrapper around the base context exists, then call inject(). inject()
 * casts the object from the lazily built l0.a.a.c.c.f to QuickPairingTypeComponent and injects the
 * fragment only once. The wrapper is shared state: w() returns it instead of the base context,
 * while e0 wraps the LayoutInflater from C() in a fresh wrapper each call.
 */
package app.addDevice.quickPairingType.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.addDevice.quickPairingType.QuickPairingTypeFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.util.HiltHelper;

public abstract class QuickPairingTypeFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
  public ContextWrapper contextWrapper;
  /**
   * Volatile, which the double-checked creation in o() needs to publish the manager.
   */
  public volatile l0.a.a.c.c.f componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before injecting, so repeat attach calls and any re-entry skip it.
   */
  public boolean injected = false;

  @Override
  public void T(Activity activity) {
    I = true;
    ContextWrapper existingWrapper = this.contextWrapper;
    boolean sameActivity = false;
    // A first attach has no wrapper; later ones must come from the activity that l0.a.a.c.c.f.b
    // reports for the wrapper.
    if (existingWrapper == null || l0.a.a.c.c.f.b(existingWrapper) == activity) {
      sameActivity = true;
    }
    HiltHelper.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      // Reads super.w(), because the overriding w() would call back here.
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
      ((QuickPairingTypeComponent) o()).injectQuickPairingTypeFragment((QuickPairingTypeFragment) this);
    }
  }

  @Override
  public y0.b r() {
    return HiltHelper.getViewModelFactory(this, super.r());
  }

  @Override
  public Context w() {
    // Returns null only before a base context or wrapper exists; otherwise always the wrapper,
    // built if missing.
    if (super.w() == null && this.contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return this.contextWrapper;
  }
}
