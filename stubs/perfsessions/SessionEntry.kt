// Stand-in for Firebase Performance's PerfSession (renamed perfsessions.SessionEntry): a session id a trace ran in.
package perfsessions

class SessionEntry(val sessionId: String) {
    companion object {
        /** The sessions' ids as records for a trace, or null when there are none. */
        @JvmStatic
        fun toRecords(sessions: List<SessionEntry>): Array<String>? =
            if (sessions.isEmpty()) null else sessions.map { it.sessionId }.toTypedArray()
    }
}
