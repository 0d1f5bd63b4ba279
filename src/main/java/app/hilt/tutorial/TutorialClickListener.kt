/*
 * Shows the tutorial fragment's next image on click, and ignores clicks while the fragment reports
 * it is throttled.
 */
package app.hilt.tutorial

import android.view.View

import com.jalrolix.vht.main.ui.tutorial.TurorialFragment

class TutorialClickListener(
    private val fragment: TurorialFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.isThrottled()) {
            fragment.showNextImage()
        }
    }
}
