/*
 * Three input field kinds: email, phone and password.
 */
package app.dialog.ui

enum class InputFieldType {
    EMAIL,
    PHONE,
    PASSWORD;
}
