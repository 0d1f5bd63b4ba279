/*
 * setupData observes the activity-wide scene defaults for as long as the view lives.
 * observeViewModel puts the lazily built adapter on the list. The adapter's callback then reaches
 * back into this fragment for devices, preferences and navigation.
 */
package app.selronia.home

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.preferences.RxPreferences
import app.ui.binding3.SceneLayoutBinding
import app.navigation.ScreenCallbacks
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaViewModel

/**
 * Tab that lists the default smart scene templates. Choosing one builds a new scene from it
 * and hands it to [navigation].
 *
 * @property navigation [ScreenCallbacks] used to open the new scene
 * @property rxPreferences [RxPreferences] passed on when a scene is built from a template
 * @see HiltScenePanelFragment
 */
class SelroNiaDefaultsTabFragment : HiltScenePanelFragment<SceneLayoutBinding, SelroNiaViewModel>() {
    /**
     * Both lateinit fields must be set before a template is chosen, since
     * SceneDefaultCreateFunction reads them and an unset one throws.
     */
    lateinit var navigation: ScreenCallbacks
    lateinit var rxPreferences: RxPreferences

    private val sceneViewModel by viewModels<SelroNiaViewModel>()
    /**
     * Activity-scoped, so the activity's screens share one instance. It is public so
     * SceneDefaultCreateFunction can reach it.
     */
    val appDataViewModel by activityViewModels<AppDataViewModel>()

    /**
     * Built once per fragment instance, so the same adapter is put back if the view is recreated.
     */
    val sceneAdapter: SceneDefaultAdapter by lazy {
        SceneDefaultAdapter(SceneDefaultCreateFunction(this))
    }

    override fun setupData() {
        appDataViewModel.sceneDefaults.observe(viewLifecycleOwner, SceneDefaultsObserver(this))
    }

    override fun getLayoutId() = R.layout.fragment_tab_scene_default

    /**
     * Returns the [SelroNiaViewModel] of this tab.
     *
     * @return The [SelroNiaViewModel] instance.
     */
    override fun createViewModel() = sceneViewModel

    /**
     * Attaches the default scene adapter to the scene list.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        binding.rvScene.adapter = sceneAdapter
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
