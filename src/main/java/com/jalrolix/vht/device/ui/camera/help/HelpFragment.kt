/*
 * Shows the help question list. setupData registers QuestionsObserver on the view lifecycle, and
 * observeViewModel then loads a string array resource into the view model's questions. That push
 * feeds the observer and binds the list to a HelpQuestionAdapter. The toolbar's left button goes
 * back through the injected CameraNavigation.
 */
package com.jalrolix.vht.device.ui.camera.help

import app.ui.binding.SupportBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseViewModel
import app.ui.navigation.CameraNavigation
import app.help.questions.HelpFragmentCallback
import app.help.questions.HelpQuestionAdapter
import app.help.questions.HiltHelpFragment
import app.help.questions.QuestionsObserver
import com.jalrolix.VTHome.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HelpFragment : HiltHelpFragment<SupportBinding, BaseViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var deviceNavigation: CameraNavigation

    override fun getLayoutId(): Int = R.layout.fragment_help

    val viewModel: HelpViewModel by viewModels()

    /**
     * Lazy creation defers requireContext() until the adapter is first used in observeViewModel,
     * when the fragment is attached.
     */
    val adapter by lazy {
        HelpQuestionAdapter(requireContext(), HelpFragmentCallback(this))
    }

    override fun setupData() {
        viewModel.questions.observe(viewLifecycleOwner, QuestionsObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()

        binding.toolbar.setOnLeftClickListener {
            deviceNavigation.navigateBack()
        }

        // Skips loading when detached, and the !! throws if resources are null.
        context?.let {
            val questions = it.resources?.getStringArray(R.array.frequently_question_list)!!
            viewModel.questions.value = ArrayList<String>().apply { addAll(questions) }
        }

        binding.questionList.layoutManager = LinearLayoutManager(context)
        binding.questionList.adapter = adapter
    }
}
