// Stand-in for androidx.media3.session's future result converter under the renamed name app.ipc.ResultAdapter.
package app.ipc

/** Kind 0: a finished player task becomes a success SessionResult code (0); its value is passed on. */
class ResultAdapter(val kind: Int) {
    fun apply(value: Any?): Any? = value
}
