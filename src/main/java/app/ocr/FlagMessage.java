/*
 * Message type holding an int zbd and a boolean zbe that starts false. Its default instance is
 * built and passed to zbuf.zbD when the class loads, and zbb serves the runtime's indexed requests
 * from it.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class FlagMessage extends zbuf implements zbvn
{
    private static final FlagMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the protobuf runtime.
    private int zbd;
    private boolean zbe;

    static {
        FlagMessage instance = new FlagMessage();
        DEFAULT_INSTANCE = instance;
        zbuf.zbD(FlagMessage.class, instance);
    }

    public FlagMessage() {
        this.zbe = false;
    }

    // Answers the protobuf runtime's requests, selected by index.
    @Override
    public final Object zbb(int method, Object input, Object extra) {
        // Request numbers are shifted down by one before the switch. Request 1 yields byte 1, 3
        // message info from the two-entry array, 4 a fresh FlagMessage, 5 a StateContinuation over
        // the default instance, and 6 that default instance. Request 2 and anything else yield
        // null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new FlagMessage();
            case 4:
                return new StateContinuation(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
