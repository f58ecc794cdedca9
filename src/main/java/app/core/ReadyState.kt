package app.core

/** Whether something the screen waits for is ready (readyCheck asks it together with the scope). */
fun interface ReadyState {
    fun isReady(): Boolean
}
