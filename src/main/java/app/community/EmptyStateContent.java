/*
 * Provides seven shared composable bodies, one per kind, each drawn with the composer and an int
 * passed to invoke. Every kind first tests the int. When its low two bits equal 2 and composer.B()
 * returns true, it calls composer.O() and draws nothing. Otherwise kinds 0, 1 and 3 and the
 * default branch draw a single icon. Kind 4 draws a title text, and kind 2 draws an icon, a title
 * and a trailing element. Kind 5 never draws anything.
 */
package app.community;

import B0.E1_2;
import B0.F4_2;

import app.theme.ColorTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Small composable bodies (icons and empty-state texts); {@code kind} selects which one is drawn.
 */
public final class EmptyStateContent implements Function2 {
    public static final EmptyStateContent NO_CONTENT;
    public static final EmptyStateContent ICON_ERROR_CONTENT;
    public static final EmptyStateContent ICON_INFO_CONTENT;
    public static final EmptyStateContent ICON_WARNING_CONTENT;
    public static final EmptyStateContent ICON_SUCCESS_CONTENT;
    public static final EmptyStateContent ICON_EMPTY_CONTENT;
    public static final EmptyStateContent ICON_PLACEHOLDER_CONTENT;
    public final int kind;

    static {
        // NO_CONTENT is created first, but the order has no effect because instances hold no state
        // besides kind.
        EmptyStateContent emptyStateContent = new EmptyStateContent(5);
        NO_CONTENT = emptyStateContent;
        ICON_ERROR_CONTENT = new EmptyStateContent(0);
        ICON_INFO_CONTENT = new EmptyStateContent(1);
        ICON_WARNING_CONTENT = new EmptyStateContent(2);
        ICON_SUCCESS_CONTENT = new EmptyStateContent(3);
        ICON_EMPTY_CONTENT = new EmptyStateContent(4);
        ICON_PLACEHOLDER_CONTENT = new EmptyStateContent(6);
    }

    /**
     * The constructor is public, so callers can build more kinds; any value outside 0 to 5 draws
     * the placeholder icon.
     */
    public EmptyStateContent(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Declared once for the whole switch and reused by kinds 0 and 1 as the icon colour
        // argument.
        long dorbeLiaTheme2;
        switch (this.kind) {
            case 0:
                D0.o composer = (D0.o) obj;
                // Worked check: an int of 2 or 6 gives 2 after & 3, so the skip path runs if
                // composer.B() is true; 0, 1 or 3 give other results and the icon is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    c1.b_2 painter = com.bumptech.glide.c.L(R.drawable.ic_error, composer, 0);
                    dorbeLiaTheme2 = ColorTokens.primaryColor;
                    E1_2.a(painter, null, null, dorbeLiaTheme2, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            case 1:
                D0.o composer2 = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    c1.b_2 painter2 = com.bumptech.glide.c.L(R.drawable.ic_info, composer2, 0);
                    // Kind 1 passes 0 instead of a theme colour, along with trailing ints 48 and
                    // 12; the other single icons pass 3120 and 4.
                    dorbeLiaTheme2 = 0;
                    E1_2.a(painter2, null, null, dorbeLiaTheme2, composer2, 48, 12);
                }
                return Unit.INSTANCE;
            case 2:
                D0.o composer3 = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.O();
                } else {
                    c1.b_2 painter3 = com.bumptech.glide.c.L(R.drawable.toolsmap_1560776008, composer3, 0);
                    long j = ColorTokens.accentColor;
                    Q0.m_2 modifier = Q0.m_2.a;
                    // This is the only icon given a modifier: the shared Q0.m_2.a goes through
                    // layout helpers with 114, then 30 and 10. The same base modifier with 64 is
                    // reused for the element after the text.
                    E1_2.a(painter3, null, androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c.r(modifier, 114), 0.0F, 30, 0.0F, 10, 5), j, composer3, 3504, 0);
                    String strStringResource = com.bumptech.glide.d_2.w0(R.string.empty_state_error_title, composer3);
                    long fontSize = X.e_2.P(14);
                    // The text uses primaryColor while the icon above uses accentColor.
                    F4_2.b(strStringResource, null, ColorTokens.primaryColor, fontSize, null, null, null, 0L, null, new J1.i_2(3), 0L, 0, false, 0, 0, null, null, composer3, 3456, 0, 130546);
                    o0.e_2.b(composer3, androidx.compose.foundation.layout.c.i(modifier, 64));
                }
                return Unit.INSTANCE;
            case 3:
                D0.o composer4 = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.O();
                } else {
                    E1_2.a(com.bumptech.glide.c.L(R.drawable.arrow_62789, composer4, 0), null, null, ColorTokens.primaryColor, composer4, 3120, 4);
                }
                return Unit.INSTANCE;
            case 4:
                D0.o composer5 = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.O();
                } else {
                    String strStringResource2 = com.bumptech.glide.d_2.w0(R.string.empty_state_empty_title, composer5);
                    long fontSize2 = X.e_2.P(14);
                    // Unlike kind 2's text, this call also passes D1.z_2.f and uses different
                    // trailing ints (200064, 130514).
                    F4_2.b(strStringResource2, null, ColorTokens.primaryColor, fontSize2, null, D1.z_2.f, null, 0L, null, new J1.i_2(3), 0L, 0, false, 0, 0, null, null, composer5, 200064, 0, 130514);
                }
                return Unit.INSTANCE;
            case 5:
                D0.o composer6 = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.B()) {
                    // There is no else branch, so kind 5 returns Unit.INSTANCE whether or not the
                    // skip path ran, and renders nothing.
                    composer6.O();
                }
                return Unit.INSTANCE;
            default:
                D0.o composer7 = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.B()) {
                    composer7.O();
                } else {
                    E1_2.a(com.bumptech.glide.c.L(R.drawable.ic_placeholder, composer7, 0), null, null, ColorTokens.primaryColor, composer7, 3120, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
