/*
 * Shows a list of organizations in a RecyclerView and opens the edit-home screen for a tapped
 * item. observeViewModel asks the activity-shared ShareViewModel for home data and attaches the
 * adapter. setupData then observes the fragment-scoped ListHomeViewModel's organizationResult with
 * an OrganizationStateObserver and launches LoadOrganizationsCoroutine in the view model's scope.
 * Taps come back through onItemClick, which sets the shared edit mode and passes the chosen id in
 * a Bundle. Destroying the view clears the activity's AppDataViewModel.
 */
package com.jalrolix.vht.main.ui.listHome

import android.os.Bundle
import app.ui.binding3.AbstractHomeListBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.OnItemClickListener
import app.ui.base.BaseViewModel
import app.device.control.HomeEditAction
import app.navigation.ScreenCallbacks
import app.listhome.EditOrganizationLambda
import app.listhome.ListHomeAddClickListener
import app.listhome.ListHomeBaseFragment
import app.listhome.loadOrganizations
import app.listhome.OrganizationAdapter
import app.listhome.OrganizationStateObserver
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ListHomeFragment : ListHomeBaseFragment<AbstractHomeListBinding, BaseViewModel>(), OnItemClickListener {
    @Inject
    lateinit var appNavigation: ScreenCallbacks

    override fun getLayoutId(): Int {
        return R.layout.fragment_list_home
    }

    override fun createViewModel(): BaseViewModel {
        return listHomeViewModel
    }

    private val listHomeViewModel: ListHomeViewModel by viewModels()

    /**
     * onItemClick reads the tapped row from this list by adapter position, so its order must match
     * the adapter's rows.
     */
    var organizations: MutableList<OrganizationResponse> = mutableListOf()
    override fun setupData() {
        // Observing with viewLifecycleOwner ties delivery to the view's lifetime, so a recreated
        // view does not leave earlier observers attached.
        listHomeViewModel.organizationResult.observe(viewLifecycleOwner, OrganizationStateObserver(this));
        // Loads the organization list in the view model's scope once the result is observed: the
        // LiveEvent drops a result set before its observer.
        listHomeViewModel.viewModelScope.launch { listHomeViewModel.loadOrganizations() }
    }

    val shareViewModel: ShareViewModel by activityViewModels()
    private val appDataViewModel: AppDataViewModel by activityViewModels()

    override fun observeViewModel() {
        super.observeViewModel()
        // Runs before the list is attached, so the shared home data is requested even if loading
        // the organizations fails.
        shareViewModel.getHomeData()
        binding.homeList.setLayoutManager(
            LinearLayoutManager(context)
        )
        binding.homeList.setAdapter(adapter)
    }

    /**
     * Lazy, so requireContext runs only on first use, after the fragment is attached.
     */
    val adapter: OrganizationAdapter by lazy {
        OrganizationAdapter(
            requireContext(),
            EditOrganizationLambda(this)

        )
    }


    companion object {
        const val DEFAULT_FLAG = 0x00
    }

    override fun initView() {
        binding.addHomeButton.setOnClickListener(ListHomeAddClickListener(this))
        binding.toolbar.setOnLeftClickListener(this::onLeftButtonClick)
    }

    private fun onLeftButtonClick() {
        appNavigation.navigateUp()
    }

    override fun onDestroyView() {
        // Shared data is cleared before super tears down the view, while the view model is still
        // reachable.
        appDataViewModel.clearData()
        super.onDestroyView()
    }

    override fun onItemClick(position: Int) {
        shareViewModel.setEditMode(HomeEditAction.EDIT_HOME)
        val bundle = Bundle()
        // When the list is empty the bundle has no "id" key, and the edit screen still opens with
        // an empty bundle.
        if (organizations.isNotEmpty()) {
            bundle.putString("id", organizations[position].id)
        }

        appNavigation.openEditHome(bundle)
    }
}
