/*
 * Provides a full-width, title-less error dialog inflated from layout_alert_error, with a single
 * shared instance handed out by getOrCreate. Callers get the dialog and must have it created, for
 * example by showing it, so onCreate binds the views. Only then can they chain setters for the
 * title, subtitles, icon, button texts and handlers. Every setter except showDialog touches views
 * that are assigned only in onCreate. Button taps pass through the small listener classes, which
 * hand this dialog to the caller's lambda. dismiss clears currentId, and getOrCreate compares
 * against it to decide on reuse.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import com.jalrolix.VTHome.R

class AlertErrorDialog(context: Context) : Dialog(context) {

    companion object {

        /**
         * The single shared dialog. It is replaced only when it is null or not showing, so a
         * showing dialog keeps the context it was built with.
         */
        @JvmField
        var instance: AlertErrorDialog? = null

        @JvmStatic
        fun getOrCreate(context: Context, id: Int): AlertErrorDialog {
            // A showing dialog with the same id is reused; a showing one with another id is dismissed and reused
            if (null != instance && instance!!.isShowing) {
                // Example: if the instance is showing with currentId 5, id 5 returns it unchanged.
                // Id 7 dismisses it, which resets currentId to -1, and returns that same object. A
                // currentId of -1 never matches, and id is never stored here.
                if ((instance?.currentId ?: -1) != -1 && id == (instance?.currentId
                        ?: -1)) {
                    return instance!!
                }
                instance?.dismiss()
            } else {
                instance = AlertErrorDialog(context)
            }
            return instance!!
        }
    }

    /**
     * Shows the description icon with the given drawable and sets touch-outside cancelling,
     * which is off by default. It returns the same dialog for chaining.
     */
    fun showIcon(@DrawableRes iconRes: Int, isCancelable: Boolean = false) = apply {
        ivDescription.visibility = View.VISIBLE
        ivDescription.setImageResource(iconRes)
        setCanceledOnTouchOutside(isCancelable)
    }



    /**
     * All view fields are lateinit and assigned in onCreate, so touching them before the dialog is
     * created throws UninitializedPropertyAccessException.
     */
    lateinit var optionsLayout: LinearLayout
    lateinit var tvTitle: TextView
    lateinit var tvSubTitle: TextView
    lateinit var btnConfirm: TextView
    lateinit var btnAgree: TextView
    lateinit var btnCancel: TextView

    lateinit var ivCancel: AppCompatImageView
    lateinit var ivDescription: AppCompatImageView

    /**
     * -1 means no id. dismiss resets it, and getOrCreate reuses a showing dialog only when this
     * value equals the requested id.
     */
    var currentId = -1

    /**
     * The cancel text button and the close icon both run the same lambda, and each passes this
     * dialog.
     */
    fun setOnNegativePressed(onNegativePressed: (AlertErrorDialog) -> Unit)
            = apply {
        btnCancel.setOnClickListener(CancelTapListener(onNegativePressed, this))
        ivCancel.setOnClickListener(CancelClickListener(onNegativePressed, this))
    }

    /**
     * btnConfirm and btnAgree share the handler. This replaces the default set in onCreate, which
     * only dismisses.
     */
    fun setOnPositivePressed(onPositivePressed: (AlertErrorDialog) -> Unit)
            = apply {
        btnConfirm.setOnClickListener(ConfirmClickListener(onPositivePressed, this))
        btnAgree.setOnClickListener(ConfirmTapListener(onPositivePressed, this))
    }


    /**
     * Puts the same string on both confirm buttons, so whichever layout is visible shows it.
     */
    fun setConfirmText(@StringRes resId: Int) = apply {
        btnConfirm.text = context.resources.getString(resId)
        btnAgree.text = context.resources.getString(resId)
    }

    /**
     * Hides the lone confirm button and shows the options row. showConfirmButton brings btnConfirm
     * back but leaves this row visible.
     */
    fun showOptionsPanel() = apply {
        btnConfirm.visibility = View.GONE
        optionsLayout.visibility = View.VISIBLE
        setCanceledOnTouchOutside(false)
    }

    /**
     * Runs when the dialog is first created. The no-title feature is requested before
     * setContentView, then views are bound and the default positive handler is installed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_alert_error)

        // Copies the current window attributes so that only width and height change, giving a
        // full-width dialog as tall as its content.
        val params = WindowManager.LayoutParams()
        params.copyFrom(window?.attributes)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT

        window?.run {
            attributes = params
            setGravity(Gravity.CENTER_VERTICAL)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        btnConfirm = findViewById<TextView>(R.id.btn_confirm)!!
        btnAgree = findViewById<TextView>(R.id.btn_agree)!!
        btnCancel = findViewById<TextView>(R.id.btn_cancel)!!
        tvTitle = findViewById<TextView>(R.id.tv_title)!!
        tvSubTitle = findViewById<TextView>(R.id.tv_sub_title)!!

        optionsLayout = findViewById<LinearLayout>(R.id.llOption)!!
        ivCancel = findViewById<AppCompatImageView>(R.id.ivCancel)!!
        ivDescription = findViewById<AppCompatImageView>(R.id.ivDescription)!!

        setCanceledOnTouchOutside(false)

        // Default confirm button
        setOnPositivePressed { dismiss() }


    }

    /**
     * Joins the resolved strings with newlines and adds none at the end: resources A and B give A,
     * a newline, then B. With no arguments the subtitle is empty but still made visible.
     */
    fun setSubTitleRes(vararg res: Int) = apply {
        var contents = ""
        for (i in res.indices) {
            contents += context.resources.getString(res[i])
            if (i < res.size - 1) {
                contents += "\n"
            }
        }

        tvSubTitle.text = contents
        tvSubTitle.visibility = View.VISIBLE
    }

    /**
     * Joins plain strings the same way as setSubTitleRes, so "x" and "y" become two lines.
     */
    fun setSubTitles(vararg contents: String) = apply {
        var text = ""
        for (i in contents.indices) {
            text += contents[i]
            if (i < contents.size - 1) {
                text += "\n"
            }
        }

        tvSubTitle.text = text
        tvSubTitle.visibility = View.VISIBLE
    }


    /**
     * Writes to the layout's own tvTitle instead of a window title, which onCreate turned off.
     * Like the other setters, it needs the dialog created first.
     */
    override fun setTitle(@StringRes resId: Int) {
        tvTitle.text = context.resources.getString(resId)
    }

    fun setTitleRes(@StringRes resId: Int) = apply {
        tvTitle.text = context.resources.getString(resId)
    }

    fun setTitleText(title: String) = apply {
        tvTitle.text = title
    }

    /**
     * Sets the text and also makes btnCancel visible.
     */
    fun setCancelText(@StringRes resId: Int) = apply {
        btnCancel.text = context.resources.getString(resId)
        btnCancel.visibility = View.VISIBLE
    }

    /**
     * Calls show only when the dialog is not already showing, and returns this dialog either way.
     */
    fun showDialog(): AlertErrorDialog {
        if (!isShowing) {
            show()
        }
        return this
    }

    fun showConfirmButton() = apply {
        btnConfirm.visibility = View.VISIBLE
        setCanceledOnTouchOutside(false)
    }

    /**
     * Clearing currentId after super.dismiss stops getOrCreate from matching this dialog to any
     * id.
     */
    override fun dismiss() {
        super.dismiss()
        currentId = -1
    }
}
