/*
 * Holds an item id, image and name and description ids; idItem and imgResource default to -1.
 */
package com.jalrolix.vht.main.model.device

data class AddDeviceItem(
    var idItem: Int = -1,
    val imgResource: Int = -1,
    var nameId: Int,
    var descriptionId: Int

)
