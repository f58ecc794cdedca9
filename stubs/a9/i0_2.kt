// Stand-in for a library class under the R8 name a9.i0_2 that one of Player.Listener's callbacks (app.matrix.T_2.Q) takes;
// nothing that compiles shows which class it is or calls a member of it.
package a9

class i0_2 {
    companion object {
        /** The static field app.matrix.MatrixCache's R8-merged no-arg constructor stores as its values array: null, the one
         * value that form's later `as FloatArray?` read allows (nothing constructs that form). */
        @JvmField val e: java.io.Serializable? = null
    }
}
