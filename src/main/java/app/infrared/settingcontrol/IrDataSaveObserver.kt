/*
 * Handles the outcome of saving an IR key by status ordinal. Ordinal 1 renames irData from the
 * trimmed text field, replaces the matching entry in the shared irKeyList, publishes a copy of
 * that list and refreshes navigation. Ordinal 2 hides loading, then toasts and logs the message,
 * and ordinal 0 shows loading.
 */
package app.infrared.settingcontrol

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.showToast
import com.jalrolix.vht.main.model.home.IrDataResponse
import com.jalrolix.vht.main.ui.infrared.settingControl.ChangeKeyFunctionFragment
import timber.log.Timber

class IrDataSaveObserver(
    private val fragment: ChangeKeyFunctionFragment,
) : Observer<Resource<*>> {
    override fun onChanged(res: Resource<*>) {
        val id = ChangeKeyFunctionFragment.ZERO
        val status = res.status
        val ordinal = status.ordinal
        when (ordinal) {
            0 -> {
                fragment.setActivityLoading(true)
                return
            }
            1 -> {
                val existingIr = fragment.irDataResponse
                val nameds = fragment.binding.colorEditText
                // trim removes surrounding whitespace, so "  TV On " is stored as "TV On".
                val trimmedName = nameds.text.toString().trim()
                existingIr.btnName = trimmedName
                // If irKeyList is null or empty, newList stays empty and the shared list is
                // replaced by an empty one.
                val newList = ArrayList<IrDataResponse>()
                val existingIrList = fragment.shareViewModel.getIrKeyList()
                val irItem = fragment.irDataResponse
                if (existingIrList != null) {
                    if (!existingIrList.isEmpty()) {
                        // indexOf compares with equals against the already renamed irData; -1
                        // means no match, and the list is then copied unchanged.
                        val itemIndex = existingIrList.indexOf(irItem)
                        fragment.index = itemIndex
                        val insertIdx = fragment.index
                        if (insertIdx != -1) {
                            val next = fragment.irDataResponse
                            existingIrList.set(insertIdx, next)
                        }
                        newList.addAll(existingIrList)
                    }
                }
                val uiEvent = fragment.shareViewModel
                uiEvent.setIrKeyList(newList)
                val navigation = fragment.appNavigation
                navigation.refresh()
            }
            2 -> {
                fragment.setActivityLoading(false)
                val sMsg = res.message
                if (sMsg != null) {
                    val act = fragment.requireActivity()
                    act.showToast(sMsg)
                }
                val log = Timber.tag("ERROR")
                val msg = res.message
                val msgStr = msg.toString()
                log.e(msgStr)
                return
            }
            else -> return
        }
        // This line runs after ordinal 1. Ordinals 0 and 2 set loading themselves and return, and
        // other ordinals return without touching it.
        fragment.setActivityLoading(false)
    }
}
