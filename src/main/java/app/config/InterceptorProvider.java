package app.config;

import com.squareup.moshi.b0_2;

import crash.sweep.c;
import crash.sweep.e;
import crash.sweep.f;

import java.util.List;

import kotlin.reflect.d0_2;

import app.tracer.d_2;
import app.tracer.m_2;

// Список конфигураций трейсера, каждая включается флагом enabled
public final class InterceptorProvider implements d_2 {
    public final boolean enabled = true;

    @Override
    public final List b() {
        // Six tracer configurations, returned in this fixed order. Changing the array size means
        // checking every index below.
        m_2[] configurations = new m_2[6];
        a.a_2 companion = wh.b_2.g;
        wh.a_2 coreBuilder = new wh.a_2();
        // enabled is always true here, so every configuration built below starts switched on.
        boolean enabled = this.enabled;
        coreBuilder.a = enabled;
        configurations[0] = new wh.b_2(coreBuilder);
        e crashBuilder = new e();
        // The crash builder takes the same flag in all three of its fields.
        crashBuilder.a = enabled;
        crashBuilder.b = enabled;
        crashBuilder.c = enabled;
        configurations[1] = new f(crashBuilder);
        gi.b_2 builder = new gi.b_2();
        builder.a = enabled;
        configurations[2] = new c(builder);
        gi.b_2 secondBuilder = new gi.b_2();
        secondBuilder.a = enabled;
        configurations[3] = new ii.b_2(secondBuilder);
        hi.b_2 heapBuilder = new hi.b_2();
        heapBuilder.a = enabled;
        // 3221225472 equals 3 × 2^30.
        heapBuilder.c = 3221225472L;
        heapBuilder.b = 100L;
        configurations[4] = new hi.c(heapBuilder);
        b0_2 systraceArgument = new b0_2(null);
        configurations[5] = new ru.ok.tracer.profiler.systrace.e(systraceArgument);
        return d0_2.U(configurations);
    }
}
