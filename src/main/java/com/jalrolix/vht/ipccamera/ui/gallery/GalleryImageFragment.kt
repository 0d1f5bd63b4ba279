/*
 * Shows gallery images grouped by date and lets the user select and delete them. The adapter and
 * the selection buttons all hand events to listener objects built from this fragment, so selection
 * state flows through the fragment rather than the adapter alone. Loading starts from the fragment
 * but runs in the view model's scope, and results come back through the `items` LiveData to
 * `GalleryListObserver`.
 */
package com.jalrolix.vht.ipccamera.ui.gallery

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.device.control.ViewUtils
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.camera.binding.GalleryBinding
import app.gallery.base.CancelSelectClickListener
import app.gallery.base.DeleteClickListener
import app.gallery.base.GalleryImageBaseFragment
import app.gallery.base.GalleryGroupAdapter
import app.gallery.base.GalleryListObserver
import app.gallery.base.GalleryLoader
import app.gallery.base.SelectAllClickListener
import app.permission.PermissionRequester
import com.jalrolix.VTHome.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.common.makeInvisible

@AndroidEntryPoint
class GalleryImageFragment : GalleryImageBaseFragment<GalleryBinding, BaseViewModel>() {
    val simpleName = GalleryImageFragment::class.java.simpleName

    val viewModel: GalleryViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_gallery_image

    /**
     * Created lazily, with an empty list, once per fragment instance, so data arrives only through
     * the observer.
     */
    val adapter: GalleryGroupAdapter by lazy { GalleryGroupAdapter(mutableListOf()) }

    @Inject
    lateinit var appNavigation : ScreenCallbacks;

    private val permissionRequester: PermissionRequester by lazy { PermissionRequester(this@GalleryImageFragment) }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun observeViewModel() {
        super.observeViewModel()
        binding.toolbar.setOnLeftClickListener {
            findNavController().navigateUp()
        }
        binding.uncheckButton.setOnClickListener(CancelSelectClickListener(this))
        binding.deleteAllText.setOnClickListener(SelectAllClickListener(this))
        binding.deleteIcon.setOnClickListener(DeleteClickListener(this))
        binding.galleryList.adapter = adapter
        // A tapped item's string is passed under the key "value" to the image detail screen.
        adapter.onItemClickCallback = {
            val extras = Bundle()
            extras.putString("value", it)
            appNavigation.navigateToDetailGallery(extras)
        }
        // Select-all reveals all three selection controls together and hides the guide text; it is
        // made invisible rather than removed.
        adapter.onSelectAllCallback = {
            ViewUtils.show(binding.uncheckButton)
            ViewUtils.show(binding.deleteAllText)
            ViewUtils.show(binding.deleteIcon)
            binding.guideText.makeInvisible()
        }
        val model = viewModel
        // The loader runs in `viewModelScope`, so it survives view recreation, while observing
        // through `viewLifecycleOwner` stops updates once the view is destroyed.
        model.viewModelScope.launch(block = GalleryLoader(model))
        viewModel.items.observe(viewLifecycleOwner, GalleryListObserver(this@GalleryImageFragment))
    }

    /**
     * Returns the same instance the fragment observes, so the base class shares its state.
     */
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }
}
