package com.dorbelia.core.utils

/** The cover URL builder under the name the older book page uses. */
typealias CoverUtil = app.barcode.CoverUrlBuilder
