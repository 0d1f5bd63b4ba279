/*
 * Builds a service screen with four horizontal lists and four poster pagers, each pager paired
 * with a line indicator. One ServicePackageAdapter instance backs all four recyclers, and one
 * PosterServiceAdapter backs all four pagers, so whatever data either adapter holds shows in every
 * section. observeViewModel fills both adapters with fixed sample values, then calls setupPager
 * once per section to apply page spacing, item decoration and indicator wiring.
 */
package com.jalrolix.vht.device_vhome.ui.service

import app.ui.binding2.HomeServicesBinding
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseViewModel
import app.ui.listeners.IndicatorPageChangeListener
import app.home.adapter.PageMarginTransformer
import app.home.adapter.PosterServiceAdapter
import app.home.adapter.ServiceBaseFragment
import app.home.adapter.ServicePackageAdapter
import com.jalrolix.VTHome.R
import com.jalrolix.vht.core.utils.custom.LineIndicatorView

class ServiceFragment : ServiceBaseFragment<HomeServicesBinding, BaseViewModel>() {

    private val viewModel20 by viewModels<ServiceViewModel>()
    /**
     * Lazy, so both adapters are first created when observeViewModel touches them, after the
     * binding exists.
     */
    private val speedAdapter by lazy { ServicePackageAdapter() }
    private val pagerAdapter by lazy { PosterServiceAdapter() }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_service

    /**
     * Hands the fragment-scoped view model to the base class.
     */
    override fun createViewModel(): BaseViewModel = viewModel20

    override fun observeViewModel() {
        super.observeViewModel()
        binding.run {
            internetRecycler.adapter = speedAdapter
            tiviRecycler.adapter = speedAdapter
            cameraRecycler.adapter = speedAdapter
            smartHomeRecycler.adapter = speedAdapter
            // Fixed sample triples, each a name and two Long amounts.
            speedAdapter.submitList(
                listOf(
                    Triple("NET2PLUS", 800_000L, 1_000_000L),
                    Triple("NET2PLUS", 850_000L, 1_000_000L),
                    Triple("NET2PLUS", 500_000L, 1_000_000L),
                    Triple("NET2PLUS", 900_000L, 1_000_000L),
                    Triple("NET2PLUS", 1_000_000L, 1_000_000L),
                )
            )

            pagerAdapter.submitList(listOf(1, 2, 3, 4, 5, 6, 7, 8, 9))
            setupPager(internetPager, internetIndicator)
            setupPager(tiviPager, tiviIndicator)
            setupPager(cameraPager, cameraIndicator)
            setupPager(smartHomePager, smartHomeIndicator)

        }
    }

    fun setupPager(
            pager: ViewPager2,
            indicator: LineIndicatorView
    ) {
        pager.adapter = pagerAdapter
        // Keeps one page on each side of the current one laid out.
        pager.offscreenPageLimit = 1

        val offset = resources.getDimension(R.dimen.dimen_60)
        val pageMargin = resources.getDimension(R.dimen.dimen_70)
        // getDimension returns raw pixels as a float, so the transformer gets dimen_60 plus
        // dimen_70 without rounding.
        pager.setPageTransformer(PageMarginTransformer(offset + pageMargin))

        // ItemDecoration để thêm khoảng cách giữa các item
        val itemDecoration = object : RecyclerView.ItemDecoration() {
            // Rounded to whole pixels; because it is applied on both sides, neighbouring items end
            // up twice this far apart.
            private val offset =
                resources.getDimensionPixelSize(R.dimen.dimen_70)

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.set(this.offset, 0, this.offset, 0)
            }
        }

        // Thêm ItemDecoration vào RecyclerView bên trong ViewPager2
        pager.addItemDecoration(itemDecoration)

        // Attach the indicator to the pager and follow its page changes
        indicator.apply {
            viewPager = pager
            attachViewPager(pager)
            // viewPager was assigned just above, so the non-null assertion holds; each setupPager
            // call on the same pager adds another decoration and callback.
            viewPager!!.registerOnPageChangeCallback(IndicatorPageChangeListener(this))
        }

    }

}
