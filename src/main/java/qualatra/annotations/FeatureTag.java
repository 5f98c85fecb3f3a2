/*
 * Source-retention annotation, so the compiler discards it and nothing reads it at run time; it
 * only documents code. It may go on types, methods and fields, and every string element defaults
 * to empty.
 */
package qualatra.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks code that carries a feature of the calculator described in the manual: its section,
 * chapter and the page images that show it.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD})
public @interface FeatureTag {
    String category() default "";

    String chapter() default "";

    /** The page image of the manual. */
    String path() default "";

    /** The next page image, when the feature runs over two pages. */
    String path2() default "";
}
