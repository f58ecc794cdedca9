/*
 * Path and drawing helpers: estimating a matrix's scale, trimming a path to a fraction of its
 * length, quiet closing, rescaling bitmaps and a layer save that depends on the API level. The
 * scale and trim helpers borrow PathMeasure, Path and float[] scratch objects from the static
 * caches. Results are copied out with path.set or returned as a number, so callers never hold a
 * cached object.
 */
package app.graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;

import app.cache.ThreadLocalCache;

import java.io.Closeable;

public abstract class PathUtils {
    public static final ThreadLocalCache pathMeasureCache = new ThreadLocalCache(5);
    public static final ThreadLocalCache pathCache = new ThreadLocalCache(6);
    public static final ThreadLocalCache pathCache2 = new ThreadLocalCache(7);
    public static final ThreadLocalCache matrixPointsCache = new ThreadLocalCache(8);
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2.0d) / 2.0d);

    public static float getMatrixScale(Matrix matrix) {
        // The cached array needs at least four slots. Mapping a length-1 diagonal from the origin
        // and measuring its mapped length gives the scale, and translation cancels out. A uniform
        // scale of 2 maps (0.707, 0.707) to (1.414, 1.414), which gives 2.
        float[] pts = (float[]) matrixPointsCache.get();
        pts[0] = 0.0f;
        pts[1] = 0.0f;
        pts[2] = HALF_SQRT2;
        pts[3] = HALF_SQRT2;
        matrix.mapPoints(pts);
        return (float) Math.hypot(pts[2] - pts[0], pts[3] - pts[1]);
    }

    // Trims the path to the [start, end] fraction of its length, shifted by offset and wrapped around.
    public static void applyTrim(Path path, float start, float end, float offset) {
        PathMeasure pathMeasure = (PathMeasure) pathMeasureCache.get();
        Path path2 = (Path) pathCache.get();
        Path pathSegment = (Path) pathCache2.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // The path is left exactly as it was for start 1 with end 0, for paths shorter than 1, and
        // for spans within 0.01 of the full length.
        if (start == 1.0f && end == 0.0f) {
            return;
        }
        if (!(length < 1.0f) && !(Math.abs((end - start) - 1.0f) < 0.01d)) {
            float trimStart = start * length;
            float trimEnd = end * length;
            float newStart = Math.min(trimStart, trimEnd);
            float newEnd = Math.max(trimStart, trimEnd);
            float clippedFactor = offset * length;
            float startValue = newStart + clippedFactor;
            float endValue = newEnd + clippedFactor;
            // Shifts that carry both ends past the end wrap back together. With length 100, start
            // 0.2, end 0.5 and offset 0.9, the values 110 and 140 become 10 and 40.
            if (startValue >= length && endValue >= length) {
                startValue = MathUtils.floorMod(startValue, length);
                endValue = MathUtils.floorMod(endValue, length);
            }
            if (startValue < 0.0f) {
                startValue = MathUtils.floorMod(startValue, length);
            }
            if (endValue < 0.0f) {
                endValue = MathUtils.floorMod(endValue, length);
            }
            if (startValue == endValue) {
                path.reset();
                return;
            }
            // A wrapped range turns into a negative start. With length 100, start 0.1, end 0.3 and
            // offset -0.2, the values -10 and 10 arrive here as 90 and 10, so the start becomes
            // -10.
            if (startValue >= endValue) {
                startValue -= length;
            }
            path2.reset();
            pathMeasure.getSegment(startValue, endValue, path2, true);
            // The measure only spans 0..length, so the part beyond either end is taken again from
            // the other side. An end of 110 adds the segment 0..10, and a start of -10 adds
            // 90..100.
            if (endValue > length) {
                pathSegment.reset();
                pathMeasure.getSegment(0.0f, endValue % length, pathSegment, true);
                path2.addPath(pathSegment);
            } else if (startValue < 0.0f) {
                pathSegment.reset();
                pathMeasure.getSegment(startValue + length, length, pathSegment, true);
                path2.addPath(pathSegment);
            }
            path.set(path2);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            // Unchecked exceptions from close propagate. Only checked ones are swallowed.
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception e) {
        }
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            Bitmap bitmapScaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            // The input is recycled once a scaled copy exists, so callers must use only the
            // returned bitmap. A same-size input comes back as the same instance.
            bitmap.recycle();
            return bitmapScaled;
        }
        return bitmap;
    }

    public static void saveLayerCompat(Canvas canvas, RectF bounds, Paint paint) {
        saveLayerCompat(canvas, bounds, paint, 31);
    }

    public static void saveLayerCompat(Canvas canvas, RectF bounds, Paint paint, int saveFlags) {
        // The flags are honoured only below API 23. Newer levels ignore saveFlags.
        if (Build.VERSION.SDK_INT < 23) {
            canvas.saveLayer(bounds, paint, saveFlags);
        } else {
            canvas.saveLayer(bounds, paint);
        }
    }
}
