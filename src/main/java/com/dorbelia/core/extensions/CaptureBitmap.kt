package com.dorbelia.core.extensions

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap

/** Draws this laid-out view into a bitmap on the activity's UI thread and hands it to [callback]. */
fun View.captureBitmap(activity: Activity, callback: (Bitmap) -> Unit) {
    activity.runOnUiThread { if (isLaidOut) callback(drawToBitmap()) }
}
