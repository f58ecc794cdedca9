/*
 * Message type with four instance fields: an int zbd, two zbun fields filled from zbuf.zby() in
 * the constructor, and a zbgo field the constructor leaves unset. Its default instance is created
 * and passed to zbuf.zbD when the class loads, and zbb answers the runtime's indexed requests from
 * it.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbgo;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbjg;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DetectionOptionsMessage extends zbuf implements zbvn
{
    private static final DetectionOptionsMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the protobuf runtime.
    private int zbd;
    private zbun zbf;
    /**
     * No initializer runs for zbe, so it is null in every newly constructed instance, the default
     * one included.
     */
    private zbgo zbe;
    private zbun zbg;

    static {
        DetectionOptionsMessage instance = new DetectionOptionsMessage();
        DEFAULT_INSTANCE = instance;
        zbuf.zbD(DetectionOptionsMessage.class, instance);
    }

    public DetectionOptionsMessage() {
        this.zbf = zbuf.zby();
        this.zbg = zbuf.zby();
    }

    // Answers the protobuf runtime's requests, selected by index.
    @Override
    public final Object zbb(int method, Object input, Object extra) {
        // After the shift by one, request 1 returns byte 1 and request 3 builds message info.
        // Request 4 returns a new instance, 5 a StateContinuation over the default instance, and 6
        // the default instance; 2 and all other numbers return null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                return null;
            case 2:
                // Message info is built from the default instance and this array, which carries
                // zbjg.class and zbcw.class among its entries.
                Object[] objects = new Object[]{"", "", "", zbjg.class, "", zbcw.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DetectionOptionsMessage();
            case 4:
                return new StateContinuation(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
