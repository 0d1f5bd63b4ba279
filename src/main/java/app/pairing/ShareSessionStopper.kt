package app.pairing

import com.jalrolix.vht.main.ui.ShareViewModel
import q0.a.a.b.a.l
import q0.a.a.b.a.r

suspend fun stopShareSession(viewModel: ShareViewModel) {
    try {
        viewModel.mqttClient?.client?.let { mqttClient ->
            try {
                (mqttClient.c.e(null, null) as r).a.e(-1L)
            } catch (e: l) {
                e.printStackTrace()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
