/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * MainActivity. onMessageReceived reads the string map in remoteMessage.data and picks a localized
 * title and text from fcmType and eventType. It copies event fields into the launch Intent,
 * downloads a thumbnail when one is given, and posts the notification on the channel named by
 * NOTIFICATION_CHANNEL_ID. Each call builds its own Intent, PendingIntent and notification id, so
 * no state is kept between messages. onNewToken hands refreshed registration tokens to
 * sendRegistrationTokenToServer.
 */
package com.jalrolix.vht.smarthome.dev.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import androidx.core.app.NotificationCompat
import app.bitmap.loader.BitmapLoader
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tuya.sdk.log.R
import com.jalrolix.vht.smarthome.dev.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class VHomeFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Firebase calls this for data messages, and for notification messages only while the app is
     * in the foreground; in the background the system shows notification payloads itself.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.tag("${this::class.java.simpleName}").d("FCM data: ${remoteMessage.data}")
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        Log.d(
            "${this::class.java.simpleName}",
            "sendNotification: data = ${remoteMessage.data}"
        )
        val intent = Intent(this, MainActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        // A fresh action string per message makes each Intent differ under Intent.filterEquals.
        // Because request code 0 is always used below, this keeps an earlier PendingIntent with
        // older extras from being matched.
        intent.action = System.currentTimeMillis().toString()
        val data = remoteMessage.data

        // The raw message text is forwarded to MainActivity only when the key exists, though the
        // value may still be empty.
        if (data.containsKey("message"))
            intent.putExtra("message", data["message"])

        // These defaults are used when no known event type matches: the notification payload body,
        // which is null for data-only messages, and the app name as the title.
        var message = remoteMessage.notification?.body
        var title = getString(R.string.app_name)
        // Stays empty unless an fcmType 2 message supplies thumbnailUrl; an empty value skips the
        // image download below.
        var photoUrl = ""
        // In fcmType 1 only the message text changes, and the title stays the app name.
        if (data["fcmType"] == "1") {
            //Camera service events
            val eventType = data["eventType"]
            val deviceId = data["deviceId"]
            var deviceName = data["deviceName"]
            val time1 = data["time"]
            // Falls back to deviceId; if both keys are absent, deviceName stays null.
            if (deviceName == null || deviceName.isEmpty()) {
                deviceName = deviceId
            }
            // Codes 401 to 405 each pick a string resource and format it with the device name and
            // event time; any other code keeps the default message.
            if (eventType == "401") {
                // time1 is read as epoch milliseconds and shown as HH:mm:ss dd-MM-yyyy in the
                // device time zone. A value such as abc makes toLong throw NumberFormatException
                // and yields an empty time, as a missing or empty value does.
                message = String.format(
                    getString(com.jalrolix.VTHome.R.string.fcm_camera_connected), deviceName, if (time1 != null && time1.isNotEmpty()) {
                        try {
                            val calendar = Calendar.getInstance(Locale.ENGLISH)
                            calendar.timeInMillis = time1.toLong()
                            DateFormat.format("HH:mm:ss dd-MM-yyyy", calendar).toString()
                        } catch (e: Exception) {
                            ""
                        }
                    } else {
                        ""
                    }
                )
            } else if (eventType == "402") {
                message = String.format(
                    getString(com.jalrolix.VTHome.R.string.fcm_camera_disconnected), deviceName, if (time1 != null && time1.isNotEmpty()) {
                        try {
                            val calendar = Calendar.getInstance(Locale.ENGLISH)
                            calendar.timeInMillis = time1.toLong()
                            DateFormat.format("HH:mm:ss dd-MM-yyyy", calendar).toString()
                        } catch (e: Exception) {
                            ""
                        }
                    } else {
                        ""
                    }
                )
            } else if (eventType == "403") {
                message = String.format(
                    getString(com.jalrolix.VTHome.R.string.fcm_camera_fw_update_success), deviceName, if (time1 != null && time1.isNotEmpty()) {
                        try {
                            val calendar = Calendar.getInstance(Locale.ENGLISH)
                            calendar.timeInMillis = time1.toLong()
                            DateFormat.format("HH:mm:ss dd-MM-yyyy", calendar).toString()
                        } catch (e: Exception) {
                            ""
                        }
                    } else {
                        ""
                    }
                )
            } else if (eventType == "404") {
                message = String.format(
                    getString(com.jalrolix.VTHome.R.string.fcm_camera_fw_update_failed), deviceName, if (time1 != null && time1.isNotEmpty()) {
                        try {
                            val calendar = Calendar.getInstance(Locale.ENGLISH)
                            calendar.timeInMillis = time1.toLong()
                            DateFormat.format("HH:mm:ss dd-MM-yyyy", calendar).toString()
                        } catch (e: Exception) {
                            ""
                        }
                    } else {
                        ""
                    }
                )
            } else if (eventType == "405") {
                message = String.format(
                    getString(com.jalrolix.VTHome.R.string.fcm_camera_fw_update_avaible), deviceName, if (time1 != null && time1.isNotEmpty()) {
                        try {
                            val calendar = Calendar.getInstance(Locale.ENGLISH)
                            calendar.timeInMillis = time1.toLong()
                            DateFormat.format("HH:mm:ss dd-MM-yyyy", calendar).toString()
                        } catch (e: Exception) {
                            ""
                        }
                    } else {
                        ""
                    }
                )
            }
        } else if (data["fcmType"] == "2") {
            //Service event
            val eventType = data["eventType"]
            var eventName: String? = ""
            // MainActivity extras are attached only for a non-empty eventType. They go in a Bundle
            // stored under bundle, with ACTION set to ACTION_CAMERA, and missing keys are stored
            // as null values.
            if (eventType != null && eventType.isNotEmpty()) {
                val eventId = data["eventId"]
                val videoId = data["videoId"]
                val time = data["time"]
                // eventName first holds deviceId, which also fills the deviceId extra.
                eventName = data["deviceId"]
                val userId = data["userId"]
                photoUrl = data["thumbnailUrl"] ?: ""
                val action = "ACTION_CAMERA"
                val bundle = Bundle()
                bundle.putString("eventId", eventId)
                bundle.putString("videoId", videoId)
                bundle.putString("time", time)
                bundle.putString("deviceId", eventName)
                bundle.putString("userId", userId)
                bundle.putString("eventType", eventType)
                intent.putExtra("bundle", bundle)
                intent.putExtra("ACTION", action)
            }
            val deviceName = data["deviceName"]
            // deviceName wins when non-empty; for example, deviceName "" with deviceId cam1 gives
            // eventName cam1.
            eventName = if (deviceName != null && deviceName.isNotEmpty()) {
                deviceName
            } else {
                eventName
            }
            val time = data["time"]
            // Only types 6 and 17 change the text and title; other types still carry the bundle
            // but show the default body and app name.
            if (eventType == "6") {
                message = String.format(
                    getString(com.jalrolix.VTHome.R.string.detect_hi), eventName, if (time != null && time.isNotEmpty()) {
                        try {
                            val calendar = Calendar.getInstance(Locale.ENGLISH)
                            calendar.timeInMillis = time.toLong()
                            DateFormat.format("HH:mm:ss dd-MM-yyyy", calendar).toString()
                        } catch (e: Exception) {
                            ""
                        }
                    } else {
                        ""
                    }
                )
                title = getString(com.jalrolix.VTHome.R.string.detect_acttion)
            } else if (eventType == "17") {
                message = String.format(
                    getString(com.jalrolix.VTHome.R.string.detect_motion), eventName, if (time != null && time.isNotEmpty()) {
                        try {
                            val calendar = Calendar.getInstance(Locale.ENGLISH)
                            calendar.timeInMillis = time.toLong()
                            DateFormat.format("HH:mm:ss dd-MM-yyyy", calendar).toString()
                        } catch (e: Exception) {
                            ""
                        }
                    } else {
                        ""
                    }
                )
                title = getString(com.jalrolix.VTHome.R.string.detect_acttion)
            }
        }

        // FLAG_IMMUTABLE means the extras set above are fixed once the PendingIntent is created.
        val pendingIntent =
            PendingIntent.getActivity(
                this, 0 /* Request code */, intent,
                PendingIntent.FLAG_IMMUTABLE
            )

        var photoBitmap: Bitmap? = null
        // runBlocking holds the calling thread until BitmapLoader.load returns, so the
        // notification is posted only after the download ends; a null result leaves a plain
        // notification.
        if (photoUrl.isNotEmpty()) {
            photoBitmap = runBlocking {
                BitmapLoader.load(photoUrl)
            }
        }

        val notificationBuilder =
            NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)

        if (photoBitmap != null) {
            notificationBuilder.setLargeIcon(photoBitmap)
            // bigLargeIcon(null) hides the large icon while the notification is expanded, so the
            // thumbnail shows once as the big picture.
            val bigPictureStyle =
                NotificationCompat.BigPictureStyle()
                    .bigPicture(photoBitmap)
                    .bigLargeIcon(null as Bitmap?)
            notificationBuilder.setStyle(bigPictureStyle)
        }

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on every message; creating an existing id again keeps the
            // user's settings for it. On Android O and later the channel importance decides
            // alerting, while setPriority applies only on older versions.
            val channel =
                NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            notificationManager.createNotificationChannel(channel)
        }

        // toInt keeps only the low 32 bits of the millisecond clock, so messages arriving in
        // different milliseconds get different ids and show side by side instead of replacing each
        // other.
        notificationManager.notify(System.currentTimeMillis().toInt() /* ID of notification */, notificationBuilder.build())
    }

    /**
     * Firebase calls this when the device's registration token changes, and the token is passed on
     * unchanged.
     */
    override fun onNewToken(token: String) {
        Timber.tag("${this::class.java.simpleName}").d("Refreshed token: $token")
        sendRegistrationTokenToServer(token)
    }

    private fun sendRegistrationTokenToServer(token: String) {
        Timber.tag("${this::class.java.simpleName}").d("sendRegistrationTokenToServer($token)")
    }

    companion object {
        /**
         * Used by both the builder and the channel; on Android O and later the two must match for
         * the notification to appear.
         */
        const val NOTIFICATION_CHANNEL_ID = "VHome"
    }
}
