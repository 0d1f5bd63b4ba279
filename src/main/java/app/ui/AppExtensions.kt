/*
 * Context and ImageView helpers for colors, toasts, network state and image loading.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.RawRes

fun Context.getColorCompat(@ColorRes id: Int) = androidx.core.content.ContextCompat.getColor(this, id)

fun Context.showToast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
    // Blank text such as "  " shows no toast.
    if (msg.isNotBlank()) {
        Toast.makeText(this, msg, duration).show()
    }
}

/** The same toast, for callers that pass the context first. */
fun showToast(context: Context, msg: String) = context.showToast(msg)

fun Context.isNetworkConnected(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    // With no active network, or one that is neither connected nor connecting, the result is
    // false.
    return networkInfo != null && networkInfo.isConnectedOrConnecting
}

fun ImageView.loadImage(@RawRes resId: Int) {
    com.bumptech.glide.Glide.with(this).load(resId).into(this)
}
