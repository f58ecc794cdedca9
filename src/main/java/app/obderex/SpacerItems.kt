/*
 * Supplies five content lambdas, shared through the companion object, that emit spacing elements.
 * p2 is cast to D0.o and p3 to a Number, and each kind calls composer.O() instead of its content
 * when bits 0x11 of p3 equal 16 and composer.B() returns true.
 */
package app.obderex

class SpacerItems(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as D0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    X.e_2.b(0, composer)
                }
                return Unit
            }

            1 -> {
                val composer = p2 as D0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Kind 1 adds a spacer whose modifier takes its last float from
                    // buttons.Buttons.bottomPadding, so its size follows that call rather than a
                    // constant.
                    o0.e_2.b(
                        composer,
                        androidx.compose.foundation.layout.a_2.o(
                            Q0.m_2.a, 0.0f, 0.0f, 0.0f,
                            buttons.Buttons.bottomPadding(0, 3, composer, false), 7
                        )
                    )
                }
                return Unit
            }

            2 -> {
                val composer = p2 as D0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                }
                return Unit
            }

            3 -> {
                val composer = p2 as D0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.v(Q0.m_2.a, theme.Spacings.current.itemSpacing))
                }
                return Unit
            }

            else -> {
                // Kinds 3 and 4, and any kind above 4, produce the same itemSpacing spacer.
                val composer = p2 as D0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.v(Q0.m_2.a, theme.Spacings.current.itemSpacing))
                }
                return Unit
            }
        }
    }

    /**
     * Each instance holds only its kind, so these five can be reused; in declaration order they
     * cover kinds 0 through 4.
     */
    companion object {
        @JvmField
        val LEADING_ITEM = SpacerItems(0)

        @JvmField
        val INSET_SPACER = SpacerItems(1)

        @JvmField
        val EMPTY_ROW_CONTENT = SpacerItems(2)

        @JvmField
        val SPACER = SpacerItems(3)

        @JvmField
        val TRAILING_SPACER = SpacerItems(4)
    }
}
