/*
 * Acts as a function from a navigation event to a transition: kind 0 goes to invokeOpenEvent, any
 * other kind to invokeResultEvent. Both cast the event's back-stack entry destination to y4.h_2,
 * choose one transition member and one default resolver by checking state.c_2 and vd.w_2.c(entry),
 * and return the first non-null transition found, else the resolver's result.
 */
package app.navigation

class NavigationResolver(
    private val state: y4.i_2,
    private val primaryResolver: (Any?) -> Any?,
    private val fallbackResolver: (Any?) -> Any?,
    private val entry: D0.a0_2,
    private val kind: Int
) : Function1<Any?, Any?> {

    // Uses the first enter transition declared along the destination hierarchy, else the given default
    private fun invokeOpenEvent(event: h0.l_2<*>): h0.I_2? {
        // Throws ClassCastException if the event's c() is not a androidx.navigation.NavBackStackEntry whose destination is a y4.h_2.
        val current = (event.c() as androidx.navigation.NavBackStackEntry).destination as y4.h_2
        // When state.c_2 is false and vd.w_2.c(entry) is false, f0 and fallbackResolver are used;
        // otherwise h0 and primaryResolver.
        return if (!(state.c_2.value as Boolean) && !vd.w_2.c(entry)) {
            // Destinations of y4.f_2 or other types give null, so the search moves on to the next
            // one.
            w4.w_2.c(current).firstNotNullOfOrNull { destination ->
                when (destination) {
                    is y4.h_2 -> destination.f0?.invoke(event) as h0.I_2?
                    is y4.f_2 -> null
                    else -> null
                }
            } ?: fallbackResolver(event) as h0.I_2?
        } else {
            w4.w_2.c(current).firstNotNullOfOrNull { destination ->
                when (destination) {
                    is y4.h_2 -> destination.h0?.invoke(event) as h0.I_2?
                    is y4.f_2 -> null
                    else -> null
                }
            } ?: primaryResolver(event) as h0.I_2?
        }
    }

    // Uses the first exit transition declared along the destination hierarchy, else the given default
    private fun invokeResultEvent(event: h0.l_2<*>): h0.J_2? {
        // This reads the entry from event.a(), not event.c(), and fails with ClassCastException
        // the same way.
        val current = (event.a() as androidx.navigation.NavBackStackEntry).destination as y4.h_2
        return if (!(state.c_2.value as Boolean) && !vd.w_2.c(entry)) {
            w4.w_2.c(current).firstNotNullOfOrNull { destination ->
                when (destination) {
                    is y4.h_2 -> destination.g0?.invoke(event) as h0.J_2?
                    is y4.f_2 -> null
                    else -> null
                }
            } ?: fallbackResolver(event) as h0.J_2?
        } else {
            w4.w_2.c(current).firstNotNullOfOrNull { destination ->
                when (destination) {
                    is y4.h_2 -> destination.i0?.invoke(event) as h0.J_2?
                    is y4.f_2 -> null
                    else -> null
                }
            } ?: primaryResolver(event) as h0.J_2?
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> invokeOpenEvent(p1 as h0.l_2<*>)
            else -> invokeResultEvent(p1 as h0.l_2<*>)
        }
    }
}
