/*
 * A single-method callback for a UI action that takes no arguments.
 */
package app.ui.base

interface ActionListener {
    fun onAction()
}
