// Stand-in for CameraX camera-core ImageAnalysis (not served): the use case whose analyzer gets the camera's frames
// on its executor, one at a time (a frame that comes while the last one is still open is dropped: keep only latest).
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;
    private boolean busy;

    private ImageAnalysis() {}

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        analyzer = null;
    }

    /** The camera hands [frame] on; the analyzer owns it until it closes it. */
    public synchronized void deliver(ImageProxy frame) {
        Analyzer target = analyzer;
        if (target == null || busy) return;
        busy = true;
        ImageProxy held = new ImageProxy() {
            public int getWidth() { return frame.getWidth(); }
            public int getHeight() { return frame.getHeight(); }
            public android.media.Image getImage() { return frame.getImage(); }
            public ImageInfo getImageInfo() { return frame.getImageInfo(); }
            public void close() { synchronized (ImageAnalysis.this) { busy = false; } frame.close(); }
        };
        executor.execute(() -> target.analyze(held));
    }

    public static final class Builder {
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
