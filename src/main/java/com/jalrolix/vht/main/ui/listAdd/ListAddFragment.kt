/*
 * Builds the add-menu screen. The toolbar's left button navigates up, and the top, middle and
 * bottom layouts each get a click listener constructed with this fragment:
 * ListAddActionClickListener, AddHomeClickListener and AddRoomClickListener. The fragment-scoped
 * ListAddViewModel goes to the base fragment through createViewModel, and a ShareViewModel comes
 * from the hosting activity.
 */
package com.jalrolix.vht.main.ui.listAdd

import androidx.fragment.app.activityViewModels
import app.ui.binding3.MenuBinding
import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.listadd.AddHomeClickListener
import app.listadd.AddRoomClickListener
import app.listadd.ListAddActionClickListener
import app.listadd.ListAddBaseFragment
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ListAddFragment : ListAddBaseFragment<MenuBinding, BaseViewModel>() {
    @Inject
    lateinit var appNavigation: ScreenCallbacks
    override fun getLayoutId(): Int = R.layout.fragment_list_add

    /**
     * The viewModels delegate creates this instance on first access and scopes it to this
     * fragment.
     */
    override fun createViewModel(): BaseViewModel = viewModel

    private val viewModel by viewModels<ListAddViewModel>()
    /**
     * Scoped to the activity, so this is the same ShareViewModel instance that other fragments in
     * the activity get.
     */
    val shareViewModel by activityViewModels<ShareViewModel>()

    override fun initView() {
        binding.toolbar.setOnLeftClickListener { appNavigation.navigateUp() }
        // Each listener receives this fragment, so it can act on the screen when its layout is
        // tapped.
        binding.middleLayout.setOnClickListener(AddHomeClickListener(this))

        binding.bottomLayout.setOnClickListener(AddRoomClickListener(this))
        binding.topLayout.setOnClickListener(ListAddActionClickListener(this))

    }


    companion object {
        const val INITIAL_FLAG = 0x00
    }
}
