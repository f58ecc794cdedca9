// Stand-in for Compose ui platform SoftwareKeyboardController under its obfuscated name q1.f0_2.
package q1

interface f0_2 : app.ui.core.H0_2 {
    /** hide() */
    fun a() = hide()
}
