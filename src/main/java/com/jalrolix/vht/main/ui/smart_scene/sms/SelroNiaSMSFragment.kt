/*
 * Edits one SMS action of the smart scene shared through a view model scoped to the
 * manage_scene_navigation graph. setupData binds an SmsObserver to the scene LiveData, and
 * initView wires the toolbar buttons. Saving reads the three text inputs and validates them. It
 * then builds a SelroNia.Action, either replacing the action at INDEX or appending a new one,
 * and writes a copied scene back to the LiveData before popping back.
 */
package com.jalrolix.vht.main.ui.smart_scene.sms

import androidx.navigation.navGraphViewModels
import app.ui.base.BaseViewModel
import app.device.control.showMessage
import app.device.control.ViewUtils
import app.ui.binding3.EditFormBinding
import app.navigation.ScreenCallbacks
import app.selronia.sms.HiltSelroNiaSMSFragment
import app.selronia.sms.SmsObserver
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelroNiaSMSFragment : HiltSelroNiaSMSFragment<EditFormBinding, BaseViewModel>() {
    companion object {
        const val ZERO = 0
    }

    @Inject
    lateinit var navigation: ScreenCallbacks

    /**
     * The view model is scoped to the navigation graph, so the scene edited here is the same
     * instance other screens of that graph observe after popBack.
     */
    val viewModel by navGraphViewModels<SelroNiaViewModel>(R.id.manage_scene_navigation)


    /**
     * A value of -1 when the INDEX argument is absent means a new action is appended; any other
     * value is the list position to overwrite.
     */
    val index: Int
        get() = requireArguments().getInt("INDEX", -1)

    override fun setupData() {
        viewModel.scene.observe(
            viewLifecycleOwner,
            SmsObserver(this@SelroNiaSMSFragment)
        )
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView() {
        binding.toolbar.setOnRightClickListener {
            if (isThrottled().not()) {
                // 1 shl 0 evaluates to 1, the "savable" flag; each failed check below resets it to
                // 0 so the save block is skipped.
                var isSavable = 1 shl ZERO

                val nameStr = binding.nameInput.text?.toString().orEmpty()
                val phoneStr = binding.phoneInput.text?.toString().orEmpty()
                val messageStr = binding.emailInput.text?.toString().orEmpty()

                if (nameStr.isBlank().not() && phoneStr.isBlank().not() && messageStr.isBlank()
                        .not()
                ) {
                    if (nameStr.isEmpty()) {
                        requireActivity().let {
                            ViewUtils.showWithAction(it.getString(R.string.notify_enter_phone_number), it)
                        }
                        isSavable = 0
                    } else if (Regex("(0[3|5|7|8|9])+([0-9]{8})\\b").matches(nameStr).not()) {
                        requireActivity().let {
                            ViewUtils.showWithAction(it.getString(R.string.wrong_phone_number_format), it)
                        }
                        isSavable = 0
                    }

                    if (isSavable == (1 shl ZERO)) {
                        val action =
                            SelroNia.Action(
                                actionType = "smsvhome",
                                subject = phoneStr,
                                receiver = nameStr,
                                message = messageStr
                            )
                        // With index 2 and four actions, slot 2 is overwritten; with -1 the list
                        // grows to five. The !! calls throw if the scene LiveData has no value
                        // yet.
                        val actions = if (index != -1) {
                            viewModel.scene.value!!.action.toMutableList().apply {
                                set(index, action)
                            }
                        } else {
                            viewModel.scene.value!!.action.toMutableList().apply {
                                add(action)
                            }
                        }
                        // Assigning a new copy, rather than mutating in place, makes the LiveData
                        // notify observers of the updated action list.
                        viewModel.scene.value = viewModel.scene.value!!.copy(action = actions)
                        navigation.popBack()
                    }

                } else {
                    showMessage("Vui lòng điền đầy đủ thông tin")
                }
            }
        }
        binding.toolbar.setOnLeftClickListener {
            if (isThrottled().not()) navigation.navigateUp()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_smart_scene_sms
    }
}
