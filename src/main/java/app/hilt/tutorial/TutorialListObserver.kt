/*
 * Adds each observed list of image ids to the tutorial fragment's list and then shows the next
 * image.
 */
package app.hilt.tutorial

import androidx.lifecycle.Observer

import com.jalrolix.vht.main.ui.tutorial.TurorialFragment

class TutorialListObserver(
    private val fragment: TurorialFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {

        val integerList = value as List<Int>

        // Each emission adds to the ids already held and does not replace them.
        fragment.imageIds.addAll(integerList)

        fragment.showNextImage()

    }
}
