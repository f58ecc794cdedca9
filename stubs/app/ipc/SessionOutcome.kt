// Stand-in for androidx.media3.session.MediaSession.MediaItemsWithStartPosition under the renamed name app.ipc.SessionOutcome.
package app.ipc

class SessionOutcome
