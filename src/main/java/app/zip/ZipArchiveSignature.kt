package app.zip

import chunk.ChunkRange

/**
 * Marks the partial signature of a file entry inside the ZIP archive.
 */
data class ZipArchiveSignature(
    val dataChunkIndex: Int,
    val rangeWithinDataChunk: ChunkRange,
    val sha1Hash: String
)
