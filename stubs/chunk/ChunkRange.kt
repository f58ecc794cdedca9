package chunk

/** Stand-in for the archive library's byte range inside a data chunk (ZipArchiveSignature holds one). */
class ChunkRange
