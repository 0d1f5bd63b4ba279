/*
 * Displays camera gallery items in a three-column grid, with a selection mode for select-all,
 * cancel and delete. onStart starts the gallery load. setupData observes the items and the loading
 * flag, and observeViewModel wires the grid. The helper listener, observer, function and lookup
 * classes each receive this fragment, so they can reach its adapter and view model.
 */
package com.jalrolix.vht.device.ui.camera.gallery

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseViewModel
import app.ui.binding.GalleryBase
import ui.callback.ResultCallback
import app.ui.camera.gallery.hilt.CancelSelectClickListener
import app.ui.camera.gallery.hilt.DeleteClickListener
import app.ui.camera.gallery.hilt.GalleryAdapter
import app.ui.camera.gallery.hilt.GalleryListObserver
import app.ui.camera.gallery.hilt.GallerySpanSizeLookup
import app.ui.camera.gallery.hilt.HiltGalleryFragment
import app.ui.camera.gallery.hilt.ItemSelectFunction
import app.ui.camera.gallery.hilt.SelectAllClickListener
import app.ui.camera.gallery.hilt.SelectModeChangedFunction
import app.ui.camera.gallery.hilt.SelectModeObserver
import com.jalrolix.VTHome.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GalleryFragment : HiltGalleryFragment<GalleryBase, BaseViewModel>() {

    @Inject
    lateinit var navigation: ResultCallback

    val viewModel: GalleryViewModel by viewModels()

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onStart() {
        super.onStart()
        // The load runs after the base class's onStart has finished.
        viewModel.loadGallery()
    }

    override fun setupData() {
        viewModel.items.observe(viewLifecycleOwner, GalleryListObserver(this))
        // The isLoading stream drives the select-mode observer, not a progress indicator.
        viewModel.isLoading.observe(viewLifecycleOwner, SelectModeObserver(this))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        binding.rvGallery.adapter = adapter
        val manager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        // The lookup decides how many of the three columns each position spans.
        manager.spanSizeLookup = GallerySpanSizeLookup(this)
        binding.rvGallery.layoutManager = manager
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_gallery
    val adapter: GalleryAdapter by lazy {
        GalleryAdapter(
            ItemSelectFunction(this), SelectModeChangedFunction(
                this
            )
        )
    }

    override fun initView() {
        binding.tvSelectAll.setOnClickListener(SelectAllClickListener(this))
        binding.tvCancel.setOnClickListener(CancelSelectClickListener(this))
        binding.ivDelete.setOnClickListener(DeleteClickListener(this))
        binding.toolbar.setOnLeftClickListener {
            // Navigates up only when isThrottled reports false, so taps that arrive while it is
            // true are dropped.
            if (!isThrottled())
                navigation.navigateUp()
        }

    }

}
