/*
 * One cell of the motion-detection grid drawn over the camera picture: its position and size in
 * pixels and whether motion is watched there.
 */
package app.camera.pelreno;

public class MotionCellModel {
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean selected;

    public MotionCellModel(int x, int y, int width, int height, boolean selected) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.selected = selected;
    }
}
