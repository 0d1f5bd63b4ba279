/*
 * On click, empties the name field of the fragment's AddRoomBinding; the binding must be non-null
 * and of that type.
 */
package com.jalrolix.vht.main.ui.listRoom.addRoom.listeners

import android.view.View
import app.ui.binding3.AddRoomBinding
import com.jalrolix.vht.main.ui.listRoom.addRoom.AddRoomFragment

class ClearNameClickListener(private val fragment: AddRoomFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.edtName.setText(null)
    }
}
