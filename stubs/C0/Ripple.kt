// Stand-in for Compose material's ripple internals under their R8 names in C0 (a_2 the Android ripple node, x_2 the ripple node,
// B_2 the ripple container, t_2 its host view, E_2 the state layer, h_2 RippleAlpha). The renderer draws no ripple: the nodes
// keep the ripples and interactions they are given and nothing more.
package C0

import kotlinx.coroutines.CoroutineScope

/** RippleAlpha: dragged, focused, hovered and pressed ([d]) alpha. */
class h_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

/** RippleHostView: [b] adds a ripple for a press, [d] removes it. */
class t_2 {
    @JvmField var press: n0.n_2? = null

    fun b(press: n0.n_2, bounded: Boolean, size: Long, radius: Int, color: Long, alpha: Float, onInvalidate: Function0<*>?) {
        this.press = press
    }

    fun d() { press = null }
}

/** RippleContainer: hands each node a host view of its own. */
class B_2 {
    private val hosts = HashMap<Any, t_2>()

    fun a(node: Any): t_2 = hosts.getOrPut(node) { t_2() }

    companion object {
        /** createAndAttachRippleContainerIfNeeded(view) */
        @JvmStatic fun a(@Suppress("UNUSED_PARAMETER") view: Any?): B_2 = B_2()
    }
}

/** StateLayer(bounded, rippleAlpha): keeps the hover, focus and drag interactions going on. */
class E_2(@JvmField val a: Boolean, @JvmField val b: Any?) {
    @JvmField val interactions = ArrayList<n0.k_2>()

    /** handleInteraction */
    fun s(interaction: n0.k_2, @Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        when (interaction) {
            is n0.g_2 -> interactions.remove(interaction.a)
            is n0.j_2 -> interactions.remove(interaction.a)
            else -> interactions.add(interaction)
        }
    }
}

/** The Android ripple node: view [X], bounded [c], size [d0], radius [e0], colour [e], alpha [f], onInvalidate [f0]. */
open class a_2(@JvmField val X: Any?, @JvmField val c: Boolean, @JvmField val e: D0.X0_2, @JvmField val f: D0.X0_2) {
    @JvmField var Y: B_2? = null
    @JvmField var d0: Long = 0L
    @JvmField var e0: Int = 0
    @JvmField val f0: Function0<*> = {}
    @JvmField val Z: D0.a0_2 = D0.d_2.O(null, null) as D0.a0_2
    @JvmField val b: E_2 = E_2(c, f)
}

/** The ripple node: presses become ripples once it has a size ([o0]), and wait in [p0] until then; others go to the state layer [l0]. */
open class x_2(@JvmField val k0: Boolean, @JvmField val h0: Any?) {
    @JvmField var o0: Boolean = false
    @JvmField val p0 = f0.x_2()
    @JvmField var l0: E_2? = null
    @JvmField val ripples = ArrayList<n0.p_2>()

    /** addRipple */
    fun B0(interaction: n0.p_2) { ripples.add(interaction) }
}
