/*
 * A minimal byte sink. write receives a Buffer and a byte count, and the sink is also Closeable
 * and Flushable and exposes a Timeout.
 */
package va

import java.io.Closeable
import java.io.Flushable
import okio.Buffer
import okio.Timeout

public interface Sink : Closeable, Flushable {
  public fun write(source: Buffer, byteCount: Long)

  public override fun flush()

  public fun timeout(): Timeout

  public override fun close()
}
