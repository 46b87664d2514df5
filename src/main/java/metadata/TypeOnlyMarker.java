/*
 * A deprecated marker with no members that may be placed only on types.
 */
package metadata;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Deprecated
@Documented
@Target({ElementType.TYPE})
public @interface TypeOnlyMarker {
}
