// Stand-in for paging's cachedPageEvent lambda under its R8 name A0.J_2 (kind 1: the last event A4.V_2's shared flow saw).
package A0

class J_2(private val data: A4.V_2, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = data.b.cached
}
