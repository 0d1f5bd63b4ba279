/*
 * Binds each registered cloud package to a list row: name, monthly price, effective date range and
 * a coloured status line chosen from the package's state. Only bindViews fills the row;
 * updateViews does nothing.
 */
package app.ui.cloud

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.camera.binding.PackageItemBindingBase
import app.ui.adapter.BindingAdapter
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.camera_cloud.CloudRegistered
import com.jalrolix.vht.main.model.camera_cloud.StateCloud
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

class CloudRegisteredAdapter : BindingAdapter<CloudRegistered, PackageItemBindingBase>() {
    override fun bindViews(holder: BindingViewHolder, position: Int) {
        val content = holder.binding
        val context = content.root.context
        val data = getItem(position)
        content.packageName.text =
            context.getString(R.string.package_name) + " " + data.description.viRaw
        // The pattern groups thousands with the default locale's separator, e.g. 1500000 becomes
        // 1,500,000 in an English locale; the unit suffix is appended literally.
        content.price.text = "${
            DecimalFormat("#,###,###,###").format(data.servicePrice).toString()
        }đ/tháng"
        // Both dates are epoch milliseconds, each shown as day/month/year in the device's default
        // time zone.
        content.registrationDate
            .text =
            context.getString(R.string.date_effective) + " ${
                SimpleDateFormat("dd/MM/yyyy").format(Date(data.registrationDate))
            }-${
                SimpleDateFormat("dd/MM/yyyy").format(Date(data.expireDate))
            }"
        val status: SpannableString
        val color: ForegroundColorSpan
        // USED and NOT_ACTIVED get their own label text; any other state falls to the expired
        // label, which shares NOT_ACTIVED's colour.
        when (data.state) {
            StateCloud.USED -> {
                status =
                    SpannableString("${context.getString(R.string.status_package)} Đang sử dụng")
                color = ForegroundColorSpan(
                    Color.parseColor("#14C726"),
                )
            }

            StateCloud.NOT_ACTIVED -> {
                status =
                    SpannableString("${context.getString(R.string.status_package)} Chưa kích hoạt")
                color = ForegroundColorSpan(
                    Color.parseColor("#FFFF1744"),
                )
            }

            else -> {
                status = SpannableString("${context.getString(R.string.status_package)} Hết hạn")
                color = ForegroundColorSpan(
                    Color.parseColor("#FFFF1744"),
                )
            }
        }
        // Colours the text from character offset 12 to the end, so the start of the status line
        // keeps its default colour.
        status.setSpan(
            color,
            12,
            status.toString().length,
            0,
        )
        content.status.text = status
    }

    override fun updateViews(holder: BindingViewHolder, position: Int) {
    }

    override fun getLayoutRes(): Int = R.layout.item_cloud_registered
}
