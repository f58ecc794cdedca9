package app.zip

import com.fasterxml.jackson.core.JsonGenerator

import java.io.IOException

/**
 * Creates a new instance of ZipResourceProviderOptions.
 * @param maxChunkSize The max size for each chunk of binary data. Defaults to 400000.
 * @param preferredChunkSize The preferred size for each chunk of binary data. Defaults to 100000.
 * @param chunkCacheSize The size of the binary data chunk cache. Defaults to 16000000.
 */
data class ZipResourceProviderOptions(
    val chunkCacheSize: Int = 16000000,
    val maxChunkSize: Int = 400000,
    val preferredChunkSize: Int = 100000) {
  @Throws(IOException::class)
  fun serialize(generator: JsonGenerator) {
    // Writes bare field/value pairs with no start or end object, so the caller must already have
    // opened a JSON object on the generator and must close it afterwards.
    generator.writeFieldName("chunkCacheSize")
    generator.writeNumber(this.chunkCacheSize)
    generator.writeFieldName("maxChunkSize")
    generator.writeNumber(this.maxChunkSize)
    generator.writeFieldName("preferredChunkSize")
    generator.writeNumber(this.preferredChunkSize)
  }
}
