package delegate

import app.annotation.SinceVersion

/**
 * Declares no members; T only consumed, D only produced.
 */
@SinceVersion
interface PropertyMarker<in T: Any?, out D: Any?>
