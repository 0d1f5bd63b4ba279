/*
 * Exposes a single static two-element int array for other code to read.
 */
package app.ui.theme;

public final class CameraStyleAttrs {
    public static final int[] styleables = new int[]{
            2130969411, 2130969422
    };
}
