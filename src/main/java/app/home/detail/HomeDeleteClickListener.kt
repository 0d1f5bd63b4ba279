/*
 * Handles a tap on delete for the home shown in DetailHomeFragment. It looks for the home's "type"
 * attribute. A home whose value there is "shared" only gets an error dialog. Any other home starts
 * DetailHomeLoader in the detail view model's scope, so the work is tied to that view model rather
 * than to the fragment's view.
 */
package app.home.detail

import android.view.View
import app.hilt.tutorial.CoroutineUtils
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.listHome.homeDetail.DetailHomeFragment
import com.jalrolix.vht.main.ui.listHome.homeDetail.DetailHomeViewModel
import androidx.lifecycle.viewModelScope

class HomeDeleteClickListener(private val fragment: DetailHomeFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        var isShared = false
        // Only the first attribute keyed "type" is checked. A null attribute list, or no such key,
        // leaves isShared false, and deletion goes ahead.
        fragment.organization.attributes
            ?.firstOrNull { it.attributeKey == "type" }?.let { attributeDTO ->
                if (attributeDTO.value == "shared") {
                    isShared = true
                }
            }
        if (isShared) {
            val alertErrorDialog =
                AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
            alertErrorDialog.showDialog()
            alertErrorDialog.setTitleText("Bạn không thể xóa nhà được chia sẻ")
            alertErrorDialog.setConfirmText(R.string.ok)
            alertErrorDialog.showConfirmButton()
            alertErrorDialog.setOnPositivePressed { dialog -> dialog?.dismiss() }
            // Returning here keeps a shared home from ever reaching the loader launch below.
            return
        }
        val detailViewModel: DetailHomeViewModel = fragment.detailViewModel
        val scope = detailViewModel.viewModelScope
        CoroutineUtils.launch(scope) { DetailHomeLoader(detailViewModel).load() }
    }
}
