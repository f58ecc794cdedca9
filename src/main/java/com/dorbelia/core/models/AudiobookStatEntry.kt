package com.dorbelia.core.models

import di.ClockTime

/**
 * eventPostingTime defaults to the moment of construction, so copy() keeps the original posting
 * time unless it is passed again.
 */
data class AudiobookStatEntry(
        val loanId: String,
        val eventAudioStartTimeTick: Int,
        val eventAudioEndTimeTick: Long,
        val eventPostingTime: ClockTime = ClockTime.now(),
        val eventStartTime: ClockTime,
        val speedRate: Float,
        val listenAndRead: ListenAndRead? = null,
        override val bbVersion: String? = null,
        override val deviceType: String? = null,
        override val durationSeconds: Long,
        override val materialId: String,
        override val dismissReadingStats: Boolean? = null)
   : BaseStatEntry(bbVersion, deviceType, durationSeconds, materialId) {

   /**
    * The form the audiobook session's sync (app.progress.StatSubmitter) builds it in. The entry has no field for
    * [complete] (the stats the backend takes carry none), so it is not kept.
    */
   constructor(checkoutId: String, rangeStart: Int, rangeEnd: Long, timestamp: ClockTime, speed: Float, duration: Long,
         materialId: String, complete: Boolean) : this(loanId = checkoutId, eventAudioStartTimeTick = rangeStart,
         eventAudioEndTimeTick = rangeEnd, eventStartTime = timestamp, speedRate = speed, durationSeconds = duration,
         materialId = materialId)

   /**
    * The entry with the completed flag that app.reader.StatToggleCoroutine sets: as in the sync's form above, the entry
    * has no field for it, so the copy is the same entry.
    */
   fun copy(completed: Boolean): AudiobookStatEntry = copy()

   override val map: Map<String, Any?>
      get() {
         // plus lets the right-hand map win, so these keys replace any same-named base keys; an
         // absent listenAndRead is written as null.
         return super.map.plus(hashMapOf(
               "loan_id" to loanId,
               "event_audio_start_time_tick" to eventAudioStartTimeTick,
               "event_audio_end_time_tick" to eventAudioEndTimeTick,
               "event_posting_time" to eventPostingTime,
               "event_start_time" to eventStartTime,
               "speed_rate" to speedRate,
               "listen_and_read" to listenAndRead?.map,
         ))
      }
}
