/*
 * Builds button content against a composer. Kind 0 emits a layout node that is held to ButtonSizes
 * minimums, padded by contentPadding, and runs slotContent inside it. Any other kind provides the
 * type scale's label style and wraps a kind-0 ContentSlot around the same padding and content.
 */
package app.ui.state

class ContentSlot(
	private val contentPadding: o0.g0_2,
	private val slotContent: (Any?, Any?, Any?) -> Any?,
	private val kind: Int,
) : (D0.o, Int) -> Unit {
	private fun fieldWrapperApply(composer: D0.o, changed: Int) {
		when (kind) {
			0 -> {
				// When bits 0–1 of changed equal 2 and composer.B() holds, composer.O() runs and
				// nothing is emitted.
				if ((changed and 3) == 2 && composer.B()) {
					composer.O()
				} else {
					val modifier = androidx.compose.foundation.layout.a_2.j(
						androidx.compose.foundation.layout.c.a(Q0.m_2.a, ButtonSizes.minWidth, ButtonSizes.minHeight),
						contentPadding,
					)
					val measurePolicy = o0.l0_2.b(o0.k_2.e, Q0.b_2.d0, composer, 54)
					val compoundKeyHash = composer.P
					val localMap = composer.m()
					val materialized = Q0.a_2.d(composer, modifier)
					val factory = p1.j_2.b
					// Emit the layout node, creating it while inserting and reusing it otherwise
					composer.Y()
					if (composer.O) {
						composer.l(factory)
					} else {
						composer.h0()
					}
					D0.d_2.Y(composer, measurePolicy, p1.j_2.g)
					D0.d_2.Y(composer, localMap, p1.j_2.f)
					val setCompoundHash = p1.j_2.i
					// The compound hash is written when inserting, or when composer.K() differs
					// from the captured compoundKeyHash.
					if (composer.O || composer.K() != compoundKeyHash) {
						g3.u_2.v(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
					}
					D0.d_2.Y(composer, materialized, p1.j_2.d)
					slotContent(o0.o0_2.a, composer, 6)
					composer.p(true)
				}
			}

			else -> {
				if ((changed and 3) == 2 && composer.B()) {
					composer.O()
				} else {
					// The nested slot is built with kind 0, so this branch nests only one level
					// before reaching the layout branch.
					TextStyles.provide(
						(composer.k(TypeScaleLocals.localTypeScale) as TypeScale).labelStyle,
						L0.f_2.c(-630330208, ContentSlot(contentPadding, slotContent, 0), composer),
						composer,
						48,
					)
				}
			}
		}
	}

	override fun invoke(p1: D0.o, p2: Int) {
		fieldWrapperApply(p1, p2)
	}
}
