/*
 * Stand-in for CameraX's UseCase (CameraX is not served by any registry here, and there is no
 * camera under Robolectric): something bound to the camera.
 */
package androidx.camera.core;

public abstract class UseCase {
}
