package com.dorbelia.shared.util

/** The shared settings under this package's name. */
typealias SharedSettings = common.SharedSettings
