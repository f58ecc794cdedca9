// Stand-in for androidx.compose.runtime.structuralEqualityPolicy under the name runtime.SentinelValue.
package runtime

object SentinelValue {
    @JvmField val structuralEquality: Any = D0.U_2.f
}
