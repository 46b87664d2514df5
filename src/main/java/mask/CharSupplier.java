/*
 * Character source; when a MaskSlot has one, insert uses its next character instead of the one
 * passed in.
 */
package mask;

import java.io.Serializable;

public interface CharSupplier extends Serializable {

    Character nextChar();
}
