/*
 * View helpers shared by the screens: visibility (hide and gone mean GONE, show and visible
 * VISIBLE, invisible INVISIBLE), short messages as toasts, a click sound and a haptic tick, an
 * image tint from a color resource and hiding the soft keyboard. The ViewUtils object holds the calls
 * made as ViewUtils.x(view); the top-level extensions the same for view.x(). Visibility and the
 * keyboard go through app.common's hideView/showView/makeInvisible/hideKeyboard.
 */
package app.device.control

import android.content.Context
import android.content.res.ColorStateList
import android.view.HapticFeedbackConstants
import android.view.SoundEffectConstants
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import app.common.hideKeyboard
import app.common.hideView
import app.common.makeInvisible
import app.common.showView

fun View.hide() = hideView()

fun View.show() = showView()

fun View.visible() = show()

fun View.visibleInvisible() = show()

fun View.gone() = hide()

fun View.hideGone() = hide()

fun View.goneHidden() = hide()

/** Unlike hide, INVISIBLE keeps the view's layout space. */
fun View.invisible() = makeInvisible()

fun View.invisible2() = invisible()

/** Tints the image with the color resource [id]. */
fun ImageView.setColorResId(@ColorRes id: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, id)))
}

/** Shows [message] as a short toast; a fragment no longer attached shows nothing. */
fun Fragment.showMessage(message: String?) {
    context?.let { ViewUtils.showMessage(it, message) }
}

/** Shows [message] to the user, as showMessage does. */
fun Fragment.trackEvent(message: String?) = showMessage(message)

@JvmName("trackEventOf")
fun trackEvent(fragment: Fragment, message: String?) = fragment.showMessage(message)

object ViewUtils {
    fun hide(view: View) = view.hide()

    fun show(view: View) = view.show()

    fun hideView(view: View) = view.hide()

    fun showView(view: View) = view.show()

    fun visible(view: View) = view.show()

    fun gone(view: View) = view.hide()

    fun hideInvisible(view: View) = view.invisible()

    /** The view stays in the layout but can no longer be clicked. */
    fun markDisabled(view: View) {
        view.isClickable = false
    }

    fun setTintColor(view: ImageView, @ColorRes id: Int) = view.setColorResId(id)

    fun showMessage(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showMessage(message: String?, context: Context) = showMessage(context, message)

    fun showMessage(fragment: Fragment, message: String?) = fragment.showMessage(message)

    fun showToast(fragment: Fragment, message: String?) = fragment.showMessage(message)

    fun showWithAction(message: String?, context: Context) = showMessage(context, message)

    /** Shows [message] to the user, as showMessage does. */
    fun trackEvent(fragment: Fragment, message: String?) = fragment.showMessage(message)

    /** The system click sound, played through the fragment's view. */
    fun playClickSound(fragment: Fragment) {
        fragment.view?.playSoundEffect(SoundEffectConstants.CLICK)
    }

    /** Runs before a remote key is sent: the key's click sound. */
    fun checkFragment(fragment: Fragment) = playClickSound(fragment)

    /** A short haptic tick through the fragment's view (needs no VIBRATE permission). */
    fun vibrate(fragment: Fragment) {
        fragment.view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    fun hideKeyboard(fragment: Fragment) {
        fragment.view?.hideKeyboard()
    }
}
