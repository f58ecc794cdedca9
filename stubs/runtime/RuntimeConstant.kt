// Stand-in for androidx.compose.runtime.structuralEqualityPolicy under the name runtime.RuntimeConstant.
package runtime

object RuntimeConstant {
    @JvmField val STRUCTURAL_POLICY: Any = D0.U_2.f
}
