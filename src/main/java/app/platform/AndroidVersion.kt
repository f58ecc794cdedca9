/*
 * Answers whether the device runs the VanillaIceCream release or later. Kotlin runs the object's
 * initializer once, on first access, before the check can run.
 */
package app.platform

import android.os.Build
import app.util.FeatureFlags
import java.util.Locale

object AndroidVersion {
    init {
        val sdk = Build.VERSION.SDK_INT
        // Each of these four calls runs only on API 30 or higher, and their return values are
        // discarded.
        if (sdk >= 30) FeatureFlags.extensionVersion(Build.VERSION_CODES.R)
        if (sdk >= 30) FeatureFlags.extensionVersion(Build.VERSION_CODES.S)
        if (sdk >= 30) FeatureFlags.extensionVersion(Build.VERSION_CODES.TIRAMISU)
        if (sdk >= 30) FeatureFlags.extensionVersion(1000000)
    }

    /**
     * API 35 and up is always true. On API 34, a preview build counts if its uppercased codename
     * sorts at or after "VANILLAICECREAM". For example, "UpsideDownCake" becomes "UPSIDEDOWNCAKE",
     * which sorts before it because U < V, so the result is false.
     */
    fun isVanillaIceCreamOrLater(): Boolean {
        // Preview builds on API 34 report the upcoming release by its codename.
        return Build.VERSION.SDK_INT >= 35 || (Build.VERSION.SDK_INT >= 34
                && Build.VERSION.CODENAME != "REL"
                && Build.VERSION.CODENAME.uppercase(Locale.ROOT) >= "VanillaIceCream".uppercase(Locale.ROOT))
    }
}
