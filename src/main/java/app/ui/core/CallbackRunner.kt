package app.ui.core

/** A step's callback as the sign-up steps run it before their work. */
fun interface CallbackRunner {
    fun run()
}
