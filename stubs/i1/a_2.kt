// Stand-in for Compose ui's NestedScrollConnection under the R8 name i1.a_2: A onPreScroll(source, available),
// W onPostScroll(source, consumed, available), V onPreFling(available), r onPostFling(consumed, available); offsets
// and velocities in their packed long form, the fling results as L1.o (Velocity). The stand-in renderer does no
// nested scrolling, so nothing calls them.
package i1

interface a_2 {
    fun A(source: Int, available: Long): Long = 0L
    fun W(source: Int, consumed: Long, available: Long): Long = 0L
    fun V(available: Long, continuation: nc.c): Any? = L1.o(0L)
    fun r(consumed: Long, available: Long, continuation: nc.c): Any? = L1.o(0L)
}
