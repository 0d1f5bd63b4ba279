/*
 * Holds the Application and both API clients that the event request classes call through. It also
 * builds timestamped .mp4 file paths under the app's external files directory.
 */
package app.event.action

import android.app.Application
import app.network.ApiService
import app.network.MainApi
import java.io.File

class EventRepository(
    val application: Application,
    val apiInterface: MainApi,
    val noAuthApiInterface: ApiService
) {
    companion object{
        @JvmStatic
        fun createVideoFile(repository: EventRepository): File {
            val dir = File(repository.application.getExternalFilesDir(null).toString())
            if(!dir.exists()){
                dir.mkdirs()
            }
            // At 1234 ms the path is <dir>/Event_1234.mp4. Constructing a File only forms the path
            // and does not create the file.
            return File(dir.path + "/Event_" + System.currentTimeMillis() + ".mp4")
        }
    }
}
