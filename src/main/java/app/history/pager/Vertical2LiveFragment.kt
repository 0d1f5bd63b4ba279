/*
 * Shows live cameras as a vertical scrolling list of tiles, backed by a MultipleLiveViewModel
 * scoped to this fragment. Observing starts the device fetch, fills the tiles through
 * CameraGridObserver and reacts to scrolling with ScrollVisibilityListener. tileList holds the
 * tiles on screen, so onStop can stop each tile's stream before it stops all view-model streams
 * and launches the stop task.
 */
package app.history.pager

import android.graphics.Rect
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.dialog.ui.AppLog
import app.camera.binding.ContainerScrollBinding
import app.ui.base.BaseViewModel
import com.jalrolix.vht.ipccamera.ui.mutiplelive.MultipleLiveViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class Vertical2LiveFragment : Vertical2LiveBaseFragment<ContainerScrollBinding, BaseViewModel>() {
    val logTag = Vertical2LiveFragment::class.java.simpleName
    private val viewModelOwner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
    private val viewModelLazy =
        createViewModelLazy(
            viewModelClass = MultipleLiveViewModel::class,
            storeProducer = { viewModelOwner.value.viewModelStore },
            factoryProducer = {
                (viewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            },
            extrasProducer = { (viewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty }
        )
    /**
     * Shared with Vertical2TileUpdater, which restyles every entry, and walked by onStop to stop
     * each stream.
     */
    val tileList = ArrayList<ItemLiveView>()

    override fun getLayoutId() = com.jalrolix.VTHome.R.layout.fragment_vertical_live2

    override fun createViewModel(): BaseViewModel =
        getViewModel()

    override fun observeViewModel() {
        super.observeViewModel()
        getViewModel().fetchDevices()
        getViewModel()
            .devicesLiveData
            .observe(viewLifecycleOwner, CameraGridObserver(this))
        binding.scrollView.setOnScrollChangeListener(
            ScrollVisibilityListener(
                this,
                Rect().also { binding.scrollView.getHitRect(it) })
        )
    }

    override fun onStop() {
        AppLog.logWithTag(logTag, "onStop ")
        tileList.forEach {
            AppLog.logWithTag(logTag, "Delete VLC: Camera ${it.device.deviceSerial()}")
            it.stopStream()
        }
        getViewModel().stopAllStreams()
        val viewModel = getViewModel()
        viewModel.viewModelScope.launch { PrefetchCoroutine(viewModel).run() }
        // super.onStop runs last here, after every tile and view-model stream has been stopped.
        super.onStop()
    }


    fun getViewModel(): MultipleLiveViewModel =
        viewModelLazy.value

    companion object {
        const val defaultIndex = 0
    }

}
