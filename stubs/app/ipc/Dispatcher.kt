// Stand-in for media3's MediaLibrarySessionImpl (the part that routes to controllers) under the renamed name app.ipc.Dispatcher.
package app.ipc

class Dispatcher(val router: Router)
