/*
 * Starts a text input session from a node. It requires the node to be attached and requires
 * interceptorLocal to read as null from the node's locals, throwing otherwise. It then passes the
 * session to the node's owner.
 */
package app.ui.core

object TextInputSession {
    val interceptorLocal = D0.Y0_2(app.ui.core.K_2.x0)

    suspend fun establishSession(node: y0.t_2, session: y0.d_2): Nothing {
        if (!(node as Q0.o).a_3.f0) {
            throw IllegalArgumentException("establishTextInputSession called from an unattached node")
        }
        val owner = p1.f_2.w(node)
        val locals = p1.f_2.v(node).n0 as L0.d_2
        if (D0.d_2.S(locals, interceptorLocal) != null) {
            throw ClassCastException()
        }
        startInputSession(owner, session)
    }

    suspend fun startInputSession(parent: p1.e0_2, onHitPath: y0.d_2): Nothing {
        (parent as q1.t_2).J(onHitPath)
    }
}
