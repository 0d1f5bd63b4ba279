/*
 * Hosts a voice-chat screen that shows a list of chat messages, asks for microphone permission and
 * listens for recording events broadcast locally. On setup it may show a one-time tutorial prompt
 * and a warning when the device has no speech recognizer. It then loads the chat history and
 * connects the list adapter. It reloads the history each time the network state holder reports
 * success. New messages come in through addMessage, which republishes the view model's list.
 * The broadcast receiver registered during setup is unregistered in onDestroyView, together with
 * closing the view model's web socket.
 */
package com.jalrolix.vht.main.ui.speech_to_text

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.speech.SpeechRecognizer
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.service.AIService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.preferences.RxPreferences
import app.ui.dialog.AlertErrorDialog
import app.ui.binding3.ToolbarImageRecyclerBinding
import app.navigation.ScreenCallbacks
import app.network.NetworkResult
import app.network.NetworkStateHolder
import app.hilt.speechtotext.ChatAdapter
import app.hilt.speechtotext.ChatListObserver
import app.hilt.speechtotext.ChatReceiver
import app.hilt.speechtotext.ItemClickReference
import app.hilt.speechtotext.PermissionObserver
import app.hilt.speechtotext.ResponseObserver
import app.hilt.speechtotext.SpeechToTextBaseFragment

@AndroidEntryPoint
class SpeechToTextFragment : SpeechToTextBaseFragment<ToolbarImageRecyclerBinding, SpeechToTextViewModel>() {
    @Inject
    lateinit var mainNavigation: ScreenCallbacks

    @Inject
    lateinit var rxPreferences: RxPreferences

    @Inject
    lateinit var networkEvent: NetworkStateHolder

    val viewModel: SpeechToTextViewModel by viewModels()
    /**
     * The launcher is registered when the fragment is built, because AndroidX needs result
     * launchers registered before the fragment is created. The permission outcome goes to
     * PermissionObserver, not to this class.
     */
    private val recordPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionObserver(this)
    )

    /**
     * Both objects are lazy, so they are built on first use. The receiver is first used at
     * registration and the adapter when the recycler view is set up.
     */
    private val chatReceiver: ChatReceiver by lazy { ChatReceiver(this) }
    val chatAdapter: ChatAdapter by lazy { ChatAdapter(ItemClickReference(this)) }

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun getLayoutId() = R.layout.fragment_speech_to_text

    override fun initView() {
        with(binding) {
            // The toolbar's right button opens the tutorial with the same bundle that the
            // first-run prompt uses below.
            mToolbar.setOnRightClickListener {
                val bundle = Bundle().apply {
                    putString("TYPE_TUTORIAL", "TUTORIAL_AI")
                }
                mainNavigation.navigateToTutorial(bundle)
            }
        }
    }

    override fun setupData() {
        viewModel.chatMessages.observe(viewLifecycleOwner, ChatListObserver(this))
        viewModel.responseEvent.observe(viewLifecycleOwner, ResponseObserver(this))
    }

    override fun createViewModel() = viewModel

    override fun observeViewModel() {
        super.observeViewModel()
        // The flag is written only in the positive-button handler. If the prompt is left any other
        // way, it appears again the next time this setup runs.
        if (!rxPreferences.getBoolean("PREF_FIRST_GUI_AI")) {
            AlertErrorDialog.getOrCreate(requireContext(), 4)
                .apply {
                    showDialog()
                    setTitleText(this@SpeechToTextFragment.getString(R.string.tutorial_ai_waring))
                    showConfirmButton()
                    setConfirmText(com.jalrolix.VTHome.R.string.tutorial_ai_example)
                    setOnPositivePressed {
                        it.dismiss()
                        val bundle = Bundle().apply {
                            putString("TYPE_TUTORIAL", "TUTORIAL_AI")
                        }
                        mainNavigation.navigateToTutorial(bundle)
                        rxPreferences.putBoolean("PREF_FIRST_GUI_AI", true)
                    }
                }
        }
        // check whether the device can support taking command by speaking or not
        if (SpeechRecognizer.isRecognitionAvailable(requireContext()).not()) {
            // This dialog only informs the user. Setup still continues, so the history still loads
            // and the permission is still requested on devices without a recognizer.
            AlertErrorDialog.getOrCreate(requireContext(), 4)
                .apply {
                    showDialog()
                    setTitleText("Thiết bị không hỗ trợ tính năng ra lệnh bằng giọng nói!")
                    showConfirmButton()
                    setOnPositivePressed {
                        it.dismiss()
                    }
                }
        }
        viewModel.loadChatHistory()
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // request the voice recording permission if it has not been granted yet
            recordPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
        // set up the chat list and the recording animation
        with(binding) {
            with(mRecyclerView) {
                adapter = chatAdapter
                // The top offset is in pixels. With three messages, item 0 gets no gap and items 1
                // and 2 each get 20 pixels above them.
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        position: Int,
                        parent: RecyclerView
                    ) {
                        // spacing above every item except the first one
                        if (position != 0) {
                            outRect.set(0, 20, 0, 0)
                        }
                    }
                })
            }
            Glide.with(mImageView).load(R.raw.recording).into(mImageView)
        }

        // reload the chat history when the network event reports success
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector lives in the view's lifecycleScope. Results other than Success are
            // ignored, and each Success triggers a new history load.
            networkEvent.stateChannel.collectLatest {
                if (it is NetworkResult.Success) {
                    viewModel.loadChatHistory()
                }
            }
        }
        // listen for the recording events broadcast locally
        val intentFilter = IntentFilter().also {
            it.addAction("ACTION_RECORD_ERROR")
            it.addAction("ACTION_NEW_RECORD_MESSAGE")
            it.addAction("ACTION_BEGIN_RECORD")
        }
        // This registration is paired with the unregister call in onDestroyView. That call must
        // stay in onDestroyView so that the receiver does not outlive the screen.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(chatReceiver, intentFilter)
    }

    fun addMessage(message: ChatAdapter.ChatMessage) {
        // The list is copied rather than changed in place, so the observers get a new list object.
        // The non-null assertion means the list must already be set, or this call throws.
        val chats = viewModel.chatMessages.value!!.toMutableList()
        chats.add(message)
        // The index passed is the new last position. For example, four existing messages plus one
        // new one give a size of 5 and an index of 4.
        viewModel.chatMessages.setValue(chats)
        binding.mRecyclerView.smoothScrollToPosition(chats.size - 1)
    }

    override fun onDestroyView() {
        // The safe call skips closing when there is no socket. Cleanup runs before
        // super.onDestroyView().
        viewModel.webSocket?.close(1001, null)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(chatReceiver)
        super.onDestroyView()
    }

    // ask AIService to record while the screen is shown
    override fun onStart() {
        super.onStart()
        requireContext().startService(Intent(requireContext(), AIService::class.java))
    }

    // ask AIService to stop recording
    override fun onStop() {
        // The stop request is sent as a service start with the STOP_RECORD action, so AIService
        // receives it as an intent.
        requireContext().startService(
            Intent(requireContext(), AIService::class.java).apply {
                action = "STOP_RECORD"
            }
        )
        super.onStop()
    }
}
