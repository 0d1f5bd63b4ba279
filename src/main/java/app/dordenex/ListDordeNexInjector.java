/*
 * Declares the one injection call DordeNexBaseFragment makes on its component.
 */
package app.dordenex;

import com.jalrolix.vht.ipccamera.ui.list_cloud_package.ListDordeNexFragment;

public interface ListDordeNexInjector {
    void injectListDordeNex(ListDordeNexFragment fragment);
}
