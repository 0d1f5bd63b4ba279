/*
 * Receives connectivity broadcasts and tells the one registered listener whether the device now
 * has a connected network. The listener slot is shared by every instance: the screen started last
 * sets it in onStart.
 */
package com.jalrolix.vht.main.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class NetworkChangeReceiver : BroadcastReceiver() {

    interface Listener {
        fun onNetworkChanged(connected: Boolean)
    }

    companion object {
        @JvmStatic
        var listener: Listener? = null
    }

    override fun onReceive(context: Context, intent: Intent?) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        listener?.onNetworkChanged(manager.activeNetworkInfo?.isConnected == true)
    }
}
