package com.app.service.crypto

import java.io.File
import java.io.RandomAccessFile

/** A local file read from any position. */
class FileInput(file: File) {
    private val raf = RandomAccessFile(file, "r")

    val length: Long get() = raf.length()
    val position: Long get() = raf.filePointer

    fun seek(position: Long) = raf.seek(position)

    fun read(buffer: ByteArray, offset: Int, length: Int): Int = raf.read(buffer, offset, length)

    fun close() = raf.close()
}
