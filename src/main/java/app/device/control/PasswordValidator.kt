/*
 * Grades a password for the change-password form: 0 when it is blank, 1 when its trimmed length is
 * outside 8 to 20, 2 when it lacks one of @$!%*?& or holds other characters than letters, digits
 * and those symbols, and 3 when it passes.
 */
package app.device.control

object PasswordValidator {
    private val pattern = Regex("^(?=.*[@\$!%*?&])[A-Za-z\\d@\$!%*?&]{8,20}\$")

    fun passwordStrength(password: String): Int {
        val length = password.trim().length
        return when {
            length == 0 -> 0
            length < 8 || length > 20 -> 1
            !pattern.matches(password) -> 2
            else -> 3
        }
    }
}
