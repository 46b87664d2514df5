/*
 * Supplies two fixed build labels, build type and flavor, as string attributes for the tracer.
 */
package app.config;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.tracer.TracerAttributesSource;

public final class BuildInfo implements TracerAttributesSource {
    public final String buildType = "release";
    public final String flavor = "gmsTroika";

    @Override
    public final Map<String, String> getAttributes() {
        // Each call builds a new two-entry map from the current field values, keyed by the field
        // names.
        return MapsKt.mapOf(
                new Pair<>("buildType", this.buildType),
                new Pair<>("flavor", this.flavor)
        );
    }
}
