/*
 * Stand-in for CameraX's ImageProxy (see UseCase): one camera frame in YUV planes, handed to an
 * analyzer, which closes it when done.
 */
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {

    interface PlaneProxy {
        ByteBuffer getBuffer();

        int getRowStride();
    }

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    @Override
    void close();
}
