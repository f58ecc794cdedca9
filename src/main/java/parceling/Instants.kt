package parceling

import android.os.Parcel
import org.joda.time.Instant

/** Writes instant as ISO text; Instant.parse(parcel.readString()) reads it back. */
fun writeInstant(instant: Instant, dest: Parcel) = dest.writeString(instant.toString())
