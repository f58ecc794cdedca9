package util

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.webkit.WebView

/** The system WebView package that renders web content (its versionName tells its version). */
object WebViewPackages {
    fun current(context: Context): PackageInfo? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WebView.getCurrentWebViewPackage()
        } else {
            runCatching { context.packageManager.getPackageInfo("com.google.android.webview", 0) }.getOrNull()
        }
}
