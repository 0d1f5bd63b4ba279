/*
 * Runs the quick-pairing screen. It reads the Wi-Fi ssid, bssid and password from the fragment
 * arguments, converts them to bytes and starts a DeviceDetailCoroutine with them, while a spinning
 * icon and a highlighted third step show progress. Results come back through three LiveData fields
 * of the fragment-scoped view model, each observed by its own observer object that receives this
 * fragment. The running task lives in pairingTask, and both the back press and the toolbar ask for
 * confirmation in a dialog before cancelling it.
 */
package com.jalrolix.vht.main.ui.addDevice.qickPairing

import app.ui.binding3.ProgressStatsBinding
import android.graphics.Color
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.addDevice.quickPairing.inject.ApiObjectObserver
import app.addDevice.quickPairing.inject.DeviceDataObserver
import app.addDevice.quickPairing.inject.DeviceDetailCoroutine
import app.addDevice.quickPairing.inject.DeviceInfoObserver
import app.addDevice.quickPairing.inject.QuickPairingFragmentBase
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.ShareViewModel
import com.espressif.iot.esptouch.util.ByteUtil
import com.espressif.iot.esptouch.util.TouchNetUtil

class QuickPairingFragment : QuickPairingFragmentBase<ProgressStatsBinding, BaseViewModel>() {
    /**
     * This must be assigned before the back-press confirmation runs, because its positive button
     * calls navigateBack on it, and reading an unassigned lateinit throws.
     */
    lateinit var appNavigation: ScreenCallbacks
    /**
     * It is scoped to the activity, so data set on it by other fragments of the same activity is
     * visible here.
     */
    val shareViewModel by activityViewModels<ShareViewModel>()

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A missing argument leaves its field null, and a null password gives null passwordBytes
        // for the task.
        ssid = arguments?.getString("ssid")
        bssid = arguments?.getString("bssid")
        password = arguments?.getString("password")
        viewModel.apply {
            // organizationId stays unchanged when no organization data has been shared.
            if (shareViewModel.organizationData != null) {
                organizationId = shareViewModel.organizationData!!.id
            }
        }
        // Raw bytes of the Wi-Fi credentials handed to the pairing task
        val ssidBytes = ByteUtil.getBytesByString(ssid)
        val passwordBytes = password?.let { ByteUtil.getBytesByString(it) }
        val bssidBytes = TouchNetUtil.parseBssid2bytes(bssid)
        // Any earlier task is cancelled before it is replaced, so at most one pairing task is
        // referenced and cancellable at a time.
        pairingTask?.cancel()
        val task = DeviceDetailCoroutine(this)
        pairingTask = task
        task.execute(ssidBytes, bssidBytes, passwordBytes)
        // Spins ivBack a full turn about its own centre (0.5 of its width and height), taking 1200
        // ms per turn and repeating without end.
        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.duration = 1200
        rotateAnimation.repeatCount = Animation.INFINITE
        binding.ivBack.startAnimation(rotateAnimation)

        // Marks step three as current. isInvisible hides the other indicators but keeps their
        // layout space, so the row does not shift.
        binding.pbThree.isVisible = true
        binding.tvThree.setTextColor(Color.BLUE)
        binding.pbOne.isInvisible = true
        binding.pbTwo.isInvisible = true
        binding.pbFour.isInvisible = true

        // The callback is bound to viewLifecycleOwner, so it is removed with the view, and a
        // recreated view registers a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AlertErrorDialog.getOrCreate(requireContext(), -1).apply {
                        showDialog()
                        setTitleRes(R.string.close_pair)
                        showOptionsPanel()
                        setOnNegativePressed {
                            it.dismiss()
                        }
                        // Confirming cancels the task, closes the dialog and then navigates back.
                        setOnPositivePressed {
                            pairingTask?.cancel()
                            it.dismiss()
                            appNavigation.navigateBack()

                        }
                    }
                }
            })
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            AlertErrorDialog.getOrCreate(requireContext(), -1).apply {
                showDialog()
                setTitleRes(R.string.close_pair)
                showOptionsPanel()
                setOnNegativePressed {
                    it.dismiss()
                }
                setOnPositivePressed {
                    pairingTask?.cancel()
                    it.dismiss()
                    appNavigation.navigateBack()
                }
            }
        }
    }

    private val layoutRes = R.layout.fragment_quick_pairing
    val viewModel by viewModels<QuickPairingViewModel>()
    var pairingTask: DeviceDetailCoroutine? = null
    var ssid: String? = null
    var bssid: String? = null
    var password: String? = null

    /**
     * This does nothing when the fragment is detached, because context is then null.
     */
    fun showError(error: String) {
        context?.run {
            AlertErrorDialog.getOrCreate(this, -1).apply {
                showDialog()
                setTitleText(error)
                showConfirmButton()
                setOnPositivePressed { it.dismiss() }
            }
        }

    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupData() {
        // The observers are tied to viewLifecycleOwner, so they stop receiving results once the
        // view is destroyed, and each one gets this fragment to act on.
        viewModel.deviceInfoResult.observe(viewLifecycleOwner, DeviceInfoObserver(this))
        viewModel.deviceDataResult.observe(viewLifecycleOwner, DeviceDataObserver(this))
        viewModel.apiObjectResult.observe(viewLifecycleOwner, ApiObjectObserver(this))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
