/*
 * Hosts two camera history tabs, a live detail view and a recorded playback view, and swaps the
 * matching child fragment into one container. When the view model is observed, it wires back
 * handling, picks the starting tab from the fragment arguments, listens for tab switches, and
 * checks whether the last authorization is more than four hours old. Each swapped-in child gets
 * this fragment's arguments. An orientation change hides or shows the toolbar and the tab strip.
 * rxPreferences is lateinit and is read in observeViewModel, so it must be assigned before that
 * runs.
 */
package com.jalrolix.vht.ipccamera.ui.quickhistory

import android.content.res.Configuration
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.preferences.RxPreferences
import app.ui.base.BaseViewModel
import ui.callback.StateCallback
import app.common.StateCallbacks
import app.device.request.StreamSessionManager
import app.camera.binding.TabSwitchToolbarBinding
import app.history.playback.AuthCheckLambda
import app.history.playback.HistoryDetailLiveStreamFragment
import app.history.playback.QuickHistoryFragmentBase
import app.dialog.ui.AppLog
import com.jalrolix.VTHome.R
import app.common.hideView
import app.common.showView

class QuickHistoryFragment : QuickHistoryFragmentBase<TabSwitchToolbarBinding, BaseViewModel>() {

    val logTag = QuickHistoryFragment::class.java.simpleName
    private var stateCallback: StateCallback? = null
    private var stateCallbacks: StateCallbacks? = null
    lateinit var rxPreferences: RxPreferences
    /**
     * Scoped to this fragment and returned from createViewModel, so the base class works with the
     * same instance.
     */
    private val viewModel by viewModels<HistoryDetailLiveViewModel>()
    val streamSessionManager: StreamSessionManager = StreamSessionManager

    override fun createViewModel(): BaseViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_history_playback_quick

    override fun observeViewModel() {
        super.observeViewModel()
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment's lifecycle is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,callback)
        with(binding) {
            toolbar.setOnLeftClickListener {
                findNavController().navigateUp()
            }
            arguments?.let { args ->

                if (args.containsKey("PARAM_DEVICE_SERIAL"))
                    args.getString("PARAM_DEVICE_SERIAL")

                // A true "value" opens playback on the right tab, while false or a missing key
                // opens live detail on the left; with no arguments at all, no child is added until
                // the user switches tabs.
                if (args.containsKey("value"))
                    if (args.getBoolean("value")) {
                        tabSwitch.selectRightTab()
                        switchFragment(HistoryPlaybackFragment())
                    } else {
                        tabSwitch.selectLeftTab()
                        switchFragment(HistoryDetailLiveStreamFragment())
                    }
                else {
                    tabSwitch.selectLeftTab()
                    switchFragment(HistoryDetailLiveStreamFragment())
                }
            }
            // Every switch builds a new child fragment, so a tab's previous child instance is not
            // reused.
            tabSwitch.setOnTabSwitchListener { isLeftSelected ->
                if (isLeftSelected) switchFragment(HistoryDetailLiveStreamFragment())
                else switchFragment(HistoryPlaybackFragment())
            }

            streamSessionManager.initialize(rxPreferences)
            val timeOld = rxPreferences.lastAuthTime()
            // Current time in whole hours since the epoch; it is subtracted directly from
            // lastAuthTime, so both must use the same unit. A gap of 5 runs
            // AuthCheckLambda, while a gap of exactly 4 does not.
            val timeNew = System.currentTimeMillis() / 3600000
            AppLog.logWithTag(logTag,"TimeOld: $timeOld")
            AppLog.logWithTag(logTag,"TimeNew: $timeNew")

            // Nếu đã hơn 4 giờ thì gọi lại xác thực
            if (timeNew - timeOld > 4) {
                lifecycleScope.launchWhenResumed {
                    AuthCheckLambda(this@QuickHistoryFragment)()
                }
            } else {
                AppLog.logWithTag(logTag,"Authorization Valid")
            }
        }
    }

    /**
     * A true argument hides the toolbar and the tab switch; false shows them.
     */
    private fun setChromeVisible(visible: Boolean) {
        with(binding) {
            if(visible){
                toolbar.hideView()
                tabSwitch.hideView()
            }else{
                toolbar.showView()
                tabSwitch.showView()
            }
        }
    }

    private fun switchFragment(fragment: Fragment) {
        // Gives the child this fragment's arguments, so it sees the same keys, such as
        // PARAM_DEVICE_SERIAL and "value".
        fragment.arguments = arguments
        childFragmentManager.beginTransaction().apply {
            replace(R.id.container_quick_history, fragment)
            // Each switch is pushed onto the child back stack, so repeated switches add one entry
            // each.
            addToBackStack(null)
            commit()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape hides the toolbar and the tab strip, and portrait shows them again; any other
        // orientation leaves them as they are.
        when(newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                setChromeVisible(true)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                setChromeVisible(false)
            }
        }
    }

    companion object {
        private const val DEFAULT_TAB = 0
    }
}
