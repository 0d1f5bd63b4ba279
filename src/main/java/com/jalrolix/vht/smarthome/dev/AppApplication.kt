/*
 * Sets up process-wide state at startup: the default Realm database configuration and one shared
 * UserCameraRepository. The base context is wrapped by LocaleUtils when attached, and wrapContext
 * runs again on each configuration change.
 */
package com.jalrolix.vht.smarthome.dev

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import app.ui.device.LocaleUtils
import app.user.database.UserCameraRepository
import app.di.BaseApplication
import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration

class AppApplication : BaseApplication() {
    @SuppressLint("UnsafeDynamicallyLoadedCode")
    override fun onCreate() {
        super.onCreate()
        Realm.init(this, "")
        // Named database at schema version 1, with writes allowed on the main thread; once set as
        // default, Realm.getDefaultInstance opens it.
        val configuration = RealmConfiguration.Builder()
            .name("smart_home_realm")
            .migration(EmptyMigration()).schemaVersion(1)
            .deleteRealmIfMigrationNeeded()
            .allowWritesOnUiThread(true)
            .build()
        Realm.setDefaultConfiguration(configuration)
        // Created only when absent, so an instance already assigned elsewhere is kept.
        if (UserCameraRepository.instance == null) UserCameraRepository.instance =
            UserCameraRepository()
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base?.let { LocaleUtils.wrapContext(it) })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleUtils.wrapContext(this)
    }

    /**
     * The migration body is empty, so it converts no stored data between schema versions.
     */
    class EmptyMigration : RealmMigration {
        override fun migrate(
            realm: DynamicRealm,
            @Suppress("UNUSED_PARAMETER") oldVersion: Long,
            @Suppress("UNUSED_PARAMETER") newVersion: Long
        ) {
        }
    }
}
