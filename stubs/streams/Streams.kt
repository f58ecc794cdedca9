// Stand-in for okio's stream adapters under renamed names (Timeout, the socket AsyncTimeout, stream sinks and sources, buffered wrappers): hand on to okio.
package streams

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.net.SocketTimeoutException
import okio.AsyncTimeout
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.Timeout
import okio.buffer

/** A Timeout; [none] never times out. */
open class IoTimeout : Timeout() {
    companion object {
        @JvmField val none: Timeout = Timeout.NONE
    }
}

/** The watchdog of a socket: when an operation times out, the socket is closed. */
class SocketWatchdog(private val socket: Socket) : AsyncTimeout() {
    override fun newTimeoutException(cause: IOException?): IOException =
        SocketTimeoutException("timeout").apply { if (cause != null) initCause(cause) }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            // Closing a socket that is already gone is fine.
        }
    }
}

/** kind 1: writes to [out] within [timeout]; kind 0: [inner] under the [watchdog]'s timeout. */
class StreamSink private constructor(private val delegate: Sink) : Sink by delegate {
    constructor(out: OutputStream, timeout: Timeout, kind: Int) : this(object : Sink {
        override fun write(source: Buffer, byteCount: Long) {
            timeout.throwIfReached()
            source.writeTo(out, byteCount)
        }
        override fun flush() = out.flush()
        override fun timeout() = timeout
        override fun close() = out.close()
    })

    constructor(watchdog: AsyncTimeout, inner: Sink, kind: Int) : this(watchdog.sink(inner))
}

/** Reads [input] within [timeout], or [inner] under the [watchdog]'s timeout. */
class StreamSource private constructor(private val delegate: Source) : Source by delegate {
    constructor(input: InputStream, timeout: Timeout) : this(object : Source {
        override fun read(sink: Buffer, byteCount: Long): Long {
            if (byteCount == 0L) return 0L
            timeout.throwIfReached()
            val bytes = ByteArray(minOf(byteCount, 8192L).toInt())
            val read = input.read(bytes)
            if (read == -1) return -1L
            sink.write(bytes, 0, read)
            return read.toLong()
        }
        override fun timeout() = timeout
        override fun close() = input.close()
    })

    constructor(watchdog: AsyncTimeout, inner: Source) : this(watchdog.source(inner))
}

/** sink.buffer(): writes go through [buffered] (okio's BufferedSink is sealed, so this is a Sink over it). */
class BufferingSink private constructor(val buffered: BufferedSink) : Sink by buffered {
    constructor(sink: Sink) : this(sink.buffer())
}

/** source.buffer(): reads come through [buffered] (okio's BufferedSource is sealed, so this is a Source over it). */
class BufferingSource private constructor(val buffered: BufferedSource) : Source by buffered {
    constructor(source: Source) : this(source.buffer())
}
