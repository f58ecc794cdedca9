package app.size

import android.os.Parcelable

/** An image request's target size: PixelSize or OriginalSize (the type ImageMapper is handed). */
sealed class Size : Parcelable
