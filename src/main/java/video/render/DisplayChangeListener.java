/*
 * Keeps the frame-timing helper in step with the default display: only changes to display id 0 are
 * handled, and each one passes that display's current Display object to B_2.a.
 * FrameReleaseController.start registers this listener and stop unregisters it; added and removed
 * displays are ignored.
 */
package video.render;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final B_2 displayHelper;
    public final DisplayManager displayManager;

    public DisplayChangeListener(B_2 helper, DisplayManager displayManager) {
        this.displayHelper = helper;
        this.displayManager = displayManager;
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int i) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int i) {
        if (i == 0) {
            Display display = this.displayManager.getDisplay(0);
            B_2.a(this.displayHelper, display);
        }
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int i) {
    }
}
