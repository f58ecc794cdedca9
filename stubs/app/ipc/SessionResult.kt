// Stand-in name for androidx.media3.session.SessionResult (served) under the renamed name app.ipc.SessionResult.
package app.ipc

typealias SessionResult = androidx.media3.session.SessionResult
