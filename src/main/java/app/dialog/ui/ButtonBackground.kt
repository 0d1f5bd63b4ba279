/*
 * Gives a button the active or the off version of the same rounded background, chosen by isActive.
 * The drawable is loaded from the button's own context.
 */
package app.dialog.ui

import android.annotation.SuppressLint
import android.widget.Button
import com.jalrolix.VTHome.R

@SuppressLint("UseCompatLoadingForDrawables")
fun setButtonBackground(
    view: Button,
    isActive: Boolean
) {
    view.background = if (isActive)
        view.context.getDrawable(R.drawable.bg_corner_16_top_bottom_f8214b)
    else
        view.context.getDrawable(R.drawable.bg_corner_16_top_bottom_f8214b_off)
}
