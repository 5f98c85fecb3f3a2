/*
 * Source-only marker: with RetentionPolicy.SOURCE the compiler drops it, so nothing can read it at
 * run time. It may sit on types, methods and fields, and all three elements default to empty
 * strings.
 */
package qualatra.manual;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks code that does what a section of the calculator's manual describes. */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD})
public @interface ManualReference {
    String category() default "";

    String chapter() default "";

    /** What the key or action does, in the manual's words. */
    String description() default "";
}
