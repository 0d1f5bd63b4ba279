/*
 * Shows a map on which the user confirms an address, centred on an address passed in the
 * arguments, on the live device position, or on a fixed default point. observeViewModel starts the
 * asynchronous map load and location updates, hooks up the search field, and reads the "address"
 * and "PARAM_TITLE" arguments. When the map arrives, onMapReady positions the camera and installs
 * GoogleMapHolder as the camera-idle listener. Location results move the camera only while
 * addressData is null, and onMapReady always leaves addressData non-null, so live tracking stops
 * once the map is ready. The toolbar's right button hands addressData to the activity-scoped
 * ShareViewModel.
 */
package com.jalrolix.vht.main.ui.googleMap

import android.Manifest
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.binding3.FragmentFormBinding
import app.navigation.ScreenCallbacks
import app.map.GoogleMapHiltBase
import app.map.GoogleMapHolder
import app.map.MapSearchEditorListener
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.scene.AddressData
import com.jalrolix.vht.main.ui.ShareViewModel
import java.util.Locale
import javax.inject.Inject

class GoogleMapFragment :
    GoogleMapHiltBase<FragmentFormBinding, GoogleMapViewModel>(),
    OnMapReadyCallback {
    @Inject
    lateinit var mainNavigation: ScreenCallbacks

    private val googleMapViewModel: GoogleMapViewModel by viewModels()
    var googleMap: GoogleMap? = null
    private var locationClient: FusedLocationProviderClient? = null
    private var lastLocation: Location? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Scoped to the activity, so the confirmed address is still readable by the screen this
     * fragment navigates back to.
     */
    private val shareViewModel: ShareViewModel by activityViewModels()

    private val permissionRequestCode = 101
    /**
     * Null means no address is known yet; while null, location results drive the camera and the
     * search text.
     */
    var addressData: AddressData? = null
    private var addressText = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_google_map
    }

    override fun createViewModel(): GoogleMapViewModel {
        return googleMapViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.containerMap) as SupportMapFragment
        // onMapReady is called later, so googleMap stays null until then and earlier moveCamera
        // calls only geocode.
        mapFragment.getMapAsync(this)
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // May only ask for permission and return; onRequestPermissionsResult calls it again after
        // a grant.
        requestLocationUpdates()
        binding.edtSearch.apply {
            setOnEditorActionListener(
                MapSearchEditorListener(
                    this@GoogleMapFragment
                )
            )
        }
        val bundle = this.arguments
        if (bundle != null) {
            val safeBundle = bundle
            if (safeBundle.containsKey("address")) {
                // The cast throws if the serialized value is not an AddressData.
                addressData = safeBundle.getSerializable("address") as AddressData
            }
            if (safeBundle.containsKey("PARAM_TITLE")) {
                val title = safeBundle.getString("PARAM_TITLE", "")
                binding.toolbar.setStringTitle(title)
            }
        }
    }

    override fun initView() {
        binding.toolbar.apply {
            setOnLeftClickListener {
                mainNavigation.navigateBack()
            }
            setOnRightClickListener {
                // The stored addressData is published, not the typed text; an empty field
                // publishes nothing, but the screen still closes.
                if (this@GoogleMapFragment.binding.edtSearch.text.toString().isNotEmpty()) {
                    shareViewModel.addressLiveData.value = addressData
                }
                mainNavigation.navigateBack()
            }
        }
    }

    private fun requestLocationUpdates() {
        val context = this.context
        // Either fine or coarse permission is enough to continue; a missing context is treated
        // like a missing permission.
        if (context == null || (
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            )
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ),
                permissionRequestCode
            )
            return
        }
        val locationRequest: LocationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        val locationCallback: LocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                if (addressData != null) {
                    locationClient?.removeLocationUpdates(this)
                    return
                }
                if (locationResult.locations.isNotEmpty()) {
                    // Keeps the newest fix from the batch.
                    lastLocation = locationResult.lastLocation
                    val location = lastLocation
                    // Only follow the device position while no address was chosen
                    if (addressData == null && location != null) {
                        moveCamera(location.latitude, location.longitude)
                        addressText =
                            getAddressFromLatLng(location.latitude, location.longitude)
                        binding.edtSearch.setText(addressText)
                    }
                }
            }
        }
        this.locationCallback = locationCallback
        // The callback runs on the main looper, which lets it update binding directly.
        locationClient!!.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * Reverse-geocodes to the first result's first address line and drops the text after its last
     * comma, e.g. "A, B, C" becomes "A, B". It runs synchronously on the calling thread, and any
     * failure, including no results, yields "".
     */
    fun getAddressFromLatLng(latitude: Double, longitude: Double): String {
        try {
            val geoCoder = Geocoder(requireContext(), Locale.getDefault())
            val address: Address? = geoCoder.getFromLocation(latitude, longitude, 1)?.get(0)
            val addressText = address!!.getAddressLine(0)
            return addressText.substringBeforeLast(",")
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Zooms to level 15 and adds a marker titled with the geocoded address unless needAddMaker is
     * false; with no map yet it only geocodes.
     */
    fun moveCamera(lat: Double, long: Double, needAddMaker: Boolean = true) {
        val coordinate = LatLng(lat, long)
        var markOptions = MarkerOptions()
        markOptions.position(coordinate)
        markOptions.title(getAddressFromLatLng(coordinate.latitude, coordinate.longitude))
        googleMap?.apply {
            moveCamera(CameraUpdateFactory.newLatLngZoom(coordinate, 15f))
            if (needAddMaker)
                addMarker(markOptions)
        }
    }

    override fun onMapReady(mapGoogle: GoogleMap) {
        googleMap = mapGoogle
        if (addressData == null) {
            // No address passed in: fall back to a fixed default position
            moveCamera(21.0548733, 105.8088793, needAddMaker = false)
            // addressData is null here, so the value is built by the constructor after ?:, with
            // the geocoded default address and an empty home name.
            addressData =
                addressData?.copy(
                    lat = 21.0548733,
                    long = 105.8088793,
                    address = getAddressFromLatLng(
                        21.0548733,
                        105.8088793
                    )
                )
                    ?: AddressData(
                        lat = 21.0548733,
                        long = 105.8088793,
                        address = getAddressFromLatLng(
                            21.0548733,
                            105.8088793
                        ),
                        nameHome = ""
                    )
        } else {
            // A passed-in address gets a marker, and its geocoded text replaces the search field.
            moveCamera(addressData!!.lat, addressData!!.long)
            addressText = getAddressFromLatLng(addressData!!.lat, addressData!!.long)
            binding.edtSearch.setText(addressText)
        }
        // Registered last, so camera-idle handling starts only after the initial camera move.
        mapGoogle.setOnCameraIdleListener(GoogleMapHolder(mapGoogle, this@GoogleMapFragment))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // A denial, or an empty result from a cancelled request, leaves the screen without
        // location updates.
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty() && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            requestLocationUpdates()
        }
    }

    override fun onDestroyView() {
        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
        locationCallback = null
        super.onDestroyView()
    }
}
