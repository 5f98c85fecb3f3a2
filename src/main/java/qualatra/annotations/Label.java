/*
 * Source-retained annotation with an optional string value that defaults to empty.
 */
package qualatra.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Label {
    public String value() default "";
}
