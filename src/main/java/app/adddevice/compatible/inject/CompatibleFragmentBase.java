/*
 * Supplies the injection plumbing that CompatibleFragment inherits. T(Activity) and U(Context)
 * both make sure a Hilt FragmentContextWrapper around the base context exists, then call inject().
 * inject() takes the object from the lazily built l0.a.a.c.c.f, casts it to
 * CompatibleFragmentComponent and injects the fragment once. The wrapper is shared state: w()
 * hands it out in place of the base context, while e0 wraps the LayoutInflater from C() on its
 * own.
 */
package app.addDevice.compatible.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.addDevice.compatible.CompatibleFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.util.HiltHelper;

public abstract class CompatibleFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
  public ContextWrapper contextWrapper;
  /**
   * Volatile so that the unlocked read in o() sees a fully constructed manager.
   */
  public volatile l0.a.a.c.c.f componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before the injection call, so a repeat attach or any re-entry skips it.
   */
  public boolean injected = false;

  @Override
  public void T(Activity activity) {
    I = true;
    ContextWrapper existingWrapper = this.contextWrapper;
    boolean sameActivity = false;
    // No wrapper yet means a first attach; otherwise the activity that l0.a.a.c.c.f.b gives for
    // the wrapper must be this same activity.
    if (existingWrapper == null || l0.a.a.c.c.f.b(existingWrapper) == activity) {
      sameActivity = true;
    }
    HiltHelper.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      // Reads super.w(), because this class's w() calls back into this method.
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
      ((CompatibleFragmentComponent) o()).injectCompatibleFragment((CompatibleFragment) this);
    }
  }

  @Override
  public y0.b r() {
    return HiltHelper.getViewModelFactory(this, super.r());
  }

  @Override
  public Context w() {
    // Null only while neither a base context nor a wrapper exists; after that the wrapper is
    // always returned, built on first use.
    if (super.w() == null && this.contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return this.contextWrapper;
  }
}
