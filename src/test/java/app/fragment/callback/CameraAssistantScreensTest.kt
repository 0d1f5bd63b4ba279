/*
 * The camera and assistant screens that nothing in the app opens, opened as
 * the host's navigation would (navController.navigate with the arguments each reads): each shows
 * its layout and does its job on the user's input through the app's code and the stand-ins.
 */
package app.fragment.callback

import android.Manifest
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import app.adapter.CameraAdapter
import java.io.File
import app.cloudstorage.CloudStorageViewHolder
import app.ui.binding.ServiceBinding
import app.camera.jobs.CAMERA_CLOUD_SETTINGS
import app.camera.jobs.startWithCloudCameras
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.ui.camera.cloudstorage.CloudStorageFragment
import com.jalrolix.vht.device.ui.camera.listCamera.ListCameraFragment
import com.jalrolix.vht.main.model.dataset.DatasetRequest
import com.jalrolix.vht.main.service.AIService
import com.jalrolix.vht.main.ui.audio_record.AudioRecordFragment
import com.jalrolix.vht.main.ui.speech_to_text.SpeechToTextFragment
import com.jalrolix.vht.main.ui.tutorial.TurorialFragment
import com.jalrolix.vht.main.ui.statistic_label.StatisticLabelFragment
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import local.standin.AssistantStandIn
import local.standin.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
class CameraAssistantScreensTest {

    @Test
    fun `the cloud camera list lists the camera cloud's cameras and opens one`() {
        // The camera cloud settings that startWithCloudCameras changes are recorded here so they
        // can be put back after the run.
        val previous = CAMERA_CLOUD_SETTINGS.associateWith { System.getProperty(it) }
        AppRun().use { app ->
            app.startWithCloudCameras("BD1234567" to "Cong")
            // Navigates the way the host would, with no arguments, and settle then lets the
            // fragment build its views.
            app.navController.navigate(R.id.listCameraFragment)
            app.settle(20)
            val list = app.screen() as ListCameraFragment
            // the camera cloud's answer comes in the background, however slow the machine
            app.settleUntil(200) { list.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
            // The first row is the only camera that startWithCloudCameras put in the cloud.
            val row = list.binding.recyclerView.findViewHolderForAdapterPosition(0) as CameraAdapter.CameraViewHolder
            // The row's label shows the camera's id, not the name paired with it.
            assertEquals("BD1234567", row.binding.label.text.toString())
            touch(row.itemView)
            app.settle(10)
            // Tapping a camera row is expected to move navigation to the live view.
            assertEquals(R.id.liveViewFragment, app.navController.currentDestination?.id)
        }
        previous.forEach { (key, value) -> System.setProperty(key, value) }
    }

    @Test
    fun `the cloud-storage screen shows its offer and marks the plan tapped`() {
        AppRun().startSignedIn().use { app ->
            app.navController.navigate(R.id.cloudStorageFragment)
            app.settle(5)
            val screen = app.screen() as CloudStorageFragment
            // The fragment's binding is typed generally, so it is cast to ServiceBinding to reach
            // the plans list.
            val plans = (screen.binding as ServiceBinding).rvCloudService
            // The offer lists three plans, and the second one is expected to be the basic plan.
            assertEquals(3, plans.adapter!!.itemCount)
            val second = plans.findViewHolderForAdapterPosition(1) as CloudStorageViewHolder
            assertEquals(app.activity.getString(R.string.vhome_basic), second.binding.titleText.text.toString())
            touch(second.binding.viewItem)
            app.settle(2)
            // The holders are looked up again after settling, so the checks read whatever is bound
            // once the tap has been handled. Only the tapped plan is checked.
            assertTrue((plans.findViewHolderForAdapterPosition(1) as CloudStorageViewHolder).binding.checkBox.isChecked)
            assertFalse((plans.findViewHolderForAdapterPosition(0) as CloudStorageViewHolder).binding.checkBox.isChecked)
        }
    }

    @Test
    fun `the statistics chart shows the counts of the labels kept at the cloud`() {
        AppRun().startSignedIn().use { app ->
            runBlocking {
                // Three samples are stored with labels bat, tat, bat, so the chart should count
                // bat 2 and tat 1.
                for (label in listOf("bat", "tat", "bat")) app.clients.mainApi.createAssistant(DatasetRequest("$label den", label, "lamp"))
            }
            app.navController.navigate(R.id.statisticLabelFragment)
            app.settle(10)
            val chart = (app.screen() as StatisticLabelFragment).binding.chart
            // The chart gets its data after a cloud call, so this waits until the data is set
            // instead of waiting a fixed number of steps.
            app.settleUntil(200) { chart.data != null }
            // One data set, with y values 2 and 1 in the same order as the axis labels checked
            // next.
            assertEquals(listOf(2f, 1f), chart.data.dataSets.single().entries.map { it.y })
            // The x-axis formatter turns positions 0 and 1 into the label names, which ties each
            // count to its label.
            assertEquals(listOf("bat", "tat"), listOf(0f, 1f).map { chart.xAxis.valueFormatter.getFormattedValue(it) })
        }
    }

    @Test
    fun `a voice sample is recorded and sent with its label and device`() {
        AppRun().startSignedIn().use { app ->
            runBlocking { app.clients.mainApi.createAssistant(DatasetRequest("bat den", "bat", "lamp")) }
            // The recogniser service and microphone permission have to be in place before the
            // screen starts, since it asks for them as it opens.
            app.hearSpeech()
            app.navController.navigate(R.id.audioRecordFragment)
            app.settle(10)
            val form = (app.screen() as AudioRecordFragment).binding
            touch(form.btnAudioRecord)
            // Delivers the heard sentence to the recogniser that the record button created.
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(spoken("tat den phong khach"))
            app.settle(2)
            // the labels and devices come from the cloud, however slow the machine
            app.settleUntil(200) { form.rvLabel.findViewHolderForAdapterPosition(0) != null && form.rvDevice.findViewHolderForAdapterPosition(0) != null }
            // The first row of each list is picked. The sent sample should carry bat and lamp,
            // taken from the stored sample.
            touch(form.rvLabel.findViewHolderForAdapterPosition(0)!!.itemView)
            touch(form.rvDevice.findViewHolderForAdapterPosition(0)!!.itemView)
            app.settle(2)
            touch(form.btnConfirm)
            // After confirming, the count goes from the one stored sample to 2 once the cloud has
            // the new one.
            app.settleUntil(200) { form.tvCount.text.toString() == "2" }
            val sent = app.cloud.datasets.last()
            // The last dataset in the cloud is read field by field by name.
            assertEquals(listOf("tat den phong khach", "bat", "lamp"), listOf("sentence", "label", "devices").map { sent.get(it).asString })
            assertEquals("2", form.tvCount.text.toString())
        }
    }

    @Test
    fun `the voice assistant answers each sentence, with no samples and with two, and the help prompt under each answer opens the recording with that sentence`() {
        AppRun().startSignedIn().use { app ->
            val previousPort = System.getProperty("ws.port")
            AssistantStandIn(app.cloud.datasets).use { assistant ->
                System.setProperty("ws.port", assistant.port.toString())
                try {
                    app.hearSpeech()
                    app.navController.navigate(R.id.speechToTextFragment)
                    app.settle(10)
                    // the system runs the recording service the screen starts
                    val started = generateSequence { shadowOf(app.activity.application).nextStartedService }.toList()
                    // The screen only asks to start AIService. Here the single started intent for
                    // that class is run as the system would, with start id 1.
                    Robolectric.buildService(AIService::class.java, started.single { it.component?.className == AIService::class.java.name })
                        .create().startCommand(0, 1)
                    val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
                    var heardWhileListening: Intent? = null
                    // two sentences from a new user with no samples, then two once two are kept (the last shares no word with them)
                    val sentences = listOf("bat den phong khach", "mo cua so", "tat quat phong ngu", "xin chao buoi sang")
                    sentences.forEachIndexed { i, sentence ->
                        if (i == 2) runBlocking {
                            // Before the third sentence, two samples are stored, so the last two
                            // answers are drawn from them.
                            app.clients.mainApi.createAssistant(DatasetRequest("bat den phong ngu", "1", "lamp"))
                            app.clients.mainApi.createAssistant(DatasetRequest("tat quat phong khach", "2", "fan"))
                        }
                        // Each result must be followed by a new listening request. Comparing
                        // intent objects shows the screen asked again rather than stopping after
                        // one result.
                        assertNotSame("listening again after the last result", heardWhileListening, recognizer.lastRecognizerIntent)
                        heardWhileListening = recognizer.lastRecognizerIntent
                        recognizer.triggerOnResults(spoken(sentence))
                        // until the assistant's answer and its help prompt are shown, however slow the machine
                        app.settleUntil(200) { (app.screen() as SpeechToTextFragment).chatAdapter.currentList.size == 3 * (i + 1) }
                    }
                    assertEquals(sentences, assistant.heard)
                    val chat = (app.screen() as SpeechToTextFragment).chatAdapter.currentList
                    // The non-clickable items are the heard sentences and the answers. With no
                    // samples, each answer is the sentence with a capital first letter. With
                    // samples kept, tat quat phong ngu is answered Tat quat phong khach, and xin
                    // chao buoi sang, which shares no word with either sample, is answered Bat den
                    // phong ngu.
                    assertEquals(listOf("bat den phong khach", "Bat den phong khach", "mo cua so", "Mo cua so",
                        "tat quat phong ngu", "Tat quat phong khach", "xin chao buoi sang", "Bat den phong ngu"),
                        chat.filter { !it.clickable }.map { it.content })
                    // Saves a picture of the chat under target/shots.
                    app.shot(File("target/shots/CameraAssistantScreensTest"), "1-four-answers")

                    // each answer's help prompt, scrolled to as the user does, opens the recording with the sentence said
                    sentences.forEachIndexed { i, sentence ->
                        val list = (app.screen() as SpeechToTextFragment).binding.mRecyclerView
                        // The help prompt for sentence i sits at position 3i+2, so for i = 1 that
                        // is position 5. Scrolling first makes sure it is bound before it is
                        // touched.
                        list.scrollToPosition(3 * i + 2)
                        app.settle(2)
                        touch(list.findViewHolderForAdapterPosition(3 * i + 2)!!.itemView)
                        app.settle(10)
                        // The recording screen opens with the sentence from that exchange in its
                        // result field.
                        assertEquals(sentence, (app.screen() as AudioRecordFragment).binding.edtRecordResult.text.toString())
                        // Going back with the left app-bar button returns to the chat for the next
                        // prompt.
                        app.touch(R.id.ivLeft, 10)
                    }
                } finally {
                    System.setProperty("ws.port", previousPort)
                }
            }
        }
    }

    @Test
    fun `the voice assistant's app bar guide opens its tutorial`() {
        AppRun().startSignedIn().use { app ->
            app.hearSpeech()
            app.navController.navigate(R.id.speechToTextFragment)
            app.settle(10)
            // The right app-bar button is the guide, and it opens the tutorial screen.
            app.touch(R.id.ivRight, 10)
            assertTrue(app.screen() is TurorialFragment)
        }
    }
}

/** A speech recognition service is installed and the microphone allowed, as on a phone. */
private fun AppRun.hearSpeech() {
    // Registers a recognition service for the recogniser intent so the speech recogniser finds one
    // to bind to.
    shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE),
        ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "speech.recognizer"; name = "speech.recognizer.Service" } })
    // Grants the microphone permission so the screens can start listening without asking.
    shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
}

/** What a recogniser reports for a heard sentence. */
private fun spoken(sentence: String) = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(sentence)) }
