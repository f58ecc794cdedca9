package app.util

import android.os.ext.SdkExtensions

/** The SDK extension level the device reports for [extension] (an API level). */
object FeatureFlags {
    @JvmStatic
    fun extensionVersion(extension: Int): Int = SdkExtensions.getExtensionVersion(extension)
}
