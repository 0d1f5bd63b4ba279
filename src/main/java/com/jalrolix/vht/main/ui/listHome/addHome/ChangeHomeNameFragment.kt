/*
 * Lets the user edit a home's name and view its address, starting from an OrganizationResponse
 * passed in the fragment arguments. setupData reads those arguments and fills the name and address
 * fields. It also shows or hides the clear button as the text changes and sends the system back
 * button to saveName, which the toolbar's left button in initView also calls. saveName either
 * opens a confirmation dialog, when the typed name is non-empty and differs from the stored
 * orgName, or navigates up and clears the shared address. Results from ChangeHomeNameViewModel and
 * the activity-scoped ShareViewModel address stream go to observer objects that each receive this
 * fragment.
 */
package com.jalrolix.vht.main.ui.listHome.addHome

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.model.scene.AddressData
import com.jalrolix.vht.main.ui.ShareViewModel
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import app.ui.dialog.AlertErrorDialog
import app.ui.binding3.HomeEditBaseBinding
import app.navigation.ScreenCallbacks
import app.home.jobs.ChangeHomeNameAddressObserver
import app.home.jobs.ChangeHomeNameBaseFragment
import app.home.jobs.ChangeHomeNameClearClickListener
import app.home.jobs.ChangeHomeNameEntityObserver
import app.home.jobs.ChangeHomeNameLocationClickListener
import app.home.jobs.ChangeHomeNameProgressObserver
import app.home.jobs.ChangeHomeNameResultObserver
import app.home.jobs.ChangeHomeNameSaveClickListener
import app.home.jobs.ChangeHomeNameStateObserver
import app.home.jobs.DismissDialogAction
import app.home.jobs.ResetHomeNameAction

class ChangeHomeNameFragment : ChangeHomeNameBaseFragment<HomeEditBaseBinding, BaseViewModel>() {

    /**
     * Both are set only in setupData; orgName is the saved name that saveName compares the typed
     * text against.
     */
    var homeId: String? = null
    private var orgName: String? = null
    lateinit var dataHelper: RxPreferences
    /**
     * Scoped to the activity, so addressLiveData is the same instance seen by other fragments of
     * that activity and outlives this fragment.
     */
    val shareViewModel by activityViewModels<ShareViewModel>()
    val changeHomeNameViewModel by viewModels<ChangeHomeNameViewModel>()
    lateinit var appNavigation: ScreenCallbacks
    var organization: OrganizationResponse? = null
    var address: AddressData? = null

    companion object {
        private const val initialIndex = 0
    }

    // Asks for confirmation when the entered name differs from the saved one, otherwise leaves the screen
    private fun saveName(fragment: ChangeHomeNameFragment) {
        val homeName = fragment.binding.homeNameEdit.text.toString()
        // Example: saved name "Home" and typed "Home" skips the dialog and leaves; typed "Villa",
        // or any non-empty text when no saved name exists, opens the dialog; an empty field always
        // leaves without asking.
        if(homeName.isNotEmpty() && (fragment.orgName.isNullOrEmpty() || fragment.orgName.equals(homeName).not())){
            val alertErrorDialog = AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
            alertErrorDialog.showDialog()
            alertErrorDialog.setTitleRes(R.string.wrong_has_name_data)
            alertErrorDialog.showOptionsPanel()
            alertErrorDialog.setOnNegativePressed(DismissDialogAction)
            alertErrorDialog.setOnPositivePressed(ResetHomeNameAction(fragment))
        }
        else{
            fragment.appNavigation.navigateUp()
            // The shared address is cleared only on this exit path, so the next observer of
            // addressLiveData starts from null rather than this screen's value.
            fragment.shareViewModel.addressLiveData.setValue(null)
        }
    }

    override fun createViewModel(): BaseViewModel {
        return getChangeHomeNameViewModel()
    }

    override fun initView() {
        binding.clearButton.setOnClickListener(ChangeHomeNameClearClickListener(this))
        binding.saveButton.setOnClickListener(ChangeHomeNameSaveClickListener(this))
        binding.toolbar.setOnLeftClickListener{
            saveName(this)
        }
        binding.locationView.setOnClickListener(
            ChangeHomeNameLocationClickListener(
                this
            )
        )
    }

    override fun setupData() {
        super.setupData()
        val bundle = arguments
        if (bundle != null) {
            homeId = bundle.getString("id")
            if (bundle.containsKey("org_id")) {
                // The "org_id" key carries a whole serialized OrganizationResponse, not an id; the
                // cast throws if something else is stored under that key.
                this.organization = (bundle.getSerializable("org_id") as OrganizationResponse)
                orgName = this.organization?.name
                // Attributes are matched by key, and the address text is shown whenever an
                // "address" entry exists, even if the coordinates are missing.
                this.organization?.attributes?.also {
                    val lat = it.find {
                        it.attributeKey.equals("latitude")
                    }
                    val long = it.find {
                        it.attributeKey.equals("longitude")
                    }
                    val adr = it.find {
                        it.attributeKey.equals("address")
                    }
                    adr?.also {
                        binding.addressEdit.setText(it.value as? String ?: "")
                    }
                    // AddressData is built only when all three entries exist. A non-Double
                    // coordinate becomes 0.0 and a non-String address becomes an empty string, so
                    // an Int latitude gives lat = 0.0.
                    if (lat != null && long != null && adr != null) {
                        address = AddressData(lat = lat.value as? Double ?: 0.0, long = long.value as? Double ?: 0.0,address = (adr.value as? String) ?: "", this.organization?.name ?: "")
                    }

                }

            }
        }
        // Prefilling needs both an id and a name, so with no "id" argument the field stays empty
        // even if an organization was passed.
        if(!homeId.isNullOrEmpty() && !orgName.isNullOrEmpty()){
            binding.homeNameEdit.setText(orgName)
            binding.clearButton.visibility = View.VISIBLE
        }

        binding.homeNameEdit.addTextChangedListener(object : TextWatcher {

            // Keeps the clear button visible exactly while the field holds at least one character,
            // including after the prefill above.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.clearButton.visibility = if(s.toString().length > 0 )View.VISIBLE else View.INVISIBLE
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        val backPress = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                saveName(this@ChangeHomeNameFragment)
            }
        }
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // later back presses no longer reach saveName.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPress)
    }

    /**
     * All five subscriptions are tied to viewLifecycleOwner, so they stop when the view is
     * destroyed and are added again if the view is recreated.
     */
    override fun observeViewModel() {
        getChangeHomeNameViewModel().homeLiveData.observe(viewLifecycleOwner, ChangeHomeNameResultObserver(this))
        getChangeHomeNameViewModel().entityResult.observe(viewLifecycleOwner, ChangeHomeNameEntityObserver(this))
        getChangeHomeNameViewModel().objectResult.observe(viewLifecycleOwner, ChangeHomeNameStateObserver(this))
        getChangeHomeNameViewModel().homeResult.observe(viewLifecycleOwner, ChangeHomeNameProgressObserver(this))
        shareViewModel.addressLiveData.observe(viewLifecycleOwner, ChangeHomeNameAddressObserver(this))
    }

    // The property's own getter has this name on the JVM already.
    @JvmName("changeHomeNameViewModelOf")
    private fun getChangeHomeNameViewModel(): ChangeHomeNameViewModel {
        return changeHomeNameViewModel
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_change_home_name
    }
}
