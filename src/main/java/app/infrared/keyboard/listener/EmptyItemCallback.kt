/*
 * A single shared object, usable wherever an (IrDataResponse) -> Unit callback is required.
 */
package app.infrared.keyboard.listener

import com.jalrolix.vht.main.model.home.IrDataResponse

// Click callback that does nothing with the clicked key.
object EmptyItemCallback : (IrDataResponse) -> Unit {
    override fun invoke(data: IrDataResponse) {
    }
}
