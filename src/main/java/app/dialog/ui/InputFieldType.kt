/*
 * Three input field kinds: email, phone and password.
 */
package app.dialog.ui

internal enum class InputFieldType {
    EMAIL,
    PHONE,
    PASSWORD;
}
