/*
 * Draws an icon chosen by the ordinal of a ShelfKind, for use as a two-argument composable
 * callback. Ordinal 0 picks between two drawable ids using isFavorite and attaches the string
 * communityGroupSearchItemFavIcon to the modifier. Ordinal 1 picks using isHighlighted and
 * attaches no string, and any other ordinal throws. Both kinds run the same logic and differ only
 * in the integer keys they hand to the composer.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FavIconLambda implements Function2 {
    public final int kind;
    /**
     * Only ordinals 0 and 1 have a drawing path; invoke throws for every other value.
     */
    public final ShelfKind state;
    /**
     * Forwarded unchanged to both icon calls.
     */
    public final long tint;
    public final boolean isFavorite;
    public final boolean isHighlighted;

    public FavIconLambda(ShelfKind state, boolean isFavorite, long tint, boolean isHighlighted, int kind) {
        this.kind = kind;
        this.state = state;
        this.isFavorite = isFavorite;
        this.tint = tint;
        this.isHighlighted = isHighlighted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // obj2 is read as a Number and only its low two bits count. Passing 6 gives 6 & 3
                // = 2, so if composer.B() also returns true only composer.O() runs; passing 7
                // gives 3, and the icon is drawn.
                D0.o composer = (D0.o) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    int ordinal = this.state.ordinal();
                    Q0.m_2 modifier = Q0.m_2.a;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // The thrown value comes from A0.m_2.k, so a ShelfKind beyond the
                            // second constant reaches neither drawing path.
                            throw A0.m_2.k(-529067503, composer, false);
                        }
                        // Each drawing path calls composer.U with its own key before drawing and
                        // composer.p(false) afterwards.
                        composer.U(-529047344);
                        // When isHighlighted is true the first id is used, otherwise the second,
                        // and no string is attached in this path.
                        B0.E1_2.a(com.bumptech.glide.c.L(this.isHighlighted ? 2131231472 : 2131231415, composer, 0), null,
                                androidx.compose.foundation.layout.c.r(modifier, 44), this.tint, composer, 432, 0);
                        composer.p(false);
                    } else {
                        composer.U(-529064875);
                        // Only the ordinal-0 path wraps the modifier with the
                        // communityGroupSearchItemFavIcon string.
                        B0.E1_2.a(com.bumptech.glide.c.L(this.isFavorite ? 2131231105 : 2131231172, composer, 0), null,
                                androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c.r(modifier, 44),
                                "communityGroupSearchItemFavIcon"), this.tint, composer, 432, 0);
                        composer.p(false);
                    }
                }
                return Unit.INSTANCE;
            }
            // Repeats the kind-0 logic with different keys for composer.U and A0.m_2.k, so any
            // change to the drawing has to be made in both branches.
            default: {
                D0.o composer = (D0.o) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    int ordinal = this.state.ordinal();
                    Q0.m_2 modifier = Q0.m_2.a;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw A0.m_2.k(-1011796876, composer, false);
                        }
                        composer.U(-1011778077);
                        B0.E1_2.a(com.bumptech.glide.c.L(this.isHighlighted ? 2131231472 : 2131231415, composer, 0), null,
                                androidx.compose.foundation.layout.c.r(modifier, 44), this.tint, composer, 432, 0);
                        composer.p(false);
                    } else {
                        composer.U(-1011794464);
                        B0.E1_2.a(com.bumptech.glide.c.L(this.isFavorite ? 2131231105 : 2131231172, composer, 0), null,
                                androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c.r(modifier, 44),
                                "communityGroupSearchItemFavIcon"), this.tint, composer, 432, 0);
                        composer.p(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
