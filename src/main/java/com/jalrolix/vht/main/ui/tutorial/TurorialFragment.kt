/*
 * Steps through a fixed sequence of tutorial images chosen by the "TYPE_TUTORIAL" argument.
 * observeViewModel picks a list of drawable IDs and stores it in the view model's tutorialImages
 * LiveData, which TutorialListObserver, registered in setupData, receives. Taps on the image go to
 * TutorialClickListener. showNextImage works from the public mutable fields imageIds and
 * currentIndex, showing one image per call and navigating up once the list is used up.
 */
package com.jalrolix.vht.main.ui.tutorial

import androidx.fragment.app.viewModels
import app.ui.binding3.TutorialBaseBinding
import app.ui.preferences.RxPreferences
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.hilt.tutorial.TutorialBaseFragment
import app.hilt.tutorial.TutorialClickListener
import app.hilt.tutorial.TutorialListObserver
import com.jalrolix.VTHome.R
import javax.inject.Inject

class TurorialFragment : TutorialBaseFragment<TutorialBaseBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_tutorial

    private val viewModel: TurorialViewModel by viewModels() // Initialize ViewModel
    /**
     * Starts empty, so a call to showNextImage before a list is set navigates up at once.
     */
    var imageIds: MutableList<Int> = mutableListOf()
    var currentIndex = DEFAULT_ID

    @Inject lateinit var appNavigation: ScreenCallbacks
    @Inject lateinit var helper: RxPreferences

    override fun setupListeners() {
        binding.image.setOnClickListener(TutorialClickListener(this))
    }

    override fun setupData() {
        viewModel.tutorialImages.observe(viewLifecycleOwner, TutorialListObserver(this))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // With no arguments bundle, nothing is stored and the LiveData keeps its initial empty
        // list.
        arguments?.let {
            // Get the tutorialType from arguments
            val tutorialType = arguments?.getString("TYPE_TUTORIAL") ?: "TUTORIAL_HOME"  // Default to HOME

            // Update image IDs based on tutorialType
            val images = when (tutorialType) {
                "TUTORIAL_AI" -> mutableListOf(
                    R.drawable.ic_tutorial_ai_1,
                    R.drawable.ic_tutorial_ai_2,
                    R.drawable.ic_tutorial_ai_3
                )
                "TUTORIAL_HOME" -> mutableListOf(
                    R.drawable.ic_tutorial_home_1,
                    R.drawable.ic_tutorial_home_2,
                    R.drawable.ic_tutorial_home_3,
                    R.drawable.ic_tutorial_home_4
                )
                "TUTORIAL_TIME" -> mutableListOf(
                    R.drawable.ic_tutorial_time_1,
                    R.drawable.ic_tutorial_time_2,
                    R.drawable.ic_tutorial_time_3,
                    R.drawable.ic_tutorial_time_4
                )
                "TUTORIAL_SCENCE" -> mutableListOf(
                    R.drawable.ic_scence_1,
                    R.drawable.ic_scence_2,
                    R.drawable.ic_scence_3,
                    R.drawable.ic_scence_4,
                    R.drawable.ic_scence_5,
                    R.drawable.ic_tutorial_time_1,
                    R.drawable.ic_tutorial_time_2,
                    R.drawable.ic_tutorial_time_3,
                    R.drawable.ic_tutorial_time_4,
                    R.drawable.ic_scence_6
                )
                else -> return
            }
            // An unrecognised type returns from observeViewModel before reaching this line, so the
            // LiveData keeps its previous list.
            viewModel.tutorialImages.value = images
        }
    }

    // Shows the next tutorial image, or leaves the screen after the last one
    fun showNextImage() {
        // With four images, calls one to four show indices 0 to 3 and the fifth call navigates up.
        if (currentIndex < imageIds.size) {
            binding.image.setImageResource(imageIds[currentIndex])
        } else {
            appNavigation.navigateUp()
        }
        // The index also grows after navigating up, so every later call navigates up again.
        currentIndex++
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    companion object {
        private const val DEFAULT_ID = 0
    }

}
