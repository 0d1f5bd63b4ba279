/*
 * Shows scene lists in a three-tab pager and opens scene-condition selection from the toolbar's
 * right button. observeViewModel rebuilds the tabs and pager pages on every call. onStart attaches
 * the tab, page and focused-scene listeners, and onStop detaches them in reverse order, so they
 * are live only while the fragment is started.
 */
package com.jalrolix.vht.main.ui.smart_scene.home

import android.os.Bundle
import app.ui.binding3.PagerBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import app.ui.base.FragmentAdapter
import app.ui.preferences.RxPreferences
import app.selronia.home.listeners.HiltSelroNiaFragment
import app.selronia.home.listeners.SceneCreateClickListener
import app.selronia.home.listeners.ScenePageChangeCallback
import app.selronia.home.listeners.SceneSaveStateObserver
import app.selronia.home.listeners.SceneTabSelectedListener
import app.selronia.home.SelroNiaDefaultsTabFragment
import app.selronia.home.SelroNiaListTabFragment
import app.navigation.ScreenCallbacks
import com.google.gson.Gson
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.AppDataViewModel
import javax.inject.Inject

class SelroNiaFragment : HiltSelroNiaFragment<PagerBinding, BaseViewModel>() {
    companion object {
        const val DEFAULT_TAB = 0
    }

    private val viewModel by viewModels<SelroNiaViewModel>()
    private val appDataViewModel: AppDataViewModel by activityViewModels()

    @Inject
    lateinit var navigation: ScreenCallbacks

    @Inject
    lateinit var rxPreferences: RxPreferences
    var currentTab = DEFAULT_TAB
    lateinit var viewPagerAdapter: FragmentAdapter

    /**
     * Both tabs use the same fragment class, so the ARG_TAB value (0 or 1) is the only thing that
     * tells the two instances apart.
     */
    private val automaticTabFragment by lazy {
        SelroNiaListTabFragment().apply {
            arguments = Bundle().apply { putInt("ARG_TAB", 0) }
        }
    }
    private val touchTabFragment by lazy {
        SelroNiaListTabFragment().apply {
            arguments = Bundle().apply { putInt("ARG_TAB", 1) }
        }
    }
    private val suggestionFragment by lazy { SelroNiaDefaultsTabFragment() }

    private val tabSelectedListener by lazy { SceneTabSelectedListener(this) }
    private val pageChangeListener by lazy { ScenePageChangeCallback(this) }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun observeViewModel() {
        super.observeViewModel()
        // Each label is matched by index to the fragment at the same position in the list below,
        // so both lists must keep the same order and length.
        val tabPositions = listOf(
            "Tự động",
            "Chạm để bật",
            "Đề xuất"
        )
        binding.tabLayout.let {
            // Tabs are cleared first so that a repeated call does not append a second set of
            // three.
            it.removeAllTabs()
            tabPositions.forEach { pos -> it.addTab(it.newTab().setText(pos)) }
        }
        viewPagerAdapter = FragmentAdapter(this)
        binding.vpElectSpend.let {
            it.adapter = viewPagerAdapter
            // Swiping is turned off, so the page changes only when code sets it.
            it.isUserInputEnabled = false
            // A limit of 3 keeps every page alive off screen, so switching tabs does not recreate
            // their fragments.
            it.offscreenPageLimit = tabPositions.size
        }
        val fragments = listOf(
            automaticTabFragment,
            touchTabFragment,
            suggestionFragment
        )
        // The list is replaced, not appended to, so a repeated call still leaves exactly three
        // pages.
        viewPagerAdapter.fragments.clear()
        viewPagerAdapter.fragments.addAll(fragments)
        viewPagerAdapter.notifyItemRangeChanged(0, fragments.size)
    }

    override fun initView() {
        binding.tvTitle.setOnClickListener(SceneCreateClickListener(this))

        binding.toolbar.setOnRightClickListener {
            if (!isThrottled()) {
                val bundle = Bundle()
                bundle.putString(
                    "org_id",
                    try {
                        Gson().fromJson(
                            rxPreferences.getIdentity(),
                            OrganizationResponse::class.java
                        ).id
                    } catch (ex: Exception) {
                        ""
                    }
                )
                navigation.gotoSceneConditionSelection(bundle)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        appDataViewModel.navEvent.observe(
            viewLifecycleOwner,
            SceneSaveStateObserver(this)
        )
        binding.vpElectSpend.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onStop() {
        binding.vpElectSpend.unregisterOnPageChangeCallback(pageChangeListener)
        // This removes every observer tied to viewLifecycleOwner on focusedSceneId, not only the
        // one added in onStart.
        appDataViewModel.navEvent.removeObservers(viewLifecycleOwner)
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        super.onStop()
    }

    override fun getLayoutId(): Int = com.jalrolix.VTHome.R.layout.fragment_smart_scene


}
