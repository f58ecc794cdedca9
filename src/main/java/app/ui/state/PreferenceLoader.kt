/*
 * Builds an A0.e0_2 from block and passes it, together with request, to l0.A1_2.d.
 */
package app.ui.state

class PreferenceLoader(val block: () -> Any?) {
	suspend operator fun invoke(request: j1.A_2) {
		val scope = A0.e0_2(block, 1)
		l0.A1_2.d(request, null, scope, 7)
	}
}
