/*
 * The one setting of every host, URL and address the app talks to: the asset endpoints.properties,
 * loaded once, where a JVM system property of the same key (e.g. -Dapi.main=http://127.0.0.1:8080/)
 * overrides an entry. Read wherever the code used to hold the address itself.
 */
package core.smart.home.main.di

import java.util.Properties

object Endpoints {
    private const val ASSET = "assets/endpoints.properties"

    // The asset travels in the APK's assets/ and on the JVM build's class path, so the class loader
    // finds it without a Context.
    private val defaults: Properties by lazy {
        Properties().apply {
            val input = Endpoints::class.java.classLoader?.getResourceAsStream(ASSET)
                ?: throw IllegalStateException("$ASSET is missing")
            input.use { load(it) }
        }
    }

    @JvmStatic
    fun get(key: String): String = System.getProperty(key) ?: defaults.getProperty(key)
        ?: throw IllegalArgumentException("no endpoint named $key")

    @JvmStatic
    fun port(key: String): Int = get(key).toInt()
}
