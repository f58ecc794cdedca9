/*
 * Message type holding a mode in zbe, along with ints zbd and zbf and a String zbg. Builders come
 * from newBuilder, and ModeMessageBuilder.setMode writes through the static setMode here. Unlike
 * the other message types in this package, request 5 of zbb returns a ModeMessageBuilder rather
 * than a StateContinuation.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ModeMessage extends zbuf implements zbvn
{
    private static final ModeMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the protobuf runtime.
    private int zbd;
    private int zbf;
    private String zbg;
    private int zbe;

    static {
        ModeMessage instance = new ModeMessage();
        DEFAULT_INSTANCE = instance;
        zbuf.zbD(ModeMessage.class, instance);
    }

    public ModeMessage() {
        this.zbe = 0;
        this.zbf = 2;
        this.zbg = "";
    }

    public static ModeMessageBuilder newBuilder() {
        // The result of zbq is cast to ModeMessageBuilder; any other type throws
        // ClassCastException.
        return (ModeMessageBuilder)DEFAULT_INSTANCE.zbq();
    }

    public static void setMode(ModeMessage message, int mode) {
        // The stored value is one less than the argument: setMode(3) stores 2, and setMode(1)
        // stores 0, the same as the constructor's default. The call also sets bit 0 of zbd, and
        // repeating it leaves that bit set.
        message.zbe = mode - 1;
        message.zbd |= 1;
    }

    // Answers the protobuf runtime's requests, selected by index.
    @Override
    public final Object zbb(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", EnumVerifiers.modeVerifier, "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ModeMessage();
            case 4:
                return new ModeMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
