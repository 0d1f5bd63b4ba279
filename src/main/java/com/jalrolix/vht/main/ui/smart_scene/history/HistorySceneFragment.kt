/*
 * Shows the run history of scenes for the organisation given by the "org_id" argument in a list.
 * observeViewModel attaches the adapter and spacing and then asks HistorySceneViewModel to load.
 * Results reach the screen through HistorySceneObserver, which watches historyScenes. The toolbar
 * back button first tries handleBackPressed and calls navigateBack only if that returns false.
 */
package com.jalrolix.vht.main.ui.smart_scene.history

import android.graphics.Rect
import app.ui.binding3.AbstractRecyclerToolbarBinding
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.ui.scene.history.hilt.HiltHistorySceneFragment
import app.ui.scene.history.hilt.HistorySceneAdapter
import app.ui.scene.history.hilt.HistorySceneObserver
import com.jalrolix.VTHome.R
import javax.inject.Inject

class HistorySceneFragment : HiltHistorySceneFragment<AbstractRecyclerToolbarBinding, BaseViewModel>(){

    @Inject
    lateinit var mainNavigation: ScreenCallbacks

    /**
     * Scoped to this fragment, so the loaded history is not shared with other screens.
     */
    private val viewModel: HistorySceneViewModel by viewModels()

    val adapter: HistorySceneAdapter by lazy { HistorySceneAdapter() }

    override fun setupListeners() {
        binding!!.toolbar.apply {
            setOnLeftClickListener { if (!handleBackPressed()) mainNavigation.navigateBack() }
        }
    }

    override fun setupData() {
        viewModel.historyScenes.observe(viewLifecycleOwner, HistorySceneObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val orgId = arguments?.getString("org_id")
        binding!!.let {
            it.recyclerView.adapter = adapter
            // Every row except the one at adapter position 0 gets a dimen_8 gap above it, so the
            // list starts flush with its top.
            it.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    if (parent.getChildAdapterPosition(view) != DEFAULT_VALUE) {
                        outRect.set(0, resources.getDimensionPixelSize(R.dimen.dimen_8), 0, 0)
                    }
                }
            })
            // Loading starts only when org_id is present and non-empty; otherwise the list keeps
            // the view model's initial empty value.
            if (orgId.isNullOrEmpty().not())
                viewModel.loadHistorySceneWithOrgID(orgId!!)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_history_scene
    }

    companion object{
        /**
         * Adapter position of the first row, the only one with no top offset.
         */
        private const val DEFAULT_VALUE = 0
    }

}
