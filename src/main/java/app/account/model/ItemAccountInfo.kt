/*
 * Holds display data for one account info row.
 */
package app.account.model

data class ItemAccountInfo(
    val id: Int,
    val iconRes: Int,
    val name: String,
    val errorText: String = "",
    val errorIconRes: Int = -1,
    val description: String = ""
)
