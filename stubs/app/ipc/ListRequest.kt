// Stand-in for androidx.media3.session's list-of-items request under the renamed name app.ipc.ListRequest.
package app.ipc

class ListRequest
