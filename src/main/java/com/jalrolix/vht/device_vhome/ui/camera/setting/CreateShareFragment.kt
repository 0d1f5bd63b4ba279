/*
 * Collects a phone number for sharing. A TextChangeWatcher on the number field checks the text
 * after every edit and enables or disables the title text, which serves as the next control and
 * carries a ShareNextClickListener bound to this fragment. The toolbar's left button pops the back
 * stack. The view model is scoped to this fragment and handed to the base class through
 * createViewModel.
 */
package com.jalrolix.vht.device_vhome.ui.camera.setting

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding2.PhoneInputBaseBinding
import app.camera.select.CreateShareHiltFragment
import app.camera.select.ShareNextClickListener
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import androidx.core.widget.doAfterTextChanged
import com.jalrolix.VTHome.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class CreateShareFragment : CreateShareHiltFragment<PhoneInputBaseBinding, BaseViewModel>() {
    @Inject
    lateinit var screenCallbacks: ScreenCallbacks

    private val viewModel: SettingCameraViewModel by viewModels()

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * The whole text must be a 0 followed by exactly nine digits. For example, 0912345678 enables
     * the button with the red background and white text, while 912345678 or 09123456789 disables
     * it with the grey background and primary color. The state is set only after an edit, so
     * before any typing the button looks as the layout defines it.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // The button is enabled only for a 10-digit number starting with 0
        binding.phoneEditText!!.doAfterTextChanged { s ->
            if (Pattern.compile("(^(0){1})+([0-9]{9})$").matcher(s.toString()).matches()) {
                binding.titleText!!.isEnabled = true
                binding.titleText!!.setBackgroundResource(R.drawable.bg_corner_16_top_bottom_f8214b)
                binding.titleText!!.setTextColor(context!!.getColor(R.color.white))
            } else {
                binding.titleText!!.isEnabled = false
                binding.titleText!!.setBackgroundResource(R.drawable.bg_corner_16_top_bottom_f4f4f4)
                binding.titleText!!.setTextColor(context!!.getColor(R.color.primary))
            }
        }
    }

    /**
     * The title text's click listener fires only while the view is enabled, and the watcher
     * enables it only for a valid number.
     */
    override fun initView() {
        binding.toolBar!!.setOnLeftClickListener {
            findNavController().popBackStack()
        }
        binding.titleText!!.setOnClickListener(ShareNextClickListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_share_create
    }
}
