// Stand-in for the animation library's image asset under the renamed name entries.ImageEntry (holds the bitmap set on it).
package entries;

import android.graphics.Bitmap;

/** Stand-in for the animation library's image asset: the bitmap that ImageLoader sets on it. */
public class ImageEntry {
    public Bitmap bitmap;
}
