package app.camera;

import common.SharedSettings;

/** The graph's binding for the app-wide shared settings (one instance through DoubleCheck). */
public final class CameraFactory implements dagger.internal.Factory<SharedSettings> {
    public static final CameraFactory instance = new CameraFactory();

    @Override
    public SharedSettings get() {
        return new SharedSettings();
    }
}
