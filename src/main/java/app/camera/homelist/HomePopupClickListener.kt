/*
 * Opens a drop-down list of homes under the fragment's anchor view when clicked. The fragment's
 * menu adapter is reused in the popup and is told which home is selected before the window is
 * built. The new PopupWindow is kept on the fragment and replaces any window held there before.
 */
package app.camera.homelist

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.HomeBaseBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperFragment

class HomePopupClickListener(
    val fragment: ListCameraSupperFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Clicks that arrive while the fragment reports itself throttled are dropped before any
        // view is inflated.
        if (fragment.isThrottled()) return
        // fragment.context must return a context here, because a null inflater fails at the !!
        // below.
        val inflater: LayoutInflater? =
            fragment.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val popupView = inflater!!.inflate(R.layout.layout_list_home, null)

        val recyclerView = popupView.findViewById<RecyclerView>(R.id.rvListHome)
        popupView.findViewById<AppCompatButton>(R.id.btManagerHome)!!.setOnClickListener(
            PopupDismissClickListener(fragment)
        )
        recyclerView!!.adapter = fragment.menuAdapter
        // mark the current home as selected
        val menuAdapter = fragment.menuAdapter
        // selectedId is read from the fragment's currentKeyword each time the popup opens.
        menuAdapter.selectedId = fragment.currentKeyword
        menuAdapter.notifyDataSetChanged()
        // create the popup window
        val width = LinearLayout.LayoutParams.MATCH_PARENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        fragment.popupWindow = PopupWindow(popupView, width, height)
        // Outside touches, focus and a transparent background together let a tap outside the
        // window dismiss it; the list fills the width and wraps its height.
        fragment.popupWindow?.isOutsideTouchable = true
        fragment.popupWindow?.isFocusable = true
        fragment.popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (fragment.popupWindow != null) {
            fragment.popupWindow!!.showAsDropDown((fragment.binding as HomeBaseBinding).homeInfo.root)
        }
    }
}
