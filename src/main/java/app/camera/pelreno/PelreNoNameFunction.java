/*
 * An IntFunction that disregards the index and hands back the stored name each time; a null name
 * is returned as null for every index.
 */
package app.camera.pelreno;

import com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoView;

import java.util.function.IntFunction;

// Maps every index to the same name.
public final class PelreNoNameFunction implements IntFunction<String> {

    public final String name;

    @Override
    public final String apply(int i) {
        String value = this.name;
        int noIndex = PelreNoView.NO_INDEX;
        return value;
    }

    public PelreNoNameFunction(String name) {
        this.name = name;
    }
}
