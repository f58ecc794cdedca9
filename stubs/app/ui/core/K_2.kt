// Stand-in for an R8-merged lambda holder under the relocated name app.ui.core.K_2: x0 is the default of the platform
// text input interceptor local (TextInputSession.interceptorLocal): no interceptor.
package app.ui.core

object K_2 {
    @JvmField val x0: () -> Any? = { null }
}
