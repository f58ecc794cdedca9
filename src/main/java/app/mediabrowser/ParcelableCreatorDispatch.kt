/*
 * Acts as one Parcelable.Creator for many types. The kind fixed at construction picks which class
 * createFromParcel builds and which element type newArray allocates. Kinds 0 to 13 each map to the
 * same class in both methods, and any other value falls back to FallbackParcel. When a kind is
 * added, both when blocks must be changed together.
 */
package app.mediabrowser

import android.media.session.MediaSession
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import app.fallback.FallbackParcel
import app.parcels.ParcelableJ
import app.parcels.ParcelableK
import app.parcels.ParcelableL
import app.records.ParcelableC
import app.savedstate.ParcelableG
import com.google.firebase.perf.metrics.Trace
import java.util.Objects

/**
 * Parcelable creator that builds the type selected by [kind].
 */
class ParcelableCreatorDispatch(
	val kind: Int,
) : Parcelable.Creator<Any> {
	override fun createFromParcel(source: Parcel): Any {
		return when (kind) {
			0 -> ParcelableAlpha(source)
			1 -> ParcelableBravo().also {
				it.resultReceiver = ResultReceiver.CREATOR.createFromParcel(source)
			}
			2 -> {
				// A null class loader makes readParcelable use the default loader. If the parcel
				// holds a null token, requireNonNull below throws.
				val token = source.readParcelable<MediaSession.Token>(null)
				ParcelableCharlie(Objects.requireNonNull(token), null)
			}

			// The fields are read in the order first, third, fourth, fifth, second. The writer
			// must write them in exactly this order, or the values land in the wrong fields
			// without any error.
			3 -> ParcelableDelta().also {
				it.first = source.readInt()
				it.third = source.readInt()
				it.fourth = source.readInt()
				it.fifth = source.readInt()
				it.second = source.readInt()
			}
			4 -> ParcelableS(source)
			5 -> ParcelableR(source)
			6 -> ParcelableE(source.readInt(), source.readFloat())
			7 -> w4.l_2(source)
			8 -> ParcelableC(source)
			9 -> Trace(source, false)
			10 -> ParcelableG(source).also {
				// savedValue is read after the constructor has taken its own part of the parcel,
				// so the writer must put this int last.
				it.savedValue = source.readInt()
			}
			11 -> ParcelableL(source)
			12 -> ParcelableJ(source)
			13 -> ParcelableK(source)
			else -> FallbackParcel(source)
		}
	}

	/**
	 * arrayOfNulls gives an array typed to the concrete class, which is then cast to Array<Any?>.
	 * JVM arrays are covariant, so the cast succeeds while the runtime element type stays specific
	 * to the kind.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun newArray(size: Int): Array<Any?> = when (kind) {
		0 -> arrayOfNulls<ParcelableAlpha>(size)
		1 -> arrayOfNulls<ParcelableBravo>(size)
		2 -> arrayOfNulls<ParcelableCharlie>(size)
		3 -> arrayOfNulls<ParcelableDelta>(size)
		4 -> arrayOfNulls<ParcelableS>(size)
		5 -> arrayOfNulls<ParcelableR>(size)
		6 -> arrayOfNulls<ParcelableE>(size)
		7 -> arrayOfNulls<w4.l_2>(size)
		8 -> arrayOfNulls<ParcelableC>(size)
		9 -> arrayOfNulls<Trace>(size)
		10 -> arrayOfNulls<ParcelableG>(size)
		11 -> arrayOfNulls<ParcelableL>(size)
		12 -> arrayOfNulls<ParcelableJ>(size)
		13 -> arrayOfNulls<ParcelableK>(size)
		else -> arrayOfNulls<FallbackParcel>(size)
	} as Array<Any?>
}
