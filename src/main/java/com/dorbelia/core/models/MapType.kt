package com.dorbelia.core.models

/** The map shape of a stored document. */
typealias MapType = Map<String, Any?>
