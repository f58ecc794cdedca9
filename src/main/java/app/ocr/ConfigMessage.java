package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

/** The recognizer's config message that ConfigBuilder fills: text, image and model options. */
public final class ConfigMessage extends zbub implements zbvn {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int zbd;
    private zbix textOptions;
    private zbbe imageOptions;
    private ModeMessage modelOptions;

    static {
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        zbuf.zbD(ConfigMessage.class, instance);
    }

    public static void setTextOptions(ConfigMessage message, zbix options) {
        message.textOptions = options;
        message.zbd |= 1;
    }

    public static void setImageOptions(ConfigMessage message, zbbe options) {
        message.imageOptions = options;
        message.zbd |= 2;
    }

    public static void setModelOptions(ConfigMessage message, ModeMessage options) {
        message.modelOptions = options;
        message.zbd |= 4;
    }

    @Override
    public final Object zbb(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
