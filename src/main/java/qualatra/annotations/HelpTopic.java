/*
 * Like FeatureTag, but with a free-text description in place of a second page image; SOURCE
 * retention keeps it out of class files, and every element defaults to empty.
 */
package qualatra.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the manual chapter, section and page that describe the marked code.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD})
public @interface HelpTopic {
    String category() default "";

    String chapter() default "";

    /** The page image of the manual. */
    String path() default "";

    String description() default "";
}
