/*
 * Test applied to a single character; Serializable so matchers can be written out with a MaskSlot.
 */
package mask;

import java.io.Serializable;

public interface CharMatcher extends Serializable {

    boolean matches(char c);
}
