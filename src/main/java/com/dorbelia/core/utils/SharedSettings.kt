package com.dorbelia.core.utils

/** The shared settings under this package's name. */
typealias SharedSettings = common.SharedSettings
