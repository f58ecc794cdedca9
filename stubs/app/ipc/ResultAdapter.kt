// Stand-in name for androidx.media3.session.SessionResult (served; ResultAdapter(0) is a success result) under the renamed name app.ipc.ResultAdapter.
package app.ipc

typealias ResultAdapter = androidx.media3.session.SessionResult
