/*
 * Holds display data for one account info row.
 */
package app.account.model

data class ItemAccountInfo(
    val id: Int,
    val icon: Int,
    val name: String,
    val errText: String = "",
    val errorIcon: Int = -1,
    val description: String = ""
)
