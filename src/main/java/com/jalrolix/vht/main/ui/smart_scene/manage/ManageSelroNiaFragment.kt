/*
 * Opens an existing smart scene for editing and binds it to a view model shared across the
 * manage-scene screens. onCreate seeds the scene, name and logical operator from the scene passed
 * in the arguments. This happens before the view exists, so the observers that setupData attaches
 * later receive those values. Two lists show conditions and actions through the same adapter
 * class. Each click listener and handler is given this fragment to act on.
 */
package com.jalrolix.vht.main.ui.smart_scene.manage

import android.os.Bundle
import app.ui.binding3.SceneEditBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import app.navigation.ScreenCallbacks
import app.ui.preferences.RxPreferences
import app.selronia.manage.ActionClickHandler
import app.selronia.manage.ActionDeleteHandler
import app.selronia.manage.AddActionClickListener
import app.selronia.manage.AddConditionClickListener
import app.selronia.manage.AndFilterClickListener
import app.selronia.manage.ClearSelectionClickListener
import app.selronia.manage.ConditionClickHandler
import app.selronia.manage.ConditionDeleteHandler
import app.selronia.manage.ConditionItemAdapter
import app.selronia.manage.DeleteSceneClickListener
import app.selronia.manage.FilterTypeObserver
import app.selronia.manage.HiltManageSelroNiaFragment
import app.selronia.manage.HideFilterClickListener
import app.selronia.manage.OrFilterClickListener
import app.selronia.manage.PanelLayoutClickListener
import app.selronia.manage.SaveSceneClickListener
import app.selronia.manage.SceneBindingObserver
import app.selronia.manage.SceneNameObserver
import app.selronia.manage.ShowFilterClickListener
import app.selronia.manage.ViewStateObserver
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ManageSelroNiaFragment : HiltManageSelroNiaFragment<SceneEditBinding, SelroNiaViewModel>() {

    @Inject
    lateinit var navigation: ScreenCallbacks

    @Inject
    lateinit var rxPreferences: RxPreferences

    // Shared with the other screens of the manage-scene navigation graph
    val viewModel: SelroNiaViewModel by navGraphViewModels(R.id.manage_scene_navigation)

    /**
     * Scoped to the activity, so its view-state events come from a model that outlives this
     * screen.
     */
    val appDataViewModel: AppDataViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_manage_smart_scene

    /**
     * Lazy, so one adapter lives per fragment instance and is reused whenever the view is
     * recreated. The same class serves conditions and actions, and only the handlers differ.
     */
    val conditionAdapter by lazy {
        ConditionItemAdapter(
            ConditionClickHandler(this),
            ConditionDeleteHandler(this)
        )
    }

    val actionAdapter by lazy {
        ConditionItemAdapter(
            ActionClickHandler(this),
            ActionDeleteHandler(this)
        )
    }

    override fun setupData() {
        // Each observer is tied to viewLifecycleOwner, so it is removed with the view and does not
        // pile up when the view is rebuilt.
        viewModel.logic.observe(viewLifecycleOwner, FilterTypeObserver(this))
        viewModel.scene.observe(viewLifecycleOwner, SceneBindingObserver(this))
        appDataViewModel.navEvent.observe(viewLifecycleOwner, ViewStateObserver(this))
        viewModel.name.observe(viewLifecycleOwner, SceneNameObserver(this))
    }

    override fun createViewModel() = viewModel

    override fun observeViewModel() {
        super.observeViewModel()
        // The first list shows conditions and the second shows actions.
        binding.firstRecycler.adapter = conditionAdapter
        binding.secondRecycler.adapter = actionAdapter
    }

    override fun initView() {
        binding.panelLayout.setOnClickListener(PanelLayoutClickListener(this))
        binding.hintText.setOnClickListener(ShowFilterClickListener(this))
        binding.dividerView.setOnClickListener(HideFilterClickListener(this))
        binding.actionText.setOnClickListener(ClearSelectionClickListener(this))
        binding.iconFirst.setOnClickListener(AddConditionClickListener(this))
        binding.iconSecond.setOnClickListener(AddActionClickListener(this))
        binding.toolbar.setOnLeftClickListener {
            // Ignores a fast repeated tap, so back navigation runs once per gesture.
            if (!isThrottled()) {
                navigation.navigateBack()
            }
        }
        binding.labelFirst.setOnClickListener(SaveSceneClickListener(this))
        binding.dividerTop.setOnClickListener(AndFilterClickListener(this))
        binding.dividerMiddle.setOnClickListener(OrFilterClickListener(this))
        binding.labelSecond.setOnClickListener(DeleteSceneClickListener(this))

    }

    override fun onDestroyView() {
        // Keep the typed name so it survives the view being recreated
        viewModel.name.value = binding.inputText.text.toString()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment is opened without a SelroNia under this key, so every caller
        // must supply one.
        val currentScene: SelroNia = requireArguments().getParcelable<SelroNia>("PARAM_SMART_SCENE")!!
        // Seed the shared model only on first creation, or when it no longer holds a scene, so a
        // recreated fragment keeps the edits already made.
        if (savedInstanceState != null && viewModel.scene.value != null) {
            return
        }
        viewModel.scene.value = currentScene
        viewModel.name.value = currentScene.name
        val conditions = currentScene.conditions
        // Only the first condition's operator counts. For example, if the first condition carries
        // "OR", logic becomes "OR". A null or empty condition list gives null here.
        val logicalOperator = conditions?.firstOrNull()?.logicalOperator
        // When the operator is null or blank, logic is left untouched, so the shared model keeps
        // whatever value it already held.
        if (!logicalOperator.isNullOrBlank()) {
            viewModel.logic.value = logicalOperator!!
        }
    }
}
