/*
 * Shows a screen in the add-camera flow, binds AddCameraModel to its layout and wires toolbar,
 * title, layout and icon clicks to navigation and listener objects. On every resume it asks for
 * fine and coarse location permission and passes the outcome to WifiPermissionResultConsumer. The
 * model is resolved lazily through three suppliers that all read from the hosting activity, so it
 * lives in the activity's ViewModelStore. Any fragment of that activity asking the same store for
 * AddCameraModel gets the same instance.
 */
package com.jalrolix.vht.ipccamera.ui.addcamera

import app.camera.binding.CameraDetailBaseBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.addcamera.OpenWifiSettingsListener
import app.addcamera.PasswordVisibilityClickListener
import app.addcamera.WifiPermissionResultConsumer
import app.addcamera.WifiRoomAddCameraHiltBase
import app.addcamera.WifiRoomBackClickListener
import app.ui.navigation.CameraNavigation
import com.jalrolix.VTHome.R
import androidx.fragment.app.createViewModelLazy
import app.permission.PermissionRequester
import io.reactivex.Observable

class WifiRoomAddCameraFragment : WifiRoomAddCameraHiltBase<CameraDetailBaseBinding, AddCameraModel>() {
    /**
     * The value is built only on first access of addCameraModel. Each supplier calls
     * requireActivity, so that access throws IllegalStateException if the fragment is not attached
     * to an activity.
     */
    private val addCameraViewModel: Lazy<AddCameraModel> = createViewModelLazy(
        AddCameraModel::class,
        ViewModelStoreSupplier(this),
        CreationExtrasSupplier(null, this),
        ViewModelFactorySupplier(this)
    )

    /**
     * Must be assigned before the toolbar's left button is tapped, or the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraNavigation : CameraNavigation

    /**
     * Built on the first onResume and reused on later resumes, so repeated requests go through one
     * requester bound to this fragment.
     */
    private val permissionRequester: Lazy<PermissionRequester> =
        lazy { PermissionRequester(this) }

    val TAG = WifiRoomAddCameraFragment::class.java.simpleName

    override fun getLayoutId(): Int = R.layout.connect_wifi_room_fragment

    val addCameraModel: AddCameraModel
        get() = addCameraViewModel.value

    /**
     * Returns the same lazily held instance, so the base class and the data binding work with one
     * model.
     */
    override fun createViewModel(): AddCameraModel = addCameraModel

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            cameraNavigation.navigateBack()
        }
        binding.tvTitle.setOnClickListener(WifiRoomBackClickListener(this))
        binding.relativeLayout.setOnClickListener(OpenWifiSettingsListener(this))
        binding.imageView.setOnClickListener(PasswordVisibilityClickListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned after super.onViewCreated so the binding exists before the layout's expressions
        // are given the model.
        binding?.viewModel = addCameraModel
    }

    override fun onResume() {
        // Because the request runs in every onResume, returning from another screen such as system
        // settings asks for the permissions again.
        val permissionRequester = permissionRequester.value
        // Ask for the location permissions and hand the result to the consumer
        Observable.just(PermissionRequester.TRIGGER).compose(
            permissionRequester.ensureEach(
                *arrayOf(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        ).subscribe(WifiPermissionResultConsumer(this))
        // super.onResume runs only after the request has been issued.
        super.onResume()
    }

    private companion object {
        @Suppress("UNUSED")
        val DEFAULT_STATE = 0
        private class ViewModelStoreSupplier(private val fragment: Fragment) :
            Function0<@kotlin.jvm.JvmSuppressWildcards ViewModelStore> {
            override fun invoke(): ViewModelStore {
                return fragment.requireActivity().viewModelStore
            }
        }

        /**
         * extrasParam is neither stored nor read, so invoke returns the activity's default
         * creation extras whatever is passed, including the null used above.
         */
        private class CreationExtrasSupplier(
            extrasParam: (() -> CreationExtras)?,
            private val fragment: Fragment
        ) : Function0<@kotlin.jvm.JvmSuppressWildcards CreationExtras> {
            override fun invoke(): CreationExtras {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }
        }

        private class ViewModelFactorySupplier(private val fragment: Fragment) :
            Function0<@kotlin.jvm.JvmSuppressWildcards ViewModelProvider.Factory> {
            override fun invoke(): ViewModelProvider.Factory {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
