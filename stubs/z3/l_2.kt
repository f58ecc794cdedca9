// Stand-in for Media3 DownloadRequest under its obfuscated name z3.l_2: id (a) and uri (b) of the real request it carries.
package z3

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.media3.exoplayer.offline.DownloadRequest

class l_2(@JvmField val request: DownloadRequest) : Parcelable {
    @JvmField val a: String = request.id
    @JvmField val b: Uri = request.uri

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = request.writeToParcel(dest, flags)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<l_2> {
            override fun createFromParcel(source: Parcel) = l_2(DownloadRequest.CREATOR.createFromParcel(source))
            override fun newArray(size: Int) = arrayOfNulls<l_2>(size)
        }
    }
}
