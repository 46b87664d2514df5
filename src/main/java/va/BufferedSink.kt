/*
 * Declares a buffered byte sink that is also a WritableByteChannel. It offers writes of byte
 * strings, arrays, UTF-8 text and numbers in binary, decimal or hex form. Most of them return a
 * BufferedSink so calls can chain; writeAll instead takes a Source and returns a Long.
 */
package va

import java.nio.channels.WritableByteChannel
import okio.Buffer
import okio.ByteString

public interface BufferedSink : Sink, WritableByteChannel {
    val buffer: Buffer

    fun emitCompleteSegments(): BufferedSink

    override fun flush()

    fun write(byteString: ByteString): BufferedSink

    fun writeUtf8(string: String): BufferedSink

    fun write(source: ByteArray): BufferedSink

    fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedSink

    fun writeShort(s: Int): BufferedSink

    fun writeInt(i: Int): BufferedSink

    fun writeDecimalLong(v: Long): BufferedSink

    fun writeHexadecimalUnsignedLong(v: Long): BufferedSink

    fun writeAll(source: Source): Long

    fun writeUtf8(beginIndex: Int, endIndex: Int, string: String): BufferedSink

    fun writeByte(b: Int): BufferedSink
}
