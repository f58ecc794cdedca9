// Stand-in for CameraX camera2's open-session FutureCallback (SynchronizedCaptureSessionBaseImpl) under the renamed name
// app.callbacks.SessionFutureCallback: a failed open closes the session (the int is R8's kind).
package app.callbacks

import app.core.CaptureSessionState
import com.google.common.util.concurrent.FutureCallback

class SessionFutureCallback(private val session: CaptureSessionState, kind: Int) : FutureCallback<Any?> {
    override fun onSuccess(result: Any?) {
    }

    override fun onFailure(t: Throwable) {
        session.finishClose()
    }
}
