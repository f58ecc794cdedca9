package com.dorbelia.core.utils

/** The cover URL builder under this package's name. */
typealias CoverUrlBuilder = app.barcode.CoverUrlBuilder
