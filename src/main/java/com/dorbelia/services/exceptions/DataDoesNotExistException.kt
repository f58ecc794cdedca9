package com.dorbelia.services.exceptions

/** A document or path that a stream reads holds no data; the message names it. */
class DataDoesNotExistException(message: String) : Exception(message)
