package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

/** The entry message of ClassListMessage's repeated field. */
public final class ClassEntryMessage extends zbuf implements zbvn {
    private static final ClassEntryMessage DEFAULT_INSTANCE;

    static {
        ClassEntryMessage instance = new ClassEntryMessage();
        DEFAULT_INSTANCE = instance;
        zbuf.zbD(ClassEntryMessage.class, instance);
    }

    @Override
    public final Object zbb(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ClassEntryMessage();
            case 4:
                return new StateContinuation(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
