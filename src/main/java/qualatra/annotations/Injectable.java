/*
 * Source-only marker annotation for parameters, constructors, fields and methods; the compiler
 * discards it, so reflection never sees it.
 */
package qualatra.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.CONSTRUCTOR, ElementType.FIELD, ElementType.METHOD})
public @interface Injectable {

}
