/*
 * Lists the available scenes inside the smart-scene navigation graph. Scene data is observed from
 * the activity-scoped AppDataViewModel and passed to SelroNiaListObserver. The SelroNiaViewModel shared
 * across manage_scene_navigation serves as this screen's BaseViewModel. observeViewModel attaches
 * the lazily built adapter to the event list once the base class setup has run, and initView makes
 * the toolbar's left button pop navigation.
 */
package com.jalrolix.vht.main.ui.smart_scene.list_scene

import androidx.fragment.app.activityViewModels
import app.ui.binding3.EventListBinding
import androidx.navigation.navGraphViewModels
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.scene.list.HiltListSceneFragment
import app.scene.list.SelroNiaAdapter
import app.scene.list.SelroNiaItemClickHandler
import app.scene.list.SelroNiaListObserver
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ListSceneSelroNiaFragment : HiltListSceneFragment<EventListBinding, BaseViewModel>() {

    @Inject
    lateinit var navigation: ScreenCallbacks

    private val selroNiaViewModel: SelroNiaViewModel by navGraphViewModels(R.id.manage_scene_navigation)
    private val appDataViewModel: AppDataViewModel by activityViewModels()

    /**
     * Created on first access and kept for the fragment's lifetime, so the same adapter is
     * attached again whenever the view is rebuilt.
     */
    val adapter by lazy { SelroNiaAdapter(SelroNiaItemClickHandler(this)) }

    override fun setupData() {
        // Bound to viewLifecycleOwner so scene updates stop once the view is destroyed.
        appDataViewModel.sceneList.observe(viewLifecycleOwner, SelroNiaListObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        return selroNiaViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()

        binding.rvEvent.apply {
            adapter = this@ListSceneSelroNiaFragment.adapter
        }
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            // The pop runs only when isThrottled returns false, which keeps repeated taps from
            // popping more than one screen.
            if (!isThrottled()) {
                navigation.popBackStack()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list_scene_smart_scene
    }
}
