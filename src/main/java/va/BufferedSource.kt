/*
 * Declares a buffered byte source that is also a ReadableByteChannel. It reads fixed-width
 * numbers, byte strings, UTF-8 text and lines, and searches with indexOf, indexOfElement,
 * rangeEquals and select against Options.
 */
package va

import java.io.EOFException
import java.nio.channels.ReadableByteChannel

public interface BufferedSource : Source, ReadableByteChannel {
    val buffer: Buffer

    fun exhausted(): @JvmSuppressWildcards Boolean

    @Throws(EOFException::class)
    fun require(byteCount: Long)

    @Throws(EOFException::class)
    fun readByte(): @JvmSuppressWildcards Byte

    @Throws(EOFException::class)
    fun readInt(): @JvmSuppressWildcards Int

    @Throws(EOFException::class)
    fun readShort(): @JvmSuppressWildcards Short

    fun skip(byteCount: Long)

    @Throws(EOFException::class)
    fun readByteString(byteCount: Long): ByteString

    @Throws(EOFException::class)
    fun readUtf8(byteCount: Long): String

    fun readAll(sink: Buffer): Long

    @Throws(EOFException::class)
    fun readLong(): Long

    @Throws(EOFException::class)
    fun readUtf8Line(): String?

    fun rangeEquals(
        offset: Long,
        bytes: ByteString,
    ): @JvmSuppressWildcards Boolean

    fun indexOf(bytes: ByteString): @JvmSuppressWildcards Long

    fun indexOfElement(targetBytes: ByteString): @JvmSuppressWildcards Long

    fun request(byteCount: Long): @JvmSuppressWildcards Boolean

    fun select(options: Options): Int
}
