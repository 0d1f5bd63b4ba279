/*
 * Declares the injection method that ListAddBaseFragment casts its component to.
 */
package app.listadd;

import com.jalrolix.vht.main.ui.listAdd.ListAddFragment;

public interface ListAddInjector {
    void injectListAddFragment(ListAddFragment listAddFragment);
}
