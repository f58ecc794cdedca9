package app.ui.util

import com.google.firebase.Timestamp
import org.joda.time.Instant

/** A Firestore time as a Joda instant (to the millisecond); see AppHelpers.toJodaInstant. */
fun Timestamp.toJodaInstant(): Instant = AppHelpers.toJodaInstant(this)
