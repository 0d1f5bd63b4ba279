/*
 * A PIN entry widget built from the AppCompatEditText children of an inflated row, with this one
 * object serving as text watcher and key listener for every box. Typing a character moves focus to
 * the next box, and clearing a box moves focus back. A box holding two or more characters pushes
 * its last character into the next box. Every text change reports the joined, trimmed length to an
 * optional listener.
 */
package com.jalrolix.vht.main.ui.register.verification

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import com.jalrolix.VTHome.R

class PinEditText(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs),
    TextWatcher, View.OnKeyListener {

    private val editTexts = ArrayList<AppCompatEditText>(6)
    lateinit var numTemp: String
    private var textChangedListener: TextLengthListener? = null

    init {
        inflate(context, R.layout.pin_edittext_layout, this)
        val linearLayout = findViewById<LinearLayout>(R.id.codeLayout)!!
        for (i in 0 until linearLayout.childCount) {
            val view = linearLayout.getChildAt(i)
            if (view is AppCompatEditText) {
                // Every box shares this watcher and key listener, so each callback must work out
                // which box fired.
                editTexts.add(i, view)
                editTexts[i].addTextChangedListener(this)
                editTexts[i].setOnKeyListener(this)
            }
        }
    }

    override fun afterTextChanged(p0: Editable?) {
        for (i in editTexts.indices) {
            // The watcher receives only the Editable, not its view, so the box is found by
            // reference identity against each box's editableText.
            if (p0 != null && p0 === editTexts[i].editableText) {
                if (p0.isNullOrBlank()) {
                    // Cleared box: step focus back to the previous box
                    if (i != 0) {
                        editTexts[i - 1].requestFocus()
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(
                            editTexts[i - 1], InputMethodManager.SHOW_IMPLICIT
                        )
                        editTexts[i - 1].setSelection(editTexts[i - 1].length())
                    }
                    // The cleared box gets the empty background even when it is the first box and
                    // focus stays put.
                    editTexts[i].setBackgroundResource(R.drawable.pin_num_bg)
                    return
                } else {
                    // One character, or any content in the last box, counts as a normal entry. For
                    // example, typing "3" into box 2 of 6 focuses box 3.
                    if (p0.length < 2 || i == editTexts.size - 1) {
                        if (i != editTexts.size - 1) {
                            editTexts[i + 1].requestFocus()
                            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(
                                editTexts[i + 1], InputMethodManager.SHOW_IMPLICIT
                            )
                            editTexts[i + 1].setSelection(editTexts[i + 1].length())
                            editTexts[i].setBackgroundResource(R.drawable.pin_num_focus_bg)
                            return
                        }
                        // The last box keeps focus and any extra characters, and is only marked as
                        // filled.
                        editTexts[i].setBackgroundResource(R.drawable.pin_num_focus_bg)
                    } else {
                        // Box holds more than one character: move the last one into the next box
                        val numString = p0.toString().substring(p0.length - 1, p0.length)
                        // For example, box 1 holding "47" becomes "4" and box 2 becomes "7". Each
                        // setText re-enters afterTextChanged, so box 2's single "7" then advances
                        // focus to box 3. Any earlier content of box 2 is replaced.
                        editTexts[i].setText(p0.toString().substring(0, p0.length - 1))
                        editTexts[i + 1].setText(numString)
                        editTexts[i + 1].setSelection(editTexts[i + 1].length())
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Holds the edited box's text from before the latest change; reading it before any edit
        // throws, since it is lateinit.
        numTemp = p0.toString()
    }

    fun getText(): String {
        val letters = StringBuilder()
        editTexts.forEach {
            // Blank boxes add nothing, so the length counts only filled characters.
            letters.append(it.text?.trim())
        }
        return letters.toString()
    }

    override fun onKey(p0: View?, p1: Int, p2: KeyEvent?): Boolean {
        for (i in editTexts.indices) {
            if (p0 === editTexts[i]) {
                if (p1 == KeyEvent.KEYCODE_DEL) {
                    // Delete on an already empty box changes no text, so afterTextChanged never
                    // fires; this steps focus back instead.
                    if (editTexts[i].editableText.isBlank()) {
                        if (i != 0) {
                            editTexts[i - 1].requestFocus()
                            editTexts[i - 1].setSelection(editTexts[i - 1].length())
                        }
                    }
                }
            }
        }
        // Returning false lets the key still reach the box's default handling.
        return false
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // This runs before afterTextChanged splits an overfull box, so a two-character box briefly
        // counts both characters.
        textChangedListener?.onLengthChanged(getText().length)
    }

    fun setOnTextChangedListener(onTextChangedListener: TextLengthListener) {
        this.textChangedListener = onTextChangedListener
    }

    interface TextLengthListener {
        fun onLengthChanged(length: Int)
    }
}
