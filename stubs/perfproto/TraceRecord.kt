// Stand-in for Firebase Performance's TraceMetric message and its builder (renamed perfproto.TraceRecord): a finished trace as sent.
package perfproto

class TraceRecord {
    var name: String? = null
    var startTimeUs = 0L
    var durationUs = 0L
    val counters = LinkedHashMap<String, Long>()
    val subtraces = ArrayList<TraceRecord>()
    val attributes = LinkedHashMap<String, String>()
    val sessions = ArrayList<String>()

    /** Builds on its own instance; copyOnWrite gives it a fresh copy before direct changes, as proto builders do. */
    class Builder {
        var instance: Any = TraceRecord()
            private set

        fun copyOnWrite() {
            val old = instance as TraceRecord
            instance = TraceRecord().also {
                it.name = old.name
                it.startTimeUs = old.startTimeUs
                it.durationUs = old.durationUs
                it.counters.putAll(old.counters)
                it.subtraces.addAll(old.subtraces)
                it.attributes.putAll(old.attributes)
                it.sessions.addAll(old.sessions)
            }
        }

        private fun record(): TraceRecord {
            copyOnWrite()
            return instance as TraceRecord
        }

        fun setName(name: String?) = apply { record().name = name }
        fun setStartTimeUs(micros: Long) = apply { record().startTimeUs = micros }
        fun setDurationUs(micros: Long) = apply { record().durationUs = micros }
        fun putCounter(name: String, count: Long) = apply { record().counters[name] = count }
        fun addSubtrace(subtrace: TraceRecord) = apply { record().subtraces.add(subtrace) }
        fun build(): Any = instance
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()

        @JvmStatic
        fun mutableAttributes(record: TraceRecord): MutableMap<String, String> = record.attributes

        @JvmStatic
        fun addAllSessions(record: TraceRecord, sessions: List<String>) {
            record.sessions.addAll(sessions)
        }
    }
}
