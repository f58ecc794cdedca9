/*
 * Message type with ints zbd, zbf and zbe; the constructor sets zbe to 1 and zbf to 5. Its default
 * instance is created and passed to zbuf.zbD at class load, and zbb answers the runtime's indexed
 * requests from it.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextOptionsMessage extends zbuf implements zbvn
{
    private static final TextOptionsMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the protobuf runtime.
    private int zbd;
    private int zbf;
    private int zbe;

    static {
        TextOptionsMessage instance = new TextOptionsMessage();
        DEFAULT_INSTANCE = instance;
        zbuf.zbD(TextOptionsMessage.class, instance);
    }

    public TextOptionsMessage() {
        this.zbe = 1;
        this.zbf = 5;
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
                // Message info for request 3 is built from the default instance and this array,
                // which includes EnumVerifiers.typeVerifier.
                Object[] objects = new Object[]{"", "", EnumVerifiers.typeVerifier, ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TextOptionsMessage();
            case 4:
                return new StateContinuation(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
