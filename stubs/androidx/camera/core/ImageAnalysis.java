/*
 * Stand-in for CameraX's ImageAnalysis use case (see UseCase): hands each camera frame to the
 * analyzer on its executor. Without a camera no frame comes, unless the setting camera.scene (a
 * system property) names a picture of what the lens faces: one frame of it (its luminance, the
 * Y plane) then goes to the analyzer.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Size;

import java.nio.ByteBuffer;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {

    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        String scene = System.getProperty("camera.scene");
        Bitmap picture = scene == null ? null : BitmapFactory.decodeFile(scene);
        if (picture != null) executor.execute(() -> analyzer.analyze(new Frame(picture)));
    }

    /** One frame of the picture: its luminance, one byte a pixel. */
    private static final class Frame implements ImageProxy {
        private final int width;
        private final int height;
        private final ByteBuffer luminance;

        Frame(Bitmap picture) {
            width = picture.getWidth();
            height = picture.getHeight();
            int[] pixels = new int[width * height];
            picture.getPixels(pixels, 0, width, 0, 0, width, height);
            byte[] y = new byte[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                y[i] = (byte) ((((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000);
            }
            luminance = ByteBuffer.wrap(y);
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[] {new PlaneProxy() {
                @Override
                public ByteBuffer getBuffer() {
                    return luminance;
                }

                @Override
                public int getRowStride() {
                    return width;
                }
            }};
        }

        @Override
        public void close() {
        }
    }

    public static final class Builder {
        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
