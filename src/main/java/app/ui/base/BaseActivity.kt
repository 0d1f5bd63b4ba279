/*
 * Base activity that binds its layout in onCreate and drives one loading dialog shared through
 * LoadingDialog.instance. showLoading and hideLoading each create that instance on first use and
 * keep its isShowing flag in step with the dialog, so repeated calls neither show nor dismiss
 * twice. Back presses go to BackPressHandler instead of finishing, and a tap outside the focused
 * EditText clears its focus and hides the keyboard.
 */
package app.ui.base

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.dialog.LoadingDialog
import timber.log.Timber
import java.lang.ref.WeakReference

abstract class BaseActivity<BD: ViewDataBinding, VM : BaseViewModel?> : AppCompatActivity() {
    lateinit var binding: BD
    var lastClickTime: Long = 0

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): VM

    fun hideLoading() {
        // Reuses the shared loading dialog, creating it on first use
        var loadingDialog = LoadingDialog.instance
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(WeakReference<Context>(this).get())
            LoadingDialog.instance = loadingDialog
        }
        // Dismisses only when both the flag and the dialog report showing.
        if (loadingDialog.isShowing && loadingDialog.dialog.isShowing) {
            loadingDialog.isShowing = false
            loadingDialog.dialog.dismiss()
        }
    }

    fun showLoading() {
        // Reuses the shared loading dialog, creating it on first use or when it belongs to
        // another activity
        var loadingDialog = LoadingDialog.instance
        if (loadingDialog == null || loadingDialog.context !== this) {
            // The weak reference is read at once while this activity is still strongly held, so
            // the dialog gets this activity as its context.
            loadingDialog = LoadingDialog(WeakReference<Context>(this).get())
            LoadingDialog.instance = loadingDialog
        }
        val context = loadingDialog.context
        if (context != null) {
            // The instance is bound to this activity here, so its isFinishing decides whether
            // the dialog is shown.
            val activity = context as Activity
            if (!activity.isFinishing && !loadingDialog.isShowing) {
                loadingDialog.isShowing = true
                loadingDialog.dialog.show()
            }
        }
    }


    /**
     * Does not call super, so a back press does not finish the activity here; BackPressHandler
     * passes it to the dispatcher's enabled callbacks.
     */
    override fun onBackPressed() {
        BackPressHandler.handleBackPress(this)
        Timber.d("onBackPressed in activity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity: Activity = WeakReference(this).get()!!
        val layoutId = getLayoutId()
        // Sets the layout and binds the views added under the content root
        // The result is cast to BD without a check, so getLayoutId must name a layout whose
        // binding class is BD.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(activity, layoutId) as BD
        binding.lifecycleOwner = this
        createViewModel()
    }

    override fun onDestroy() {
        // binding is lateinit, so this throws if onCreate ended before assigning it.
        binding.unbind()
        if (LoadingDialog.instance?.context === this) {
            LoadingDialog.instance = null
        }
        super.onDestroy()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the event always goes on to super afterwards.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // rawX and rawY are screen coordinates like the global rect; for a field at
                // (0,100)-(1080,250), a tap at y=400 clears focus.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

}
