/*
 * Injects a LedSwitchFragment subclass through a Hilt fragment component. On attach the host
 * context is wrapped once into componentContext, and injectFragment casts the lazily built
 * component to DeviceSettingFragmentInjector and passes this fragment, with injected making that
 * happen at most once. getContext and onGetLayoutInflater return contexts wrapped around this
 * fragment, and getContext is null before any attach.
 */
package app.settingdevice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;

public abstract class DeviceBottomSheetHiltFragment
        extends BottomSheetDialogFragment
        implements GeneratedComponentManager {
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public Context getContext() {
      // Same result as the other fragments' null-first form: the wrapper once either context
      // exists, otherwise null; a wrapper built earlier is still returned after the host context
      // is gone.
      if (super.getContext() != null || componentContext != null) {
         initContextWrapper();
         return componentContext;
      }

      return null;
   }

   // Wraps the host context once so Hilt can resolve this fragment's component from it.
   public final void initContextWrapper() {
      if (componentContext == null) {
         componentContext = FragmentComponentManager.createContextWrapper(
            super.getContext(), this);
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Passes on the first attach or when re-attaching to the activity the wrapper already holds;
      // attaching to a different activity fails the condition, since the wrapper is not rebuilt.
      CoroutineUtils.checkState(
         componentContext == null || FragmentComponentManager.findActivity(componentContext)
            == activity,
         "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained."
      );
      initContextWrapper();
      injectFragment();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(
         FragmentComponentManager.createContextWrapper(
            baseLayoutInflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               // The re-check under componentLock with the volatile field keeps concurrent callers
               // from creating two managers.
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   public void injectFragment() {
      if (!injected) {
         // The flag is set before injecting so a second onAttach skips it; the cast throws
         // ClassCastException unless the concrete class is a LedSwitchFragment.
         injected = true;
         ((DeviceSettingFragmentInjector) generatedComponent())
            .injectDeviceSettingFragment((LedSwitchFragment) this);
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      initContextWrapper();
      injectFragment();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
