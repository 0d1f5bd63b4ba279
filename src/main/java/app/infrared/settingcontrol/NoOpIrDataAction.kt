/*
 * Index-and-item callback whose body is empty, so invoking it has no effect.
 */
package app.infrared.settingcontrol

import com.jalrolix.vht.main.model.home.IrDataResponse

object NoOpIrDataAction : (Int, IrDataResponse) -> Unit {
    override fun invoke(
        idx: Int,
        item: IrDataResponse,
    ) {
    }
}
