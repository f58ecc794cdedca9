package app.reader.io

import android.os.ParcelFileDescriptor
import com.colibrio.core.io.RandomAccessDataSource
import java.io.FileInputStream
import java.nio.ByteBuffer

/** An opened book file read in ranges, as the reading system loads it. */
class FileDescriptorSource(private val descriptor: ParcelFileDescriptor) : RandomAccessDataSource {
    private val channel = FileInputStream(descriptor.fileDescriptor).channel

    override fun fetchChunk(startOffset: Long, endOffset: Long): ByteArray {
        val buffer = ByteBuffer.allocate((endOffset - startOffset).toInt())
        synchronized(channel) {
            var position = startOffset
            while (buffer.hasRemaining()) {
                val read = channel.read(buffer, position)
                if (read < 0) break
                position += read
            }
        }
        return buffer.array().copyOf(buffer.position())
    }

    override fun getSize(): Long = descriptor.statSize
}
