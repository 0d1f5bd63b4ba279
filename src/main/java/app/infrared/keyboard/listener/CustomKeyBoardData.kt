/*
 * Pairs a keyboard type with its name; equality and copy use both fields.
 */
package app.infrared.keyboard.listener

data class CustomKeyBoardData(val type: String, val keyboardName: String)
