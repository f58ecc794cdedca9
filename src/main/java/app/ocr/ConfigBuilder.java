/*
 * Builder for ConfigMessage with three setters. Each setter calls zbn and then stores a
 * sub-message into the message held in zba. Each takes another builder, calls its zbk, and casts
 * the result to the type the matching ConfigMessage setter expects.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbb;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbiu;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;

public final class ConfigBuilder extends zbua
{
    public final void setTextOptions(zbiu options) {
        this.zbn();
        // zba must hold a ConfigMessage and options.zbk() must yield a zbix, or this line throws
        // ClassCastException. The casts in the other two setters carry the same requirement for
        // their types.
        ConfigMessage.setTextOptions((ConfigMessage)this.zba, (zbix)options.zbk());
    }

    public final void setImageOptions(zbbb options) {
        this.zbn();
        ConfigMessage.setImageOptions((ConfigMessage)this.zba, (zbbe)options.zbk());
    }

    public final void setModelOptions(ModeMessageBuilder builder) {
        this.zbn();
        ConfigMessage.setModelOptions((ConfigMessage)this.zba, (ModeMessage)builder.zbk());
    }

    public ConfigBuilder(zbub defaultInstance) {
        super(defaultInstance);
    }
}
