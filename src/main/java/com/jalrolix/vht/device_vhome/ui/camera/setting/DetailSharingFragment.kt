/*
 * Splits the sharing items passed in the fragment arguments under "DATA" into accepted and waiting
 * lists, and fills a header with the first camera's icon, its name and the total count.
 * observeViewModel binds this data to the two lists, while initView wires toolbar back navigation
 * and the per-item callbacks. Both methods reach the same adapter instances through lazy
 * properties, so the data and the callbacks meet on the same objects whichever method runs first.
 */
package com.jalrolix.vht.device_vhome.ui.camera.setting

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseViewModel
import app.ui.dialog.AlertErrorDialog
import app.ui.binding2.DeviceListBaseBinding
import app.camera.select.DetailSharingHiltFragment
import app.camera.select.DetailSharingItemAction
import app.camera.select.dismissDialogAction
import app.camera.select.SharedCameraAdapter
import app.navigation.ScreenCallbacks
import com.jalrolix.vht.main.model.home.ItemSharingCamera
import javax.inject.Inject
import app.common.hideView

class DetailSharingFragment : DetailSharingHiltFragment<DeviceListBaseBinding, BaseViewModel>() {

    companion object {
        const val defaultValue = 0
    }

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    val settingViewModel: SettingCameraViewModel by viewModels()
    override fun createViewModel(): BaseViewModel {
        return settingViewModel
    }

    /**
     * Created on first access and then reused, so callbacks set in initView and data set in
     * observeViewModel land on the same adapter.
     */
    private val acceptedAdapter by lazy {
        SharedCameraAdapter()
    }

    val waitingAdapter by lazy {
        SharedCameraAdapter()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // With no arguments, or no "DATA" key, nothing below runs and the lists and header stay as
        // the layout inflated them.
        arguments?.let { bundle ->
            if (bundle.containsKey("DATA")) {
                val camerasShared: List<ItemSharingCamera> =
                    bundle.getParcelableArrayList<ItemSharingCamera>("DATA")
                        ?: emptyList()
                binding.apply {
                    acceptedList.adapter = acceptedAdapter
                    rcvWaiting.adapter = waitingAdapter
                    // Items are split by exact status string. With statuses ACCEPTED, SHARING and
                    // any other value, each list gets one item, and the third item shows in
                    // neither list but still counts toward the total of 3.
                    val cameraShaedList: MutableList<ItemSharingCamera> =
                        camerasShared.filter { it.sharingStatus == "ACCEPTED" }.toMutableList()
                    val cameraWaitingList: MutableList<ItemSharingCamera> =
                        camerasShared.filter { it.sharingStatus == "SHARING" }.toMutableList()
                    // An empty group has its header and its list passed to AppUtils.hideView, and
                    // non-empty groups are left as they are.
                    if (cameraShaedList.isEmpty()) {
                        acceptedTitle.hideView()
                        acceptedList.hideView()
                    }
                    if (cameraWaitingList.isEmpty()) {
                        tvWaitingAccept.hideView()
                        rcvWaiting.hideView()
                    }
                    acceptedAdapter.cameras = cameraShaedList
                    acceptedAdapter.notifyDataSetChanged()
                    waitingAdapter.cameras = cameraWaitingList
                    waitingAdapter.notifyDataSetChanged()

                    // The header reads only the first item, so a mixed bundle takes its icon and
                    // name from whichever camera comes first. The count is the size of the whole
                    // list, passed as a string.
                    if (camerasShared.isNotEmpty()) {
                        // Device ids containing "CNME1" get the outdoor icon
                        if (camerasShared[0].deviceId.contains("CNME1")) {
                            imageView.setImageResource(com.jalrolix.VTHome.R.drawable.icon_outdoor)
                        } else {
                            imageView.setImageResource(com.jalrolix.VTHome.R.drawable.icon_indoor)
                        }
                        nameText.text = camerasShared[0].camName
                        descriptionText.text =
                            binding.root.context.getString(
                                com.jalrolix.VTHome.R.string.count_camera_shared,
                                camerasShared.size.toString()
                            )
                    }
                }

            }
        }
    }

    override fun initView() {
        binding.apply {
            toolbar.setOnLeftClickListener {
                findNavController().navigateUp()
            }

            // A tapped item is wrapped in a new bundle under the same "DATA" key this screen reads
            // its own arguments from, then passed to navigateToDetail. Waiting items do the same
            // below.
            acceptedAdapter.itemClickCallback = {

                    item ->
                val bundle = Bundle().apply {
                    putParcelable("DATA", item)
                }
                appNavigation.navigateToDetail(bundle = bundle)

            }

            // Deleting a waiting item first asks for confirmation. Cancel hands the press to
            // dismissDialogAction, while confirm hands it to DetailSharingItemAction, built with
            // this fragment and the tapped item.
            waitingAdapter.deleteCallback = { item ->
                AlertErrorDialog.getOrCreate(this@DetailSharingFragment.requireContext(), -1).apply {
                    showDialog()
                    setTitleText(getString(com.jalrolix.VTHome.R.string.title_delete_sharing))
                    setSubTitles(getString(com.jalrolix.VTHome.R.string.content_delete_sharing))
                    setConfirmText(com.jalrolix.VTHome.R.string.btn_ok)
                    setCancelText(com.jalrolix.VTHome.R.string.string_cancel)
                    showOptionsPanel()
                    setOnNegativePressed(dismissDialogAction)
                    setOnPositivePressed(
                        DetailSharingItemAction(this@DetailSharingFragment, item)
                    )
                }
            }

            waitingAdapter.itemClickCallback = { item ->
                val bundle = Bundle().apply {
                    putParcelable("DATA", item)
                }
                appNavigation.navigateToDetail(bundle = bundle)

            }
        }
    }

    override fun getLayoutId(): Int {
        return com.jalrolix.VTHome.R.layout.fragment_detail_sharing
    }

}
