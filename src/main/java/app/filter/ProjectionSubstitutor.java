/*
 * Substitutor override that gives a projection only for keys of type m9.b_2 and returns null for
 * every other key.
 */
package app.filter;

import i3.b0_2;

import types.d0_2;
import types.f1_2;
import types.h1_2;
import types.k1_2;
import types.p0_2;
import types.z1_2;

public final class ProjectionSubstitutor extends h1_2 {
    @Override
    public final k1_2 g(f1_2 key) {
        b0_2.g(key, "key");
        m9.b_2 capturedKey;
        // A key of any other kind becomes null here and takes the early return below.
        if (key instanceof m9.b_2) {
            capturedKey = (m9.b_2) key;
        } else {
            capturedKey = null;
        }
        if (capturedKey == null) {
            return null;
        }
        // Projections that need approximation are replaced by an out-projection of their type
        if (capturedKey.h().c()) {
            z1_2 variance = z1_2.OUT_VARIANCE;
            d0_2 type = capturedKey.h().getType();
            return new p0_2(type, variance);
        }
        // When c() is false, the projection from h() is returned unchanged.
        return capturedKey.h();
    }
}
