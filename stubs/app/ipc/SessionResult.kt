// Stand-in for androidx.media3.session.SessionResult under the renamed name app.ipc.SessionResult.
package app.ipc

class SessionResult
