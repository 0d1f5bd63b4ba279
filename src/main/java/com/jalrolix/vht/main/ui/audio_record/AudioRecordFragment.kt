/*
 * Drives a speech-to-text screen: it checks that recognition is available and that microphone
 * permission is held, prefills the text field from a fragment argument, and fills three
 * flex-wrapped chip lists whose data comes from two fetch jobs started on the view model's scope.
 * The view model's three LiveData streams are observed through helper observers that receive this
 * fragment, and the mic and confirm buttons hand off to helper click listeners in the same way.
 * Recognizer callbacks write the best hypothesis into the text field and return the view to idle
 * on a result or an error. The recognizer is cancelled in onDestroyView and released in onDestroy.
 */
package com.jalrolix.vht.main.ui.audio_record

import app.ui.binding3.RecordBinding
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.ui.dialog.AlertErrorDialog
import app.device.control.showMessage
import app.navigation.ScreenCallbacks
import app.audiorecord.di.AudioRecordCountObserver
import app.audiorecord.di.AudioRecordHiltFragment
import app.audiorecord.di.AudioRecordMicClickListener
import app.audiorecord.di.AudioRecordPermissionCallback
import app.audiorecord.di.AudioRecordStateObserver
import app.audiorecord.di.AudioRecordStructureObserver
import app.audiorecord.di.AudioRecordSubmitClickListener
import app.audiorecord.di.FetchLabelsSuspend
import app.audiorecord.di.FetchOptionsSuspend
import app.audiorecord.di.LabelSelectAdapter
import app.audiorecord.di.StringSelectAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.jalrolix.VTHome.R
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class AudioRecordFragment : AudioRecordHiltFragment<RecordBinding, BaseViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, and keeping the Lazy lets
     * createViewModel return the same instance that the delegate resolves.
     */
    private val viewModelLazy: Lazy<AudioRecordViewModel> = viewModels()
    val viewModel: AudioRecordViewModel by viewModelLazy

    /**
     * Created on first access, and creation needs a context, so it must not be read before the
     * fragment is attached.
     */
    private val speechRecognizerLazy: Lazy<SpeechRecognizer> = lazy {
        SpeechRecognizer.createSpeechRecognizer(requireContext())
    }

    val speechRecognizer: SpeechRecognizer by speechRecognizerLazy

    @Inject
    lateinit var mainNavigation: ScreenCallbacks

    /**
     * Builds the recognition request once, on first use. Partial results are turned on so that
     * onPartialResults fires while the user speaks, and 3000 ms of silence is given as the point
     * at which input counts as complete.
     */
    val recognizerIntentLazy = lazy {
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_CALLING_PACKAGE, requireContext().packageName
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, Locale.getDefault())
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, Locale.getDefault())
            putExtra(
                RecognizerIntent.EXTRA_PARTIAL_RESULTS, true
            )
            putExtra(
                RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 3000
            )
        }
    }

    val recognizerIntent: Intent by recognizerIntentLazy

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches the created state. The callback receives this fragment so it can
     * react to a grant or a denial.
     */
    val permissionLauncher2 = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), AudioRecordPermissionCallback(this)
    )

    val historyAdapter by lazy { StringSelectAdapter() }

    val recentAdapter by lazy { LabelSelectAdapter() }

    val suggestionAdapter by lazy { LabelSelectAdapter() }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // When no recognition service exists, an error dialog is shown whose confirm button leaves
        // the screen, and the setup below still runs in the meantime.
        if (!SpeechRecognizer.isRecognitionAvailable(requireContext())) {
            AlertErrorDialog.getOrCreate(requireContext(), 4)
                .showDialog().setTitleText("Thiết bị không hỗ trợ tính năng này!").showConfirmButton()
                .setOnPositivePressed {
                    it.dismiss()
                    mainNavigation.navBackTo()
                }
        }

        // Asks for the microphone only when it is not already granted, so reopening the screen
        // after a grant shows no prompt.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher2.launch(Manifest.permission.RECORD_AUDIO)
        }


        // If the bundle or the key is missing, the field is left as it is. EDITABLE keeps the text
        // open to user edits.
        arguments?.getString("message_record")?.let {
            binding.edtRecordResult.setText(it, TextView.BufferType.EDITABLE)
        }

        // Each list gets its own layout manager because a RecyclerView's layout manager cannot be
        // attached to a second RecyclerView.
        val manager = FlexboxLayoutManager(context)
        manager.setFlexDirection(0)
        manager.setJustifyContent(0)
        manager.setAlignItems(2)
        binding.rvDevice.layoutManager = manager
        binding.rvDevice.adapter = historyAdapter

        val manager1 = FlexboxLayoutManager(context)
        manager1.setFlexDirection(0)
        manager1.setJustifyContent(0)
        manager1.setAlignItems(2)
        binding.rvLabel.layoutManager = manager1
        binding.rvLabel.adapter = recentAdapter

        val manager2 = FlexboxLayoutManager(context)
        manager2.setFlexDirection(0)
        manager2.setJustifyContent(0)
        manager2.setAlignItems(2)
        binding.rvAttributes.layoutManager = manager2
        binding.rvAttributes.adapter = suggestionAdapter

        // Both fetches run in viewModelScope, so they outlive a view rebuild and are cancelled
        // only when the view model is cleared.
        val model = viewModel
        model.viewModelScope.launch(block = FetchLabelsSuspend(model))
        val model1 = viewModel
        model1.viewModelScope.launch(block = FetchOptionsSuspend(model1))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_audio_record
    }

    override fun setupData() {
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are not stacked up when it is rebuilt.
        viewModel.datasetListLiveData.observe(viewLifecycleOwner, AudioRecordCountObserver(this))
        viewModel.actionResult.observe(viewLifecycleOwner, AudioRecordStateObserver(this))
        viewModel.structureLiveData.observe(viewLifecycleOwner, AudioRecordStructureObserver(this))
    }

    override fun setupListeners() {
        binding.btnAudioRecord.setOnClickListener(AudioRecordMicClickListener(this))
        speechRecognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
                Timber.tag("hihi").e("onReadyForSpeech")
            }

            override fun onBeginningOfSpeech() {
                Timber.tag("hihi").e("onBeginningOfSpeech")
            }

            override fun onRmsChanged(rmsdB: Float) {
                Timber.tag("hihi").e("onRmsChanged")
            }

            override fun onBufferReceived(buffer: ByteArray?) {
                Timber.tag("hihi").e("onBufferReceived")
            }

            override fun onEndOfSpeech() {
                Timber.tag("hihi").e("onEndOfSpeech")
            }

            // Any error returns the screen to idle, with the animation hidden and the mic button
            // shown. Only client and no-match errors also show a message.
            override fun onError(error: Int) {
                Timber.tag("hihi").e("onError $error")
                binding.lottieView.visibility = View.INVISIBLE
                binding.btnAudioRecord.visibility = View.VISIBLE
                if (error == SpeechRecognizer.ERROR_CLIENT || error == SpeechRecognizer.ERROR_NO_MATCH) {
                    showMessage("Có vấn đề về mạng. Vui lòng thử lại")
                }
            }

            // The first entry of RESULTS_RECOGNITION is the top hypothesis. A null bundle or an
            // empty list leaves the field unchanged, but the idle view is still restored.
            override fun onResults(results: Bundle?) {
                Timber.tag("hihi").e("onResults")
                results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.getOrNull(0)?.let {
                    binding.edtRecordResult.setText(it, TextView.BufferType.EDITABLE)
                }
                binding.lottieView.visibility = View.INVISIBLE
                binding.btnAudioRecord.visibility = View.VISIBLE
            }

            // Each partial result overwrites the whole field, so the text follows recognition as
            // it goes. Only onResults or onError restore the idle view.
            override fun onPartialResults(partialResults: Bundle?) {
                Timber.tag("hihi").e("onPartialResults")
                partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.getOrNull(0)?.let {
                    binding.edtRecordResult.setText(it, TextView.BufferType.EDITABLE)
                }
            }

            override fun onEvent(eventType: Int, params: Bundle?) {
                Timber.tag("hihi").e("onEvent")
            }

        })

        binding.btnConfirm.setOnClickListener(AudioRecordSubmitClickListener(this))
        binding.toolbar.setOnLeftClickListener {
            if (!isThrottled()) {
                mainNavigation.navBackTo()
            }
        }
        // Replaces the listener set just above
        binding.toolbar.setOnLeftClickListener {
            if (!isThrottled()) {
                mainNavigation.navBackWithArgs(null)
            }
        }
    }

    /**
     * Cancelling the recognizer here stops any ongoing recognition with the view, before the base
     * teardown; the recognizer itself is released with the fragment in onDestroy.
     */
    override fun onDestroyView() {
        speechRecognizer.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        speechRecognizer.destroy()
        super.onDestroy()
    }

}
