/*
 * Runs the add-home screen by handing each observer and click listener a reference to this
 * fragment, so their logic lives in those classes. setupData registers observers on the screen's
 * family, home and entity data and on the activity-scoped address stream. A text watcher on the
 * code input toggles the clear icon. When the view is destroyed, the shared address is reset to
 * null, so a later visit to this screen does not start from the previous address.
 */
package com.jalrolix.vht.main.ui.listHome.addHome

import android.text.Editable
import app.ui.binding3.AbstractFormBinding
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.preferences.RxPreferences
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.home.jobs.AddHomeAddressObserver
import app.home.jobs.AddHomeBaseFragment
import app.home.jobs.AddHomeClearClickListener
import app.home.jobs.AddHomeFamilyObserver
import app.home.jobs.AddHomeLocationClickListener
import app.home.jobs.AddHomeProgressObserver
import app.home.jobs.AddHomeSaveClickListener
import app.home.jobs.AddHomeStateObserver
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.scene.AddressData
import com.jalrolix.vht.main.ui.ShareViewModel
import java.util.Objects

class AddHomeFragment : AddHomeBaseFragment<AbstractFormBinding, BaseViewModel>() {

    lateinit var appNavigation: ScreenCallbacks
    lateinit var appPreferences: RxPreferences
    override fun getLayoutId(): Int = R.layout.fragment_add_home
    val addHomeViewModel by viewModels<AddHomeViewModel>()
    val shareViewModel: ShareViewModel by activityViewModels()

    /**
     * Starts null, and nothing in this file assigns it.
     */
    var selectedAddress: AddressData? = null

    override fun setupData() {
        setObserver()
    }

    override fun createViewModel(): BaseViewModel {
        return addHomeViewModel
    }

    /**
     * All four observers are bound to viewLifecycleOwner, so they are removed when the view is
     * destroyed and re-added on each new view without stacking duplicates.
     */
    private fun setObserver() {
        addHomeViewModel.familyData.observe(
            viewLifecycleOwner,
            AddHomeFamilyObserver(this)
        )

        addHomeViewModel.homeData.observe(
            viewLifecycleOwner,
            AddHomeProgressObserver(this)
        )

        addHomeViewModel.entityData.observe(
            viewLifecycleOwner,
            AddHomeStateObserver(this)
        )

        // The address stream comes from the activity-scoped view model, so a value set by another
        // screen in the same activity reaches this observer.
        shareViewModel.addressLiveData.observe(
            viewLifecycleOwner,
            AddHomeAddressObserver(this)
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typing "a" makes the icon VISIBLE, and deleting back to "" makes it INVISIBLE,
                // which keeps its layout space rather than collapsing it as GONE would.
                binding.iconView.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.INVISIBLE
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            // Ensures the shared view model is created
            Objects.requireNonNull(shareViewModel)
            appNavigation.popBackStack()
        }

        binding.iconView.setOnClickListener(AddHomeClearClickListener(this))

        binding.dividerView.setOnClickListener(AddHomeLocationClickListener(this))

        binding.infoText.setOnClickListener(AddHomeSaveClickListener(this))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting the value notifies active observers, so the check avoids sending an extra null
        // when the value is already null.
        if (shareViewModel.addressLiveData.value != null) {
            shareViewModel.addressLiveData.value = null
        }

    }

    override fun onStart() {
        super.onStart()
        // Ensures the shared view model is created
        Objects.requireNonNull(shareViewModel)
    }
}
