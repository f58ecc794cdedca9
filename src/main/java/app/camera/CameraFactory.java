package app.camera;

import app.barcode.ScannerHandler;

/** The graph's binding for the barcode scanner handler the paper-book search uses. */
public final class CameraFactory implements pb.b_2<ScannerHandler> {
    public static final CameraFactory instance = new CameraFactory();

    @Override
    public ScannerHandler get() {
        return new ScannerHandler();
    }
}
