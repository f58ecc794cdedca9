// Stand-in for the Firebase holder that passes later results on after the first user task was fulfilled, under the renamed name app.session.SessionHolder.
package app.session

import app.repository.ResultPayload

class SessionHolder(private val onResult: (ResultPayload) -> Unit) {
    fun deliver(result: ResultPayload) = onResult(result)
}
