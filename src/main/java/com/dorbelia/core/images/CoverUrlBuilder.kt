package com.dorbelia.core.images

/** The cover URL builder under this package's name. */
typealias CoverUrlBuilder = app.barcode.CoverUrlBuilder
