package com.dorbelia.shared.util

/** The connection util under this package's name. */
typealias ConnectionUtil = com.dorbelia.core.helpers.ConnectionUtil
