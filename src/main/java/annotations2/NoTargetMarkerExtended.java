package annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@zb.a0_2 @zb.e0_2 @zb.h_2 @zb.q_2 @zb.e
public @interface NoTargetMarkerExtended {
}
