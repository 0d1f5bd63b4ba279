/*
 * Shows live cameras as swipeable tabbed pages, backed by a MultipleLiveViewModel scoped to this
 * fragment. When the base class asks it to observe, it wires a pager adapter, a page-change
 * callback and a tab mediator. It then starts the device fetch and rebuilds the pages through
 * CameraPagesObserver whenever the device list changes. Stopping the fragment stops every stream
 * and launches the view model's stop task.
 */
package app.history.pager

import android.util.Log
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.camera.binding.TabPagerBinding
import app.ui.base.BaseViewModel
import app.ui.base.FragmentAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrolix.vht.ipccamera.ui.mutiplelive.MultipleLiveViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class PageLiveviewFragment : PageLiveviewBaseFragment<TabPagerBinding, BaseViewModel>() {
    private val tag = PageLiveviewFragment::class.java.simpleName
    /**
     * The fragment itself is the view-model store owner, so the view model lives as long as this
     * fragment and not as long as the activity.
     */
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
    lateinit var viewPagerAdapter: FragmentAdapter
    /** The tabs are plain page dots, so nothing is set on them. */
    private val tabStrategy = TabLayoutMediator.TabConfigurationStrategy { _, _ -> }

    override fun getLayoutId() = com.jalrolix.VTHome.R.layout.fragment_page_liveview

    /**
     * Returns the same lazily created instance that getViewModel gives, so the base class and this
     * fragment share one view model.
     */
    override fun createViewModel(): BaseViewModel =
        getViewModel()

    override fun observeViewModel() {
        super.observeViewModel()
        viewPagerAdapter = FragmentAdapter(this)
        binding.pager.adapter = viewPagerAdapter
        // The adapter must already be set on the pager, because TabLayoutMediator.attach throws if
        // the pager has no adapter.
        binding.pager.registerOnPageChangeCallback(TimelinePageCallback(this))
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager, true, tabStrategy
        ).attach()
        getViewModel().fetchDevices()
        getViewModel()
            .devicesLiveData
            .observe(viewLifecycleOwner, CameraPagesObserver(this))
    }

    override fun onStop() {
        super.onStop()
        Log.d(tag, "onStop: ")
        getViewModel().stopAllStreams()
        val viewModel = getViewModel()
        viewModel.viewModelScope.launch { PrefetchCoroutine(viewModel).run() }
    }

    fun getViewModel(): MultipleLiveViewModel =
        viewModelLazy.value

    companion object {
        const val defaultIndex = 0
    }

}
