/*
 * A minimal closeable byte source that reads into a Buffer and exposes a Timeout.
 */
package va

import java.io.Closeable
import okio.Buffer
import okio.Timeout

public interface Source : Closeable {
  public fun read(sink: Buffer, byteCount: Long): Long

  public fun timeout(): Timeout
}
