package compat

import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat

/** The version code on every API level (versionCode before API 28). */
fun PackageInfo.versionCodeCompat(): Long = PackageInfoCompat.getLongVersionCode(this)
