// Stand-in for Colibrio core RandomAccessDataSource: a byte source read in ranges.
package com.colibrio.core.io

interface RandomAccessDataSource {
    /** Bytes from [startOffset] (inclusive) to [endOffset] (exclusive). */
    fun fetchChunk(startOffset: Long, endOffset: Long): ByteArray

    fun getSize(): Long
}
