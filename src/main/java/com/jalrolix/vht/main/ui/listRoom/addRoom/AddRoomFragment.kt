/*
 * Screen that either renames an existing room or adds a new one, chosen by the activity-shared
 * editMode. observeViewModel reads the navigation arguments and prefills the name field. The
 * toolbar's right action validates the trimmed name and asks AddRoomViewModel to run fetchHome or
 * updateHomeName. Results arrive through createResult and updateResult, which are observed in
 * setupData. The toolbar's left action and cancel() both go through confirmBackNavigation, which
 * asks before an edited name is discarded.
 */
package com.jalrolix.vht.main.ui.listRoom.addRoom

import android.text.Editable
import app.ui.binding3.AddRoomBinding
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import app.ui.base.Cancellable
import app.device.control.HomeEditAction
import app.ui.dialog.AlertErrorDialog
import app.navigation.ScreenCallbacks
import com.jalrolix.vht.main.ui.listRoom.addRoom.listeners.AddRoomFragmentBase
import com.jalrolix.vht.main.ui.listRoom.addRoom.listeners.ClearNameClickListener
import com.jalrolix.vht.main.ui.listRoom.addRoom.listeners.RoomLoadingObserver
import com.jalrolix.vht.main.ui.listRoom.addRoom.listeners.RoomRemoveClickListener
import com.jalrolix.vht.main.ui.listRoom.addRoom.listeners.RoomStateObserver
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddRoomFragment : AddRoomFragmentBase<AddRoomBinding, BaseViewModel>(), Cancellable {
    @Inject
    lateinit var appNavigation: ScreenCallbacks

    /**
     * Set from the "id" argument and only read in add mode, where a null value makes the confirm
     * action send nothing.
     */
    var homeId: String? = null

    /**
     * Set from the "room_id" argument; in rename mode a null value means no update request is
     * sent.
     */
    var roomId: String? = null

    /**
     * The original name, used to prefill the field, to skip an unchanged rename and to detect
     * edits on back. It is null in add mode, so any typed text counts as a change.
     */
    var roomName: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_add_room

    private val addRoomViewModel by viewModels<AddRoomViewModel>()

    /**
     * Activity-scoped, so editMode comes from the screen that opened this one and decides between
     * adding and renaming.
     */
    val shareViewModel by activityViewModels<ShareViewModel>()

    override fun createViewModel(): BaseViewModel {
        return addRoomViewModel
    }

    override fun setupData() {
        // Both observers are bound to viewLifecycleOwner, so they detach when the fragment's view
        // is destroyed.
        addRoomViewModel.createResult.observe(
            viewLifecycleOwner,
            RoomLoadingObserver(this)
        )
        addRoomViewModel.updateResult.observe(
            viewLifecycleOwner,
            RoomStateObserver(this)
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Giá trị khởi tạo ban đầu.
        //  - id: dùng khi thêm phòng.
        //  - room_id & name: dùng khi đổi tên phòng.
        homeId = arguments?.getString("id")
        roomId = arguments?.getString("room_id")
        roomName = arguments?.getString("name")
        // Prefill only when both rename arguments exist. The clear button and its word are shown
        // explicitly because setText runs before the TextWatcher below is attached.
        if (!roomId.isNullOrEmpty() && !roomName.isNullOrEmpty()) {
            binding.edtName.setText(roomName)
            binding.btnClear.visibility = View.VISIBLE
            binding.root.findViewById<View>(R.id.tv_clear_word)!!.visibility = View.VISIBLE
        }
        // Only rename mode changes the title; other modes keep the layout's own title.
        if (shareViewModel.editMode == HomeEditAction.EDIT_ROOM) {
            binding.toolbar.setTitle(getString(R.string.change_room_name))
        }
        binding.edtName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // INVISIBLE rather than GONE, so the button keeps its space; its word follows it.
                binding.btnClear.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.INVISIBLE
                binding.root.findViewById<View>(R.id.tv_clear_word)!!.visibility = binding.btnClear.visibility
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })
    }

    override fun initView() {
        binding.toolbar.onRightClickListener = {
            val text = binding.edtName.text
            when (shareViewModel.editMode) {
                HomeEditAction.EDIT_ROOM -> { // Đổi tên
                    // Trimming makes whitespace-only input count as empty; for example, "  "
                    // becomes "" and shows the toast.
                    val roomNameInput = text.toString().trim()
                    if (roomNameInput.isEmpty()) {
                        requireActivity().let {
                            Toast.makeText(it, it.getString(R.string.alert_empty_room_name), Toast.LENGTH_SHORT).show()
                        }
                    } else if (roomNameInput == roomName) {
                        appNavigation.navigateUp()
                    } else {
                        roomId?.let {
                            addRoomViewModel.updateHomeName(
                                roomId = it,
                                roomName = roomNameInput,
                            )
                        }
                    }
                }

                HomeEditAction.ADD_ROOM -> { // Thêm phòng
                    val roomNameInput = text.toString().trim()
                    if (roomNameInput.isEmpty()) {
                        requireActivity().let {
                            Toast.makeText(it, it.getString(R.string.alert_empty_room_name), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        homeId?.let {
                            addRoomViewModel.fetchHome(
                                homeId = it,
                                roomName = roomNameInput,
                            )
                        }
                    }
                }

                else -> {}
            }
        }
        binding.btnDelete.setOnClickListener(RoomRemoveClickListener(this))
        binding.toolbar.onLeftClickListener = {
            confirmBackNavigation()
        }
        binding.btnClear.setOnClickListener(ClearNameClickListener(this))
    }

    fun confirmBackNavigation() {
        val text = binding.edtName.text
        when {
            // The untrimmed text is compared, so roomName "Kitchen" with text "Kitchen " still
            // asks for confirmation, while empty text leaves at once.
            !text.isNullOrEmpty() && text.toString() != roomName -> {
                // The dialog is shown before its title and buttons are set. Positive navigates up
                // and dismisses, while negative only dismisses and keeps the user here.
                AlertErrorDialog.getOrCreate(requireContext(), -1).run {
                    showDialog()
                    setTitleRes(resId = R.string.wrong_has_name_data)
                    showOptionsPanel()
                    setOnNegativePressed { it.dismiss() }
                    setOnPositivePressed {
                        appNavigation.navigateUp()
                        it.dismiss()
                    }
                }
            }

            else -> {
                appNavigation.navigateUp()
            }
        }
    }

    /**
     * Cancellable's hook takes the same confirmation path as the toolbar's back action.
     */
    override fun cancel() {
        confirmBackNavigation()
    }
}
