/*
 * On click, passes the bound ChooseCondition to the callback stored in the view holder.
 */
package app.organization.adapter

import android.view.View
import com.jalrolix.vht.main.model.scene.ChooseCondition

class ConditionClickListener(val holder: ConditionViewHolder, val condition: ChooseCondition) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.onItemClick.invoke(condition)
    }
}
