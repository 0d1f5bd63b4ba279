/*
 * Reads the application Context and Application out of Hilt's ApplicationContextModule, the module
 * SingletonComponentImpl holds as contextModule, through Hilt's own provider factories.
 */
package core.smart.home.main.ui.util

import android.app.Application
import android.content.Context
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

object ApplicationContexts {
    @JvmStatic
    fun getContext(module: ApplicationContextModule): Context =
        ApplicationContextModule_ProvideContextFactory.provideContext(module)

    @JvmStatic
    fun getApplication(module: ApplicationContextModule): Application =
        ApplicationContextModule_ProvideApplicationFactory.provideApplication(module)
}
