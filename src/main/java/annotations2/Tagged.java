package annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import zb.p_2;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@zb.p_2
@zb.w_2
@Repeatable(Tagged.TaggedContainer.class)public @interface Tagged {
    // For Repeatable to be accepted, the container's retention and targets must be compatible with
    // Tagged's.
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @p_2
    @zb.w_2
    public @interface TaggedContainer {
        Tagged[] value();
    }
}
