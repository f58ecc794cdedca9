// Stand-in for androidx.compose.runtime.structuralEqualityPolicy under the name runtime.Policies.
package runtime

object Policies {
    @JvmField val structural: Any = D0.U_2.f
}
