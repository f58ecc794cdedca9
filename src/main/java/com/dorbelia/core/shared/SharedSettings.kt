package com.dorbelia.core.shared

/** The shared settings under this package's name. */
typealias SharedSettings = common.SharedSettings
