/*
 * A Compose content lambda that calls B0.E1_2.a with two resource-based values and a colour picked
 * by isSelected: selectedColor when true, ColorTokens.unselectedColor when false.
 */
package app.reader.ui;

import theme.ColorTokens;

public final class IconTextRow implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean isSelected;
    public final long selectedColor;

    public IconTextRow(long selectedColor, boolean isSelected) {
        this.isSelected = isSelected;
        this.selectedColor = selectedColor;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        final D0.o composer = (D0.o) value;
        final int changedFlags = ((Number) changed).intValue();
        // The call is skipped only when the low two bits of changed equal 2 and composer.B() is
        // true. For example, changed=6 (binary 110) gives 2 and may skip, while changed=1 gives 1
        // and always emits.
        if ((changedFlags & 3) != 2 || !composer.B()) {
            B0.E1_2.a(com.bumptech.glide.c.L(2131231242, composer, 0), com.bumptech.glide.d_2.w0(2131952689, composer), null, this.isSelected ? this.selectedColor : ColorTokens.unselectedColor, composer, 0, 4);
        } else {
            composer.O();
        }
        return kotlin.Unit.INSTANCE;
    }
}
