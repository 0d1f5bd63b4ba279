/*
 * One device's share entries, their count, and an isShared flag set by the observer that built it.
 */
package app.camera.select

import com.jalrolix.vht.main.model.home.ItemSharingCamera

data class GroupSharingCamera(val cameras: List<ItemSharingCamera>,
                                 var count: Int,
                                 var isShared: Boolean)
