/*
 * Component type that BridaLorBaseFragment casts the result of generatedComponent() to before injecting a
 * BridaLorFragment.
 */
package app.bridalor;

import com.jalrolix.vht.main.ui.list_tutorial.BridaLorFragment;

public interface BridaLorComponent {
    void inject(BridaLorFragment fragment);
}
