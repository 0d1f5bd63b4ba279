/*
 * Injects a SelroNiaIRFragment; HiltIrActionFragment casts its component here and calls it.
 */
package app.selronia.iraction.di;

import com.jalrolix.vht.main.ui.smart_scene.ir_action.SelroNiaIRFragment;

public interface IrActionInjector {
    void injectIrActionFragment(SelroNiaIRFragment selroNiaIrFragment);
}
