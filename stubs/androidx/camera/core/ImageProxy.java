// Stand-in for CameraX camera-core ImageProxy (not served): one frame handed to an analyzer, closed once read.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    int getWidth();
    int getHeight();
    Image getImage();
    ImageInfo getImageInfo();
    @Override void close();
}
