/*
 * Shows a quick-guide step in the add-camera flow and binds the activity-scoped AddCameraModel to
 * its layout, so the model is shared with the other add-camera fragments. observeViewModel calls
 * setValue(false) on the model's successFlag and then attaches the checkbox listener. initView
 * wires the submit button and the toolbar back action.
 */
package com.jalrolix.vht.ipccamera.ui.addcamera

import app.camera.binding.AddCameraBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseViewModel
import app.common.StateCallbacks
import app.addcamera.QuickGuideBackClickListener
import app.addcamera.QuickGuideCheckedListener
import app.addcamera.QuickGuideOneCameraAddHiltBase
import com.jalrolix.VTHome.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QuickGideOneCameraAddFragment : QuickGuideOneCameraAddHiltBase<AddCameraBinding, BaseViewModel>() {

    val filerModel: AddCameraModel by activityViewModels()

    @Inject lateinit var cameraNavigation: StateCallbacks



    override fun getLayoutId(): Int {
        return R.layout.quick_gide_add_amera_one_fragment
    }

    override fun createViewModel(): BaseViewModel {
        return filerModel
    }

    override fun observeViewModel() {
        filerModel.successFlag.setValue(false)


        binding.checkBox.setOnCheckedChangeListener(QuickGuideCheckedListener(this))
    }

    override fun initView() {

        binding.btnSubmit.setOnClickListener(QuickGuideBackClickListener(this))

        // Toolbar back goes through the injected StateCallbacks, while the submit button uses its
        // own listener object that holds this fragment.
        binding.toolbar.setOnLeftClickListener {
            cameraNavigation.navigateBack()
        }


    }



    companion object {
        val defaultFlag : Int = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the shared model to the layout's data binding only after super.onViewCreated has
        // run.
        binding.setModel(filerModel)
    }


}
