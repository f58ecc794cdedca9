/*
 * Draws one of six kinds of content for a bookcase list, chosen by kind, with captured as the only
 * varying input. Kind 0 shows ScreenTitle, and kinds 1 and 3 show SplashLogo placeholders tagged
 * with captured. Kinds 2, 4 and the rest render text through B0.F4_2.b. Every branch first checks
 * the incoming flags and may call only O() instead of drawing.
 */
package app.obderex

import app.reader.UiValueMapper
import app.ui.splash.ScreenTitle
import app.ui.splash.SplashLogo
import app.ui.splash.sp
import app.ui.theme.headerTextColor
import com.dorbelia.core.models.BookType

class BookcaseItemContent(
    private val captured: Int,
    private val kind: Int
) : Function3<Any?, D0.o, Int, Unit> {

    override fun invoke(scope: Any?, composer: D0.o, value: Int) {
        val empty = D0.k_2.a
        val modifier = Q0.m_2.a
        when (kind) {
            0 -> {
                // The mask keeps the 1 and 16 bits, and drawing is skipped only when the result is
                // exactly 16 and B() returns true. For example, value 16 can skip, while 17 masks
                // to 17 and always draws.
                if ((value and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    ScreenTitle(captured, composer, 0)
                }
            }
            1 -> {
                if ((value and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // loading placeholder
                    val splashTag = "bookcase-loading-$captured"
                    val type = BookType.Unknown
                    // A new UiValueMapper is built and handed to e0 only when K() returns the same
                    // object as D0.k_2.a. Otherwise the object K() returned is used as it is.
                    composer.U(695490273)
                    var onCover = composer.K()
                    if (onCover === empty) {
                        onCover = UiValueMapper(19)
                        composer.e0(onCover)
                    }
                    // Each U call is matched by a p(false) before the next U opens, and edits
                    // should keep that pairing.
                    composer.p(false)
                    composer.U(695492088)
                    var onBook = composer.K()
                    if (onBook === empty) {
                        onBook = UiValueMapper(20)
                        composer.e0(onBook)
                    }
                    composer.p(false)
                    SplashLogo(
                        null, splashTag, "", type, 0.0f, null, null, null,
                        onCover as Function1<*, *>, onBook as Function1<*, *>,
                        null, null, false, false, null, 0.0f, null, null, false, false, null, false,
                        null, null, null, null, true, null, null, null, false, null, false, false,
                        composer, 905973120, 0, 1572864, 0, 2080374001, 7
                    )
                }
            }
            2 -> {
                val constraintsScope = scope as o0.t_2
                // When the 2 and 4 bits of value are both clear, 4 is added if f(constraintsScope)
                // is true and 2 if not. So value 0 becomes 4 or 2, while value 6 is kept
                // unchanged.
                val flags = if ((value and 6) == 0) value or (if (composer.f(constraintsScope)) 4 else 2) else value
                // 0x13 keeps the 1, 2 and 16 bits, and skipping needs exactly 16 plus 2. Value 16
                // with f false becomes 18 and may skip, but with f true it becomes 20, masks to 16
                // and draws.
                if ((0x13 and flags) == 18 && composer.B()) {
                    composer.O()
                } else {
                    // captured is the only element of the argument array given to d_2.x0 along
                    // with the fixed id.
                    val text = com.bumptech.glide.d_2.x0(2131952318, arrayOf<Any>(captured), composer)
                    val style = (composer.k(B0.H4_2.b) as B0.G4_2).l
                    val color = headerTextColor
                    val weight = D1.z_2.f
                    val fullWidth = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
                    val maxWidth = L1.a_2.j(constraintsScope.b)
                    // Shift left by half of the available width
                    B0.F4_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.i(fullWidth, -(constraintsScope.a.E(maxWidth) / 2), 0.0f, 2),
                        color, 0L, null, weight, null, 0L, null, J1.i_2(3), 0L, 0, false, 0, 0, null, style,
                        composer, 196992, 0, 64984
                    )
                }
            }
            3 -> {
                if ((value and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // loading placeholder
                    val pageTag = "loading-$captured"
                    val type = BookType.Unknown
                    composer.U(1477736423)
                    var bookOpener = composer.K()
                    if (bookOpener === empty) {
                        bookOpener = UiValueMapper(23)
                        composer.e0(bookOpener)
                    }
                    composer.p(false)
                    composer.U(1477738238)
                    var store = composer.K()
                    if (store === empty) {
                        store = UiValueMapper(24)
                        composer.e0(store)
                    }
                    composer.p(false)
                    SplashLogo(
                        null, pageTag, "", type, 0.0f, null, null, null,
                        bookOpener as Function1<*, *>, store as Function1<*, *>,
                        null, null, false, false, null, 0.0f, null, null, false, false, null, false,
                        null, null, null, null, true, null, null, null, false, null, false, false,
                        composer, 905973120, 0, 1572864, 0, 2080374001, 7
                    )
                }
            }
            4 -> {
                if ((value and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Only digits are shown; for example, captured 42 appears as "42" at 14 sp.
                    val number = captured.toString()
                    val fontSize = sp(14)
                    B0.F4_2.b(
                        number, null, (composer.k(B0.x0_2.a) as B0.v0_2).f(), fontSize, null, D1.z_2.Y, null, 0L,
                        J1.j_2.c, J1.i_2(2), 0L, 0, false, 0, 0, null, null, composer, 100862976, 0, 130258
                    )
                }
            }
            else -> {
                if ((value and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val fullWidth = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
                    // Unlike kind 2, captured is passed already converted to a String, and the
                    // text fills the width with no offset.
                    val text = com.bumptech.glide.d_2.x0(2131953445, arrayOf<Any>(captured.toString()), composer)
                    val style = (composer.k(B0.H4_2.b) as B0.G4_2).i
                    B0.F4_2.b(
                        text, fullWidth, (composer.k(B0.x0_2.a) as B0.v0_2).g(), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528
                    )
                }
            }
        }
    }
}
