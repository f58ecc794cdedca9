// Stand-in for media3's MediaSessionImpl (its controller routing) under the renamed name app.ipc.Router: commands for a
// system controller may be redirected to a connected app controller.
package app.ipc

class Router(val redirectEnabled: Boolean) {
    val connectedStub = ControllerStub()
    val legacyStub = ControllerStub()

    /** Commands from the media notification's own controller are redirected. */
    fun shouldRedirect(controller: Request): Boolean = controller.packageName == "com.android.systemui"

    fun dispatch(controller: Request, task: Runnable) = task.run()

    companion object {
        /** A controller that may take a redirected command: a connected one that is not the system's. */
        @JvmStatic
        fun isRedirectCandidate(controller: Request?): Boolean =
            controller != null && controller.version != 0 && controller.packageName != "com.android.systemui"
    }
}
