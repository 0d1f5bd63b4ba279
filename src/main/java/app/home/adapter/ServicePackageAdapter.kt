/*
 * Fills each package card with a title, a price and a second price drawn crossed out, taking the
 * data by position from the adapter's items.
 */
package app.home.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import com.jalrolix.VTHome.R
import app.ui.adapter.BindingAdapter
import app.ui.binding2.CardTextBinding
import java.text.DecimalFormat

class ServicePackageAdapter : BindingAdapter<Triple<String, Long, Long>, CardTextBinding>() {

    override fun bindViews(holder: BindingViewHolder, position: Int) {

        val packageItem = items[position]
        holder.binding.apply {

            titleText.text = packageItem.first

            // The pattern groups digits in threes using the default locale's separator, so 1500000
            // shows as 1,500,000đ under an English locale.
            subtitleText.text = ((DecimalFormat("#,###,###,###").format(packageItem.second))  + "đ")

            val priceFormatted = ((DecimalFormat("#,###,###,###").format(packageItem.third))  + "đ")
            val spannableString = SpannableString(priceFormatted)
            // The strikethrough runs from 0 to the text's length, so the whole third value,
            // including the đ sign, appears crossed out.
            spannableString.setSpan(
                StrikethroughSpan(),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            valueText.text =spannableString
        }
    }

    override fun updateViews(holder: BindingViewHolder, position: Int) {


    }

    override fun getLayoutRes() = R.layout.item_service_package

}
