/*
 * Shows the smart scene list in one of two tab styles, chosen by the "ARG_TAB" argument. Tab 0
 * uses sceneAdapter and tab 1 uses tapToRunAdapter. The scene list comes from an activity-scoped view
 * model, so other screens of the same activity see the same data and selection. Edits pass the
 * scene to the edit screen in a bundle, and plain clicks select the scene by id.
 */
package app.selronia.home

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.binding3.GroupListBinding
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelroNiaListTabFragment : HiltSceneDialogFragment<GroupListBinding, BaseViewModel>() {

    @Inject
    lateinit var navigation: ScreenCallbacks

    private val sceneViewModel by viewModels<SelroNiaViewModel>()
    /**
     * Scoped to the activity, so a scene selected here is visible to every fragment that shares
     * it.
     */
    val appDataViewModel by activityViewModels<AppDataViewModel>()
    val sceneAdapter by lazy { SceneAdapter(SceneEditFunction(this), SceneEnableFunction(this)) }
    /**
     * Both adapters are built lazily on first use, once per fragment instance.
     */
    val tapToRunAdapter by lazy { TapToRunSceneAdapter(::onEditScene, ::onClickScene) }

    override fun getLayoutId(): Int = R.layout.fragment_tab_smart_scene
    override fun createViewModel(): BaseViewModel = sceneViewModel

    override fun setupData() {
        appDataViewModel.sceneList.observe(viewLifecycleOwner, SceneListObserver(this))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Any tab index other than 0 or 1 leaves the list with no adapter.
        if (getTabIndex() == DEFAULT_TAB) binding.rvList.adapter = sceneAdapter
        if (getTabIndex() == 1) binding.rvList.adapter = tapToRunAdapter
    }

    fun onEditScene(scene: SelroNia) {
        // Navigation runs only when isThrottled returns false.
        if (!isThrottled()) {
            val bundle = bundleOf(
                "PARAM_SMART_SCENE" to scene
            )
            navigation.navigateToEditScene(bundle)
        }
    }

    private fun onClickScene(scene: SelroNia) {
        appDataViewModel.executeScene(scene.id)
    }

    /**
     * If "ARG_TAB" is missing, the fragment falls back to tab 0; requireArguments throws if the
     * fragment has no arguments at all.
     */
    fun getTabIndex() = requireArguments().getInt("ARG_TAB", DEFAULT_TAB)

    companion object {
        const val DEFAULT_TAB = 0
    }
}
