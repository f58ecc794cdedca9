// Part of the CameraX stand-in (no real camera here): what the back camera's lens sees, a picture and the lines of
// text printed on it. Each frame the stand-in camera takes is a StandInLens.Frame: an android.media.Image that
// carries the picture and its printed lines, which the ML Kit text recognition stand-in reads.
package androidx.camera.lifecycle;

import android.graphics.Bitmap;
import android.media.Image;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class StandInLens {
    private static Bitmap picture;
    private static List<String> printed = Collections.emptyList();

    private StandInLens() {}

    /** Holds [picture], with [printedLines] on it, in front of the lens; bound cameras take a frame of it. */
    public static void show(Bitmap picture, String... printedLines) {
        StandInLens.picture = picture;
        StandInLens.printed = Arrays.asList(printedLines);
        ProcessCameraProvider.takeFrames();
    }

    static Frame frame() {
        return picture == null ? null : new Frame(picture, printed);
    }

    /** One frame: the picture and the text printed on it. */
    public static final class Frame extends Image {
        public final Bitmap picture;
        public final List<String> printedLines;
        private final long timestamp = System.nanoTime();

        Frame(Bitmap picture, List<String> printedLines) {
            this.picture = picture;
            this.printedLines = printedLines;
        }

        @Override public int getFormat() { return android.graphics.ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return picture.getWidth(); }
        @Override public int getHeight() { return picture.getHeight(); }
        @Override public long getTimestamp() { return timestamp; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Plane[] getPlanes() { return new Plane[0]; }
        @Override public void close() {}
    }
}
