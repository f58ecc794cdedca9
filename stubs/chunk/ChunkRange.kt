// Stand-in for the archive library's byte range of a data chunk under the renamed name chunk.ChunkRange.
package chunk

/** Stand-in for the archive library's byte range inside a data chunk (ZipArchiveSignature holds one). */
class ChunkRange
