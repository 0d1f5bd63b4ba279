/*
 * Test helper for the cloud-camera jobs: an account whose home holds cloud cameras, each added at
 * the camera cloud stand-in and as a home device, the camera-cloud settings pointed at the cloud
 * stand-in.
 */
package app.camera.jobs

import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import network.api.CameraApi

private val json = "application/json".toMediaType()

/** The settings of the camera cloud's addresses, which a test clears when it ends. */
val CAMERA_CLOUD_SETTINGS = listOf("api.camera", "camera.list", "api.devices")

/** Points the camera cloud's settings at the cloud stand-in. */
fun AppRun.useCameraCloud(): AppRun {
    val cloud = cloud.url()
    CAMERA_CLOUD_SETTINGS.zip(listOf(cloud, "$cloud/api/lapp/camera/list", "$cloud/api/devices"))
        .forEach { (key, value) -> System.setProperty(key, value) }
    return this
}

/** Registers the account with a home holding the given cloud cameras (serial to name), starts the app and signs in. */
fun AppRun.startWithCloudCameras(vararg cameras: Pair<String, String>): AppRun {
    useCameraCloud()
    clients.registerAccount(PHONE, PASSWORD, "Lan Anh")
    clients.signIn(PHONE, PASSWORD)
    runBlocking {
        val home = clients.mainApi.addOrganization("""{"name":"Nha"}""".toRequestBody(json))
        val cameraApi = Retrofit.Builder().baseUrl(cloud.url()).addConverterFactory(GsonConverterFactory.create())
            .build().create(CameraApi::class.java)
        for ((serial, name) in cameras) {
            cameraApi.addDevice(clients.preferences.getToken()!!, serial, "ABCDEF")
            clients.mainApi.addDevice(("""{"name":"$name","org_id":"${home.id}","attributes":[""" +
                """{"attribute_key":"device_serial","value":"$serial","value_type":"STR"},""" +
                """{"attribute_key":"type","value":"camVTT","value_type":"STR"}]}""").toRequestBody(json))
        }
    }
    clients.preferences.clear()
    start()
    signIn(PHONE, PASSWORD)
    return this
}
