/*
 * An IntFunction whose apply ignores its int argument and returns the name given to the
 * constructor, so every index yields that one string, or null if null was passed.
 */
package app.camera.pelreno;

import com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoIPCView;

import java.util.function.IntFunction;

// Maps every index to the same name.
public final class PelreNoIpcNameFunction implements IntFunction<String> {

    public final String name;

    @Override
    public final String apply(int i) {
        String value = this.name;
        int noIndex = PelreNoIPCView.NO_INDEX;
        return value;
    }

    public PelreNoIpcNameFunction(String name) {
        this.name = name;
    }
}
