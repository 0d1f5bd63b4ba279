/*
 * Shows the one-time-code entry screen for a phone number and holds back "resend" until a
 * countdown of about two minutes ends. `observeViewModel` reads the fragment arguments, stores the
 * access token for type 3, fills the guide text, starts the countdown and greys the confirm
 * button. `setupData` hands each view-model LiveData to an observer object that receives this
 * fragment. The entered code is sent as JSON through `onConfirm` to `verifyOtpRequest`, and its
 * result arrives on `verifyResult`. A resend sends the phone and `otp_type` to `resendOtpRequest`,
 * and its result arrives on `sendOtpResult`.
 */
package com.jalrolix.vht.main.ui.register.verification

import android.annotation.SuppressLint
import app.ui.binding3.VerificationBinding
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.dialog.AlertDialogHelper
import app.navigation.ScreenCallbacks
import app.ui.preferences.RxPreferences
import app.ui.base.BaseViewModel
import app.verification.listeners.ConfirmOtpObserver
import app.verification.listeners.FinishStateObserver
import app.verification.listeners.ResendCodeObserver
import app.verification.listeners.ResetStateObserver
import app.verification.listeners.VerifyClickListener
import app.verification.listeners.VerifyStateObserver
import app.verification.listeners.VerificationHiltFragment
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.ShareViewModel
import com.jalrolix.vht.main.ui.password.PasswordViewModel
import javax.inject.Inject
import org.json.JSONObject

class VerificationFragment :
    VerificationHiltFragment<VerificationBinding, BaseViewModel>(),
    AlertDialogHelper.AlertCallback {
    @Inject
    lateinit var rxPreferences: RxPreferences

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    var countDownTimer: CountDownTimer? = null
    /**
     * Public because code outside this class sets it; `onConfirm` and `isVerificationCodeValid`
     * only read it.
     */
    var verificationCode: String? = null
    /**
     * Taken from the "type" argument: 1 selects the "forgot" otp_type on resend, 3 triggers
     * storing the access token, and any other value sends "register".
     */
    var requestType: Int = 0

    private val layoutRes = R.layout.fragment_verification_code

    val viewModel: VerificationViewModel by viewModels()
    val passwordViewModel: PasswordViewModel by viewModels()
    val shareViewModel: ShareViewModel by activityViewModels()

    var phone = ""
    private var accessToken = ""

    override fun setupData() {
        viewModel.verifyResult.observe(viewLifecycleOwner, ResetStateObserver(this))
        viewModel.messageEvent.observe(viewLifecycleOwner, VerifyStateObserver(this))
        viewModel.sendOtpResult.observe(viewLifecycleOwner, FinishStateObserver(this))
        viewModel.registerResult.observe(viewLifecycleOwner, ResendCodeObserver(this))
        passwordViewModel.confirmOtpResult.observe(
            viewLifecycleOwner,
            ConfirmOtpObserver(this),
        )
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Must run before the resend listener can fire, because that listener reads `requestType`
        // to pick `otp_type`.
        requestType = arguments?.getInt("type")!!
        // Requests of type 3 carry an access token that is stored before verifying
        if (requestType == 3) {
            accessToken = arguments?.getString("accessToken") as String
            rxPreferences.saveAccessToken(accessToken)
        }
        binding.guideText.text =
            getString(R.string.register_opt_guide, arguments?.getString("phone"))

        // Each screen start begins a fresh countdown with resend disabled until it finishes.
        startCountDown()
        setButtonEnabled(false)
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            appNavigation.navigateUp()
        }
        binding.confirmButton.setOnClickListener(VerifyClickListener(this))

        binding.pinInput.setOnTextChangedListener(object : PinEditText.TextLengthListener {
            override fun onLengthChanged(length: Int) {
                // Only the background drawable changes; six or more characters show the active
                // colour.
                setButtonEnabled(length >= 6)
            }
        })
    }

    fun setButtonEnabled(enabled: Boolean) {
        if (enabled) {
            binding.confirmButton.setBackgroundResource(R.drawable.bg_corner_16_top_bottom_f8214b)
        } else {
            binding.confirmButton.setBackgroundResource(R.drawable.bg_corner_16_top_bottom_c4c4c4)
        }
    }

    /**
     * Attached only in `onFinish`, so a resend is possible only once the countdown has run out.
     */
    private val resendClickListener =
        View.OnClickListener {
            this.phone = arguments?.getString("phone") as String
            val jsonObject = JSONObject()
            jsonObject.put("phone", phone)
            jsonObject.put("otp_type", if (requestType == 1) "forgot" else "register")
            viewModel.resendOtpRequest(jsonObject.toString())
        }

    fun startCountDown() {
        binding.resendButton.setTextColor(requireActivity().getColor(R.color.color_gray_E3E3E3))
        // Clearing the listener blocks resends while the new countdown runs.
        binding.resendButton.setOnClickListener(null)

        // Lasts 120999 ms with 1 ms ticks; the extra 999 ms makes the first tick read 120 s, shown
        // as "2:00".
        object : CountDownTimer(120999L, 1L) {
            @SuppressLint("SetTextI18n")
            override fun onTick(leftTimeInMilliseconds: Long) {
                // For example, 65432 ms left gives 65 s, which shows as "1:05".
                val seconds = leftTimeInMilliseconds / 1000
                binding.countdownText.text = String.format("%d", seconds / 60) + ":" +
                    String.format("%02d", seconds % 60)
            }

            override fun onFinish() {
                binding.resendButton.setTextColor(requireActivity().getColor(R.color.text_EC0D3A))
                binding.resendButton.alpha = 1f
                binding.resendButton.setOnClickListener(resendClickListener)
            }
        }.also {
            countDownTimer = it
        }.start()
    }

    override fun onConfirm() {
        val jsonObject = JSONObject()
        jsonObject.put("verificationCode", verificationCode)
        viewModel.verifyOtpRequest(jsonObject.toString())
    }

    override fun getLayoutId(): Int = layoutRes

    override fun onDestroyView() {
        // Cancelled before the view goes away, so `onTick` and `onFinish` cannot touch the binding
        // after that.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    fun isVerificationCodeValid(): Boolean {
        // Null or empty shows the "empty" toast; "12345" passes this check, fails the length check
        // and shows the "not enough" toast; "123456" passes.
        if (verificationCode.isNullOrEmpty()) {
            // Shows the validation error for the entered code
            requireActivity().let {
                Toast.makeText(it, it.getString(R.string.wrong_verification_code_empty), Toast.LENGTH_SHORT).show()
            }
            return false
        }
        if (verificationCode?.length == 6) {
            return true
        }
        requireActivity().let {
            Toast.makeText(
                it,
                it.getString(R.string.wrong_verification_code_length_not_enough),
                Toast.LENGTH_SHORT,
            ).show()
        }
        return false
    }
}
