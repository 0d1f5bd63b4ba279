/*
 * Guards home deletion once the user's organization list arrives. With exactly one organization,
 * an error dialog blocks the delete. With more than one, a confirmation dialog offers delete.
 * Confirming launches FetchHomeDetailCoroutine for the current home id in the detail view model's
 * scope, and its results reach the view model's commandResult. An empty list shows no dialog at
 * all.
 */
package app.home.detail

import app.hilt.tutorial.CoroutineUtils
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DataOrganizationResponse
import com.jalrolix.vht.main.ui.listHome.homeDetail.DetailHomeFragment
import com.jalrolix.vht.main.ui.listHome.homeDetail.DetailHomeViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Observer
import app.ui.resource.Resource

class OrganizationDataObserver(private val fragment: DetailHomeFragment) :
    Observer<Resource<*>> {
    override fun onChanged(b: Resource<*>) {
        when (b.status) {
            Resource.Status.SUCCESS -> {
                b.data?.let { response ->
                    val organizationsRes = response as DataOrganizationResponse
                    // If the organization list is empty, neither dialog appears and nothing
                    // happens.
                    if (organizationsRes.organizations.isNotEmpty()) {
                        // A count of exactly one means this is the user's only home, so it may not
                        // be removed.
                        if (organizationsRes.organizations.size == 1) {
                            val dialog = AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
                            dialog.showDialog()
                            dialog.setTitleText("Lỗi! Cần ít nhất 1 nhà")
                            dialog.setConfirmText(R.string.ok)
                            dialog.showConfirmButton()
                            dialog.setOnNegativePressed { it?.dismiss() }
                            dialog.setOnPositivePressed { it?.dismiss() }
                        } else {
                            val dialog = AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
                            dialog.showDialog()
                            dialog.setTitleRes(R.string.alert_delete_home)
                            dialog.setConfirmText(R.string.delete)
                            dialog.showOptionsPanel()
                            dialog.setOnNegativePressed { it?.dismiss() }
                            // The launch does not wait for the coroutine, so the dialog closes at
                            // once while the work continues in the view model's scope.
                            dialog.setOnPositivePressed { alertErrorDialog ->
                                val detailViewModel: DetailHomeViewModel = fragment.detailViewModel
                                val scope = detailViewModel.viewModelScope
                                val id = fragment.homeId
                                CoroutineUtils.launch(scope, block = FetchHomeDetailCoroutine(detailViewModel, id))
                                alertErrorDialog?.dismiss()
                            }
                        }
                    }
                }
            }
            // LOADING falls to the empty else branch, so this observer never turns the spinner on.
            // It only turns it off on error.
            Resource.Status.ERROR -> fragment.setActivityLoading(false)
            else -> {
            }
        }
    }
}
