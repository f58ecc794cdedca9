// Stand-in for androidx.media3.common.util.ListenerSet.Event under the renamed name app.common.ListenerEvent.
package app.common

fun interface ListenerEvent {
    fun invoke(listener: Any?)
}
