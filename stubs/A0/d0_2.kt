// Stand-in for an R8-merged lambda class under the name A0.d0_2 (last ctor argument = case id); case 25 is the read block
// that the accessibility delegate observes for a scroll scope (ViewActionLambda): it compares scroll positions to send
// scroll events, which the renderer has none of, so it reads nothing.
package A0

class d0_2(private val first: Any?, private val second: Any?, private val case: Int) : () -> Unit {
    override fun invoke() {}
}
