package app.config;

import app.annotation.v_2;

import java.util.Map;

import kotlin.collections.j0_2;

import app.tracer.f;

public final class BuildInfo implements f {
    public final String buildType = "release";
    public final String flavor = "gmsTroika";

    @Override
    public final Map a() {
        // Reports two fixed entries, keyed "buildType" and "flavor".
        return j0_2.Z0(
                new v_2("buildType", this.buildType),
                new v_2("flavor", this.flavor)
        );
    }
}
