package common.util.parcel.adapters.time

import android.os.Parcel
import kotlinx.parcelize.Parceler
import org.joda.time.Instant

/** Writes a Joda Instant as a presence flag and its epoch milliseconds; reads it back, null when absent. */
object InstantParceler : Parceler<Instant?> {
    override fun create(parcel: Parcel): Instant? = if (parcel.readInt() != 0) Instant(parcel.readLong()) else null

    override fun Instant?.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (this != null) 1 else 0)
        this?.let { parcel.writeLong(it.millis) }
    }
}
