/*
 * Declares the injection entry point that HiltProductNameFragment.inject calls with itself.
 */
package app.infrared.productname;

import com.jalrolix.vht.main.ui.infrared.product_name.ListProductNameFragment;

public interface ProductNameComponent {
    void inject(ListProductNameFragment uiHelper);
}
