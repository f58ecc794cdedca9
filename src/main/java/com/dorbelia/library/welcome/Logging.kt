package com.dorbelia.library.welcome

import com.dorbelia.core.logging.AppLogger

/** Logs [message] under this tag (the welcome screen's `logTag log "..."`). */
internal infix fun String.log(message: String) = AppLogger.log(this, message)
