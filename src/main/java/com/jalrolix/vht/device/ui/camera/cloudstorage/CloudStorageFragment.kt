/*
 * Shows a list of cloud storage service plans in a RecyclerView, with a register button and a
 * toolbar back action. observeViewModel builds three service entries from string resources and
 * pushes them into the view model's LiveData. The observer registered in setupData then replaces
 * the adapter's items with that list and redraws it. The adapter is created lazily because it
 * needs requireContext, so it is first touched only while the fragment is attached.
 */
package com.jalrolix.vht.device.ui.camera.cloudstorage

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseViewModel
import app.ui.binding.ServiceBinding
import app.ui.navigation.CameraNavigation
import app.cloudstorage.CloudStorageAdapter
import app.cloudstorage.CloudStorageClickListener
import app.cloudstorage.HiltCloudStorageFragment
import app.cloudstorage.ServiceSelectionHandler
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.model.camera.CloudStorageService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CloudStorageFragment : HiltCloudStorageFragment<ServiceBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_cloud_storage
    val viewModel: CloudStorageViewModel by viewModels()
    val adapter: CloudStorageAdapter by lazy {
        CloudStorageAdapter(
            requireContext(),
            ServiceSelectionHandler(this)
        )
    }

    @Inject
    lateinit var deviceNavigation: CameraNavigation

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupData() {
        // Each emission clears the items before adding the new ones, so repeated emissions never
        // leave duplicate rows. notifyDataSetChanged then redraws every visible item.
        viewModel.getCloudStorageServices.observe(viewLifecycleOwner) { result ->
            adapter.items.clear()
            adapter.items.addAll(result.toTypedArray())
            adapter.notifyDataSetChanged()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        binding.toolbar.setOnLeftClickListener {
            deviceNavigation.navigateUp()
        }

        // When the fragment has no context, this block is skipped and the list stays empty. The
        // three entries differ only in their ids 0, 1 and 2. They share the same title and
        // description strings.
        context?.let { context ->
            val services = mutableListOf<CloudStorageService>()
            services.add(
                CloudStorageService(
                    0,
                    context.getString(R.string.vhome_basic),
                    context.getString(R.string.content_cloud_service)
                )
            )
            services.add(
                CloudStorageService(
                    1,
                    context.getString(R.string.vhome_basic),
                    context.getString(R.string.content_cloud_service)
                )
            )
            services.add(
                CloudStorageService(
                    2,
                    context.getString(R.string.vhome_basic),
                    context.getString(R.string.content_cloud_service)
                )
            )

            // Setting value passes the list to the observer from setupData, either at once or when
            // the view lifecycle becomes active.
            viewModel.getCloudStorageServices.value = services
        }

        val manager = LinearLayoutManager(context)
        binding.rvCloudService.layoutManager = manager
        binding.rvCloudService.adapter = adapter
    }

    override fun initView() {
        binding.btnRegister.setOnClickListener(CloudStorageClickListener.INSTANCE)
    }
}
