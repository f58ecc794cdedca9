/*
 * Draws one of two small pieces of content in a fixed color chosen by mode. Mode 0 shows content
 * as a String, and any other mode treats content as an AudioPlayerState and shows one of two
 * images. Both skip drawing and call only O() when the second argument's low two bits are 2 and
 * B() is true.
 */
package app.ui.screens;

import app.barcode.AudioPlayerState;

public final class TextContentRenderer implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final Object content;
    public final long color;

    public TextContentRenderer(Object obj, long j, int i) {
        this.mode = i;
        this.content = obj;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                D0.o composer = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    // The style comes from field i of the value composer.k returns for B0.H4_2.b.
                    y1.L_2 subtitleStyle = ((B0.G4_2) composer.k(B0.H4_2.b)).i;
                    long j = this.color;
                    String str = (String) this.content;
                    B0.F4_2.b(str, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, subtitleStyle, composer, 0, 3072, 57338);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            default:
                D0.o composer2 = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    // A non-null getSleepTimerSeconds() picks the first resource id, and null
                    // picks the second.
                    B0.E1_2.a(com.bumptech.glide.c.L(((AudioPlayerState) this.content).getSleepTimerSeconds() != null ? 2131231220 : 2131231219, composer2, 0), null, null, this.color, composer2, 48, 4);
                } else {
                    composer2.O();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
