package com.dorbelia.core.extensions

/** The screen width in pixels, as the book overview last measured it. */
object ScreenUtils {
    var screenWidth: Int = 0
        private set

    fun setWidth(width: Int) {
        screenWidth = width
    }
}
