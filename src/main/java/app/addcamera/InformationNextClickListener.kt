/*
 * Handles the next button by branching on the trimmed model name. HC22 and HC32 start a repository
 * camera check whose results go into perCheckResult. Any other model packs the entered values into
 * a bundle for the device navigation.
 */
package app.addcamera

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.jalrolix.vht.ipccamera.ui.addcamera.InformationCameraAddFragment
import kotlinx.coroutines.launch

class InformationNextClickListener(private val fragment: InformationCameraAddFragment) : View.OnClickListener {

    companion object {
        const val defaultFlag = true
    }

    override fun onClick(view: View?) {
        // The match is exact and case-sensitive after trimming, so "hc22" takes the bundle branch.
        if (fragment.addCameraModel.modelName.value.toString().trim() == "HC22" || fragment.addCameraModel.modelName.value.toString().trim() == "HC32") {
            val model = fragment.addCameraModel
            model.viewModelScope.launch {
                // The inputs are trimmed here, as in the bundle branch below.
                model.datasetRepository.checkCameraCode(model.nameInput.value.toString().trim(), model.serialInput.value.toString().trim())
                    .collect { model.perCheckResult.value = it }
            }
        } else {
            val bundle = Bundle().apply {
                // nameInput is stored under CAMERA_SERIAL and serialInput under
                // CAMERA_VERIFY_CODE.
                putString("CAMERA_SERIAL", fragment.addCameraModel.nameInput.value.toString().trim())
                putString("CAMERA_VERIFY_CODE", fragment.addCameraModel.serialInput.value.toString().trim())
                putBoolean("ADD_CAMERA", defaultFlag)
            }
            fragment.navigation.onLoad(bundle)
        }
    }
}
