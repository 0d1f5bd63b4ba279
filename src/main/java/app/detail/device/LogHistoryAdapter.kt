/*
 * Shows logged sensor and device readings as rows, each with a date, a time and a text built from
 * the reading. The adapter reads rows from the mutable items list, creates every row as a
 * LogViewHolder over a FourTextBinding, and fills its second, third and fourth texts in
 * onBindViewHolder. The timestamp is rendered twice through the private formatDate extension, and
 * attributeKey selects the string resource used for the reading text.
 */
package app.detail.device

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.FourTextBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.LogResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LogHistoryAdapter(
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created on first use, when onCreateViewHolder runs, from the adapter's own context rather
     * than the parent's.
     */
    val inflater: Lazy<LayoutInflater> = lazy { LayoutInflater.from(context) }
    /**
     * A null list counts as zero rows in getItemCount, so onBindViewHolder is then never called.
     */
    var items: ArrayList<LogResponse>? = arrayListOf()

    override fun getItemCount() = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LogViewHolder(
        FourTextBinding.inflate(inflater.value, parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns LogViewHolder.
        holder as LogViewHolder
        val item = items!![position]
        with(context) {
            holder.binding.apply {
                // The same millisecond timestamp fills two fields: the date with day, month and
                // four-digit year, and the time on a 24-hour clock with seconds.
                rowTwo.text = item.timeStamp.formatDate("dd/MM/yyyy")
                rowFour.text = item.timeStamp.formatDate("HH:mm:ss")
                // Numeric keys insert the raw value into a format string, while status and power
                // keys pick one of two fixed texts; a key not listed here leaves rowThree as it
                // was.
                when (item.attributeKey) {
                    "co2" -> {
                        rowThree.text =
                            context.getString(R.string.co2_air, item.value)
                    }

                    "pm1.0" -> {
                        rowThree.text =
                            context.getString(R.string.pm1_air, item.value)
                    }

                    "pm2.5" -> {
                        rowThree.text =
                            context.getString(R.string.pm25_air, item.value)
                    }

                    "pm10" -> {
                        rowThree.text =
                            context.getString(R.string.pm10_air, item.value)
                    }

                    "temperature" -> {
                        rowThree.text =
                            context.getString(R.string.temperature_air, item.value)
                    }

                    "humidity" -> {
                        rowThree.text =
                            context.getString(R.string.humidity_air, item.value)
                    }

                    "hcho" -> {
                        rowThree.text =
                            context.getString(R.string.hcho_air, item.value)
                    }

                    "iaq" -> {
                        rowThree.text =
                            context.getString(R.string.iaq_air, item.value)
                    }

                    "status_smoke" -> {
                        // Only the exact string "0" means no smoke; any other value, including an
                        // empty one, shows smoke.
                        rowThree.text =
                            if (item.value == "0") context.getString(R.string.no_smoke) else context.getString(
                                R.string.smoke
                            )
                    }

                    "status_motion" -> {
                        rowThree.text =
                            if (item.value == "0") context.getString(R.string.not_detect) else context.getString(
                                R.string.motion
                            )
                    }

                    "status_door" -> {
                        // The value is compared with a string resource from the Tuya SDK, not the
                        // app's own resources; any mismatch shows closed.
                        rowThree.text =
                            if (item.value == context.getString(com.tuya.sdk.log.R.string.open)) context.getString(
                                R.string.text_open
                            ) else context.getString(R.string.text_close)
                    }

                    "power" -> {
                        // Only a value equal to the app's on resource shows turned on; everything
                        // else shows turned off.
                        rowThree.text =
                            if (item.value == context.getString(R.string.on)) context.getString(
                                R.string.turn_on
                            ) else context.getString(R.string.turn_off)
                    }

                }
            }
        }
    }

    // Formats a millisecond timestamp with the given pattern in the default locale
    private fun Long.formatDate(format: String): String {
        // A new Calendar and formatter are built on each call, so calls share no formatter state;
        // the result uses the device's default time zone and locale.
        val calendar = Calendar.getInstance()
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        calendar.timeInMillis = this
        return formatter.format(calendar.time)
    }

    class LogViewHolder(val binding: FourTextBinding) :
            RecyclerView.ViewHolder(binding.root)

}
