/*
 * Message type whose default instance is created and handed to zbuf.zbD with the class when the
 * class loads. zbb then serves the runtime's requests from that shared instance, and the single
 * field zbd starts as the value zbuf.zby() returns.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ClassListMessage extends zbuf implements zbvn
{
    private static final ClassListMessage DEFAULT_INSTANCE;
    // Field name is resolved reflectively by the protobuf runtime.
    private zbun zbd;

    static {
        ClassListMessage instance = new ClassListMessage();
        DEFAULT_INSTANCE = instance;
        zbuf.zbD(ClassListMessage.class, instance);
    }

    public ClassListMessage() {
        // Every new instance, the default one included, gets zbd from zbuf.zby() rather than
        // starting null.
        this.zbd = zbuf.zby();
    }

    // Answers the protobuf runtime's requests, selected by index.
    @Override
    public final Object zbb(int method, Object input, Object extra) {
        // Request numbers are shifted down by one. Request 1 returns byte 1; 3 builds message info
        // from the default instance and an array whose only class reference is
        // ClassEntryMessage.class; 4 returns a new empty message; 5 returns a StateContinuation
        // over the default instance; and 6 returns the default instance itself. Request 2 and
        // every unlisted number return null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = new Object[]{"", ClassEntryMessage.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ClassListMessage();
            case 4:
                return new StateContinuation(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
