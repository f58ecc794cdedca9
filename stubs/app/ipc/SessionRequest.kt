// Stand-in for androidx.media3.session's single-item request under the renamed name app.ipc.SessionRequest.
package app.ipc

class SessionRequest
