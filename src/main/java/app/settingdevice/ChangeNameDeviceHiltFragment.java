/*
 * Wires ChangeNameDeviceFragment into a Hilt fragment component. When attached, the host context
 * is wrapped a single time into componentContext, and injectChangeNameDeviceFragment takes the
 * lazily created component, casts it to ChangeNameDeviceFragmentInjector and injects this
 * fragment, guarded by injected so it happens once. Both getContext and the layout inflater expose
 * contexts wrapping this fragment, and getContext stays null until the first attach.
 */
package app.settingdevice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.settingDevice.ChangeNameDeviceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class ChangeNameDeviceHiltFragment<
        BD extends ViewDataBinding,
        VM extends BaseViewModel
        >
        extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager {
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // True when nothing is wrapped yet or the wrapper belongs to the same activity: attaching to
      // A and then to A again passes, while attaching to B afterwards fails, because
      // componentContext was built around A and is never rebuilt.
      CoroutineUtils.checkState(
         componentContext == null || FragmentComponentManager.findActivity(componentContext)
            == activity,
         "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained."
      );
      initContextWrapper();
      injectChangeNameDeviceFragment();
   }

   @Override
   public Context getContext() {
      // Null only while neither the host context nor a wrapper exists; once built, the wrapper
      // keeps being returned even after the host context is gone.
      if (super.getContext() == null && componentContext == null) {
         return null;
      }
      initContextWrapper();
      return componentContext;
   }

   // Wraps the host context once so Hilt can resolve this fragment's component from it.
   public final void initContextWrapper() {
      if (componentContext == null) {
         componentContext = FragmentComponentManager.createContextWrapper(
            super.getContext(), this);
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Not cached: each call wraps the base inflater anew, so inflated views carry a context that
      // leads back to this fragment.
      return LayoutInflater.from(
         FragmentComponentManager.createContextWrapper(
            baseLayoutInflater, this));
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      initContextWrapper();
      injectChangeNameDeviceFragment();
   }

   /**
    * Returns the generated component used by Hilt for this Fragment.
    */
   @Override
   public final Object generatedComponent() {
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               // Second null check inside componentLock plus the volatile field guarantee one
               // manager even under concurrent calls.
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   public void injectChangeNameDeviceFragment() {
      // Set before injecting so repeated onAttach calls skip it; the cast throws
      // ClassCastException unless the concrete class is a ChangeNameDeviceFragment.
      if (!injected) {
         injected = true;
         ((ChangeNameDeviceFragmentInjector) generatedComponent())
            .injectChangeNameDeviceFragment((ChangeNameDeviceFragment) this);
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
