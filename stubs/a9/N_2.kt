// Stand-in for a class under the R8 name a9.N_2 (the obfuscated Guava package, as a9.n0_2 is ImmutableMap) whose static
// field b app.matrix.MatrixCache's R8-merged no-arg constructor reads and drops; nothing shows which class or value it
// is, and nothing constructs that form: b holds no value.
package a9

object N_2 {
    @JvmField val b: Any? = null
}
