package app.size

/** Gives the size an image is loaded at. */
interface SizeResolver {
    suspend fun size(): Size
}
