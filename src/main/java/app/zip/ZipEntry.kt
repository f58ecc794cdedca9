package app.zip

/**
 * Represents a file entry inside the ZIP archive.
 */
data class ZipEntry(
    val compressedSize: Long,
    val compressionMethod: Int,
    val entrySize: Int, // size of the PHYSICAL entry
    val numChunks: Int, // how many chunks of binary data the file entry needs
    val path: String,
    val startChunkIndex: Int, // where in the data chunk array the file starts
    val startOffsetInChunk: Int, // where in it's first chunk the file starts
    val uncompressedSize: Long
)
