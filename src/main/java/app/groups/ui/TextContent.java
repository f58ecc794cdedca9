/*
 * Replays one GroupOverviewKt.IconLabel call with the stored icon, color and text and the D0.o
 * composer given to invoke.
 */
package app.groups.ui;

public final class TextContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $icon;
    public final long $color;
    public final String $text;
    public final int $$changed;
    public final int $$default;

    /**
     * Constructor order is icon, $$changed, $$default, color, text, unlike the call order of icon,
     * color, text, then the flags; the three ints are positional.
     */
    public TextContent(int i6, int i7, int i8, long j, String str) {
        this.$icon = i6;
        this.$color = j;
        this.$text = str;
        this.$$changed = i7;
        this.$$default = i8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = D0.d_2.c0(this.$$changed | 1);
        GroupOverviewKt.IconLabel(this.$icon, this.$color, this.$text, composer, iUpdateChangedFlags, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
