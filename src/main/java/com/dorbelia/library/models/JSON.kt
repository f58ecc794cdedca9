package com.dorbelia.library.models

/** A decoded JSON object as the older generation's mappers take it. */
typealias JSON = Map<String, Any>
