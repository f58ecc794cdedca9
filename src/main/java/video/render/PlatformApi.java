/*
 * Thin static wrappers around Android framework constructors and setters for media route discovery
 * preferences and window-insets animations.
 */
package video.render;

import java.util.List;

import android.graphics.Insets;
import android.media.RouteDiscoveryPreference;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class PlatformApi {
    public static void ensureSupported() {
    }

    public static RouteDiscoveryPreference.Builder newRouteDiscoveryBuilder(List<String> arrayDeque) {
        // The false is the activeScan argument, so the preference does not ask for active route
        // scanning.
        return new RouteDiscoveryPreference.Builder(arrayDeque, false);
    }

    public static WindowInsetsAnimation.Bounds newBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation newInsetsAnimation(int i, Interpolator interpolator, long j) {
        // Arguments are the insets type mask, the interpolator and the duration in milliseconds.
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    public static void ensureAvailable() {
    }

    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }
}
