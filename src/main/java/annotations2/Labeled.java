package annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@zb.c @zb.p_2
@Repeatable(Labeled.LabeledContainer.class)
public @interface Labeled {
    // Retention and targets must stay compatible with Labeled, or Repeatable is rejected.
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @zb.c @zb.p_2
    public @interface LabeledContainer {
        Labeled[] value();
    }
}
