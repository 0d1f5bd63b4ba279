package app.selronia.manage

import android.view.View
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment

class OrFilterClickListener(private val fragment: ManageSelroNiaFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.isThrottled())
            return
        fragment.viewModel.logic.postValue("or")
    }
}
