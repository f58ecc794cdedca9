package app.reader

import com.colibrio.readingsystem.base.ContentRect

/** The rect's bottom edge: its top plus its height. */
fun ContentRect.bottom(): Double = getRectBottom(this)
