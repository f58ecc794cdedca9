// Stand-in for androidx.core BundleCompat's typed getParcelable (API 34 path) under the name app.core.Api34Impl.
package app.core

import android.os.Bundle
import androidx.core.os.BundleCompat
import app.result.ParcelableResult

object Api34Impl {
    /** The ParcelableResult under [key], or null when it is missing or of another type. */
    @JvmStatic fun getParcelable(key: String, bundle: Bundle): ParcelableResult? =
        BundleCompat.getParcelable(bundle, key, ParcelableResult::class.java)
}
