/*
 * Gathers device and app build details once, at construction. The device name and API label come
 * from Build, and the version name and code come from the package manager.
 */
package com.dorbelia.core.models

import android.content.Context
import android.os.Build
import compat.versionCodeCompat
import java.util.Locale

class BBVersion(context: Context) {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    val deviceName = when {
        // Avoids repeating the maker: model "AcmeX1" with maker "Acme" stays "AcmeX1", while maker
        // "acme" with model "X1" becomes "Acme X1".
        model.startsWith(manufacturer) -> model
        else -> "${manufacturer.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }} $model"
    }

    val devicePlatformApi = "Android API ${Build.VERSION.SDK_INT}"

    var version: String
    var build: String
    var versionAndBuild: String

    init {
        @Suppress("DEPRECATION")
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 1)
        version = packageInfo.versionName
        build = packageInfo.versionCodeCompat().toString()
        versionAndBuild = "${version}-${build}"
    }

    /**
     * Declared after init, but it uses only properties set above it.
     */
    var deviceInfo = "$devicePlatformApi $deviceName"
}
