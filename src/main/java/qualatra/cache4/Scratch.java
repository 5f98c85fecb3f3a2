/*
 * Defines a marker annotation with no members, allowed on fields, local variables, methods and
 * parameters.
 */
package qualatra.cache4;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.METHOD, ElementType.PARAMETER})
public @interface Scratch {

}
