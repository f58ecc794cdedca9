// Stand-in for androidx.core's Insets under the R8 name k2.c (c = Insets.toCompatInsets), as app.repository.SearchAgentAdapter
// keeps a WindowInsetsAnimation.Bounds' lower and upper insets and prints them.
package k2

class c private constructor(val insets: androidx.core.graphics.Insets) {
    override fun toString() = insets.toString()

    companion object {
        @JvmStatic
        fun c(insets: android.graphics.Insets): c = c(androidx.core.graphics.Insets.toCompatInsets(insets))
    }
}
