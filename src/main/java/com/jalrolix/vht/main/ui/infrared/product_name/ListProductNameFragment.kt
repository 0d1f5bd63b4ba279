/*
 * Shows the list of product names for an infrared device's type. observeViewModel reads the device
 * and infrared-device arguments, attaches the adapter to the RecyclerView and asks
 * ListProductNameViewModel to load names for the device's irType. The result reaches the screen
 * through irsList, which setupData observes with ProductListObserver. The search view is wired up
 * here too.
 */
package com.jalrolix.vht.main.ui.infrared.product_name

import app.ui.binding3.SearchDeviceBinding
import android.widget.SearchView
import androidx.fragment.app.viewModels
import app.ui.preferences.RxPreferences
import app.infrared.listdevice.InfraredDeviceData
import app.infrared.productname.HiltProductNameFragment
import app.infrared.productname.ProductListObserver
import app.infrared.productname.ProductNameAdapter
import app.infrared.productname.ProductNameItemFunction
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class ListProductNameFragment : HiltProductNameFragment<SearchDeviceBinding, BaseViewModel>() {
    lateinit var deviceItem: DeviceDataResponse
    lateinit var infraredDevice: InfraredDeviceData

    override fun getLayoutId(): Int = R.layout.fragment_list_product_name
    /**
     * Built once, on first access, with this fragment wrapped in ProductNameItemFunction.
     */
    val adapter: ProductNameAdapter by lazy {
        ProductNameAdapter(ProductNameItemFunction(this))
    }
    private val viewModel: ListProductNameViewModel by viewModels()

    lateinit var appNavigation: ScreenCallbacks
    lateinit var uiHelper: RxPreferences

    override fun setupListeners() {
        binding.toolbar.setOnLeftClickListener {
            appNavigation.goBack()
        }

        // Both callbacks return false, so the SearchView keeps its default handling of typed and
        // submitted queries.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
    }

    override fun setupData() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed and resume when
        // it is recreated.
        viewModel.irsList.observe(viewLifecycleOwner, ProductListObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Both arguments must be present with these types, because the cast to a non-null type
        // throws if arguments is null or the key is absent. A copy: a tapped brand fills in the new
        // remote, never the gateway's own item, and each return here starts from a blank one.
        deviceItem = (arguments?.getSerializable("DEVICE_ITEM") as DeviceDataResponse).copy()

        infraredDevice = arguments?.getSerializable("PARAM_INFRARED_DEVICE") as InfraredDeviceData

        binding.rvProductName.adapter = adapter

        // A null irType is sent as an empty string.
        viewModel.loadProductNameList(infraredDevice.irType ?: "")

    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
