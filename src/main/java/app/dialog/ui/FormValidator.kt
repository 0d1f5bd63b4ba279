/*
 * Computes form validity once, during construction, and stores it in valid; of the inputs, only
 * enabled and value affect the result.
 */
package app.dialog.ui

class FormValidator(val value: String? = null, val rule: InputFieldType?, val required: Boolean?, val enabled: Boolean? = null, val minLength: Int?, val maxLength: Int?, val step: Int?, val hint: String? = null) {
    var valid = true

    init {

        AppLog.logWithCaller("init Form validate")

        // When an enabled flag is given, the form is valid only with a non-empty value
        if (valid) {
            // Any non-null flag applies here, even false: enabled = false with value "" gives
            // valid = false.
            enabled?.let {
                if (value != null && value.isNotEmpty()) {
                    valid = true
                } else {
                    valid = false
                }
            }

        }
    }
}
