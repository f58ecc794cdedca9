package com.app.service.crypto

/** The AES key and the initial counter block (16 bytes) of a file encrypted in CTR mode. */
class DecryptingKeys(val key: ByteArray, val iv: ByteArray)
