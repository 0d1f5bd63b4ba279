/*
 * Declares an adapter over Int items that inflates item_poster_service for each row.
 */
package app.home.adapter

import com.jalrolix.VTHome.R
import app.ui.adapter.BindingAdapter
import app.ui.binding2.ImageBaseBinding

class PosterServiceAdapter : BindingAdapter<Int, ImageBaseBinding>() {

    override fun bindViews(holder: BindingViewHolder, position: Int) {
    }


    override fun updateViews(holder: BindingViewHolder, position: Int) {


    }

    override fun getLayoutRes() = R.layout.item_poster_service

}
