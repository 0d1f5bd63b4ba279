/*
 * Builds and shows the stream-quality popup, offering SD, HD and FHD, anchored to the tapped view.
 * Any open popup is dismissed first, so only one is shown at a time. The new popup is stored in
 * the fragment's popupWindow, where dismissPopup and PopupDismissListener can reach it later.
 */
package app.camera.detail.actions

import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

class QualityMenuListener(private val fragment: CameraStreamFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.dismissPopup()
        val layoutInflater = fragment.requireActivity().getSystemService("layout_inflater") as LayoutInflater
        // With a null root, the attachToRoot flag has no effect, and the inflated layout itself is
        // returned as the popup content.
        val inflate = layoutInflater.inflate(R.layout.realplay_quality_items, null as ViewGroup?, true) as ViewGroup
        val inflate1 = inflate.findViewById<Button>(R.id.qualitySD)!!
        val inflate2 = inflate.findViewById<Button>(R.id.qualityHD)!!
        val inflate3 = inflate.findViewById<Button>(R.id.qualityFHD)!!
        inflate1.setOnClickListener(QualitySdClickListener(fragment))
        inflate2.setOnClickListener(StartStreamClickListener(fragment))
        inflate3.setOnClickListener(StreamStartClickListener(fragment))
        // The final true makes the popup focusable, so it takes touch and key input until it is
        // dismissed.
        fragment.popupWindow = PopupWindow(
            inflate,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        fragment.popupWindow?.setBackgroundDrawable(BitmapDrawable())
        fragment.popupWindow?.setOnDismissListener(PopupDismissListener(fragment))
        try {
            // The popup is not laid out yet, so it is measured here without constraints to get
            // measuredHeight for the offset below.
            fragment.popupWindow?.contentView?.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // showAsDropDown places the popup below the anchor, so the y offset lifts it by the
            // anchor height plus its own height. For example, a 48 px anchor and a 300 px popup
            // give -348, which sets the popup's bottom on the anchor's top edge.
            fragment.popupWindow?.showAsDropDown(view, -100, -(view.height + fragment.popupWindow?.contentView?.measuredHeight!!) )
        } catch (e: Exception) {
            e.printStackTrace()
            fragment.dismissPopup()
        }
    }
}
